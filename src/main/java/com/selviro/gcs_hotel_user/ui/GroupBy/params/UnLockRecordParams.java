/*
 * Builds the encoded request string for fetching unlock records of one check-in. getAES sets url
 * to the record-list path and sends only the checkInInforId pair with the token, then applies
 * AESUtils.encrypt and parseByteBase64 in turn.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class UnLockRecordParams extends BaseParams {


    public String checkInInforId;


    public UnLockRecordParams(String checkInInforId) {
        this.checkInInforId = checkInInforId;
    }


    @Override
    public String getAES() {

        url = "cus/hotel/getAODLList";

        // The token is read from the App singleton at call time, so a request built before a login
        // change carries the token current when getAES runs.
        String aes = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "checkInInforId=" + StringUtil.nullTrans(checkInInforId));

        aes = AESUtils.encrypt(aes);

        return AESUtils.parseByteBase64(aes);
    }
}
