/*
 * Runs the SMS code step of phone login. It copies the area code and phone number from
 * LoginByPhoneActivity's static fields and starts a 60-second resend countdown. When the code box
 * is full, it routes the code by LOGINTYPE. Type "4" calls getWxBindMobile with WXTOKEN, type "3"
 * hands the code to SetPwdActivity, and any other type calls getLogin. The presenter answers
 * through setSms, setLogin or setPassword. A wrong code arrives as an EventBus message, which this
 * screen only receives between onResume and onPause.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jkb.vcedittext.VerificationAction;
import com.jkb.vcedittext.VerificationCodeEditText;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountBean;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.base.BaseConfig;
import com.selviro.gcs_hotel_user.bean.EventMessage;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.contract.ICheckCodeContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.CheckCodePresenter;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckCodeActivity extends BaseActivity<CheckCodePresenter> implements ICheckCodeContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.macode)
    TextView macode;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.checkcode)
    VerificationCodeEditText checkcode;
    @BindView(R.id.hint_error)
    TextView hintError;
    @BindView(R.id.getagain)
    TextView getagain;
    @BindView(R.id.hint)
    TextView hint;

    /**
     * Copied once in init and used for every presenter call, so later changes to the
     * LoginByPhoneActivity statics do not reach this screen.
     */
    String phoneNum,maCode;
    TimeCount time;

    /**
     * Static, so the token stored in setPassword stays reachable after this activity finishes.
     */
    public static String SETPASSWORDTOKEN;
    @Override
    protected CheckCodePresenter createPresenter() {
        return new CheckCodePresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_checkcode;
    }


    @Override
    protected void init() {
        ActivityCollectorUtils.addActivity(this);
         phoneNum = LoginByPhoneActivity.PHONENUM;
         maCode=LoginByPhoneActivity.MACODE;
        // 60000 ms in total with a tick every 1000 ms, so the resend label counts down from about
        // 60 in whole seconds.
        time = new TimeCount(60000, 1000);
        LogUtils.e("macode ="+maCode+",phoneNum = "+phoneNum);
        macode.setText(LoginByPhoneActivity.MACODE);
        phone.setText(LoginByPhoneActivity.PHONENUM);
        initListener();
        // Only starts the countdown and shows the hint; no SMS is requested here, and only the
        // resend tap calls getSms.
        SendCodeFirst();
    }

    private void initListener() {
        CheckCodeListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause. A CHECKCODEERROR posted while the screen is
        // paused is not delivered here.
        EventBus.getDefault().register(this);
        LogUtils.e("10007 注册了监听");
    }

    private void CheckCodeListener() {
        // 输入框的监听
        checkcode.setOnVerificationCodeChangedListener(new VerificationAction.OnVerificationCodeChangedListener() {
            @Override
            public void onVerCodeChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void onInputCompleted(CharSequence s) {
                // Runs once every code cell is filled. Hiding the error first clears an earlier
                // wrong-code hint before the new attempt.
                hintError.setVisibility(View.GONE);
                // LOGINTYPE is read at completion time rather than copied in init, so it must
                // still hold the value set before this screen opened.
                if(LoginByPhoneActivity.LOGINTYPE.equals("4")){
                    mPresenter.getWxBindMobile(maCode,phoneNum,checkcode.getText().toString(),LoginByPhoneActivity.WXTOKEN);
                }
                else if(LoginByPhoneActivity.LOGINTYPE.equals("3")){
                    // Type "3" checks nothing here: the typed code goes to SetPwdActivity, and
                    // this screen is not finished.
                    showActivity(SetPwdActivity.class, checkcode.getText().toString());
                }
                else{
                mPresenter.getLogin(maCode,phoneNum,checkcode.getText().toString());
                }
            }
        });
    }

    public void SendCodeFirst() {
        time.start();
        hint.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.getagain)
    public void onViewClicked() {
        // Greys the label at once; onFinish switches it back to tv_blue.
        getagain.setTextColor(getResources().getColor(R.color.word3));
        mPresenter.getSms(maCode,phoneNum,LoginByPhoneActivity.LOGINTYPE);
        // Starts a fresh 60-second countdown. While it runs, onTick keeps the label disabled.
        time.start();
    }
    public void CheckCodeError(){
        hintError.setVisibility(View.VISIBLE);
    }
//    计时器
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        /**
         * When the countdown ends, the label shows the resend text in blue.
         */
        @Override
        public void onFinish() {// 计时完毕时触发
            getagain.setText(getResources().getString(R.string.getsmsagain));
            getagain.setTextColor(getResources().getColor(R.color.tv_blue));
            // The label is re-enabled only when the shown phone text is numeric. Otherwise it
            // turns blue but stays disabled.
            if(StringUtil.isNumeric(phone.getText().toString())) {
                getagain.setEnabled(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            getagain.setEnabled(false);
            // Integer division drops the remainder, so 45900 ms left shows 45 followed by the
            // secondremain text.
            getagain.setText(millisUntilFinished / 1000 + getResources().getString(R.string.secondremain));
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMessage message) {
        // Only CHECKCODEERROR changes the screen; "10006" and all other messages are ignored.
        switch (message.message){
            case "10006":
                break;

            case BaseConfig.CHECKCODEERROR:
                CheckCodeError();
                break;

            default:
                break;
        }
    }
    @Override
    public void setSms() {
        showToast(R.string.send_success_text);
    }

    @Override
    public void setLogin(UserInformationDto bean) {
        // Only the token is set on the new account bean before it is passed to update.
        UserAccountBean userAccountBean = new UserAccountBean();
        userAccountBean.setToken(bean.getToken());
        UserAccountManager.getInstance().update(userAccountBean);
        hideInputKeyboard(checkcode);
        // Keeps the returned user id in a static field of LoginByPhoneActivity before moving to
        // MainActivity.
        LoginByPhoneActivity.USERID = bean.getId();
        showActivity(MainActivity.class);
        finish();
    }
    @Override
    public void setPassword( String token ) {
        LogUtils.e("token拿到了");
        // Stored before PasswordActivity starts, and this screen is finished afterwards.
        SETPASSWORDTOKEN = token;
        showActivity(PasswordActivity.class);
        finish();
    }
    protected void hideInputKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * 分发事件
     *
     * @param context
     */
    public static void postEvent(Context context) {
        // A null context returns without posting; otherwise the context is not used. The posted
        // CHECKCODEERROR reaches onEventMainThread only while this screen is registered.
        if (context == null) {
            return;
        }
        EventMessage event = new EventMessage(BaseConfig.CHECKCODEERROR);
        EventBus.getDefault().post(event);
    }
  @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
        LogUtils.e("10007 注销了监听");
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
      // Only type "3" is reset to "0" when this screen is destroyed; other types keep their value.
      if(LoginByPhoneActivity.LOGINTYPE.equals("3"))
          LoginByPhoneActivity.LOGINTYPE="0";
        // Cancelling stops onTick and onFinish from touching this screen's views after it is
        // destroyed.
        if (time!=null) {
            time.cancel();
        }
    }

}
