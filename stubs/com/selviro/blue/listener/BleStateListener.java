// Stand-in for the maker's BLE library (com.selviro.blue): link state changes, called on the main looper.
package com.selviro.blue.listener;

import com.selviro.blue.enums.DeviceState;

public interface BleStateListener {
    void deviceStateChange(String mac, DeviceState state);

    void reConnected(String mac);

    /** Notifications are enabled on the connected device: writes can go out now. */
    void onNotifySuccess(String mac);
}
