package com.selviro.gcs_hotel_user.ui.home.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.util.FileUtil;
import com.selviro.gcs_hotel_user.util.LanguageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 裁剪头像: shows the centre square of the image whose Uri is the intent's data. "sure" saves that
 * square as a JPEG under the cache dir and returns its file Uri as the result's data; "cancel",
 * Back or an image that can't be read end the screen with RESULT_CANCELED.
 */
public class ClipImageActivity extends Activity {
    private Bitmap clip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageUtil.setDefaultLanguage(this);
        setContentView(R.layout.activity_clip_image);
        Bitmap source = null;
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            source = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (source == null) {
            finish();
            return;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        clip = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        ((ImageView) findViewById(R.id.image)).setImageBitmap(clip);
        findViewById(R.id.cancel).setOnClickListener(v -> finish());
        findViewById(R.id.sure).setOnClickListener(v -> save());
    }

    private void save() {
        File file = new File(FileUtil.checkDirPath(getCacheDir().getPath() + "/clip/"), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            clip.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
