/*
 * Produces the encrypted request string from the url alone, chaining encryptSecond, encrypt and
 * parseByte2HexStr in one expression.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class TokenMemberParam extends BaseParam {



    @Override
    public String getAES() {
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(AESUtils.encryptSecond(url)));
    }


}
