/*
 * Frames a command as a 0xEA header, then a length byte equal to the total size minus 2, then the
 * command, the payload, and a two-byte checksum.
 */
package com.selviro.gcs_hotel_user.ble;

import android.util.Log;

import com.selviro.blue.utils.BleUtils;

public class IssuedUtil {
    public static byte[] getSendByte(byte cmd_type, byte[] data) {
        byte[] result;
        if (data == null) {
            result = new byte[5];
        } else {
            result = new byte[5 + data.length];
        }
        result[0] = (byte) 0xEA;
        result[1] = (byte) (result.length - 2);
        result[2] = cmd_type; //msgType

        if (data != null) {
            System.arraycopy(data, 0, result, 3, data.length);
        }

        // The checksum is the unsigned sum of the length, command and payload bytes, stored low
        // byte first. For openKey, the length is 4 and the sum is 4+2+1=7, so the frame ends 07
        // 00.
        int total = (result[1] & 0x0ff);
        for (int i = 2; i < result.length - 2; i++) {
            total = total + (result[i] & 0x0ff);
        }

        result[result.length - 2] = (byte) (total % 256);
        result[result.length - 1] = (byte) (total / 256);
        Log.d("adminCard",BleUtils.toHexString(result));
        return result;
    }
}
