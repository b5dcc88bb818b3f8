/*
 * Connects RevisePwdActivity to its views. The one-argument constructor uses the window's decor
 * view as the root. The two-argument constructor finds the six views, stores them in the
 * activity's fields, and gives send and next debounced listeners that forward to onViewClicked.
 * unbind clears the fields and listeners and throws if it is called a second time.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class RevisePwdActivity_ViewBinding implements Unbinder {
  private RevisePwdActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's send field has been nulled.
   */
  private View sendClickView;

  private View nextClickView;

  public RevisePwdActivity_ViewBinding(RevisePwdActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public RevisePwdActivity_ViewBinding(final RevisePwdActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.receive = Utils.findRequiredViewAsType(source, R.id.receive, "field 'receive'", TextView.class);
    target.sms = Utils.findRequiredViewAsType(source, R.id.sms, "field 'sms'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendClickView = view;
    // Repeat taps arriving close together are dropped before onViewClicked, so one tap sends one
    // SMS request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last and with no listener, because the area code label is display-only.
    target.macode = Utils.findRequiredViewAsType(source, R.id.macode, "field 'macode'", TextView.class);
  }

  @Override
  public void unbind() {
    RevisePwdActivity target = this.target;
    // A second call finds target already null and throws instead of failing on the cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.receive = null;
    target.sms = null;
    target.send = null;
    target.next = null;
    target.macode = null;

    // Removing the listeners drops their reference to the activity, so the views no longer keep it
    // alive.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
