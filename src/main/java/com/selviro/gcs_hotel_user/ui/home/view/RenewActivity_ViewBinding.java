/*
 * Connects RenewActivity's annotated fields to views in a root view and routes taps on the
 * previous-month, next-month and confirm views to onViewClicked. Each lookup throws an exception
 * naming the field when the id is absent or the view has the wrong type. unbind reverses the work:
 * it nulls every bound field, detaches the three listeners, and may run only once.
 */
package com.selviro.gcs_hotel_user.ui.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class RenewActivity_ViewBinding implements Unbinder {
  private RenewActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are nulled.
   */
  private View lastClickView;

  private View nextClickView;

  private View sureClickView;

  /**
   * Binding from the activity uses its window's decor view as the root, so the layout must already
   * be set.
   */
  public RenewActivity_ViewBinding(RenewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenewActivity_ViewBinding(final RenewActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.dateStart = Utils.findRequiredViewAsType(source, R.id.date_start, "field 'dateStart'", TextView.class);
    target.dateEnd = Utils.findRequiredViewAsType(source, R.id.date_end, "field 'dateEnd'", TextView.class);
    target.carddate = Utils.findRequiredViewAsType(source, R.id.carddate, "field 'carddate'", CardView.class);
    // A view that also takes clicks is looked up once, cast to its field type, kept, and given a
    // listener. DebouncingOnClickListener drops further clicks that arrive before the current one
    // has been handled, so a double tap makes one month step or one renewal request.
    view = Utils.findRequiredView(source, R.id.last, "field 'last' and method 'onViewClicked'");
    target.last = Utils.castView(view, R.id.last, "field 'last'", ImageView.class);
    lastClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nowMonth = Utils.findRequiredViewAsType(source, R.id.now_month, "field 'nowMonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", ImageView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.sun = Utils.findRequiredViewAsType(source, R.id.sun, "field 'sun'", TextView.class);
    target.mon = Utils.findRequiredViewAsType(source, R.id.mon, "field 'mon'", TextView.class);
    target.tue = Utils.findRequiredViewAsType(source, R.id.tue, "field 'tue'", TextView.class);
    target.wed = Utils.findRequiredViewAsType(source, R.id.wed, "field 'wed'", TextView.class);
    target.thu = Utils.findRequiredViewAsType(source, R.id.thu, "field 'thu'", TextView.class);
    target.fri = Utils.findRequiredViewAsType(source, R.id.fri, "field 'fri'", TextView.class);
    target.sat = Utils.findRequiredViewAsType(source, R.id.sat, "field 'sat'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.between = Utils.findRequiredViewAsType(source, R.id.between, "field 'between'", TextView.class);
  }

  @Override
  public void unbind() {
    RenewActivity target = this.target;
    // A second call fails here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.dateStart = null;
    target.dateEnd = null;
    target.carddate = null;
    target.last = null;
    target.nowMonth = null;
    target.next = null;
    target.sun = null;
    target.mon = null;
    target.tue = null;
    target.wed = null;
    target.thu = null;
    target.fri = null;
    target.sat = null;
    target.recyclerView = null;
    target.sure = null;
    target.between = null;

    // The anonymous listeners hold the activity, so removing them keeps the views from keeping it
    // reachable.
    lastClickView.setOnClickListener(null);
    lastClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
  }
}
