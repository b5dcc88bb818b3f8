/*
 * Encodes a new password for cus/user/setPassword. The token it sends is one supplied by the
 * caller instead of App's current token.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.yscocoencrypt.AESUtils;

public class SetRegisterPasswordParams extends BaseParams {
    String password;
    /**
     * This value takes the token position in encryptFirsth in place of
     * App.getInstance().getToken(), so the request carries whatever token the constructor
     * received.
     */
    String token;

    public SetRegisterPasswordParams( String password,String token) {
        this.password = password;
        this.token = token;
    }

    @Override
    public String getAES() {
        url = "cus/user/setPassword";

        // The password is sent under the key new_password as Md5AES output and is the only field
        // in the request.
        String params = AESUtils.encryptFirsth(url, token , "new_password=" + Md5AES.encryption(password));


        // the plain request carries the password hash, so only the url is logged
        LogUtils.e("加密前：：" + url);
        return AESUtils.parseByteBase64(AESUtils.encrypt(params));

    }
}
