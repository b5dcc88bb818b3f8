/*
 * Produces the encrypted payload for the getHbdlAdmin endpoint. It differs from HbdlParams by
 * carrying a roomId next to the check-in id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：管理员
 */
public class HbdlAdminParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;
    public String roomId;

    public HbdlAdminParams(String checkInInforId,String roomId) {
        this.checkInInforId = checkInInforId;
        this.roomId = roomId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/getHbdlAdmin";
        this.url = url;
        // The pairs are appended in order: checkInInforId first, then roomId. Each value passes
        // through StringUtil.nullTrans first.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
                ,"roomId="+ StringUtil.nullTrans(roomId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }

}
