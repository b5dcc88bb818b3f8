// Stand-in for the maker's BLE library (com.selviro.blue): hex helpers.
package com.selviro.blue.utils;

public class BleUtils {

    /** Upper-case hex, two digits a byte, no separators: {0xEA, 0x04} gives "EA04". */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(toHexString(b));
        }
        return sb.toString();
    }

    /** Two upper-case hex digits: (byte) 0x0A gives "0A". */
    public static String toHexString(byte b) {
        return String.format("%02X", b & 0xff);
    }

    /** Two hex digits (either case) a byte: "0102EA" gives {0x01, 0x02, 0xEA}. */
    public static byte[] hexStringToByte(String hex) {
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return result;
    }
}
