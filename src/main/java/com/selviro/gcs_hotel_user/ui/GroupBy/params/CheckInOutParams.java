/*
 * Produces the encrypted payload for the checkOut endpoint, carrying just the check-in id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：退租请求参数
 */
public class CheckInOutParams extends BaseParams {

    /**入住id*/
    public String checkInInforId;

    public CheckInOutParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/checkOut";
        this.url = url;
        // The token from App.getInstance() is read at call time, so the payload reflects whatever
        // token is current when getAES runs, not when the object was built.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+StringUtil.nullTrans(checkInInforId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
