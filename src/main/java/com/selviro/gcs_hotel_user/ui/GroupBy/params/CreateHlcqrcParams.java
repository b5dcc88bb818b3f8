/*
 * Produces the encrypted payload for the createHlcqrc endpoint from one check-in id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：createHlcqrc 请求参数
 */
public class CreateHlcqrcParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;

    public CreateHlcqrcParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/createHlcqrc";
        this.url = url;
        // The encryption chain is the same as in the sibling params: encryptFirsth over the path,
        // token and pair, then encrypt, then parseByteBase64.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }

}
