/*
 * Shows the privacy statement in a WebView, reusing the agreement layout, and has no presenter.
 * While the "welcome" flag is 0, agreeing opens phone login, stores 1 in the flag and closes this
 * screen. That ends the first-run sequence started on the agreement screen. After that, both
 * screens hide their agree buttons.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class AgreementPrivacyActivity extends BaseActivity {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.wb_content)
    WebView mWeb;

    @Override
    protected BasePresenter createPresenter() {
        // Null means this screen has no presenter, and nothing in it uses mPresenter.
        return null;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void init() {
        LanguageUtil.setDefaultLanguage(this);
        updateShow();
        if(SPHelper.get("welcome",0)==0){
            title.setRightBtnText(getResources().getString(R.string.agree));
            title.setRightCallback(view -> {
                callback();
            });
        }else {
            title.rightBtnGone();
        }
    }

    private void callback() {
        showActivity(LoginByPhoneActivity.class);
        // Storing 1 here is what makes both agreement screens take the rightBtnGone branch on
        // later visits.
        SPHelper.put("welcome",1);
        finish();
    }
    public void updateShow() {
        title.setTitle(R.string.privacystatement);

        //加载js
        //支持Javascript
        mWeb.getSettings().setJavaScriptEnabled(true);
        // Setting 0 loads PRIVACY_POLICY; any other value loads PRIVACY_POLICY_EN.
        if(LanguageUtil.getLanguageSetting()==0){
            //加载URL
            mWeb.loadUrl(Constans.PRIVACY_POLICY);
        }
        else {
            //加载URL
            mWeb.loadUrl(Constans.PRIVACY_POLICY_EN);
        }
        //增加自定义客户端
        mWeb.setWebViewClient(new WebViewClient() {
            // Blocks every link the page follows, so only the policy loaded above is shown and no
            // browser opens.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return true;// 返回true代表由你自己控制不调用系统浏览器，
            }
        });
    }
}
