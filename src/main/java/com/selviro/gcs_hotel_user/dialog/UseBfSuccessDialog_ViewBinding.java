/*
 * Binds successText and confirm in UseBfSuccessDialog's window, routes confirm clicks through a
 * debounced listener to onViewClicked, and undoes this on unbind.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class UseBfSuccessDialog_ViewBinding implements Unbinder {
  private UseBfSuccessDialog target;

  private View confirmViewRef;

  public UseBfSuccessDialog_ViewBinding(UseBfSuccessDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UseBfSuccessDialog_ViewBinding(final UseBfSuccessDialog target, View source) {
    this.target = target;

    // Throws IllegalStateException if successText is missing or is not a TextView.
    target.successText = Utils.findRequiredViewAsType(source, R.id.successText, "field 'successText'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UseBfSuccessDialog target = this.target;
    // The guard on target makes unbind single-use; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.successText = null;
    target.confirm = null;

    // Removing the listener releases the reference to the dialog held by the confirm view.
    confirmViewRef.setOnClickListener(null);
    confirmViewRef = null;
  }
}
