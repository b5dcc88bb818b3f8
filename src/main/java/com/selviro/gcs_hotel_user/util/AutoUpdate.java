package com.selviro.gcs_hotel_user.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;

/**
 * Offers the newer version: its name and notes, and "sure" opens its download address.
 * A forced update can't be put off.
 */
public class AutoUpdate {
    public AutoUpdate(Activity activity, boolean force, VersionDTO dto) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(dto.getVersionName())
                .setMessage(dto.getRemarks())
                .setCancelable(!force)
                .setPositiveButton(R.string.sure, (dialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dto.getUrl()))));
        if (!force) {
            builder.setNegativeButton(R.string.cancel, null);
        }
        builder.show();
    }
}
