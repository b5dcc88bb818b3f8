// Stand-in for the maker's BLE library (com.selviro.blue): data from the device, called on the main looper.
package com.selviro.blue.listener;

public interface BleDataListener {
    /** A notification (a frame sent by the device) on characteristic uuid. */
    void notify(String mac, String uuid, byte[] data);

    void read(String mac, String uuid, byte[] data);
}
