/*
 * Produces the encrypted payload for the information list endpoint.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.yscocoencrypt.AESUtils;

/**
 * 描述：info列表
 */
public class InfomationListParams extends BaseParams {

    @Override
    public String getAES() {
        String url = "cus/information/getInformationList";
        this.url = url;
        // The call holds no fields of its own, so only the path and the current token are passed
        // to encryptFirsth.
        String aes = AESUtils.encryptFirsth(url
                ,App.getInstance().getToken()
        );
        return AESUtils.parseByteBase64(AESUtils.encrypt(aes));
    }
}
