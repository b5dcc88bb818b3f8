/*
 * Builds the encrypted password-change request string, sending the new password first and the old
 * one second, both transformed by Md5AES.encryption instead of nullTanst.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class UpdatePasswordParam extends BaseParam {
    public String oldPassword;
    public String password;

    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url, "password="+Md5AES.encryption(password),
                "oldPassword=" + Md5AES.encryption(oldPassword));

        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
