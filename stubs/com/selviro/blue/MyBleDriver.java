// Stand-in for the maker's BLE library (com.selviro.blue): the driver of the one BLE link. connect()
// reaches the lock of that MAC in the setting (see DoorLock) and reports CONNECTING, CONNECT and then
// onNotifySuccess (notifications on); a MAC not in range ends in DISCONNECT. writeData() hands the
// frame to the lock, whose answer arrives as a notification. disConnect() drops the link and any
// answer still on its way, and reports DISCONNECT. All calls to listeners run on the main looper.
package com.selviro.blue;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.selviro.blue.enums.DeviceState;
import com.selviro.blue.listener.BleDataListener;
import com.selviro.blue.listener.BleStateListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyBleDriver {
    /** The characteristic the lock notifies on. */
    private static final String NOTIFY_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";
    private static final long CONNECT_MS = 100;
    private static final long ENABLE_NOTIFY_MS = 50;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BleStateListener> stateListeners = new ArrayList<>();
    private final List<BleDataListener> dataListeners = new ArrayList<>();
    private final Set<String> reconnect = new HashSet<>();
    private DeviceState state = DeviceState.DISCONNECT;
    private String mac;
    private DoorLock lock;

    public void addBleStateListener(BleStateListener listener) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public void removeBleStateListener(BleStateListener listener) {
        stateListeners.remove(listener);
    }

    public void addBleDataListener(BleDataListener listener) {
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void removeBleDataListener(BleDataListener listener) {
        dataListeners.remove(listener);
    }

    public DeviceState getDeviceState() {
        return state;
    }

    /** The MACs connected with autoReconnect, kept until disConnect(false). */
    public Set<String> getReconnect() {
        return reconnect;
    }

    public void connect(final String mac, final BluetoothDevice device, boolean autoReconnect) {
        handler.removeCallbacksAndMessages(null);
        this.mac = mac;
        if (autoReconnect) {
            reconnect.add(mac);
        }
        setState(DeviceState.CONNECTING);
        handler.postDelayed(() -> {
            lock = DoorLock.find(device.getAddress());
            if (lock == null) {
                setState(DeviceState.DISCONNECT);
                return;
            }
            setState(DeviceState.CONNECT);
            handler.postDelayed(() -> {
                for (BleStateListener listener : new ArrayList<>(stateListeners)) {
                    listener.onNotifySuccess(mac);
                }
            }, ENABLE_NOTIFY_MS);
        }, CONNECT_MS);
    }

    /** Drops the link; keepReconnect false also takes its MAC off getReconnect(). */
    public void disConnect(boolean keepReconnect) {
        if (state == DeviceState.DISCONNECT) {
            return;
        }
        handler.removeCallbacksAndMessages(null);
        if (!keepReconnect) {
            reconnect.remove(mac);
        }
        lock = null;
        setState(DeviceState.DISCONNECT);
    }

    /** Sends data to the connected lock; false when there is no link. writeType: 1 without response. */
    public boolean writeData(byte[] data, int writeType) {
        if (state != DeviceState.CONNECT) {
            return false;
        }
        final byte[] answer = lock.answer(data);
        final String from = mac;
        handler.postDelayed(() -> {
            for (BleDataListener listener : new ArrayList<>(dataListeners)) {
                listener.notify(from, NOTIFY_UUID, answer);
            }
        }, DoorLock.answerTime(data));
        return true;
    }

    private void setState(final DeviceState newState) {
        state = newState;
        final String of = mac;
        handler.post(() -> {
            for (BleStateListener listener : new ArrayList<>(stateListeners)) {
                listener.deviceStateChange(of, newState);
            }
        });
    }
}
