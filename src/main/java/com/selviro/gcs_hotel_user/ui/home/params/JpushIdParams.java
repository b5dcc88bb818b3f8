/*
 * Builds the encrypted request string that sends the push registration id to the server, together
 * with the endpoint path and the current token.
 */
package com.selviro.gcs_hotel_user.ui.home.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class JpushIdParams extends BaseParams {
    public String pushId;
    public JpushIdParams(String pushId) {
        this.pushId = pushId;
    }

    @Override
    public String getAES() {
        // Writes the inherited url field on every call.
        url = "cus/user/updatePushId";
        // An empty id is replaced by a fixed text before encoding. The replacement is stored back
        // in the field, so later calls see the replaced value.
        if (pushId.isEmpty()){
            pushId = "YOUR_PUSH_REGISTRATION_ID";
        }
        String target = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "pushId=" + StringUtil.nullTrans(pushId));
        return AESUtils.parseByteBase64(AESUtils.encrypt(target));
    }
}
