/*
 * Encodes a request for cus/user/sendEmailSmsCode from an email and a type. Unlike the phone
 * variant, it attaches App's token.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class SendEmailSMSParams extends BaseParams{
    public String email;
    public String type;

    public SendEmailSMSParams(String email,String  type) {
        this.email = email;
        this.type = type;
    }

    @Override
    public String getAES() {
        url = "cus/user/sendEmailSmsCode";

        // type is passed through StringUtil.nullTrans like email, and this code does not check
        // which values the server accepts for it.
        String params = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "email=" + StringUtil.nullTrans(email) ,"type=" +StringUtil.nullTrans(type));

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
