/*
 * Password recovery by phone number. A text watcher enables the submit button only while the
 * trimmed input passes StringUtil.isMobile. A click checks the number again, packs it into an
 * SmsBean with type 0 and opens RevisePwdActivity, or shows a toast when the number is rejected.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseFragment;
import com.selviro.gcs_hotel_user.ui.login.contract.IForgetPwdByPhoneContract;
import com.selviro.gcs_hotel_user.ui.login.model.SmsBean;
import com.selviro.gcs_hotel_user.ui.login.presenter.ForgetPwdByPhonePresenter;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;

public class ForgetPwdByPhoneFragment extends BaseFragment<ForgetPwdByPhonePresenter> implements IForgetPwdByPhoneContract.View {


    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.login)
    Button login;

    @Override
    protected ForgetPwdByPhonePresenter createPresenter() {


        return new ForgetPwdByPhonePresenter(this);

    }

    @Override
    protected int getLayoutId() {

        return R.layout.fragment_forget_pwd_phone;

    }

    @Override
    protected void initData() {

        // Stops the button from forcing its label into capitals.
        login.setAllCaps(false);

        TextUtil.setTextChanged(new TextUtil.TextChange() {

            @Override
            public void textChange(TextView v, String s) {

                // Runs after each edit of phone; an empty or partial number disables the button
                // again.
                if (StringUtil.isMobile(phone.getText().toString().trim())) {


                    login.setEnabled(true);

                } else {

                    login.setEnabled(false);

                }

            }

        }, phone);

    }

    @OnClick(R.id.login)
    public void onViewClicked() {


        if (StringUtil.isMobile(phone.getText().toString())) {

            // Uses 0 where the email fragment uses 1; the number is passed as typed, without
            // trimming.
            SmsBean smsBean = new SmsBean(phone.getText().toString(), 0);

            mContext.showActivity(RevisePwdActivity.class, smsBean);

        } else {

            // Resolves the string before showing it, whereas the email screen hands showToast the
            // resource id.
            showToast(getResources().getString(R.string.correctphoneplz));

        }

    }


}
