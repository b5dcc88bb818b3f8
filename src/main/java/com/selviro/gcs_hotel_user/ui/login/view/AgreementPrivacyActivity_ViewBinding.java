/*
 * Binds the privacy screen's title and WebView fields to the title and wb_content views and
 * releases them on unbind. These ids come from the agreement layout that both screens share.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class AgreementPrivacyActivity_ViewBinding implements Unbinder {
  private AgreementPrivacyActivity target;

  public AgreementPrivacyActivity_ViewBinding(AgreementPrivacyActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementPrivacyActivity_ViewBinding(AgreementPrivacyActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TitleBar.class);
    target.mWeb = Utils.findRequiredViewAsType(source, R.id.wb_content, "field 'mWeb'", WebView.class);
  }

  @Override
  public void unbind() {
    AgreementPrivacyActivity target = this.target;
    // Nulling target on the first unbind makes any repeated call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.mWeb = null;
  }
}
