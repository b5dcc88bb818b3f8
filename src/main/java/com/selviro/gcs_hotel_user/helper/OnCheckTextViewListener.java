/*
 * Callback pair for checking text fields: onCheckEmpty judges one TextView, and onNoEmpty receives
 * a list of string values.
 */
package com.selviro.gcs_hotel_user.helper;

import android.widget.TextView;

import java.util.List;

public interface OnCheckTextViewListener {
    /**
     * 判断是否是空
     *
     * @param textView
     * @return
     */
    boolean onCheckEmpty(TextView textView);

    /**
     * 没有非法的view
     */
    void onNoEmpty(List<String> valueList);
}
