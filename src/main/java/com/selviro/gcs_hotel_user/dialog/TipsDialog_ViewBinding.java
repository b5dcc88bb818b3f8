/*
 * Binds TipsDialog's title, content and sure views from the dialog's window and routes sure clicks
 * to onViewClicked. unbind reverses all of this, once.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;

public class TipsDialog_ViewBinding implements Unbinder {
  private TipsDialog target;

  private View sureViewRef;

  public TipsDialog_ViewBinding(TipsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TipsDialog_ViewBinding(final TipsDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view with id content goes into mContent, because the dialog's plain content field holds
    // the message string.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.sure, "field 'sure'", TextView.class);
    sureViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because TipsDialog.onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind is single-use: target is cleared first, so a repeat call throws
    // IllegalStateException.
    this.target = null;

    target.title = null;
    target.mContent = null;
    target.sure = null;

    // Detaching the listener releases the dialog that the anonymous listener captured from the
    // sure view.
    sureViewRef.setOnClickListener(null);
    sureViewRef = null;
  }
}
