package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * Builds the encrypted request string for the user information endpoint from the endpoint path and
 * the current token alone.
 */
public class UserInfoParams extends BaseParams {

    @Override
    public String getAES() {
        url = "cus/user/getUserInfor";

        // No key=value entries follow the token, because this request carries no fields.
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken()
        );

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
