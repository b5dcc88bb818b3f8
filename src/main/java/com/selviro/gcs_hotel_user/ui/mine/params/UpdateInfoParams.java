/*
 * Holds a name, a birthday and a sex value and turns them, with the endpoint path and the current
 * token, into one encrypted request string.
 */
package com.selviro.gcs_hotel_user.ui.mine.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class UpdateInfoParams extends BaseParams {

    public String name;
    public String birthday;
    /**
     * Stored as a String even though the Presenter declares sex as an int, so the caller supplies
     * it already as text.
     */
    public String sex;

    public UpdateInfoParams(String name, String birthday, String sex) {
        this.name = name;
        this.birthday = birthday;
        this.sex = sex;
    }

    @Override
    public String getAES() {
        url = "cus/user/updateAbi";

        // The three fields follow url and token in a fixed order, name, birthday, sex, each as
        // key=value after StringUtil.nullTrans; for example, sex "1" becomes "sex=1".
        String params = AESUtils.encryptFirsth(
                url,
                App.getInstance().getToken(),
                "name=" + StringUtil.nullTrans(name),
                "birthday=" + StringUtil.nullTrans(birthday),
                "sex=" + StringUtil.nullTrans(sex)
        );

        LogUtils.e("加密前：：" + params);

        return AESUtils.parseByteBase64(AESUtils.encrypt(params));
    }
}
