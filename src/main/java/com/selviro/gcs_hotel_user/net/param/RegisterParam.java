/*
 * Builds the encrypted registration request string from six fields placed after the url in a fixed
 * order. The result of encryptSecond is passed through AESUtils.encrypt and then parseByte2HexStr.
 * toString lists the url and the fields as they are stored on the object.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class RegisterParam extends BaseParam {

    public String mobileOrEmail;
    public String password;
    public String smsCode;
    public String loginDevice;
    public String nickName;
    public String userName;

    @Override
    public String getAES() {
        // Every field except password goes through nullTanst, so null or blank values become
        // empty, while password is replaced by Md5AES.encryption's result; the pair order
        // mobileOrEmail, password, smsCode, loginDevice, nickName, userName is what encryptSecond
        // receives.
        String source = AESUtils.encryptSecond(url, "mobileOrEmail=" + StringUtils.nullTanst(mobileOrEmail),
                "password=" + Md5AES.encryption(password),
                "smsCode=" + StringUtils.nullTanst(smsCode),
                "loginDevice=" + StringUtils.nullTanst(loginDevice),
                "nickName=" + StringUtils.nullTanst(nickName),
                "userName=" + StringUtils.nullTanst(userName));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }

    @Override
    public String toString() {
        return "RegisterParam{" +
                "url='" + url + '\'' +
                "mobileOrEmail='" + mobileOrEmail + '\'' +
                ", password='" + password + '\'' +
                ", smsCode='" + smsCode + '\'' +
                ", loginDevice='" + loginDevice + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
