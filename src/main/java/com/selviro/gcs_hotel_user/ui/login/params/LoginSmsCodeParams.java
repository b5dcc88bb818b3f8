/*
 * Packs macode, mobile and vcode into the encoded body for cus/user/loginBySMS.v2. The request is
 * built with null in the token position, so it does not depend on App's token.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class LoginSmsCodeParams extends BaseParams{
    public String macode;
    public String mobile;
    public String vcode;

    @Override
    public String getAES() {
        url = "cus/user/loginBySMS.v2";

        // The field is spelled macode, but its value is sent under the key maCode, the same key
        // the other requests use.
        String params = AESUtils.encryptFirsth(url, null , "maCode=" + StringUtil.nullTrans(macode) ,"mobile=" +StringUtil.nullTrans(mobile), "vcode=" + StringUtil.nullTrans(vcode));

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
