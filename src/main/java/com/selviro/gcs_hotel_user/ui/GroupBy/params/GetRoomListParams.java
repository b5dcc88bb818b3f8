/*
 * Produces the encrypted payload that requests the rooms on one floor of a check-in.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * There is no constructor, so callers must assign the public checkInInforId and floorId fields
 * themselves before calling getAES.
 */
public class GetRoomListParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;
    public String floorId;

    @Override
    public String getAES() {
        String url = "cus/hotel/getRoomList";
        this.url = url;
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
                ,"floorId="+ StringUtil.nullTrans(floorId)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
