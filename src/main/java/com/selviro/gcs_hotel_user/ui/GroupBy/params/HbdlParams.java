/*
 * Produces the encrypted payload for the getHbdl endpoint from a single check-in id, with no room
 * id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：锁信息请求参数
 */
public class HbdlParams extends BaseParams {

    /**入住id*/
    public String checkInInforId;

    public HbdlParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/getHbdl";
        this.url = url;
        // The path, the current token and checkInInforId=value go to encryptFirsth, and that
        // result then passes through encrypt and parseByteBase64.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+StringUtil.nullTrans(checkInInforId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
