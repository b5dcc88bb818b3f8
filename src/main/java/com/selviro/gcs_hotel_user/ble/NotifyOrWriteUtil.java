/*
 * Routes BLE traffic. writeData logs a frame and hands it to the app's BLE driver, and notify
 * forwards received bytes to DataParsing. The static send state (sendBytes, isSend) is reset by
 * clearState, which is also what mRunnable runs on the main-thread handler.
 */
package com.selviro.gcs_hotel_user.ble;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selviro.blue.utils.BleUtils;
import com.selviro.gcs_hotel_user.App;

import java.util.ArrayList;
import java.util.List;

public class NotifyOrWriteUtil {
    public static Handler handler = new Handler(Looper.getMainLooper());
    public static List<byte[]> sendBytes = new ArrayList<>();
    public static byte[] sendByte = null;
    public static boolean isSend = false;
    public static int dataType = 1;
    /**
     * 发送数据
     */
    public static boolean writeData(byte[] bytes) {
        Log.e("testBle", "NotifyOrWriteUtil  发送数据" + BleUtils.toHexString(bytes));
        return App.getBleDriver().writeData(bytes,1);
    }

    /**
     * 接收数据
     */
    public static void notify(String macCode, byte[] value) {
        DataParsing.parsingData(macCode, value);
    }

    public static Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            clearState();
        }
    };

    public static void clearState() {
        // The pending mRunnable is cancelled first; otherwise a later run would call clearState
        // again and drop a second queued entry.
        handler.removeCallbacks(mRunnable);
        isSend = false;
        if (sendBytes != null && sendBytes.size() > 0) {
            sendBytes.remove(0);
        }
    }

}
