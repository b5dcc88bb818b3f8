/*
 * Holds an email and a verification code and turns them, together with the endpoint path and the
 * current token, into one encrypted request string.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class BandEmailParams extends BaseParams {

    public String email;
    public String vcode;

    public BandEmailParams(String email, String vcode) {
        this.email = email;
        this.vcode = vcode;
    }

    @Override
    public String getAES() {
        url = "cus/user/bindEmail";

        // url and token come first, then each field as a key=value string after
        // StringUtil.nullTrans; for example, vcode 1234 becomes "vcode=1234".
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken(),
                "email=" + StringUtil.nullTrans(email),
                "vcode=" + StringUtil.nullTrans(vcode)
        );

        LogUtils.e("加密前：：" + params);

        // The plain payload goes through AESUtils.encrypt and then parseByteBase64, and only that
        // result is returned.
        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
