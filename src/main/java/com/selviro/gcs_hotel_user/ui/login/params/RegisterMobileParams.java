/*
 * Encodes a mobile registration for cus/user/registerMobile, attaching App's token. The fields are
 * set by one of two constructors and read only when getAES builds the request.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class RegisterMobileParams extends BaseParams {
    public String mobile;
    public String password;
    public String vcode;
    public String macode;

    public RegisterMobileParams(String macode, String mobile, String password, String vcode) {
        this.macode = macode;
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
    }
    /**
     * This three-argument form never assigns macode, so macode stays null and the maCode entry
     * becomes whatever StringUtil.nullTrans gives for null.
     */
    public RegisterMobileParams(String mobile, String password, String vcode) {
        this.mobile = mobile;
        this.password = password;
        this.vcode = vcode;
    }

    @Override
    public String getAES() {
        url = "cus/user/registerMobile";

        // Keys are sent in the order maCode, mobile, vcode, password. The password is sent as
        // Md5AES output, and the other fields are wrapped in StringUtil.nullTrans.
        String params = AESUtils.encryptFirsth(url, App.getInstance().getToken() , "maCode=" + StringUtil.nullTrans(macode),"mobile=" +StringUtil.nullTrans(mobile), "vcode=" +StringUtil.nullTrans(vcode), "password=" +Md5AES.encryption(password));

        // the plain request carries the password hash, so only the url is logged
        LogUtils.e("加密前：：" + url);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
