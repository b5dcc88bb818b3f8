/*
 * Holds the fields for a login by mobile or email with a password and turns them into the encoded
 * body for cus/user/loginByMobileOrEmail. Callers assign the public fields and then call getAES,
 * which reads them once when it builds the request.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class LoginParams extends BaseParams {
    public String maCode;
    public String moOrEm;
    public String password;


    @Override
    public String getAES() {
        url = "cus/user/loginByMobileOrEmail";

        // Each value is added as a name=value string after the url and App's token. maCode and
        // moOrEm pass through StringUtil.nullTrans, while password goes through Md5AES.encryption
        // instead, so only its Md5AES output reaches the request.
        String params = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "maCode=" + StringUtil.nullTrans(maCode) ,"moOrEm=" +StringUtil.nullTrans(moOrEm), "password=" +Md5AES.encryption(password));

        // the plain request carries the password hash, so only the url is logged
        LogUtils.e("加密前：：" + url);
        return AESUtils.parseByteBase64(AESUtils.encrypt(params));

    }
}
