/*
 * Packs a feedback submission into an encrypted request string: memberId, deviceInfo, content and
 * contacts follow the url as key=value pairs in that order, and a null or blank value is sent as
 * empty. The assembled string is written to LogUtils at error level before it is encrypted and
 * hex-converted.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class FeedBackParam extends BaseParam {
    public String memberId;
    public String deviceInfo ;
    public String content ;
    public String contacts ;
    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url, "memberId=" + StringUtils.nullTanst(memberId),
                "deviceInfo=" + StringUtils.nullTanst(deviceInfo),
                "content=" + StringUtils.nullTanst(content),
                "contacts="+StringUtils.nullTanst(contacts)
        );

        LogUtils.e("加密前：："+source);

        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
