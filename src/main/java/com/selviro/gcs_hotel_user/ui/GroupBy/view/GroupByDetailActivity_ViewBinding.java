/*
 * Wires a GroupByDetailActivity to its layout. The constructor looks up fourteen views by id and
 * stores them in the activity's fields. It also gives seven image views a click listener, and each
 * of those listeners calls the activity's onViewClicked with the clicked view. The View references
 * kept in this class exist only so that unbind can detach those listeners. Construct it after the
 * activity's content view is set, and call unbind at most once, since a second call throws
 * IllegalStateException.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.view;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class GroupByDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here marks the binding as already cleared.
   */
  private GroupByDetailActivity target;

  /**
   * Kept so that unbind can remove this view's click listener; the other six View fields below
   * serve the same role for their views.
   */
  private View breakfastView;

  private View renewView;

  private View callView;

  private View listcodeView;

  private View leaveView;

  private View openrecordView;

  private View openView;

  public GroupByDetailActivity_ViewBinding(GroupByDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must be reachable from
    // it; call this only after the layout has been inflated.
    this(target, target.getWindow().getDecorView());
  }

  public GroupByDetailActivity_ViewBinding(final GroupByDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, makes these Butter Knife lookups throw
    // IllegalStateException naming the field. A layout change that drops or retypes any of these
    // views therefore fails here at bind time rather than later.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.dateStart = Utils.findRequiredViewAsType(source, R.id.date_start, "field 'dateStart'", TextView.class);
    target.dateEnd = Utils.findRequiredViewAsType(source, R.id.date_end, "field 'dateEnd'", TextView.class);
    target.carddate = Utils.findRequiredViewAsType(source, R.id.carddate, "field 'carddate'", CardView.class);
    // Each clickable view is fetched once as a plain View, so the same reference can be cast for
    // the field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.breakfast, "field 'breakfast' and method 'onViewClicked'");
    target.breakfast = Utils.castView(view, R.id.breakfast, "field 'breakfast'", ImageView.class);
    breakfastView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. All seven listeners forward to
    // the same onViewClicked, which has to tell the views apart from the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.renew, "field 'renew' and method 'onViewClicked'");
    target.renew = Utils.castView(view, R.id.renew, "field 'renew'", ImageView.class);
    renewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call, "field 'call' and method 'onViewClicked'");
    target.call = Utils.castView(view, R.id.call, "field 'call'", ImageView.class);
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.listcode, "field 'listcode' and method 'onViewClicked'");
    target.listcode = Utils.castView(view, R.id.listcode, "field 'listcode'", ImageView.class);
    listcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave, "field 'leave' and method 'onViewClicked'");
    target.leave = Utils.castView(view, R.id.leave, "field 'leave'", ImageView.class);
    leaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.openrecord, "field 'openrecord' and method 'onViewClicked'");
    target.openrecord = Utils.castView(view, R.id.openrecord, "field 'openrecord'", ImageView.class);
    openrecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // card2 is only stored and not made clickable, so it has no saved View and no listener to
    // remove.
    target.card2 = Utils.findRequiredViewAsType(source, R.id.card2, "field 'card2'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", ImageView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.between = Utils.findRequiredViewAsType(source, R.id.between, "field 'between'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and nulls the field first; a repeated call then finds null and
    // throws.
    GroupByDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.dateStart = null;
    target.dateEnd = null;
    target.carddate = null;
    target.breakfast = null;
    target.renew = null;
    target.call = null;
    target.listcode = null;
    target.leave = null;
    target.openrecord = null;
    target.card2 = null;
    target.open = null;
    target.between = null;
    target.refreshLayout = null;

    // Removing the listeners drops the anonymous instances that hold the activity, and then the
    // saved views are nulled as well.
    breakfastView.setOnClickListener(null);
    breakfastView = null;
    renewView.setOnClickListener(null);
    renewView = null;
    callView.setOnClickListener(null);
    callView = null;
    listcodeView.setOnClickListener(null);
    listcodeView = null;
    leaveView.setOnClickListener(null);
    leaveView = null;
    openrecordView.setOnClickListener(null);
    openrecordView = null;
    openView.setOnClickListener(null);
    openView = null;
  }
}
