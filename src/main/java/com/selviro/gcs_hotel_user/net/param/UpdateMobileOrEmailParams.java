/*
 * Builds the encrypted request string for changing the account's mobile number or email, adding a
 * password pair only when pwd holds text.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class UpdateMobileOrEmailParams extends BaseParam {
    public String mobileOrEmail;
    public String smsCode;
    public String pwd;

    @Override
    public String getAES() {
        String source;

        // With pwd null or whitespace-only, two pairs are sent; otherwise a third "pwd=" pair
        // carries Md5AES.encryption(pwd), so a blank pwd never reaches Md5AES.
        if(StringUtils.isEmpty(pwd)){
            source = AESUtils.encryptSecond(url, "mobileOrEmail=" + StringUtils.nullTanst(mobileOrEmail),
                    "smsCode=" + StringUtils.nullTanst(smsCode));
        }else{
            source = AESUtils.encryptSecond(url, "mobileOrEmail=" + StringUtils.nullTanst(mobileOrEmail),
                    "smsCode=" + StringUtils.nullTanst(smsCode),
                    "pwd=" + Md5AES.encryption(pwd));
        }

        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
