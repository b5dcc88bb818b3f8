/*
 * Receives WeChat SDK callbacks. Each incoming intent is handed to App.api, which calls back onReq
 * or onResp on this activity, and the activity finishes after any response.
 */
package com.selviro.gcs_hotel_user.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信回调：授权成功后把 code 交给登录页（LoginByPhoneActivity.WXCODE），登录页在 onResume 里请求微信登录。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the latest delivery before it
        // is handled.
        setIntent(intent);
        App.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Cancelled, denied or non-login responses leave WXCODE untouched, and the screen still
        // finishes.
        if (baseResp instanceof SendAuth.Resp && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            LoginByPhoneActivity.WXCODE = ((SendAuth.Resp) baseResp).code;
        }
        finish();
    }
}
