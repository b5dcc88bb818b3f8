/*
 * Fills the activity's title bar, text field and button fields from a view tree and routes submit
 * clicks to the activity's onViewClicked; unbind undoes both. The one-argument constructor
 * searches the window's decor view, so the layout must already be set when it runs.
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
 * Binds the feedback form by id. Only submit has a click listener.
 */
public class AdviceFeedbackActivity_ViewBinding implements Unbinder {
  private AdviceFeedbackActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's submit field has been
   * cleared.
   */
  private View submitView;

  public AdviceFeedbackActivity_ViewBinding(AdviceFeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AdviceFeedbackActivity_ViewBinding(final AdviceFeedbackActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", Button.class);
    submitView = view;
    // The debouncing listener ignores any further click until a reset posted to the main looper
    // runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AdviceFeedbackActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.content = null;
    target.submit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
