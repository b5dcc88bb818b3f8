/*
 * Forwards error, debug and verbose messages to Android's Log under the tag "test", but only while
 * App.isDebug() returns true.
 */
package com.selviro.gcs_hotel_user.util;

import android.util.Log;

import com.selviro.gcs_hotel_user.App;

public class LogUtils {
    public static void e(String e) {
        if (App.isDebug()) Log.e("test", e);
    }

    public static void d(String d) {
        if (App.isDebug()) Log.d("test", d);
    }

    public static void v(String v) {
        if (App.isDebug()) Log.v("test", v);
    }
}
