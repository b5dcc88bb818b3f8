/*
 * Builds the encrypted payload that asks for the breakfast coupon list of one check-in.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：使用记录
 */
public class BreakFastUsageRecordParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;

    public BreakFastUsageRecordParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }

    @Override
    public String getAES() {
        // Unlike the other paths in these params classes, this one starts with a gth_zcs/ prefix.
        // The same string is both stored in url and encrypted.
        String url = "gth_zcs/cus/hotel/getBfCouponList";
        this.url = url;
        // The value is passed through StringUtil.nullTrans before being appended after
        // checkInInforId=.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+StringUtil.nullTrans(checkInInforId)
                );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
