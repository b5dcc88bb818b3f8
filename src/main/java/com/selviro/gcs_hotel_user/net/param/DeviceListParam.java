/*
 * Produces the encrypted request string from the url field from BaseParam alone, with no key=value
 * pairs, passing encryptSecond's result through encrypt and then parseByte2HexStr.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class DeviceListParam  extends BaseParam{
    public String def ;

    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url);
        LogUtils.e("加密前：："+source);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
