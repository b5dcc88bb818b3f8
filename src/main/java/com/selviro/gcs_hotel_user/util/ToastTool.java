/*
 * Shows short or long toasts through one static Toast that every call reuses, so a new message
 * replaces the one on screen instead of queuing. The Toast is created lazily with the application
 * context. Its duration is fixed by whichever method creates it first, and later calls only change
 * the text.
 */
package com.selviro.gcs_hotel_user.util;

import android.content.Context;
import android.widget.Toast;

public class ToastTool {
    public static void showNormalShort(Context mContext, String content) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        mToast.setText(content);
        mToast.show();
    }

    /**
     * Public and shared by all four methods; it stays null until the first call.
     */
    public static Toast mToast;

    public static void showNormalShort(Context mContext, int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_SHORT);
        }
        mToast.setText(resId);
        mToast.show();
    }

    public static void showNormalLong(Context mContext, String content) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_LONG);
        }
        mToast.setText(content);
        mToast.show();
    }

    public static void showNormalLong(Context mContext, int resId) {
        if (mToast == null) {
            mToast = Toast.makeText(mContext.getApplicationContext(), "", Toast.LENGTH_LONG);
        }
        mToast.setText(resId);
        mToast.show();
    }
}
