/*
 * Shows the service agreement in a WebView and picks the policy address from the saved language
 * setting. When the stored "welcome" flag is still 0, the title bar offers an agree button.
 * Tapping it opens the privacy statement screen and closes this one. Once the flag is set, the
 * button is hidden and the page can only be read.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.db.AgreementBean;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.login.contract.IAgreementContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.AgreementPresenter;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class AgreementActivity extends BaseActivity<AgreementPresenter> implements IAgreementContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.wb_content)
    WebView mWeb;

    @Override
    protected AgreementPresenter createPresenter() {
        return new AgreementPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void init() {
        LanguageUtil.setDefaultLanguage(this);
        updateShow();
        // SPHelper returns the default 0 until AgreementPrivacyActivity stores 1 after the user
        // agrees there, so the agree button appears only before that point.
        if(SPHelper.get("welcome",0)==0){
            title.setRightBtnText(getResources().getString(R.string.agree));
            title.setRightCallback(view -> {
                callback();
            });
        }else {
            title.rightBtnGone();
        }
    }
    /**
     * Finishing right after starting the privacy screen takes this page off the back stack, so
     * pressing Back on the privacy screen does not come back here.
     */
    private void callback() {
        showActivity(AgreementPrivacyActivity.class);
        finish();
    }
    public void updateShow() {
        title.setTitle(R.string.register_agreement);
        mWeb.getSettings().setJavaScriptEnabled(true);
        // A language setting of 0 loads SERVICE_POLICY, and any other value loads
        // SERVICE_POLICY_EN.
        if(LanguageUtil.getLanguageSetting()==0){
            //加载URL
            mWeb.loadUrl(Constans.SERVICE_POLICY);
        }
        else {
            //加载URL
            mWeb.loadUrl(Constans.SERVICE_POLICY_EN);
        }
        //增加自定义客户端
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true cancels every navigation the page itself starts. Links inside the
                // agreement neither open a browser nor load here, so only the loadUrl call above
                // puts content on screen.
                return true;// 返回true代表由你自己控制不调用系统浏览器，
            }
        });
    }
    @Override
    public void setAgreement(AgreementBean bean) {

    }
}
