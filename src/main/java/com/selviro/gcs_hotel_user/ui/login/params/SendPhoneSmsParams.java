/*
 * Encodes a request for cus/user/sendMobileSmsCode from maCode, mobile and type. It puts null in
 * the token position, so it can be built without App holding a token.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class SendPhoneSmsParams extends BaseParams {
    public String maCode;
    public String mobile;
    public String type;

    /**
     * With this no-argument form all three fields stay null until the caller assigns the public
     * fields, which must happen before getAES is called.
     */
    public SendPhoneSmsParams() {
    }

    public SendPhoneSmsParams( String maCode, String mobile, String type) {
        this.maCode = maCode;
        this.mobile = mobile;
        this.type = type;

    }

    @Override
    public String getAES() {
        url = "cus/user/sendMobileSmsCode";

        // The token argument is null here, whereas SendEmailSMSParams passes App's token.
        String params = AESUtils.encryptFirsth(url, null, "maCode=" + StringUtil.nullTrans(maCode) ,"mobile=" +StringUtil.nullTrans(mobile), "type=" +StringUtil.nullTrans(type));

        LogUtils.e("加密前：：" + params);
        return AESUtils.parseByteBase64(AESUtils.encrypt(params));

    }
}
