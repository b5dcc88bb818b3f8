/*
 * Shows a progress message in a plain Dialog. The constructor sets the layout at once, and
 * show(String) updates the text and then displays the dialog when the activity allows it.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.net.param.StringUtils;

public class LoadingDialog extends Dialog {

    private TextView mProgressText;
    Context context;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    public LoadingDialog(Context context) {
        // The theme defaults to R.style.MyAlertDialog.
        this(context, R.style.MyAlertDialog);

    }

    private void init() {
        setContentView(R.layout.dialog_loading);
        mProgressText = findViewById(R.id.progress_text);
    }

    public void show(String msg) {
        StringUtils.isEmpty(msg);
        mProgressText.setText(msg);
        // Skips showing while the owning activity is finishing, though the text is still updated.
        // A call made while the dialog is already visible only changes the message.
        if (context != null && !((Activity) context).isFinishing()) {
            if (!isShowing())
                show();
        }
    }

}
