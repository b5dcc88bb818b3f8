/*
 * Builds the encoded request string for saving a lock's battery level. getAES sets the inherited
 * url to the endpoint path and hands it, the app's current token and the two name=value pairs to
 * AESUtils.encryptFirsth. It then runs the result through AESUtils.encrypt and returns the output
 * of AESUtils.parseByteBase64.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.params;

import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.base.params.BaseParams;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.yscocoencrypt.AESUtils;

public class SaveBatteryLevelParams extends BaseParams {


    public String mac;
    public int level;


    /**
     * Both values are only stored here; nothing is encoded until getAES is called.
     */
    public SaveBatteryLevelParams(String mac, int level) {
        this.mac = mac;
        this.level = level;
    }


    @Override
    public String getAES() {

        url = "cus/hotel/saveBatteryLevel";

        // Each field goes out as a name=value text pair, and level is first turned into its
        // decimal text, so a level of 85 is sent as level=85.
        String aes = AESUtils.encryptFirsth(url, App.getInstance().getToken(), "mac=" + StringUtil.nullTrans(mac),
                "level=" + StringUtil.nullTrans(String.valueOf(level)));

        aes = AESUtils.encrypt(aes);

        return AESUtils.parseByteBase64(aes);
    }
}
