/*
 * Wraps the feedback text and turns it, with the endpoint path and the current token, into an
 * encrypted request string.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class SuggestionParams extends BaseParams {


    public String content;

    public SuggestionParams(String content) {
        this.content = content;
    }

    @Override
    public String getAES() {
        url = "cus/suggestion/addSuggestion";

        // The text is sent whole as "content=" plus its StringUtil.nullTrans form, so any "="
        // inside it becomes part of that one value string.
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken(),
                "content=" + StringUtil.nullTrans(content)
        );

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
