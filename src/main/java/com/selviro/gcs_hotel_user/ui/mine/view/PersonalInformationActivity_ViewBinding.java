/*
 * Attaches the personal-information screen's view fields to views found under a root view. It
 * routes clicks on the unbind button and the five row containers to onViewClicked, which switches
 * on the view id. Row containers are kept only for their listeners and are not stored on the
 * activity. unbind detaches every listener and clears every reference. Because the cleared target
 * marks the bindings as gone, a second call throws.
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

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  private View unbindView;

  private View llNameView;

  private View llGenderView;

  private View llBirthdayView;

  private View llEmailView;

  private View llPasswordView;

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Defaults the search root to the window's decor view, covering the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the field name in its message when the id is missing or the
    // view has another type, so a layout mismatch fails at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.unbind, "field 'unbind' and method 'onViewClicked'");
    // The unbind button is both stored on the activity and given a click listener, so its view is
    // also kept here for later cleanup.
    target.unbind = Utils.castView(view, R.id.unbind, "field 'unbind'", Button.class);
    unbindView = view;
    // Debounced, so a repeat click arriving before the first is handled is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Rows are looked up only for their clicks; just the listener and a local reference are kept,
    // for unbind to clear.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gender, "method 'onViewClicked'");
    llGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onViewClicked'");
    llBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email, "method 'onViewClicked'");
    llEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_password, "method 'onViewClicked'");
    llPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local first, so the activity fields can still be cleared after the
    // bound flag is reset.
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.name = null;
    target.gender = null;
    target.birthday = null;
    target.email = null;
    target.password = null;
    target.unbind = null;

    // Listeners are removed so these views no longer hold callbacks into the activity.
    unbindView.setOnClickListener(null);
    unbindView = null;
    llNameView.setOnClickListener(null);
    llNameView = null;
    llGenderView.setOnClickListener(null);
    llGenderView = null;
    llBirthdayView.setOnClickListener(null);
    llBirthdayView = null;
    llEmailView.setOnClickListener(null);
    llEmailView = null;
    llPasswordView.setOnClickListener(null);
    llPasswordView = null;
  }
}
