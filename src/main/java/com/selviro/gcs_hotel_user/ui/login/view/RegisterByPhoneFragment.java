/*
 * Phone-number registration screen: the user types a phone number, an SMS code and a password,
 * asks for the code, and then submits all three through the presenter. One text-change callback,
 * shared by the three fields, turns the code button and the register button on or off. A 60-second
 * CountDownTimer starts when a code is requested, and it blocks the code button while showing the
 * seconds left. The presenter answers through setSms and setRegister. After a successful
 * registration the screen opens LoginActivity and finishes the host activity half a second later.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseFragment;
import com.selviro.gcs_hotel_user.helper.ToastHelper;
import com.selviro.gcs_hotel_user.ui.login.contract.IRegisterByPhoneContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.RegisterByPhonePresenter;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;

public class RegisterByPhoneFragment extends BaseFragment<RegisterByPhonePresenter> implements IRegisterByPhoneContract.View {


    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.check)
    EditText check;
    @BindView(R.id.get_check)
    TextView getCheck;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.reg)
    Button reg;
    @BindView(R.id.agreement)
    TextView agreement;
    /**
     * Created in initData, so it stays null if the fragment is destroyed before that runs;
     * onDestroy checks for this.
     */
    private TimeCount time;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registerbyphone;
    }

    @Override
    protected RegisterByPhonePresenter createPresenter() {
        return new RegisterByPhonePresenter(this);
    }

    @Override
    protected void initData() {
        reg.setAllCaps(false);
        initListener();
        // 60000 ms in total with a tick every 1000 ms gives about 60 onTick calls, each showing
        // the whole seconds left.
        time = new TimeCount(60000, 1000);
    }
    /**
     * A non-static inner class, so the ticks can reach the fragment's views and resources
     * directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (StringUtil.isNumeric(phone.getText().toString())) {
                getCheck.setTextColor(Color.parseColor("#04b3f5"));
            }
            // Set on every tick, so taps on the code button do nothing while the countdown is
            // running, even while the text listener keeps it enabled.
            getCheck.setClickable(false);
            // Integer division drops the fraction: 59999 ms left shows as 59 followed by the
            // secondremain text.
            getCheck.setText(millisUntilFinished / 1000 + getResources().getString(R.string.secondremain));
        }

        @Override
        public void onFinish() {//计时完毕时触发
            getCheck.setText(getResources().getString(R.string.getsmsagain));
            // Clickability comes back in any case; the text-change listener enables the button
            // once the number is numeric. The colour comes back only for a numeric number.
            getCheck.setClickable(true);
            if (StringUtil.isNumeric(phone.getText().toString())) {
                getCheck.setTextColor(Color.parseColor("#04b3f5"));
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (time != null){
            // Stops further onTick/onFinish calls, which would otherwise touch views after the
            // fragment is gone.
            time.cancel();
        }
    }

    protected void initListener() {
        //设置编辑框的新内容监听
        TextUtil.setTextChanged(new TextUtil.TextChange() {
            @Override
            public void textChange(TextView textView, String s) {
                if (StringUtil.isNumeric(phone.getText().toString())) {
                    getCheck.setTextColor(Color.parseColor("#04b3f5"));
                    // Enabling is separate from the clickable flag the timer sets, so the button
                    // can be enabled here and still ignore taps during a countdown.
                    getCheck.setEnabled(true);
                    if (check.getText().toString().length() == 6){
                        // Register is enabled only for a numeric phone, a code of exactly 6
                        // characters, and a password of 6 to 16 characters.
                        if (password.getText().toString().length() < 6 || password.getText().toString().length() > 16) {
                            reg.setEnabled(false);
                        }else {
                            reg.setEnabled(true);
                        }
                    }else {
                        reg.setEnabled(false);
                    }
                } else {
                    // For a non-numeric number only the code button is greyed and disabled; this
                    // branch leaves the register button's state as it was.
                    getCheck.setTextColor(Color.parseColor("#666666"));
                    getCheck.setEnabled(false);
                }
            }
        },phone,check,password);

    }



    @Override
    public void setRegister() {
        ToastHelper.show(R.string.register_success);
        // The delay is posted on the check view and gives the success toast 500 ms before the
        // login screen opens; finishing mContext removes the registration screen from the back
        // stack.
        check.postDelayed(() -> {
                    startActivity(new Intent(getActivity(),LoginActivity.class));
                    mContext.finish();
                },
                500);

    }

    @Override
    public void setSms() {
        Toast.makeText(getActivity(), getResources().getString(R.string.sended_sms), Toast.LENGTH_SHORT).show();
    }

    /**
     * The password field is listed too, so tapping it re-runs the same code-length and
     * password-length checks as the text listener.
     */
    @OnClick({R.id.agreement, R.id.get_check, R.id.password, R.id.reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement:
                startActivity(new Intent(getContext(),AgreementActivity.class));
                break;
            case R.id.get_check:
                // Trimmed text is used for the empty and numeric checks, but the untrimmed text is
                // what gets sent.
                if (TextUtils.isEmpty(phone.getText().toString().trim()) || !StringUtil.isNumeric(phone.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.correctphoneplz));
                } else {
                    mPresenter.getSms("1", "+86", phone.getText().toString());
                    // The countdown starts as soon as the request is issued, without waiting for
                    // setSms.
                    time.start();
                }
                break;
            case R.id.password:
                if (check.getText().toString().length() == 6){
                    if (password.getText().toString().length() < 6 || password.getText().toString().length() > 16) {
                        reg.setEnabled(false);
                    } else {
                        reg.setEnabled(true);
                    }
                }else {
                    reg.setEnabled(false);
                }
                break;
            // The checks run in order and stop at the first failure: a phone number with a
            // 5-character code shows the SMS toast, and the password is not checked.
            case R.id.reg:
                if (phone.getText().toString().equals("") || phone == null) {
                    showToast(getResources().getString(R.string.correctemailplz));
                } else if (check.getText().toString().length() != 6) {
                    showToast(getResources().getString(R.string.correctsmsplz));
                } else if (password.getText().toString().length() < 6 || password.getText().toString().length() > 16) {
                    showToast(getResources().getString(R.string.correctformpwdplz));
                } else {
                    // The argument order is phone, password, code, which differs from the order of
                    // the fields on screen.
                    mPresenter.registerByPhone(phone.getText().toString(), password.getText().toString(), check.getText().toString());
                }
                break;
        }
    }
}
