/*
 * Builds the encrypted verification-code request string from mobileOrEmail and the type enum's
 * toString text; type must be non-null, because toString is called on it directly.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.enums.VcodeTypeEnum;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class VcodeParam extends BaseParam {
    public String mobileOrEmail;
    public VcodeTypeEnum type;

    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url, "mobileOrEmail="+ StringUtils.nullTanst(mobileOrEmail),
                "type="+ StringUtils.nullTanst(type.toString()));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
