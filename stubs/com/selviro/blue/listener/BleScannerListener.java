// Stand-in for the maker's BLE library (com.selviro.blue): scan results, called on the main looper.
package com.selviro.blue.listener;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;

public interface BleScannerListener {
    /** One advertisement of a device whose name matches the scan. */
    void scan(BlueDevice device);

    void scanState(BleScannerState state);
}
