/*
 * Builds the encrypted profile-update request string from eleven key=value pairs, from id through
 * setting, placed after the url in a fixed order. Null or blank values are sent empty, and the
 * assembled string is logged through LogUtils before being encrypted and hex-converted.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class UpdateInfoParam  extends BaseParam{
    public String id ;
    /**
     * Defaults to "BOY", so a caller that never sets sex still sends that value.
     */
    public String sex = "BOY";
    public String birthday ;
    public String nickName ;
    public String height ;
    public String weight ;
    public String avatar ;
    public String pushId ;
    public String issuedLon ;
    public String issuedLan ;
    public String setting ;
    public String userType = "1";

    @Override
    public String getAES() {
        // issuedLon and issuedLan are plain strings and go through the String nullTanst, so an
        // unset coordinate is sent as an empty value rather than as zero.
        String source = AESUtils.encryptSecond(url,
                "id="+StringUtils.nullTanst(id),
                "sex="+StringUtils.nullTanst(sex),
                "birthday="+StringUtils.nullTanst(birthday),
                "nickName="+StringUtils.nullTanst(nickName),
                "height="+StringUtils.nullTanst(height),
                "weight="+StringUtils.nullTanst(weight),
                "avatar="+StringUtils.nullTanst(avatar),
                "pushId="+StringUtils.nullTanst(pushId),
                "issuedLon="+StringUtils.nullTanst(issuedLon),
                "issuedLan="+StringUtils.nullTanst(issuedLan),
                "setting="+StringUtils.nullTanst(setting));
        LogUtils.e("加密前：："+source);
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
