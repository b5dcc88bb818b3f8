/*
 * Produces the encrypted payload that asks the getCheckInInforById endpoint for the details of one
 * check-in.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：入住信息请求参数
 */
public class CheckInInfoParams extends BaseParams {

    /**入住id*/
    public String checkInInforId;

    public CheckInInfoParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/getCheckInInforById";
        // getAES writes the path into the inherited url field before encrypting, so url names this
        // endpoint only after getAES has been called.
        this.url = url;
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
