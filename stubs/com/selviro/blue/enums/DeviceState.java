// Stand-in for the maker's BLE library (com.selviro.blue): the state of the one BLE link.
package com.selviro.blue.enums;

public enum DeviceState {
    CONNECTING,
    CONNECT,
    DISCONNECT
}
