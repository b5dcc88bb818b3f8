/*
 * Binds the recovery screen's title, area name, area code, phone and login views. Taps on the area
 * name, area code and login views all go to one onViewClicked method, which receives the tapped
 * view and switches on its id. Each clickable view is also kept in its own field so unbind can
 * detach its listener.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * This field and the two below exist only so unbind can clear each click listener.
   */
  private View manameClickView;

  private View macodeClickView;

  private View loginClickView;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.maname, "field 'maname' and method 'onViewClicked'");
    target.maname = Utils.castView(view, R.id.maname, "field 'maname'", TextView.class);
    manameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 through lets onViewClicked tell the three sources apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.macode, "field 'macode' and method 'onViewClicked'");
    target.macode = Utils.castView(view, R.id.macode, "field 'macode'", TextView.class);
    macodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Phone is bound without a click handler; only its text is read.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // The first unbind nulls target, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.maname = null;
    target.macode = null;
    target.phone = null;
    target.login = null;

    // Removing all three listeners keeps a late tap from reaching onViewClicked after the view
    // fields above were nulled.
    manameClickView.setOnClickListener(null);
    manameClickView = null;
    macodeClickView.setOnClickListener(null);
    macodeClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
