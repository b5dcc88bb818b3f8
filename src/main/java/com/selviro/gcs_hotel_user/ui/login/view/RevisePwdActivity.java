/*
 * First step of resetting a password. The screen shows the phone number and area code held in
 * static fields of LoginByPhoneActivity, and lets the user request an SMS code through the
 * presenter. The typed code is then handed to SetPwdActivity. A text-change callback on the code
 * field enables Next only when StringUtil.isNull rejects the trimmed text. The presenter's
 * sendSucess callback starts a 60-second countdown that blocks the send button. The activity
 * registers itself with ActivityCollectorUtils so that the later step can close the whole flow.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.login.contract.IRevisePwdContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.RevisePwdPresent;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class RevisePwdActivity extends BaseActivity<RevisePwdPresent> implements IRevisePwdContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.receive)
    TextView receive;
    @BindView(R.id.sms)
    EditText sms;
    @BindView(R.id.send)
    TextView send;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.macode)
    TextView macode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_revise_pwd;
    }

    @Override
    protected RevisePwdPresent createPresenter() {
        return new RevisePwdPresent(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.reset_pswd_text);
        next.setAllCaps(false);
        // Registered so that ActivityCollectorUtils.finishAll in SetPwdActivity.resetSuccess also
        // closes this screen.
        ActivityCollectorUtils.addActivity(this);
        TextUtil.setTextChanged(new TextUtil.TextChange() {
            @Override
            public void textChange(TextView textView, String s) {
                if (StringUtil.isNull(sms.getText().toString().trim())) {
                    next.setEnabled(false);
                }else {
                    next.setEnabled(true);
                }
            }
        },sms);
        // Created here but started only from sendSucess, so the countdown waits for the presenter
        // to report that the code was sent.
        timeCount = new TimeCount(60000, 1000);
        //显示手机号
        receive.setText(LoginByPhoneActivity.PHONENUM);
        //显示区号
        macode.setText(LoginByPhoneActivity.MACODE);
    }

    @OnClick({R.id.send, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send:
                // The area code and number come from the static fields shown above, so they must
                // have been set before this screen opens.
                mPresenter.sendSms(LoginByPhoneActivity.MACODE, LoginByPhoneActivity.PHONENUM, "3");
                break;
            case R.id.next:
                // This check is untrimmed, so text made only of spaces counts as a code here.
                if (!sms.getText().toString().isEmpty()) {
                    // SetPwdActivity reads the code from an extra named value.
                    showActivity(SetPwdActivity.class, sms.getText().toString());
                }else {
                    showToast(getResources().getString(R.string.smsempty));
                }
                break;
        }
    }

    @Override
    public void sendSucess() {
        showToast(getResources().getString(R.string.sendsucceed));
        timeCount.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind(this) looks up views in the activity's window, so the layout must
        // already be inflated when it runs.
        ButterKnife.bind(this);
    }

    /**
     * Declared after the methods that use it; it stays null until init runs, which is why
     * onDestroy checks it.
     */
    private TimeCount timeCount;
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (StringUtil.isEmail(sms.getText().toString())) {
                send.setTextColor(Color.parseColor("#04b3f5"));
            }
            send.setClickable(false);
            // Whole seconds by integer division, so 42500 ms left shows as 42.
            send.setText(millisUntilFinished / 1000 + getResources().getString(R.string.secondremain));
        }

        @Override
        public void onFinish() {//计时完毕时触发
            send.setText(getResources().getString(R.string.getsmsagain));
            // The button becomes clickable again unconditionally when the countdown ends.
            send.setClickable(true);
            // The colour is restored here in every case, while in onTick it depends on the code
            // field's text.
            send.setTextColor(Color.parseColor("#04b3f5"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timeCount != null){
            timeCount.cancel();
        }
    }
}
