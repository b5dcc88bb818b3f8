/*
 * Builds the encrypted request string for the about-us endpoint from the endpoint path and the
 * current token only.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.yscocoencrypt.AESUtils;

public class AboutUsParams extends BaseParams {

    @Override
    public String getAES() {
        // getAES assigns the inherited url on every call, so url holds this path only after getAES
        // has run.
        url = "cus/aboutUs/getAboutUs";

        String params = AESUtils.encryptFirsth(url, App.getInstance().getToken());

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
