package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

/**
 * Both views are required, so a layout missing either id throws when binding.
 */
public class AdminUnitListActivity_ViewBinding implements Unbinder {
  private AdminUnitListActivity target;

  public AdminUnitListActivity_ViewBinding(AdminUnitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdminUnitListActivity_ViewBinding(AdminUnitListActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdminUnitListActivity target = this.target;
    // A second unbind throws. The fields are then nulled so the views are not kept after the
    // activity is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerView = null;
  }
}
