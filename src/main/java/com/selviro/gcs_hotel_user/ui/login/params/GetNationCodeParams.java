/*
 * Builds the encoded request body for cus/user/getMaCodeList. It has no fields, and it passes null
 * in the token position instead of reading App's token.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.yscocoencrypt.AESUtils;

public class GetNationCodeParams extends BaseParams {
    @Override
    public String getAES() {
        url = "cus/user/getMaCodeList";

        String params = AESUtils.encryptFirsth(url, null);

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));

    }
}
