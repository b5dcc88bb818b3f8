/*
 * Assigns the title bar, recycler view, blank-state text and blank-state image of
 * AdminUnlockActivity from a root view by resource id. The constructor that takes only the
 * activity searches its window decor view, so all four ids must be in the inflated layout. unbind
 * sets all four fields back to null.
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

public class AdminUnlockActivity_ViewBinding implements Unbinder {
  private AdminUnlockActivity target;

  public AdminUnlockActivity_ViewBinding(AdminUnlockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminUnlockActivity_ViewBinding(AdminUnlockActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The blank-state text and image are bound here because setUnlockRecord switches their
    // visibility.
    target.tv_blankUnLockRecord = Utils.findRequiredViewAsType(source, R.id.tv_blankUnLockRecord, "field 'tv_blankUnLockRecord'", TextView.class);
    target.img_blank_unlockRecord = Utils.findRequiredViewAsType(source, R.id.img_blank_unlockRecord, "field 'img_blank_unlockRecord'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdminUnlockActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
    target.tv_blankUnLockRecord = null;
    target.img_blank_unlockRecord = null;
  }
}
