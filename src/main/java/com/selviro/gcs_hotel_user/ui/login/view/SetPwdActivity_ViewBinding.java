/*
 * Connects SetPwdActivity to its views. The one-argument constructor searches from the window's
 * decor view; the other finds the title, both password fields and the next button, and gives next
 * a debounced listener. unbind clears those fields and the listener, and throws if it is called
 * twice.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class SetPwdActivity_ViewBinding implements Unbinder {
  private SetPwdActivity target;

  /**
   * Kept so unbind can detach the listener even after the activity's next field is nulled.
   */
  private View nextClickView;

  public SetPwdActivity_ViewBinding(SetPwdActivity target) {
    // The decor view covers the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public SetPwdActivity_ViewBinding(final SetPwdActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
    target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
    nextClickView = view;
    // Rapid repeat taps are dropped, so one tap sends at most one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onViewClicked in this activity takes no
        // arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SetPwdActivity target = this.target;
    // A second unbind throws here instead of failing on the already-cleared nextClickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pwd = null;
    target.again = null;
    target.next = null;

    // Removing the listener drops its reference to the activity, so the button no longer keeps the
    // activity alive.
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
