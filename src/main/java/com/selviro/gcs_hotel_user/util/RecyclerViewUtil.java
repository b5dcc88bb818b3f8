/*
 * Builds a vertical RecyclerView divider drawn with the shape_item_decoration drawable. Each call
 * makes a new decoration, so every list gets its own.
 */
package com.selviro.gcs_hotel_user.util;

import android.app.Activity;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.helper.ResHelper;

public class RecyclerViewUtil {
    public static DividerItemDecoration getDividerItemDecoration(Activity activity){
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ResHelper.getDrawable(R.drawable.shape_item_decoration));
        return dividerItemDecoration;
    }
}
