/*
 * Password recovery by email. A text watcher keeps the submit button enabled only while the
 * trimmed field passes StringUtil.isEmail. A click checks the address again, wraps it in an
 * SmsBean and opens RevisePwdActivity with it. If the address fails the check, the click shows a
 * toast instead.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseFragment;
import com.selviro.gcs_hotel_user.ui.login.contract.IForgetPwdByEmailContract;
import com.selviro.gcs_hotel_user.ui.login.model.SmsBean;
import com.selviro.gcs_hotel_user.ui.login.presenter.ForgetPwdByEmailPresenter;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;

public class ForgetPwdByEmailFragment extends BaseFragment<ForgetPwdByEmailPresenter> implements IForgetPwdByEmailContract.View {


    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.login)
    Button login;

    @Override
    protected ForgetPwdByEmailPresenter createPresenter() {

        return new ForgetPwdByEmailPresenter(this);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_forget_pwd_email;
    }

    @Override
    protected void initData() {

        // Keeps the button label as written in the layout instead of upper-casing it.
        login.setAllCaps(false);
        TextUtil.setTextChanged(new TextUtil.TextChange() {

            @Override
            public void textChange(TextView v, String s) {

                // Runs again on every edit, so pasting or deleting text toggles the button at
                // once; an empty field fails the check and disables it.
                if (StringUtil.isEmail(email.getText().toString().trim())) {


                    login.setEnabled(true);

                } else {

                    login.setEnabled(false);

                }

            }

        }, email);


    }

    @OnClick(R.id.login)
    public void onViewClicked() {

        if (StringUtil.isEmail(email.getText().toString())) {

            // The second argument is 1 here and 0 in the phone fragment; that is the only
            // difference between the beans the two screens pass on.
            SmsBean smsBean = new SmsBean(email.getText().toString(), 1);

            mContext.showActivity(RevisePwdActivity.class, smsBean);

        } else {

            showToast(R.string.please_input_correct_email_text);

        }


    }

}
