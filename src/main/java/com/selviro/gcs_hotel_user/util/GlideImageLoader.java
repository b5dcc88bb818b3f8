/*
 * Banner image loader that makes each page a RoundImageView and loads the item's path into it with
 * Glide, accepting whatever source type Glide accepts.
 */
package com.selviro.gcs_hotel_user.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.selviro.gcs_hotel_user.widget.RoundImageView;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load(path)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new RoundImageView(context);
    }
}
