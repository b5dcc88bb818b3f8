/*
 * Binds RegisterByEmailFragment's six fields to views found under the given root and sends clicks
 * on four of them to onViewClicked. email and check get only a typed lookup; get_check, password,
 * reg and agreement are found, cast and given a DebouncingOnClickListener, and each of those views
 * is kept. unbind clears the target and all six fields, then removes the four listeners and drops
 * those views; a second call throws IllegalStateException.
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

public class RegisterByEmailFragment_ViewBinding implements Unbinder {
  private RegisterByEmailFragment target;

  /**
   * Kept only so unbind can remove the listener from these views.
   */
  private View getCheckClickTarget;

  private View passwordClickTarget;

  private View regClickTarget;

  private View agreementClickTarget;

  /**
   * Unlike the activity bindings there is no one-argument constructor, so the caller must pass the
   * fragment's root view as source.
   */
  public RegisterByEmailFragment_ViewBinding(final RegisterByEmailFragment target, View source) {
    this.target = target;

    View view;
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_check, "field 'getCheck' and method 'onViewClicked'");
    target.getCheck = Utils.castView(view, R.id.get_check, "field 'getCheck'", TextView.class);
    getCheckClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The password field both takes text and is clickable, so a tap on it reaches the length check
    // in onViewClicked.
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    passwordClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg, "field 'reg' and method 'onViewClicked'");
    target.reg = Utils.castView(view, R.id.reg, "field 'reg'", Button.class);
    regClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByEmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email = null;
    target.check = null;
    target.getCheck = null;
    target.password = null;
    target.reg = null;
    target.agreement = null;

    // Listeners are removed after the fields are nulled, using the views held in the click-target
    // fields rather than the fragment's own fields.
    getCheckClickTarget.setOnClickListener(null);
    getCheckClickTarget = null;
    passwordClickTarget.setOnClickListener(null);
    passwordClickTarget = null;
    regClickTarget.setOnClickListener(null);
    regClickTarget = null;
    agreementClickTarget.setOnClickListener(null);
    agreementClickTarget = null;
  }
}
