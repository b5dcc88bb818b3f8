/*
 * Builds and shows the app's dialogs from string resources and caller callbacks. Most methods set
 * content, an optional title, left and right labels and a right-button callback on a
 * CommonDialog.Builder. The dialog is then shown with show() or with showHowLong and a time value.
 * Image and tips dialogs are constructed and shown directly. The two-button helpers funnel into
 * showDialogTwo, whose left button only dismisses the dialog.
 */
package com.selviro.gcs_hotel_user.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.dialog.CommonDialog;
import com.selviro.gcs_hotel_user.dialog.ImageDialog;
import com.selviro.gcs_hotel_user.dialog.TipsDialog;

public class DialogUtil {
    /**
     * Shows a content-only dialog through showHowLong with the given time; the overload below
     * passes 2000.
     */
    public static void showSingleDialogResId(Activity activity, int resId, int time) {
        CommonDialog mCommonDialog = new CommonDialog.Builder(activity)
                .setContent(activity.getString(resId))
                .build();
        mCommonDialog.showHowLong(time);
    }

    public static void showSingleDialogResId(Activity activity, int resId) {
        showSingleDialogResId(activity, resId,  2000);
    }

    /**
     * Checkout confirm/cancel dialog in which only the right button carries the caller's action.
     */
    public static void showExitRoom(Activity activity, CommonDialog.RightCallback rightCallback) {
        new CommonDialog.Builder(activity)
                .setContent(activity.getString(R.string.checkout_asking))
                .setTitle(activity.getString(R.string.checkout_application))
                .setRight(activity.getString(R.string.sure))
                .setLeft(activity.getString(R.string.cancel))
                .setRightCallback(rightCallback)
                .build()
                .show();
    }

    /**
     * tel is substituted into the R.string.callll format, the title is hidden and ic_call is drawn
     * on top. Placing the call is left to rightCallback.
     */
    public static void showCall(String tel, Activity activity, CommonDialog.RightCallback rightCallback) {
        new CommonDialog.Builder(activity)
                .setContent(String.format(activity.getString(R.string.callll), tel))
                .setTitleShow(false)
                .setRight(activity.getString(R.string.calll))
                .setLeft(activity.getString(R.string.cancel))
                .setResTopId(R.drawable.ic_call)
                .setRightCallback(rightCallback)
                .build()
                .show();
    }


    public static void showOpenNotify(Activity activity, CommonDialog.RightCallback rightCallback) {
        new CommonDialog.Builder(activity)
                .setContent(activity.getString(R.string.openpush))
                .setTitleShow(false)
                .setRight(activity.getString(R.string.Go))
                .setLeft(activity.getString(R.string.cancel))
                .setRightCallback(rightCallback)
                .build()
                .show();
    }

    public static void showImage(Activity activity, Bitmap bitmap) {
        new ImageDialog(activity, bitmap).show();
    }

    public static void showAgain(Activity activity) {
        new TipsDialog(activity, activity.getString(R.string.apple_continue_room_success_text)).show();
    }

    public static void showExit(Activity activity) {
        new TipsDialog(activity, activity.getString(R.string.apple_exit_room_success_text)).show();
    }

    public static void showSingleDialogString(Activity activity, String data, int time) {
        CommonDialog mCommonDialog = new CommonDialog.Builder(activity)
                .setContent(data)
                .build();
        mCommonDialog.showHowLong(time);
    }

    /**
     * The left button dismisses the dialog and the right button runs rightCallback. The right
     * label is set from rightContentResId after the R.string.sure label is set.
     */
    public static void showDialogTwo(Activity activity, int contentResId, int leftColor, int rightContentResId, CommonDialog.RightCallback rightCallback) {
        CommonDialog mCommonDialog = new CommonDialog.Builder(activity)
                .setContent(activity.getString(contentResId))
                .setRight(activity.getString(R.string.sure))
                .setLeft(activity.getString(R.string.cancel))
                .setRight(activity.getString(rightContentResId))
                .setLeftCallback((rootView, dialog) -> {
                    dialog.dismiss();
                }).setRightCallback(rightCallback)
                .build();
        mCommonDialog.showHowLong(0);
    }

    /**
     * Same two-button dialog, but with literal content and the sure/cancel labels.
     */
    public static void showDialogTwo(Activity activity, String content, CommonDialog.RightCallback rightCallback) {
        CommonDialog mCommonDialog = new CommonDialog.Builder(activity)
                .setContent(content)
                .setRight(activity.getString(R.string.sure))
                .setLeft(activity.getString(R.string.cancel))
                .setLeftCallback((rootView, dialog) -> {
                    dialog.dismiss();
                }).setRightCallback(rightCallback)
                .build();
        mCommonDialog.showHowLong(0);
    }
    public static void showUpdatingCantExit(Activity activity) {
        // The empty right callback means the sure button adds no action of its own.
        showDialogTwo(activity, R.string.updating_cant_exit, 0, R.string.sure, (rootView, dialog) -> {
        });
    }

    /**
     * The argument order is right label before content, the reverse of showDialogTwo; the
     * leftColor passed is always R.color.black.
     */
    public static void showLeftBlackCancel(Activity activity, int rightContentResId, int contentResId, CommonDialog.RightCallback rightCallback) {
        showDialogTwo(activity, contentResId, R.color.black, rightContentResId, rightCallback);
    }
}
