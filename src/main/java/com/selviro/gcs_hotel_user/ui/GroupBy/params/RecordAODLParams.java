/*
 * Produces the encrypted payload for the recordAODL endpoint, carrying a check-in id and a zs
 * value.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：记录开关锁， 开锁上传参数
 */
public class RecordAODLParams extends BaseParams {
    /**入住id*/
    public String checkInInforId;
    public String zs;

    public RecordAODLParams(String checkInInforId, String zs) {
        this.checkInInforId = checkInInforId;
        this.zs = zs;
    }

    @Override
    public String getAES() {
        String url = "cus/hotel/recordAODL";
        this.url = url;
        // This matches RecordAODLAdminParams except that no roomId pair is sent. The pairs follow
        // the token in the order checkInInforId, then zs, each passed through
        // StringUtil.nullTrans.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
                ,"checkInInforId="+ StringUtil.nullTrans(checkInInforId)
                ,"zs="+StringUtil.nullTrans(zs)
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
