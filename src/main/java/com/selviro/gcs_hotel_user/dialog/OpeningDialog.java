/*
 * A progress dialog with a spinner and a text line. setContent changes the text only while the
 * dialog is visible.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;

public class OpeningDialog extends BaseDialog {

    @BindView(R.id.loading_pb)
    ProgressBar loadingPb;
    @BindView(R.id.progress_text)
    TextView progressText;

    public OpeningDialog(Activity context) {
        super(context);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_opening;
    }

    @Override
    protected void init() {
        super.init();

    }

    public void setContent(String text) {
        // Calls made while the dialog is hidden are dropped rather than kept, so text set before
        // show() is lost.
        if (isShowing()) {
            progressText.setText(text);

        }
    }
}
