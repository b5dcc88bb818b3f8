/*
 * Decodes frames received from the lock. parsingData drops any frame whose hex form starts with
 * EB0505 and passes the rest to dealData. dealData maps byte 2 to a MsgType using the IssuedData
 * command codes and byte 3 to a LockState, then hands both to DataListenterUtil.getNotify.
 */
package com.selviro.gcs_hotel_user.ble;

import android.util.Log;

import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_user.ble.Util.DataListenterUtil;
import com.selviro.gcs_hotel_user.ble.share.MsgType;
import com.selviro.gcs_hotel_user.db.myenum.LockState;
import com.selviro.gcs_hotel_user.util.LogUtils;

public class DataParsing {
    /**
     * 调用结果接口
     */
    public static void parsingData(String address, byte[] value) {
        LogUtils.e("接收到的数据" + BleUtils.toHexString(value));

        // Matching is done on the hex string, so a frame beginning with the bytes EB 05 05 never
        // reaches dealData.
        if (BleUtils.toHexString(value).startsWith("EB0505")) {

            return;
        }

        dealData(address, value);
    }
    public static int color;

    /**
     * 根据消息类型 处理数据
     */
    public static void dealData(String address, byte[] data) {
        Log.d("testBle","dealData");

        // Frames of five bytes or fewer are ignored, so six bytes is the shortest frame decoded;
        // this guarantees that indexes 2 and 3 exist.
        if (data == null || data.length <= 5) return;

        MsgType msgType;
        // Byte 2 echoes the command code that was sent; any value outside 1 to 5 becomes ERROR.
        switch (data[2]) {
            case IssuedData.CMD_PAIR:
                msgType = MsgType.PAIR;
                break;
            case IssuedData.CMD_OPEN_KEY:
                msgType = MsgType.OPEN_LOCK;
                break;
            case IssuedData.CMD_DELETE_BOND:
                msgType = MsgType.DELETE_PARI;
                break;
            case IssuedData.CMD_FIND_DEVICE:
                msgType = MsgType.GET_LOACAL;
                break;
            case IssuedData.CMD_BATTERY_VOLIT:
                msgType = MsgType.GET_BATTERY;
                break;
            default:
                msgType = MsgType.ERROR;
                break;
        }

        LockState result;
        // Byte 3 is the status: 0 gives OK, 2 BUSY and 3 LOCK. Every other value, including 1 and
        // negative signed bytes such as 0xFF, gives FAIL.
        switch (data[3]) {
            case 0:
                result = LockState.OK;
                break;
            case 2:
                result = LockState.BUSY;
                break;
            case 3:
                result = LockState.LOCK;
                break;
            default:
                result = LockState.FAIL;
                break;
        }
        DataListenterUtil.getNotify(msgType, result);
    }


}
