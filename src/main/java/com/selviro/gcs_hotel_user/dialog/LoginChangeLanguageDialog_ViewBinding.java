/*
 * Uses the same four view ids as the other language dialog's binding. It assigns the dialog's
 * chinese, english, arabia and cancel fields directly, so those fields must be visible from this
 * package. Each view is also kept in a private field so unbind can detach its listener after the
 * dialog fields are cleared. One binding instance supports exactly one unbind.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

/**
 * Binds the four views of LoginChangeLanguageDialog and routes their clicks to onViewClicked; unbind
 * undoes both.
 */
public class LoginChangeLanguageDialog_ViewBinding implements Unbinder {
  private LoginChangeLanguageDialog target;

  private View view2131230859;

  private View view2131230915;

  private View view2131230842;

  private View view2131230807;

  public LoginChangeLanguageDialog_ViewBinding(LoginChangeLanguageDialog target) {
    // When no root is passed, views are searched under the dialog window's decor view, so the
    // dialog's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginChangeLanguageDialog_ViewBinding(final LoginChangeLanguageDialog target, View source) {
    this.target = target;

    View view;
    // Construction stops with an exception if any id is absent under source, or if the found view
    // is not a TextView. None of the four fields is then left bound partway without error.
    view = Utils.findRequiredView(source, R.id.chinese, "field 'chinese' and method 'onViewClicked'");
    target.chinese = Utils.castView(view, R.id.chinese, "field 'chinese'", TextView.class);
    view2131230859 = view;
    // The debouncing listener discards clicks until its posted re-enable runs, so two quick taps
    // on a language option call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.english, "field 'english' and method 'onViewClicked'");
    target.english = Utils.castView(view, R.id.english, "field 'english'", TextView.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.arabia, "field 'arabia' and method 'onViewClicked'");
    target.arabia = Utils.castView(view, R.id.arabia, "field 'arabia'", TextView.class);
    view2131230842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view2131230807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    LoginChangeLanguageDialog target = this.target;
    // The null check makes a repeated unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chinese = null;
    target.english = null;
    target.arabia = null;
    target.cancel = null;

    // Stored views are used here because the dialog's own view fields have already been set to
    // null above.
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131230807.setOnClickListener(null);
    view2131230807 = null;
  }
}
