/*
 * Wires the code screen's seven view fields to their layout ids and routes taps on getagain to
 * onViewClicked. It keeps that view so unbind can detach its listener. Every lookup is required,
 * so a layout missing any of these ids fails at bind time instead of leaving a null field.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jkb.vcedittext.VerificationCodeEditText;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class CheckCodeActivity_ViewBinding implements Unbinder {
  private CheckCodeActivity target;

  /**
   * Held only so unbind can remove the click listener set in the constructor.
   */
  private View getagainClickView;

  public CheckCodeActivity_ViewBinding(CheckCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckCodeActivity_ViewBinding(CheckCodeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.macode = Utils.findRequiredViewAsType(source, R.id.macode, "field 'macode'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.checkcode = Utils.findRequiredViewAsType(source, R.id.checkcode, "field 'checkcode'", VerificationCodeEditText.class);
    target.hintError = Utils.findRequiredViewAsType(source, R.id.hint_error, "field 'hintError'", TextView.class);
    // The getagain view is looked up once and used both for the field and as the click source, so
    // both refer to the same view.
    view = Utils.findRequiredView(source, R.id.getagain, "field 'getagain' and method 'onViewClicked'");
    target.getagain = Utils.castView(view, R.id.getagain, "field 'getagain'", TextView.class);
    getagainClickView = view;
    // DebouncingOnClickListener ignores further clicks until its reset has been posted to the main
    // thread, so a fast double tap triggers one resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckCodeActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.macode = null;
    target.phone = null;
    target.checkcode = null;
    target.hintError = null;
    target.getagain = null;
    target.hint = null;

    // Detaching the listener keeps a late tap from calling onViewClicked on an activity whose
    // fields were just nulled.
    getagainClickView.setOnClickListener(null);
    getagainClickView = null;
  }
}
