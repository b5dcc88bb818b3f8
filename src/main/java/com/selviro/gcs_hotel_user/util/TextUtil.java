/*
 * Registers one shared callback on several TextViews so the caller hears about every edit in any
 * of them.
 */
package com.selviro.gcs_hotel_user.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public class TextUtil {
    public interface TextChange{
        void textChange(TextView view, String text);
    }

    /**
     * Each view gets its own watcher. onTextChanged passes the changed view and an empty string
     * rather than the new text, so the callback must read the text from the view. A null tc still
     * attaches watchers, but they call nothing.
     */
    public static void setTextChanged(TextChange tc, TextView... tvs) {
        for (TextView tv : tvs) {
            tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (tc != null) {
                        LogUtils.e("tv:" + tv.toString());
                        tc.textChange(tv, "");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
