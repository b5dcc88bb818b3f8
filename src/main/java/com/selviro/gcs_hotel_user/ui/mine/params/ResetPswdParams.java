/*
 * Holds the old and the new password and turns them, with the endpoint path and the current token,
 * into an encrypted request string.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.yscocoencrypt.AESUtils;

public class ResetPswdParams extends BaseParams {
    public String old_password;
    public String new_password;

    public ResetPswdParams(String old_password, String new_password) {
        this.old_password = old_password;
        this.new_password = new_password;
    }

    @Override
    public String getAES() {
        url = "cus/user/resetPasswordByPassword";

        // Both passwords pass through Md5AES.encryption before they enter the payload, so params
        // never holds them as typed, and unlike the fields of the other builders here, neither one
        // goes through StringUtil.nullTrans.
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken(),
                "old_password=" + Md5AES.encryption(old_password),
                "new_password=" + Md5AES.encryption(new_password)
        );

        // the plain payload holds password hashes, so only the endpoint is logged
        LogUtils.e("加密前：：" + url);

        // The payload is encrypted and Base64-converted in the same way as in the other builders
        // in this package.
        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
