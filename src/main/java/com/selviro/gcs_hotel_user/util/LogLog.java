/*
 * log accepts any arguments and discards them, because its body is empty.
 */
package com.selviro.gcs_hotel_user.util;

public class LogLog {

    public static void log(Object... args) {
    }
}
