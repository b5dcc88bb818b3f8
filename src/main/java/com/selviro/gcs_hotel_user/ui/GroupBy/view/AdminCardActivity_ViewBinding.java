/*
 * Looks up the AdminCardActivity views by resource id inside a root view and assigns them to the
 * activity's fields. It sends clicks on the unit, floor, room, open-record and open views to the
 * activity's single onViewClicked method. The constructor that takes only the activity uses its
 * window decor view as the root, so it must run after the content view is set. The five view
 * fields keep the clickable views so that unbind can remove their listeners. unbind clears every
 * field and may run only once per binding.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class AdminCardActivity_ViewBinding implements Unbinder {
  private AdminCardActivity target;

  /**
   * The unitName view, kept only so unbind can remove its click listener; view2 to view5 do the
   * same for floorName, roomName, openRecord and open.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  public AdminCardActivity_ViewBinding(AdminCardActivity target) {
    // Searches the whole window, so every required id must already be in the inflated layout, or
    // the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public AdminCardActivity_ViewBinding(AdminCardActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    // The raw View is fetched first and cast separately because the same object is both stored in
    // a field and given a listener.
    view = Utils.findRequiredView(source, R.id.unitName, "field 'unitName' and method 'onViewClicked'");
    target.unitName = Utils.castView(view, R.id.unitName, "field 'unitName'", TextView.class);
    view1 = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method, which gets the clicked view and must tell the
        // five views apart by it.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.floorName, "field 'floorName' and method 'onViewClicked'");
    target.floorName = Utils.castView(view, R.id.floorName, "field 'floorName'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.roomName, "field 'roomName' and method 'onViewClicked'");
    target.roomName = Utils.castView(view, R.id.roomName, "field 'roomName'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openRecord, "field 'openRecord' and method 'onViewClicked'");
    target.openRecord = Utils.castView(view, R.id.openRecord, "field 'openRecord'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", ImageView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // refreshLayout takes no listener, so no view field is kept for it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AdminCardActivity target = this.target;
    // A second call to unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.unitName = null;
    target.floorName = null;
    target.roomName = null;
    target.openRecord = null;
    target.open = null;
    target.refreshLayout = null;

    // Clearing the listeners drops the anonymous classes that still point to the activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
  }
}
