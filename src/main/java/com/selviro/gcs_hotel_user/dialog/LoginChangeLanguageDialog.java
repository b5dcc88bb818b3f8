/*
 * Shows the language picker on the login screen: tapping Chinese, English or Arabic calls the
 * matching change method on the LoginActivity that built the dialog and then closes the dialog,
 * while cancel only closes it. The views and click routing are bound by the generated ViewBinding
 * class.
 */
package com.selviro.gcs_hotel_user.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dialog.BaseDialog;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;

/**
 * Must be built with a LoginActivity: each language choice casts context to it and throws
 * ClassCastException otherwise.
 */
public class LoginChangeLanguageDialog extends BaseDialog {
    @BindView(R.id.chinese)
    TextView chinese;
    @BindView(R.id.english)
    TextView english;
    @BindView(R.id.arabia)
    TextView arabia;
    @BindView(R.id.cancel)
    TextView cancel;

    public LoginChangeLanguageDialog(Activity context) {
        super(context);
    }


    @Override
    protected int setLayoutId() {
        // Same layout as ChangeLanguageDialog; only the activity type cast to differs.
        return R.layout.dialog_changelanguage;
    }

    /**
     * Every branch dismisses, but the change call runs first, so if it throws the dialog stays
     * open.
     */
    @OnClick({R.id.chinese, R.id.english, R.id.arabia, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chinese:
                ((LoginActivity)context).changeCH();
                dismiss();
                break;
            case R.id.english:
                ((LoginActivity)context).changeEN();
                dismiss();
                break;
            case R.id.arabia:
                ((LoginActivity)context).changeAR();
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }
}
