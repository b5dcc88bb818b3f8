/*
 * Connects WelcomeAgreementActivity's three view fields to views found by id, and clears them
 * again on unbind.
 */
package com.selviro.gcs_hotel_user.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.util.TitleLayout;

public class WelcomeAgreementActivity_ViewBinding implements Unbinder {
  private WelcomeAgreementActivity target;

  public WelcomeAgreementActivity_ViewBinding(WelcomeAgreementActivity target) {
    // Searches the window's decor view, so it must run after the content view is set or the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WelcomeAgreementActivity_ViewBinding(WelcomeAgreementActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted field name appears in
    // that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title'", TitleLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WelcomeAgreementActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the null check above detects any repeat call.
    this.target = null;

    target.title = null;
    target.progressBar = null;
    target.webView = null;
  }
}
