/*
 * Produces the encrypted payload that sends a recordAODLAdmin entry for a given check-in and room,
 * together with a zs value.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：记录开关锁， 开锁上传参数
 */
public class RecordAODLAdminParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;
    /**
     * roomId is private, so the constructor is the only place in this class that sets it.
     * checkInInforId and zs stay public and can be changed after construction.
     */
    private String roomId;
    public String zs;

    public RecordAODLAdminParams(String checkInInforId,String roomId, String zs) {
        this.checkInInforId = checkInInforId;
        this.roomId = roomId;
        this.zs = zs;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/recordAODLAdmin";
        this.url = url;
        // The three pairs are appended in order: checkInInforId, roomId, zs. Each value is passed
        // through StringUtil.nullTrans.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
                ,"roomId="+ StringUtil.nullTrans(roomId)
                ,"zs="+StringUtil.nullTrans(zs)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
