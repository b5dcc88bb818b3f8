/*
 * Looks up the change-password screen's title bar, three password fields and revise button and
 * stores them on the activity. A revise click calls the activity's onViewClicked, and unbind
 * clears the fields and the listener again. Each lookup throws if its id is absent or the view has
 * the wrong type, so the constructor either binds everything or fails.
 */
package com.selviro.gcs_hotel_user.ui.mine.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

/**
 * Binds the change-password form by id. Only revise has a click listener.
 */
public class RevisePwdActivity_ViewBinding implements Unbinder {
  private RevisePwdActivity target;

  /**
   * Holds the revise view so that unbind can remove its listener without reading the target's
   * field.
   */
  private View reviseView;

  public RevisePwdActivity_ViewBinding(RevisePwdActivity target) {
    // Searches the whole window, so the activity must have set its content view before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public RevisePwdActivity_ViewBinding(final RevisePwdActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.old_pwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'old_pwd'", EditText.class);
    target.new_pwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'new_pwd'", EditText.class);
    target.again = Utils.findRequiredViewAsType(source, R.id.again, "field 'again'", EditText.class);
    // The button is found once and then serves both as the revise field and as the view that takes
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.revise, "field 'revise' and method 'onViewClicked'");
    target.revise = Utils.castView(view, R.id.revise, "field 'revise'", Button.class);
    reviseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RevisePwdActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.old_pwd = null;
    target.new_pwd = null;
    target.again = null;
    target.revise = null;

    // Removing the listener means a click that arrives after unbind no longer reaches the
    // activity.
    reviseView.setOnClickListener(null);
    reviseView = null;
  }
}
