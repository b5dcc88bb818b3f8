/*
 * Connects the email-binding screen's fields to views found under a root view, and routes clicks
 * on the send label and the submit button to onViewClicked. The constructor must run before the
 * activity touches its view fields. unbind reverses all of it by detaching listeners and clearing
 * references, and a second call throws.
 */
package com.selviro.gcs_hotel_user.ui.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class BindEmailActivity_ViewBinding implements Unbinder {
  private BindEmailActivity target;

  private View sendView;

  private View loginView;

  public BindEmailActivity_ViewBinding(BindEmailActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public BindEmailActivity_ViewBinding(BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field if the id is absent or has the
    // wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.tv_bandle_email = Utils.findRequiredViewAsType(source, R.id.tv_bandle_email, "field 'tv_bandle_email'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.sms = Utils.findRequiredViewAsType(source, R.id.sms, "field 'sms'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    sendView = view;
    // Both click listeners are debounced, so a rapid repeat click is ignored before reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    // The send and submit views are kept so unbind can remove their listeners later.
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindEmailActivity target = this.target;
    // target doubles as the bound flag; null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tv_bandle_email = null;
    target.email = null;
    target.sms = null;
    target.send = null;
    target.login = null;

    sendView.setOnClickListener(null);
    sendView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
