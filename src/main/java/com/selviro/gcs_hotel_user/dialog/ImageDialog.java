/*
 * Shows a single bitmap in a dialog. The bitmap passed to the constructor is kept in a field and
 * placed on the bound image view during onCreate.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;

public class ImageDialog extends BaseDialog {


    public ImageDialog(Activity context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_image;
    }

    @BindView(R.id.image)
    ImageView image;
    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, since image is used here. A null bitmap leaves the view
        // empty.
        image.setImageBitmap(bitmap);
    }
}
