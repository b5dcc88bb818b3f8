/*
 * Email registration page: the user enters an email, requests a code, enters the 6-character code
 * and a password of 6 to 16 characters, then submits. A text watcher on all three fields enables
 * the code button whenever the email passes StringUtil.isEmail, and enables the register button
 * only when the code and password lengths also fit. Requesting a code calls the presenter and
 * starts a 60-second countdown that keeps the code button disabled. After registration succeeds,
 * LoginActivity opens one second later and the host activity finishes.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseFragment;
import com.selviro.gcs_hotel_user.ui.login.contract.IRegisterByEmailContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.RegisterByEmailPresenter;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;

public class RegisterByEmailFragment extends BaseFragment<RegisterByEmailPresenter> implements IRegisterByEmailContract.View {


    @BindView(R.id.email)
    EditText email;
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
     * Created in initData and started on each code request; onDestroy cancels it so the ticks stop
     * touching views.
     */
    private TimeCount time;
    String contentPwd;
    String contentSms;
    int lengthPwd;
    int lengthSms;

    @Override
    protected RegisterByEmailPresenter createPresenter() {
        return new RegisterByEmailPresenter(this);
    }

    @Override
    protected void initData() {
        reg.setAllCaps(false);
        initListener();
        // Runs for 60000 ms with a tick every 1000 ms, so the button label shows the remaining
        // whole seconds.
        time = new TimeCount(60000, 1000);
    }

    protected void initListener() {
        TextUtil.TextChange textChange = new TextUtil.TextChange() {
            @Override
            public void textChange(TextView textView, String content) {
                if (StringUtil.isEmail(email.getText().toString())) {
                    getCheck.setEnabled(true);
                    // Register stays disabled unless the code is exactly 6 characters and the
                    // password is 6 to 16 characters; for example, code "12345" or password "abc"
                    // keeps it off.
                    if (!(check.getText().toString().length() == 6)|| password.getText().toString().length()<6|| password.getText().toString().length()>16 ) {
                        reg.setEnabled(false);
                    } else {
                        reg.setEnabled(true);
                    }
                } else {
                    reg.setEnabled(false);
                    getCheck.setEnabled(false);

                }
            }
        };
        TextUtil.setTextChanged(textChange, email, check, password);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registerbyemail;
    }

    @Override
    public void setRegister() {
        showToast(R.string.register_success);
        // Posting through a view delays navigation by 1000 ms so the success toast shows before
        // LoginActivity starts and the host activity finishes.
        check.postDelayed(() -> {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            mContext.finish();
        }, 1000);
    }

    @Override
    public void setSms() {
        Toast.makeText(getActivity(), getResources().getString(R.string.sended_sms), Toast.LENGTH_SHORT).show();
    }

    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCheck.setEnabled(false);
            // Integer division turns, for example, 42500 ms into 42, followed by the
            // remaining-seconds text.
            getCheck.setText(millisUntilFinished / 1000 + getResources().getString(R.string.secondremain));
        }

        @Override
        public void onFinish() {
            getCheck.setText(getResources().getString(R.string.getsmsagain));
            // The button is enabled again only if the email field still holds a valid address when
            // the countdown ends.
            if (StringUtil.isEmail(email.getText().toString())) {
                getCheck.setEnabled(true);
                getCheck.setTextColor(Color.parseColor("#04b3f5"));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (time != null) time.cancel();
    }

    @OnClick({R.id.get_check, R.id.password, R.id.reg, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_check:
                // Only an empty email is rejected here. Any other text is sent to the presenter
                // with the fixed argument "2", and the countdown starts at once without waiting
                // for a reply.
                if (email.getText().toString().equals("")) {
                    showToast(getResources().getString(R.string.correctemailplz));
                    return;
                } else {
                    mPresenter.getSms(email.getText().toString(), "2");
                    time.start();
                }
                break;
            case R.id.password:
                // A tap on the password field rechecks the same length rules that the text watcher
                // uses.
                if (check.getText().toString().length() == 6 && password.getText().toString().length() >= 6 && password.getText().toString().length() <= 16) {
                    reg.setEnabled(true);
                } else {
                    reg.setEnabled(false);
                }
                break;
            case R.id.reg:
                // Checks run in the order email, code length, password length, so only the hint
                // for the first failing field appears.
                if (email.getText().toString().equals("") || email.getText() == null) {
                    showToast(getResources().getString(R.string.correctemailplz));
                } else if (check.getText().toString().length() != 6) {
                    showToast(getResources().getString(R.string.correctsmsplz));
                } else if (password.getText().toString().length() >= 6 && password.getText().toString().length() <= 16) {
                    mPresenter.registerByEmail(email.getText().toString(), password.getText().toString(), check.getText().toString());
                } else {
                    showToast(getResources().getString(R.string.correctformpwdplz));
                }
                break;
            case R.id.agreement:
                startActivity(new Intent(getContext(), AgreementActivity.class));
            break;
            default:
                break;
        }
    }
}
