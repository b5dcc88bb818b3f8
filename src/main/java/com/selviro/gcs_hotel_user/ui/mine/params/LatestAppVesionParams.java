/*
 * Wraps a version type string and turns it, with the endpoint path and the current token, into an
 * encrypted request string for the latest-version lookup.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class LatestAppVesionParams extends BaseParams {

    public String versionType;

    public LatestAppVesionParams(String versionType) {
        this.versionType = versionType;
    }

    @Override
    public String getAES() {
        url = "cus/appVersion/getLatestAppVersion";

        // The version type is passed after url and token as "versionType=" plus its
        // StringUtil.nullTrans form, which is the only field in this request.
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken(),
                "versionType=" + StringUtil.nullTrans(versionType)
        );

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
