/*
 * Puts a drawable resource at its intrinsic size on the right or top of a TextView, or clears the
 * compound drawables. Each call sets all four sides, so setImageTop removes a right icon and
 * setImageRight removes a top one.
 */
package com.selviro.gcs_hotel_user.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class UsualTool {
    public static void setImageRight(Context context,TextView textview,int res){
        Drawable iconRight = context.getResources().getDrawable(res);
        textview.setCompoundDrawablesWithIntrinsicBounds(null,null,iconRight,null);
    }

    public static void setImageTop(Context context,TextView textview,int res){
        Drawable iconTop = context.getResources().getDrawable(res);
        textview.setCompoundDrawablesWithIntrinsicBounds(null,iconTop,null,null);
    }

    public static void removeImage(TextView textview){
        textview.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
    }
}
