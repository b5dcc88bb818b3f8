/*
 * Binds OpeningDialog's loadingPb and progressText fields to views in the dialog's window and
 * nulls them again on unbind.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class OpeningDialog_ViewBinding implements Unbinder {
  private OpeningDialog target;

  public OpeningDialog_ViewBinding(OpeningDialog target) {
    // Uses the dialog window's decor view as the search root, so both views must already exist
    // there.
    this(target, target.getWindow().getDecorView());
  }

  public OpeningDialog_ViewBinding(OpeningDialog target, View source) {
    this.target = target;

    target.loadingPb = Utils.findRequiredViewAsType(source, R.id.loading_pb, "field 'loadingPb'", ProgressBar.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
  }

  @Override
  public void unbind() {
    OpeningDialog target = this.target;
    // target is cleared before the fields, so a repeat unbind throws IllegalStateException instead
    // of touching the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadingPb = null;
    target.progressText = null;
  }
}
