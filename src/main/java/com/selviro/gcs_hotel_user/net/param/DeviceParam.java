/*
 * Builds the encrypted request string for a device record by passing id, deviceName, recordType,
 * devicePwd and deviceMac, in that order, as key=value pairs after the url. A null or blank field
 * is sent as an empty value.
 */
package com.selviro.gcs_hotel_user.net.param;

import com.selviro.gcs_hotel_user.net.param.base.BaseParam;
import com.selviro.yscocoencrypt.AESUtils;

public class DeviceParam  extends BaseParam{
    public String id ;
    public String deviceName ;
    /**
     * Preset to "2", so this pair carries that value unless a caller assigns another before getAES
     * runs.
     */
    public String recordType = "2";
    public String devicePwd ;
    public String deviceMac ;
    @Override
    public String getAES() {
        String source = AESUtils.encryptSecond(url,
                "id="+StringUtils.nullTanst(id),
                "deviceName="+StringUtils.nullTanst(deviceName),
                "recordType="+StringUtils.nullTanst(recordType),
                "devicePwd="+StringUtils.nullTanst(devicePwd),
                "deviceMac="+StringUtils.nullTanst(deviceMac));
        return AESUtils.parseByte2HexStr(AESUtils.encrypt(source));
    }
}
