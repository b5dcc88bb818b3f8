/*
 * Connects UnlockRecordActivity's four annotated view fields to views in a layout, and clears them
 * again. A constructor looks up each id once and stores the typed view in the activity field.
 * unbind reverses this and may run only once.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class UnlockRecordActivity_ViewBinding implements Unbinder {
  private UnlockRecordActivity target;

  /**
   * Uses the activity window's decor view as the root, so the activity's content view must already
   * be set when this runs.
   */
  public UnlockRecordActivity_ViewBinding(UnlockRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnlockRecordActivity_ViewBinding(UnlockRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from source or its view has
    // another type. A layout change that drops one of these ids therefore breaks the screen at
    // bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_blankUnLockRecord = Utils.findRequiredViewAsType(source, R.id.tv_blankUnLockRecord, "field 'tv_blankUnLockRecord'", TextView.class);
    target.img_blank_unlockRecord = Utils.findRequiredViewAsType(source, R.id.img_blank_unlockRecord, "field 'img_blank_unlockRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    UnlockRecordActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.tv_blankUnLockRecord = null;
    target.img_blank_unlockRecord = null;
  }
}
