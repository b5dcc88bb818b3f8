// Stand-in for the maker's BLE library (com.selviro.blue): the scanner. While it scans, each lock of
// the setting (see DoorLock) whose name matches advertises at once and then once a second; every
// advertisement reaches the listeners' scan() on the main looper, until stop().
package com.selviro.blue;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

import com.selviro.blue.bean.BlueDevice;
import com.selviro.blue.enums.BleScannerState;
import com.selviro.blue.enums.ScanNameType;
import com.selviro.blue.listener.BleScannerListener;

import java.util.ArrayList;
import java.util.List;

public class MyBleScannerDriver {
    private static final long ADVERTISING_INTERVAL_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BleScannerListener> listeners = new ArrayList<>();
    private boolean scanning;

    public void addBleScannerLister(BleScannerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeBleScannerLister(BleScannerListener listener) {
        listeners.remove(listener);
    }

    /** Scans for devices whose name starts with name (ScanNameType.START); a new scan replaces the last. */
    public void scan(final String name, ScanNameType type) {
        handler.removeCallbacksAndMessages(null);
        scanning = true;
        handler.post(() -> reportState(BleScannerState.SCANNING));
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (DoorLock lock : DoorLock.inRange()) {
                    if (lock.name.startsWith(name)) {
                        BlueDevice device = new BlueDevice(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(lock.mac));
                        for (BleScannerListener listener : new ArrayList<>(listeners)) {
                            listener.scan(device);
                        }
                    }
                }
                handler.postDelayed(this, ADVERTISING_INTERVAL_MS);
            }
        });
    }

    public void stop() {
        if (!scanning) {
            return;
        }
        scanning = false;
        handler.removeCallbacksAndMessages(null);
        handler.post(() -> reportState(BleScannerState.STOP));
    }

    private void reportState(BleScannerState state) {
        for (BleScannerListener listener : new ArrayList<>(listeners)) {
            listener.scanState(state);
        }
    }
}
