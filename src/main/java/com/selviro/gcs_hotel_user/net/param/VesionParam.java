/*
 * Builds the encrypted version-check request string from isIos and appId; both must be non-null,
 * because toString is called directly on each before nullTanst sees it.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.enums.YN;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class VesionParam  extends BaseParam {
    public YN isIos;
    public String appId ;

    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url,
                "isIos="+StringUtils.nullTanst(isIos.toString()),
                "appId="+StringUtils.nullTanst(appId.toString()));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
