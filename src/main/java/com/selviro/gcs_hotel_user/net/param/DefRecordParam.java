/*
 * Builds the encrypted request string for a record call keyed by defId: the url field from
 * BaseParam and one defId pair go to AESUtils.encryptSecond, then through encrypt and
 * parseByte2HexStr.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class DefRecordParam extends BaseParam {
    public String defId;
    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url, "defId=" + StringUtils.nullTanst(defId));
        LogUtils.e("加密前：："+source);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
