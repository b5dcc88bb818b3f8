// Stand-in for the maker's BLE library (com.selviro.blue): one device found by a scan.
package com.selviro.blue.bean;

import android.bluetooth.BluetoothDevice;

public class BlueDevice {
    private final BluetoothDevice device;

    public BlueDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
