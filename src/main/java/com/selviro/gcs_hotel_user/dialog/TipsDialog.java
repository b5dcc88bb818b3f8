/*
 * A one-button message dialog. The text given to the constructor goes into the content view during
 * init, and the sure view closes the dialog.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;

public class TipsDialog extends BaseDialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.sure)
    TextView sure;
    String content;

    public TipsDialog(Activity context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.dialog_tips;
    }

    @Override
    protected void init() {
        super.init();
        // Only the content is set here; the title keeps its layout text.
        mContent.setText(content);
    }

    @OnClick(R.id.sure)
    public void onViewClicked() {
        dismiss();
    }
}
