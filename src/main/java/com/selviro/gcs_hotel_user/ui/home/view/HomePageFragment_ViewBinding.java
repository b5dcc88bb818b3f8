/*
 * Binds HomePageFragment's view fields to the views under a given root and clears them again. The
 * constructor looks up each id with findRequiredViewAsType, which throws with a message naming the
 * field if a view is missing or of the wrong type, so the layout must contain all five ids. unbind
 * nulls the fields and may run only once; a second call throws IllegalStateException because the
 * target has already been cleared.
 */
package com.selviro.gcs_hotel_user.ui.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;
import com.selviro.gcs_hotel_user.view.indicator.CirclePageIndicator;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  public HomePageFragment_ViewBinding(HomePageFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.bgImage = Utils.findRequiredViewAsType(source, R.id.bg_image, "field 'bgImage'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.cpiViewpage = Utils.findRequiredViewAsType(source, R.id.cpi_viewpage, "field 'cpiViewpage'", CirclePageIndicator.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.bgImage = null;
    target.viewpager = null;
    target.cpiViewpage = null;
    target.refreshLayout = null;
  }
}
