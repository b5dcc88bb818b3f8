/*
 * Produces the encrypted payload for the applicationRenewal endpoint, carrying a check-in id and
 * the requested check-out time.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：续租请求参数
 */
public class RenewalParams extends BaseParams {

    /**入住id*/
    public String checkInInforId;
    /**退租时间*/
    public String checkOutTime;

    public RenewalParams(String checkInInforId, String checkOutTime) {
        this.checkInInforId = checkInInforId;
        this.checkOutTime = checkOutTime;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/applicationRenewal";
        this.url = url;
        // checkOutTime is sent as the caller supplied it, since nothing here checks or reformats
        // it. Both values go through StringUtil.nullTrans, and checkInInforId comes before
        // checkOutTime.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+StringUtil.nullTrans(checkInInforId)
                ,"checkOutTime="+StringUtil.nullTrans(checkOutTime)
                );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
