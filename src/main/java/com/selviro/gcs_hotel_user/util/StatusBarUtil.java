/*
 * Lets the window draw its own status bar background and colors it black at the given alpha, 0 to
 * 255: 0 leaves it fully clear and 255 makes it opaque black. The passed view, if any, loses all
 * its padding.
 */
package com.selviro.gcs_hotel_user.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;

/**
 * Status bar: transparent, with the content laid out beneath it.
 */
public class StatusBarUtil {
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView != null) {
            needOffsetView.setPadding(0, 0, 0, 0);
        }
    }
}
