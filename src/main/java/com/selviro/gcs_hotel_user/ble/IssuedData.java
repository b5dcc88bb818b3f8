/*
 * Builds outgoing lock command frames. Each method pairs one CMD code with a small payload and
 * passes both to IssuedUtil.getSendByte for framing and checksum. DataParsing reads the same codes
 * back from replies to classify them.
 */
package com.selviro.gcs_hotel_user.ble;

import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_user.util.LogUtils;

public class IssuedData {
    public static final byte CMD_PAIR = 1;
    public static final byte CMD_OPEN_KEY = 2;
    public static final byte CMD_DELETE_BOND = 3;
    public static final byte CMD_FIND_DEVICE = 4;
    public static final byte CMD_BATTERY_VOLIT = 5;

    /**
     * 发送配对指令
     */
    public static byte[] bond(String macCode) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < macCode.length(); i++) {
            // Each character is prefixed with "0", so "A1" becomes "0A01" and every character
            // fills its own hex pair before conversion.
            sb.append("0" + macCode.substring(i, i + 1));
        }
        return IssuedUtil.getSendByte(CMD_PAIR, BleUtils.hexStringToByte(sb.toString()));
    }

    /**
     * 发送开锁指令
     */
    public static byte[] openKey() {
        return IssuedUtil.getSendByte(CMD_OPEN_KEY, new byte[]{0x01});
    }

    /**
     * 发送管理员开锁指令
     */
    public static byte[] openAdminKey() {
        // This uses the same command as openKey; only the payload value, 2 instead of 1, tells the
        // two requests apart.
        return IssuedUtil.getSendByte(CMD_OPEN_KEY, new byte[]{0x02});
    }

    /**
     * 删除配对指令
     */
    public static byte[] deleteBond() {
        return IssuedUtil.getSendByte(CMD_DELETE_BOND, new byte[]{0x01});
    }

    /**
     * 发送开启 关闭 指令
     */
    public static byte[] getLocal(boolean findDevice) {
        LogUtils.e("蓝牙链接 findDevice");
        // true sends payload 1 and false sends 0.
        return IssuedUtil.getSendByte(CMD_FIND_DEVICE, new byte[]{(byte) (findDevice ? 1 : 0)});
    }

    /**
     * 发送获取电池电量指令
     */
    public static byte[] getBattery() {
        return IssuedUtil.getSendByte(CMD_BATTERY_VOLIT, new byte[]{0x01});
    }

}
