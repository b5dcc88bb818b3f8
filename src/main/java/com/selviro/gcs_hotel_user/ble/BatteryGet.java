/*
 * Reads a Bluetooth device's battery level through reflection on hidden SDK methods. It first asks
 * the default adapter for its connection state, and only when that equals STATE_CONNECTED does it
 * invoke the device's getBatteryLevel. Every exception is caught and printed, so the method
 * returns 0 both when nothing is connected and when a reflective call fails.
 */
package com.selviro.gcs_hotel_user.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.lang.reflect.Method;

public class BatteryGet {
    /** 获取蓝牙设备的电量 */
    public static int getBluetoothDeviceBattery(BluetoothDevice device) {
        Log.e("testBattery", "battery:   Step1");
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        int batteryLevel = 0;
        try {
            Log.e("testBattery", "battery:   Step2");
            // getConnectionState 是 @hide 的非 SDK API，所以用反射调用
            Method getConnectionStateMethod = BluetoothAdapter.class.getDeclaredMethod("getConnectionState", (Class[]) null);
            getConnectionStateMethod.setAccessible(true);
            // 获取连接状态,返回0未连接，1连接中，2已连接，3正在断开
            int connectionState = (Integer) getConnectionStateMethod.invoke(bluetoothAdapter, (Object[]) null);
            Log.e("testBattery", "battery:   Step3  "+ connectionState);
            // 判断是否已连接
            if(connectionState == BluetoothProfile.STATE_CONNECTED){
                Log.e("testBattery", "battery:   Step4  ");
                Method getBatteryLevelMethod = BluetoothDevice.class.getDeclaredMethod("getBatteryLevel", (Class[]) null);
                getBatteryLevelMethod.setAccessible(true);
                Method isConnectedMethod = BluetoothDevice.class.getDeclaredMethod("isConnected", (Class[]) null);
                isConnectedMethod.setAccessible(true);
                // 是否已连接
                boolean isConnected = (Boolean) isConnectedMethod.invoke(device, (Object[]) null);
                // 获取电量
                batteryLevel = (Integer) getBatteryLevelMethod.invoke(device, (Object[]) null);
                if (device != null && batteryLevel > 0 && isConnected) {
                    device.getName();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return batteryLevel;
    }
}
