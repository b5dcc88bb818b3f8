/*
 * Builds the encrypted login request string from account, password and loginDevice after the url.
 * The result of encryptSecond is passed through AESUtils.encrypt and then parseByte2HexStr.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class LoginParam  extends BaseParam{

    public String account;
    public String password;
    public String loginDevice;

    @Override
    public String getAES() {
        // account and loginDevice are blanked by nullTanst when null or blank, but password skips
        // nullTanst and is sent as the result of Md5AES.encryption, so the pair carries that
        // transformed value rather than the typed text.
        String source = AESUtils.encryptSecond(url, "account=" + StringUtils.nullTanst(account),
                                                    "password=" + Md5AES.encryption(password),
                                                    "loginDevice="+StringUtils.nullTanst(loginDevice)
                                              );

        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }

    @Override
    public String toString() {
        return "LoginParam{" +
                "url='" + url + '\'' +
                ", account='" + account + '\'' +
                ", password='" + password + '\'' +
                ", loginDevice='" + loginDevice + '\'' +
                '}';
    }
}
