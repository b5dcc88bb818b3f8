/*
 * Produces the encrypted payload that requests the unit list for a check-in id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class GetUnitListParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;

    public GetUnitListParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/getUnitList";
        // The path is stored in url as a side effect of getAES, so building an instance alone
        // leaves url unassigned here.
        this.url = url;
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
