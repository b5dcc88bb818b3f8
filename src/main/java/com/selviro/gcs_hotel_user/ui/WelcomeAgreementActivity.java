/*
 * Screen that inflates activity_welcomeagreement and binds its title bar, progress bar and web
 * view. Its init loads nothing into them, and no presenter is created.
 */
package com.selviro.gcs_hotel_user.ui;

import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.util.TitleLayout;

public class WelcomeAgreementActivity extends BaseActivity {

    /**
     * Package-private so WelcomeAgreementActivity_ViewBinding can assign them directly.
     */
    @BindView(R.id.title_layout)
    TitleLayout title;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_welcomeagreement;
    }

    @Override
    protected void init() {
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
