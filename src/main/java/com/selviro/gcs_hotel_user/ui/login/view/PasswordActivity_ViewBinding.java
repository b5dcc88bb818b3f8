/*
 * Wires PasswordActivity's fields to the views in its layout and sends clicks on five of them to
 * onViewClicked. The one-argument constructor uses the activity window's decor view as the lookup
 * root. The two-argument constructor finds each id under source, casts it to the field's type and
 * sets a DebouncingOnClickListener that forwards the clicked view. unbind undoes this: it clears
 * the target, nulls every field and removes each listener, and it may run only once.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class PasswordActivity_ViewBinding implements Unbinder {
  private PasswordActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener after the activity's fields are
   * cleared.
   */
  private View pwd1ClickTarget;

  private View eye1ClickTarget;

  private View pwd2ClickTarget;

  private View eye2ClickTarget;

  private View loginClickTarget;

  public PasswordActivity_ViewBinding(PasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordActivity_ViewBinding(final PasswordActivity target, View source) {
    this.target = target;

    View view;
    // title gets only a typed lookup and no listener; the lookup fails with this description if
    // the id is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.pwd1, "field 'pwd1' and method 'onViewClicked'");
    target.pwd1 = Utils.castView(view, R.id.pwd1, "field 'pwd1'", EditText.class);
    pwd1ClickTarget = view;
    // A DebouncingOnClickListener ignores clicks that follow too closely after an accepted one, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye1, "field 'eye1' and method 'onViewClicked'");
    target.eye1 = Utils.castView(view, R.id.eye1, "field 'eye1'", ImageView.class);
    eye1ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pwd2, "field 'pwd2' and method 'onViewClicked'");
    target.pwd2 = Utils.castView(view, R.id.pwd2, "field 'pwd2'", EditText.class);
    pwd2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye2, "field 'eye2' and method 'onViewClicked'");
    target.eye2 = Utils.castView(view, R.id.eye2, "field 'eye2'", ImageView.class);
    eye2ClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PasswordActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.pwd1 = null;
    target.eye1 = null;
    target.pwd2 = null;
    target.eye2 = null;
    target.login = null;

    // Removing the listeners stops the views from holding a reference back to the activity through
    // the anonymous classes.
    pwd1ClickTarget.setOnClickListener(null);
    pwd1ClickTarget = null;
    eye1ClickTarget.setOnClickListener(null);
    eye1ClickTarget = null;
    pwd2ClickTarget.setOnClickListener(null);
    pwd2ClickTarget = null;
    eye2ClickTarget.setOnClickListener(null);
    eye2ClickTarget = null;
    loginClickTarget.setOnClickListener(null);
    loginClickTarget = null;
  }
}
