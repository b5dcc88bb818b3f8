/*
 * Builds the encrypted request string that sets the user's avatar from an uploaded file id.
 */
package com.selviro.gcs_hotel_user.ui.home.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class AvatarParams extends BaseParams {
    public String avatarId;
    public AvatarParams(String avatarId) {
        this.avatarId = avatarId;
    }

    @Override
    public String getAES() {
        // Sets the inherited url field as a side effect, so the endpoint is fixed whenever getAES
        // runs. avatarId goes through StringUtil.nullTrans before it is joined into the query text
        // with the token.
        url = "cus/user/updateAvatar";
        String target = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "avatarId=" + StringUtil.nullTrans(avatarId));
        return AESUtils.parseByteBase64(AESUtils.encrypt(target));
    }
}
