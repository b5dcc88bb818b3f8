/*
 * Wraps one information id and turns it, with the endpoint path and the current token, into an
 * encrypted request string.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class InfomationByIdParams extends BaseParams {

    public String informationId;

    public InfomationByIdParams(String informationId) {
        this.informationId = informationId;
    }

    @Override
    public String getAES() {
        // url must be set before encryptFirsth, because the path is the first value placed in the
        // payload.
        url = "cus/information/getInformationById";

        // The id is sent as "informationId=" plus its StringUtil.nullTrans form; for example, id
        // 42 becomes "informationId=42".
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken(),
                "informationId=" + StringUtil.nullTrans(informationId)
        );

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
