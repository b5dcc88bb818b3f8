package com.selviro.gcs_hotel_user.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

/**
 * Binds the fragment's view fields to the views in its layout.
 */
public class GroupByFragment_ViewBinding implements Unbinder {
  private GroupByFragment target;

  public GroupByFragment_ViewBinding(GroupByFragment target, View source) {
    this.target = target;

    // Throws if a required view is missing or has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgBlank = Utils.findRequiredViewAsType(source, R.id.img_blank, "field 'imgBlank'", ImageView.class);
    target.tvBlankOrder = Utils.findRequiredViewAsType(source, R.id.tv_blankOrder, "field 'tvBlankOrder'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupByFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views.
    target.title = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgBlank = null;
    target.tvBlankOrder = null;
  }
}
