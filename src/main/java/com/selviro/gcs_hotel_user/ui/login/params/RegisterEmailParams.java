/*
 * Carries an email, a password and a vcode that are fixed at construction. It encodes them,
 * together with App's token, into the body for cus/user/registerEmail.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class RegisterEmailParams extends BaseParams{
    public String email;
    public String password;
    public String vcode;

    public RegisterEmailParams(String email, String password, String vcode) {
        this.email = email;
        this.password = password;
        this.vcode = vcode;
    }

    @Override
    public String getAES() {
        url = "cus/user/registerEmail";

        // In the plain string the keys come in the order email, vcode, password, which differs
        // from the constructor's argument order. Only password is passed through
        // Md5AES.encryption, and the other two go through StringUtil.nullTrans.
        String params = AESUtils.encryptFirsth(url, App.getInstance().getToken() , "email=" + StringUtil.nullTrans(email) ,"vcode=" +StringUtil.nullTrans(vcode), "password=" +Md5AES.encryption(password));

        // the plain request carries the password hash, so only the url is logged
        LogUtils.e("加密前：：" + url);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
