/*
 * Lets the signed-in user bind an email address. The user first requests a verification code, then
 * submits the address with that code through the presenter. init fills in the title and the
 * current address from the cached user. It also keeps the submit button enabled only while the
 * email is well-formed and a code is typed. After a successful send, a 60-second countdown runs on
 * the send label. After a successful bind, the new address is written into the cached user and the
 * screen closes a second later. The countdown is shared by these callbacks and cancelled in
 * onDestroy.
 */
package com.selviro.gcs_hotel_user.ui.mine.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.mine.contract.IBindEmailContract;
import com.selviro.gcs_hotel_user.ui.mine.presenter.BindEmailPresent;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class BindEmailActivity extends BaseActivity<BindEmailPresent> implements IBindEmailContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.tv_bandle_email)
    TextView tv_bandle_email;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.sms)
    EditText sms;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.login)
    Button login;

    /**
     * Created once in init and reused for every countdown; getSmsSuccess starts it and onDestroy
     * cancels it.
     */
    private TimeCount time;


    @Override
    protected BindEmailPresent createPresenter() {
        return new BindEmailPresent(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bind_emailadress;
    }

    @Override
    protected void init() {
        title.setTitle(R.string.bandle_email_text);
        // 60000 ms in total with a tick every 1000 ms, so the send label counts down from about 59
        // seconds.
        time = new TimeCount(60000, 1000);
        //当前绑定邮箱
        tv_bandle_email.setText(String.format(getString(R.string.curret_bandle_email_text),
                StringUtil.nullTrans(UserAccountManager.getInstance().getUser().getEmail())));
        TextUtil.setTextChanged(new TextUtil.TextChange() {
            @Override
            public void textChange(TextView view, String s) {
                if (StringUtil.isEmail(email.getText().toString().trim()) && !StringUtil.isNull(sms.getText().toString().trim())) {
                    login.setEnabled(true);
                } else {
                    login.setEnabled(false);
                }
            }
        }, email, sms);

    }

    @Override
    public void getSmsSuccess() {
        // The countdown starts only after the presenter reports the code as sent, not on the click
        // itself.
        time.start();
        showToast(R.string.send_success_text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views after destruction; the null check
        // covers destruction before init assigned the timer.
        if (time != null) {
            time.cancel();
        }
    }

    @Override
    public void bindSuccess() {
        // The cached user takes whatever the email field holds now, so other screens see the new
        // address without reloading it.
        UserAccountManager.getInstance().getUser().setEmail(email.getText().toString().trim());
        showToast(R.string.band_success_text);
        // Posting through the send view delays finish by 1000 ms so the success toast is seen
        // before the screen closes.
        send.postDelayed(this::finish, 1000);
    }

    @OnClick({R.id.login, R.id.send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login:
                // Validation is repeated even though the button is already enabled; the code is
                // only checked for emptiness and is sent untrimmed, while the email is trimmed.
                if (!StringUtil.isEmail(email.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.correctemailplz));
                } else if (sms.getText().toString().isEmpty()) {
                    showToast(getResources().getString(R.string.smsms_please));
                } else {
                    mPresenter.bind(email.getText().toString().trim(), sms.getText().toString());
                }
                break;
            case R.id.send:
                if (!StringUtil.isEmail(email.getText().toString().trim())) {
                    showToast(getResources().getString(R.string.correctemailplz));
                } else {
                    // A code is requested only for a well-formed trimmed address; otherwise only
                    // the prompt is shown.
                    mPresenter.getSms(email.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inner class so its callbacks can reach the send and email views of the enclosing activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The highlight colour is applied only while the email is valid, but the label is made
            // unclickable on every tick either way.
            if (StringUtil.isEmail(email.getText().toString()))
                send.setTextColor(Color.parseColor("#04b3f5"));
            send.setClickable(false);
            // Shows whole seconds left, e.g. 42,700 ms gives "42" followed by the
            // remaining-seconds text.
            send.setText(millisUntilFinished / 1000 + getResources().getString(R.string.secondremain));

        }

        @Override
        public void onFinish() {
            send.setText(R.string.again_get_code_text);
            // Send becomes clickable again; a click with an invalid email only shows the prompt.
            // The colour comes back only if the current email is valid.
            send.setClickable(true);
            if (StringUtil.isEmail(email.getText().toString())) {
                send.setTextColor(Color.parseColor("#04b3f5"));
            }
        }
    }
}
