/*
 * Reads this package's versionCode from the package manager, and returns 0 when the lookup throws
 * NameNotFoundException.
 */
package com.selviro.gcs_hotel_user.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed app's version.
 */
public class AppUtils {
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
