/*
 * Computes screen and system-bar measurements in pixels and caches each in a static field, so each
 * value is resolved once per process. The value -1 marks a size that has not been resolved yet.
 */
package com.selviro.gcs_hotel_user.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.selviro.gcs_hotel_user.App;

public class ScreenParameterHelper {
    private static Point mPoint ;
    private static int mActionBarSize = -1;
    private static int mStatusBarHeight = -1;
    private static int mNavigationBarHeight = -1;

    private ScreenParameterHelper() {
    }

    public static int getActionBarSize(Context context) {
        if (mActionBarSize == -1) {
            TypedValue typedValue = new TypedValue();
            boolean resolveAttribute = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true);
            if (resolveAttribute) {
                // Converts the theme's actionBarSize dimension to pixels using the current display
                // metrics.
                mActionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
            } else {
                // Staying at -1 means the next call tries to resolve the attribute again, and
                // callers receive -1 until then.
                mActionBarSize = -1;
            }
        }
        return mActionBarSize;
    }

    public static Point getScreenPoint() {
        // Reads the size once from the default display and then reuses it, so later calls keep the
        // first reading even if the orientation changes.
        if (mPoint == null) {
            mPoint = new Point();
            WindowManager windowManager = (WindowManager) App.getInstance().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getSize(mPoint);
        }
        return mPoint;
    }

    public static int getScreenWidth() {
        return getScreenPoint().x;
    }

    public static int getScreenHeight() {
        return getScreenPoint().y;
    }

    public static int getStatusBarHeight(Context context) {
        if (mStatusBarHeight == -1) {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the platform has no such dimension, and
            // getDimensionPixelSize then throws Resources.NotFoundException.
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            mStatusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return mStatusBarHeight;
    }
    public static int getNavigationHeight(Context context){
        if (mNavigationBarHeight == -1) {
            Resources resources = context.getResources();
            // Uses the same lookup as the status bar, against the platform's navigation_bar_height
            // dimension.
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            mNavigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return mNavigationBarHeight;

    }
}
