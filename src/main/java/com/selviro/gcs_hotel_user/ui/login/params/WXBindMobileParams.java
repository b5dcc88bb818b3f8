/*
 * Encodes a request for cus/user/wxBindMobile that binds a mobile number using maCode, mobile,
 * smsCode and wxtoken. All four fields are package-private and set only by the constructor.
 */
package com.selviro.gcs_hotel_user.ui.login.params;

import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class WXBindMobileParams extends BaseParams {
    String maCode;
    String mobile;
    String smsCode;
    String wxtoken;


    public WXBindMobileParams( String maCode,String mobile, String smsCode,String wxtoken) {
        this.maCode = maCode;
        this.mobile = mobile;
        this.smsCode = smsCode;
        this.wxtoken = wxtoken;
    }

    @Override
    public String getAES() {
        url = "cus/user/wxBindMobile";

        // Null fills the token position, and wxtoken travels as an ordinary name=value entry after
        // the other three.
        String params = AESUtils.encryptFirsth(url, null, "maCode=" + StringUtil.nullTrans(maCode) , "mobile=" + StringUtil.nullTrans(mobile), "smsCode=" +StringUtil.nullTrans(smsCode), "wxtoken=" +StringUtil.nullTrans(wxtoken));

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
