/*
 * Looks up strings and drawables through the application instance so callers need no Context; both
 * throw NullPointerException if App.onCreate has not yet run.
 */
package com.selviro.gcs_hotel_user.helper;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.selviro.gcs_hotel_user.App;

/**
 * Resources read through the application context.
 */
public class ResHelper {
    public static String getString(int resId) {
        return App.getInstance().getResources().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(App.getInstance(), resId);
    }
}
