// Stand-in for the maker's BLE library (com.selviro.blue): the entry point holding the scanner and
// the one link driver. Everything runs on the main looper; the far end is DoorLock.
package com.selviro.blue;

public class BleManage {
    private static BleManage instance;

    private final MyBleScannerDriver scannerDriver = new MyBleScannerDriver();
    private final MyBleDriver bleDriver = new MyBleDriver();

    public static synchronized BleManage getInstance() {
        if (instance == null) {
            instance = new BleManage();
        }
        return instance;
    }

    public MyBleScannerDriver getMyBleScannerDriver() {
        return scannerDriver;
    }

    public MyBleDriver getMyBleDriver() {
        return bleDriver;
    }
}
