/*
 * Loads images into ImageView targets with Glide. The two-argument load center-crops the image,
 * while loadAvatar and loadWithOption apply a center crop followed by a given bitmap
 * transformation. All of them end in the three-argument load, which ties the request to the target
 * view's lifecycle.
 */
package com.selviro.gcs_hotel_user.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * description: 用于只需要加载图片URL, 不需要进行转型的场景
 */
public class ImageHelper {

    private static final String FILE_PROVIDER = "com.selviro.gcs_hotel_user.fileprovider";

    /**
     * @param target
     * @param image  可以是glide support中各种Url, 如HttpUrl::class.java
     */
    public static void load(ImageView target, Object image) {
        load(target, image, new RequestOptions().centerCrop());
    }

    public static void loadAvatar(ImageView target, Object image) {
        // RoundedCorners takes a radius in pixels and applies it after the center crop; a bitmap
        // cropped to 180 by 180 pixels or smaller comes out as a circle.
        loadWithOption(target, image, new RoundedCorners(90));
    }

    public static void loadWithOption(ImageView target, Object image, Transformation<Bitmap> mTransformation) {
        // Order matters: CenterCrop first fits the bitmap to the view, then the given
        // transformation works on the cropped result.
        load(target, image, new RequestOptions().transform(new CenterCrop(), mTransformation));
    }

    public static void load(ImageView target, Object image, RequestOptions option) {
        Glide.with(target)
                .load(image)
                .apply(option)
                .into(target);
    }


    public static void chosePhoto(Activity activity, int maxNum, int reqCode) {
    }

    public static void takePhoto() {
    }

}
