/*
 * Connects RegisterByPhoneFragment to its inflated layout. The constructor finds each view by id
 * under source and stores it in the fragment's fields. It also gives the four clickable views
 * debounced listeners that all forward to onViewClicked. Those four views are kept here as well,
 * so unbind can take their listeners off. unbind clears everything and may run only once.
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

public class RegisterByPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RegisterByPhoneFragment target;

  /**
   * Holds the view itself because unbind nulls the fragment's fields before it detaches listeners.
   */
  private View getCheckClickView;

  private View passwordClickView;

  private View regClickView;

  private View agreementClickView;

  public RegisterByPhoneFragment_ViewBinding(final RegisterByPhoneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", EditText.class);
    // One lookup serves both the getCheck field and its click listener, so the view is found once
    // and then cast.
    View view = Utils.findRequiredView(source, R.id.get_check, "field 'getCheck' and method 'onViewClicked'");
    target.getCheck = Utils.castView(view, R.id.get_check, "field 'getCheck'", TextView.class);
    getCheckClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding, so a double tap
    // cannot send two SMS requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused for each clickable view in turn.
    view = Utils.findRequiredView(source, R.id.password, "field 'password' and method 'onViewClicked'");
    target.password = Utils.castView(view, R.id.password, "field 'password'", EditText.class);
    passwordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reg, "field 'reg' and method 'onViewClicked'");
    target.reg = Utils.castView(view, R.id.reg, "field 'reg'", Button.class);
    regClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onViewClicked'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterByPhoneFragment target = this.target;
    // Guards against a second unbind, which would otherwise fail on the nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches a repeat call.
    this.target = null;

    target.phone = null;
    target.check = null;
    target.getCheck = null;
    target.password = null;
    target.reg = null;
    target.agreement = null;

    // The listeners refer to target, so removing them stops the views from keeping the fragment
    // alive.
    getCheckClickView.setOnClickListener(null);
    getCheckClickView = null;
    passwordClickView.setOnClickListener(null);
    passwordClickView = null;
    regClickView.setOnClickListener(null);
    regClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
  }
}
