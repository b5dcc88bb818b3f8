/*
 * Builds the encoded request string for the room search endpoint from a check-in id and a floor
 * id. getAES follows the same three AESUtils steps as the other params classes, after setting url
 * to the search path.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class SearchRoomListParams extends BaseParams {


    public String checkInInforId;
    public String floorId;



    /**
     * No values are taken here, so callers assign the public fields directly before calling
     * getAES, which reads them at that moment.
     */
    public SearchRoomListParams() {

    }

    @Override
    public String getAES() {

        url = "cus/hotel/searchRoom";

        // Both pairs are always sent, each value passed through StringUtil.nullTrans first.
        String aes = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "checkInInforId=" + StringUtil.nullTrans(checkInInforId), "floorId=" + StringUtil.nullTrans(floorId));

        aes = AESUtils.encrypt(aes);

        return AESUtils.parseByteBase64(aes);
    }
}
