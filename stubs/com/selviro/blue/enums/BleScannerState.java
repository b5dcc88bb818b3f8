// Stand-in for the maker's BLE library (com.selviro.blue): whether the scanner is scanning.
package com.selviro.blue.enums;

public enum BleScannerState {
    SCANNING,
    STOP
}
