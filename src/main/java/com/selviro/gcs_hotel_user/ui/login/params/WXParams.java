/*
 * Wraps a single wxCode into the encoded body for cus/user/loginByWX, with null in the token
 * position.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class WXParams extends BaseParams{
    public String wxCode;

    public WXParams(String wxCode) {
        this.wxCode = wxCode;
    }

    @Override
    public String getAES() {
        url = "cus/user/loginByWX";

        // The only entry after the url is wxCode, passed through StringUtil.nullTrans, so a null
        // code still produces a request string.
        String params = AESUtils.encryptFirsth(url, null, "wxCode=" + StringUtil.nullTrans(wxCode));

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
