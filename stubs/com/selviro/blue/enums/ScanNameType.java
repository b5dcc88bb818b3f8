// Stand-in for the maker's BLE library (com.selviro.blue): how scan(name, type) matches device names.
package com.selviro.blue.enums;

public enum ScanNameType {
    /** The device name starts with the given name. */
    START
}
