/*
 * Builds the encoded request body for the cus/hotel/getCheckInInforList endpoint. It sends no
 * fields beyond the url and the token taken from App.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.yscocoencrypt.AESUtils;

public class CheckInfoParams extends BaseParams {
    @Override
    public String getAES() {
        // url is inherited from BaseParams and is only assigned here, so it names this endpoint
        // only after getAES has run.
        url = "cus/hotel/getCheckInInforList";
        String params = AESUtils.encryptFirsth(url, App.getInstance().getToken());
        LogUtils.e("加密前：：" + params);
        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
