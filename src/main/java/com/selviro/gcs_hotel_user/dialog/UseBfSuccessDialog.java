/*
 * A confirmation dialog that shows a formatted success message and a confirm view that closes it.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_user.helper.ResHelper;

public class UseBfSuccessDialog extends BaseDialog {


    @BindView(R.id.successText)
    TextView successText;
    @BindView(R.id.confirm)
    TextView confirm;

    public UseBfSuccessDialog(Activity context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_usebfsuccess;
    }


    @OnClick(R.id.confirm)
    public void onViewClicked(View view) {
        // Only confirm is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.confirm:
                dismiss();
                break;
        }
    }

    /**
     * The id is substituted into the string resource number_useBfSuccess_text by String.format.
     * successText must already be bound, so call this after the dialog is created.
     */
    public void setSuccessText(String id) {
        successText.setText(String.format(ResHelper.getString(R.string.number_useBfSuccess_text),id));
    }
}
