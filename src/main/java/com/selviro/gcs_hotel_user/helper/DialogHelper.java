/*
 * Shows and dismisses one loading dialog kept on a lazily created shared instance.
 * createLoadingDialog builds the dialog on first use with the given context and shows it.
 * dismissLoadingDialog hides it and clears the reference, so the next create call builds a fresh
 * dialog, possibly with a different context.
 */
package com.selviro.gcs_hotel_user.helper;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.selviro.gcs_hotel_user.R;

public class DialogHelper {
    Dialog loadingDialog;
    private static DialogHelper helper = null;

    public void createLoadingDialog(Context context) {
        // The layout is inflated on every call but is only used when a new dialog is built.
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        if (loadingDialog == null) {
            // The dialog keeps the context it was first built with until dismissLoadingDialog
            // clears it.
            loadingDialog = new Dialog(context, R.style.SelfDialog);
            loadingDialog.setCancelable(true);
            loadingDialog.setCanceledOnTouchOutside(false);

            loadingDialog.setContentView(v,
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT));
        }

        loadingDialog.show();
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Despite the name, this returns the same helper on every call after the first.
     */
    public static DialogHelper getNewInstence() {
        if (helper == null) {
            helper = new DialogHelper();
        }
        return helper;
    }
}
