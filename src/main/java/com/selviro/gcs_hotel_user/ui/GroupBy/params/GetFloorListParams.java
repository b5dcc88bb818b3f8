/*
 * Produces the encrypted payload that requests the floor list for one unit of a check-in.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class GetFloorListParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;
    public String unitId;

    public GetFloorListParams(String checkInInforId,String unitId) {
        this.checkInInforId = checkInInforId;
        this.unitId = unitId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/getFloorList";
        this.url = url;
        // Two pairs follow the token in a fixed order, checkInInforId first and then unitId. Each
        // value passes through StringUtil.nullTrans before being appended to its key.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
                ,"unitId="+ StringUtil.nullTrans(unitId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
