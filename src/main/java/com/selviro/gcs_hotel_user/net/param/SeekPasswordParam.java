/*
 * Builds the encrypted password-recovery request string from mobileOrEmail, the Md5AES-transformed
 * password and smsCode, in that order after the url; the other two fields are blanked by nullTanst
 * when null or blank.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class SeekPasswordParam  extends BaseParam {
    public String mobileOrEmail;
    public String password;
    public String smsCode;

    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url, "mobileOrEmail="+ StringUtils.nullTanst(mobileOrEmail),
                "password=" + Md5AES.encryption(password),
                "smsCode="+ StringUtils.nullTanst(smsCode));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
