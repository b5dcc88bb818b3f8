/*
 * Builds the encrypted unbind request string, which has no fields and a fixed type value.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class WxUnbindParams extends BaseParams {
    @Override
    public String getAES() {
        // The path is set on each call before encryptFirsth reads it as the first payload value.
        url = "cus/user/Unbind";
        // The type entry is the constant "wx" passed through StringUtil.nullTrans, so every
        // instance produces the same payload for a given token.
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken(),
                "type="+ StringUtil.nullTrans("wx"
                ));
        LogUtils.e("加密前：：" + params);
        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
