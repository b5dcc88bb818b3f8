/*
 * Builds the encrypted request string for a delete call carrying only an id pair after the url
 * field from BaseParam; a null or blank id is sent as an empty "id=".
 */
package com.selviro.gcs_hotel_user.net.param;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class DeleteRecordParam  extends BaseParam{
    public String id;
    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url, "id=" + StringUtils.nullTanst(id));
        LogUtils.e("加密前：："+source);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
