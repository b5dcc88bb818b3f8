/*
 * Builds the encrypted request payload for the breakfast coupon QR code endpoint from a single
 * check-in id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：创建早餐二维码
 */
public class BFCouponQrCodeParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;

    public BFCouponQrCodeParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/createBfCouponQrCodeInfor";
        this.url = url;
        // The path, the app token and one checkInInforId=value pair go to AESUtils.encryptFirsth.
        // That result then passes through AESUtils.encrypt and AESUtils.parseByteBase64, and
        // getAES returns the final output.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
