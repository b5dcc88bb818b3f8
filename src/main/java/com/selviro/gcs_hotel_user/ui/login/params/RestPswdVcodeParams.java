/*
 * Encodes a password reset confirmed by a verification code for cus/user/resetPasswordByVcode,
 * attaching App's token. maCode, moOrEm and vcode are sent as given, and only the new password is
 * transformed before it is sent.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.encrypt.Md5AES;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class RestPswdVcodeParams extends BaseParams {
    public String maCode;
    public String moOrEm;
    public String new_password;
    public String vcode;

    /**
     * The arguments come in the order maCode, moOrEm, vcode, new_password, while the fields
     * declare new_password before vcode. Callers should match arguments to the parameter names,
     * not to the field order.
     */
    public RestPswdVcodeParams(String maCode, String moOrEm, String vcode, String new_password) {
        this.maCode = maCode;
        this.moOrEm = moOrEm;
        this.new_password = new_password;
        this.vcode = vcode;
    }

    @Override
    public String getAES() {
        url = "cus/user/resetPasswordByVcode";

        // The new password is sent as Md5AES output under the key new_password.
        // SetRegisterPasswordParams uses the same key.
        String params = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "maCode=" + StringUtil.nullTrans(maCode) ,"moOrEm=" +StringUtil.nullTrans(moOrEm), "vcode=" +StringUtil.nullTrans(vcode), "new_password=" + Md5AES.encryption(new_password));

        // the plain request carries the password hash, so only the url is logged
        LogUtils.e("加密前：：" + url);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
