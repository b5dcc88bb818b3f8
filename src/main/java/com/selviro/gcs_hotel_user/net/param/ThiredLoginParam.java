/*
 * Builds the encrypted third-party login request string from openId, openToken, nickName,
 * loginType, setting and loginDevice, in that order after the url, with null or blank strings sent
 * as empty values.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.enums.LoginTypeEnum;
import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class ThiredLoginParam extends BaseParam {
    public String openId;
    public String openToken;
    public String nickName;
    public LoginTypeEnum loginType;
    public String setting;
    public String loginDevice;

    @Override
    public String getAES() {

        // loginType must be set before this call because its toString is called directly, and a
        // null reference there throws NullPointerException rather than yielding an empty value.
        String source = AESUtils.encryptSecond(url, ("openId=" + StringUtils.nullTanst(openId)),
                ("openToken=" + StringUtils.nullTanst(openToken)),
                ("nickName="+StringUtils.nullTanst(nickName)),
                ("loginType=" + StringUtils.nullTanst(loginType.toString())),
                ("setting=" + StringUtils.nullTanst(setting)),
                ("loginDevice=" + StringUtils.nullTanst(loginDevice))
        );

        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
