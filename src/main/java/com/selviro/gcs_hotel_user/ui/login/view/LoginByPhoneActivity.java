/*
 * Phone-number login screen: the user picks a dialing area, types a number and asks
 * LoginByPhonePresenter for an SMS code. Results come back through the view callbacks setMaCode,
 * setSms, setLogin and setSendCheckCodeWX. The area list is fetched on every onResume, and the
 * saved list position picks the shown entry. The typed number and area are written to SPHelper on
 * pause and read back on resume. A non-empty static WXCODE switches the screen into a bind-phone
 * mode once until it is destroyed, and the static fields carry the number, code and token on to
 * the next screens.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountBean;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.dialog.ChangeLanguageDialog;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.contract.ILoginByPhoneContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.model.NationCodePopBean;
import com.selviro.gcs_hotel_user.ui.login.presenter.LoginByPhonePresenter;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.util.LocaleUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.util.List;

/**
 * 登录
 */
public class LoginByPhoneActivity extends BaseActivity<LoginByPhonePresenter> implements ILoginByPhoneContract.View {


    @BindView(R.id.title)
    TitleBar title;

    @BindView(R.id.language)
    TextView language;
    @BindView(R.id.maname)
    TextView maname;
    @BindView(R.id.macode)
    TextView macode;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.use_account)
    TextView useAccount;
    @BindView(R.id.wechatlogin)
    ImageView wechatlogin;
    @BindView(R.id.agreement_login)
    TextView agreementLogin;


    @BindView(R.id.agreement_login1)
    TextView agreementLogin1;
    @BindView(R.id.mainlayout)
    LinearLayout mainlayout;

    private TimeCount time;

    private IWXAPI api;

    public String maName;

    List<NationCodePopBean> list;
    int listSearchFlag = 0;

    /**
     * Index into the area code list returned by getMaCode; onResume reads it from the "maPosition"
     * preference, which the area picker writes when a row is tapped.
     */
    public static int MAPOSITION = 0;

    /**
     * Area code and number the user submitted, copied here in setSms for CheckCodeActivity to
     * read; "+86" and empty until then.
     */
    public static String MACODE = "+86";
    public static String PHONENUM = "";

    /**
     * Token received in setSendCheckCodeWX after a WeChat login request.
     */
    public static String WXTOKEN = "";

    /**
     * WeChat authorization code; empty means no WeChat flow is running, and onDestroy empties it
     * again.
     */
    public static String WXCODE = "";

    /**
     * Id of the logged-in user, set in setLogin.
     */
    public static String USERID;

    /**
     * Passed to getSms as the login type. It is switched to "4" once a WeChat code has been
     * handled in onResume, and back to "0" when that screen is destroyed.
     */
    public static String LOGINTYPE = "0";

    /**
     * Set to 1 after the first WeChat login request, so later resumes do not send that request
     * again; reset when the screen is destroyed, so a later screen sends the next code.
     */
    public static int COUNTGETWXTOKEN = 0;


    @Override
    protected LoginByPhonePresenter createPresenter() {
        return new LoginByPhonePresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_loginbyphone;
    }

    @Override
    protected void init() {
        ActivityCollectorUtils.addActivity(this);


        requestPression();

        title.setTitle(R.string.login);
        title.gone();

        initListener();
        // 60 000 ms with a 1 000 ms interval gives one tick per second for a minute; onDestroy
        // cancels it.
        time = new TimeCount(60000, 1000);


        title.setRightBtnText(R.string.language);
        title.setRightBtnTextColor(Color.parseColor("#333333"));
        // Registered after initListener has set its own right callback on the same title bar.
        title.setRightCallback(v -> {
            new ChangeLanguageDialog(LoginByPhoneActivity.this).show();
        });

        switch (LanguageUtil.getLanguageSetting()) {
            case 0:
                agreementLogin.setVisibility(View.VISIBLE);
                agreementLogin1.setVisibility(View.GONE);
                break;
            default:
                agreementLogin.setVisibility(View.VISIBLE);
                agreementLogin1.setVisibility(View.GONE);
                break;
        }


    }


    @Override
    protected void onResume() {
        super.onResume();

        // Refills the field from the saved "phoneNum", or from PHONENUM when nothing was saved.
        LoadPhoneNum();

        // Picks up the position chosen in MaCodeActivity before the list request, because
        // setMaCode indexes the list with it.
        MAPOSITION = SPHelper.get("maPosition", 0);
        mPresenter.getMaCode();
        // Without a WeChat code the screen stays in plain phone login.
        if (WXCODE.equals("")) return;

        // 微信授权回来后，只请求一次登录并切换为绑定手机号
        if (COUNTGETWXTOKEN == 0){
            LogUtils.e("getwxtoken");
            mPresenter.getWxLogin(WXCODE);
            title.setTitle("绑定手机号");
            title.rightBtnGone();
            useAccount.setVisibility(View.GONE);
            // From here the login button's getSms calls send type "4" instead of "0".
            LOGINTYPE = "4";
            COUNTGETWXTOKEN = 1;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        // Saving here keeps the values while MaCodeActivity or CheckCodeActivity is on top; the
        // picker then writes "maName" and "maCode" again after this pause.
        SaveMaCode();
        SavePhoneNum();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing WXCODE keeps a later instance from taking the WeChat branch in onResume with a
        // stale code; the counter and the login type go back so it can log in afresh.
        CleanWXCache();

        if (time != null) {
            time.cancel();
        }
    }

    private void getCache() {
        // Reads the "account" key that setLogin writes after a successful login.
        String account = SPHelper.get("account", "");
        phone.setText(account);
    }

    private void initListener() {

        title.setRightCallback(v -> showActivity(LoginActivity.class));

        TextUtil.setTextChanged(new TextUtil.TextChange() {
            @Override
            public void textChange(TextView v, String msg) {
                // The button is enabled only for an all-digit entry of at least six characters
                // after trimming: "123456" enables it, while "12345" or "12a456" disables it.
                if (StringUtil.isNumeric(phone.getText().toString().trim())
                        && phone.getText().toString().trim().length() >= 6)
                    login.setEnabled(true);
                else
                    login.setEnabled(false);

            }
        }, phone);

    }

    /**
     * Static so it can be called without this activity's instance; a null context only logs and
     * returns, otherwise CheckCodeActivity is opened.
     */
    public static void need2regesiter(Context context) {

        if (context == null) {
            Log.e("10006", "无context");
            return;
        }
        com.selviro.gcs_hotel_user.util.LogUtils.e("10006 DEFError");
        showActivity(context, CheckCodeActivity.class);


    }

    @Override
    public void setLogin(UserInformationDto entity) {
        // Keeps the user id, stores the token through UserAccountManager, remembers the typed
        // number under "account", then opens MainActivity and finishes so Back does not return
        // here.
        USERID = entity.getId();

        UserAccountBean userAccountBean = new UserAccountBean();
        userAccountBean.setToken(entity.getToken());

        UserAccountManager.getInstance().update(userAccountBean);

        SPHelper.put("account", phone.getText().toString());
        showActivity(MainActivity.class);
        finish();
    }

    @Override
    public void setSms() {

        showToast(R.string.send_success_text);
        LogUtils.e("setSms :");


        // The statics carry the submitted area code and number to CheckCodeActivity, which is
        // opened next.
        MACODE = macode.getText().toString();
        PHONENUM = phone.getText().toString();
        SavePhoneNum();
        showActivity(CheckCodeActivity.class);

    }

    @Override
    public void setSendCheckCodeWX(String wxToken) {
        LogUtils.e("setwxtoken");
        LogUtils.e("setSendCheckCodeWX :" + wxToken);
        WXTOKEN = wxToken;

    }

    @Override
    public void setMaCode(MaCodeDto entity) {

        // MAPOSITION must be a valid index into the returned list; with an empty list or a
        // position past its end, get throws.
        maname.setText(entity.getList().get(MAPOSITION).getAreaName());
        macode.setText(entity.getList().get(MAPOSITION).getCode());
    }


    @OnClick({R.id.maname,
            R.id.macode,
            R.id.login,
            R.id.use_account,
            R.id.wechatlogin,
            R.id.agreement_login,
            R.id.agreement_login1,
            R.id.language
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agreement_login1:
            case R.id.agreement_login:
                showActivity(AgreementPrivacyActivity.class);
                break;
            case R.id.macode:
            case R.id.maname:
                SavePhoneNum();
                showActivity(MaCodeActivity.class);
                break;
            case R.id.login:
                // Only digits are checked here, since the text watcher already keeps the button
                // disabled below six characters; LOGINTYPE is "0" normally and "4" after a WeChat
                // code.
                if (StringUtil.isNumeric(phone.getText().toString().trim())) {

                    com.selviro.gcs_hotel_user.util.LogUtils.e("区号 ：" + macode.getText().toString());
                    mPresenter.getSms(macode.getText().toString(), phone.getText().toString().trim(), LOGINTYPE);
                    SavePhoneNum();

                } else {
                    toast(R.string.please_input_correct_phone_text);
                    return;
                }

                break;
            case R.id.use_account:
                // Finishing lets the account login screen replace this one.
                showActivity(LoginActivity.class);
                finish();
                break;

            case R.id.wechatlogin:
                SavePhoneNum();
                // 微信登录
                if (!App.api.isWXAppInstalled()) {
                    toast("您还未安装微信客户端");
                    return;
                }

                // Asks WeChat for an authorization code with the user-info scope through the
                // shared App.api; the answer does not come back through this class.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login_test";
                App.api.sendReq(req);
                break;

            case R.id.language:
                new ChangeLanguageDialog(LoginByPhoneActivity.this).show();
                break;

            default:
                break;
        }

    }

    /**
     * Returns true, after a toast, when the trimmed field is empty; false means some text is
     * present.
     */
    private boolean checkPhone() {
        if (phone.getText().toString().trim().isEmpty()) {
            showToast(R.string.phone_not_null_text);
            return true;
        }
        return false;
    }

    private void requestPression() {

        requestPermission(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_PHONE_STATE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.BLUETOOTH"});

    }


    public void changeCH() {
        // Does nothing when the app already uses Chinese; otherwise stores language setting 0 and
        // restarts. changeEN and changeAR take the same steps with settings 1 and 2.
        if (LocaleUtils.needUpdateLocale(this, LocaleUtils.LOCALE_CHINESE)) {
            //update app language
            LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_CHINESE);
            // update page language
            LanguageUtil.setLanguageSetting(0);
            restartAct();

        }

    }


    public void changeEN() {
        if (LocaleUtils.needUpdateLocale(this, LocaleUtils.LOCALE_ENGLISH)) {
            //update app language
            LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_ENGLISH);
            // update page language
            LanguageUtil.setLanguageSetting(1);
            restartAct();
        }

    }

    public void changeAR() {
        if (LocaleUtils.needUpdateLocale(this, LocaleUtils.LOCALE_Saudi_Arabia)) {
            //update app language
            LocaleUtils.updateLocale(this, LocaleUtils.LOCALE_Saudi_Arabia);
            // update page language
            LanguageUtil.setLanguageSetting(2);
            restartAct();
        }

    }

    private void restartAct() {
        // The start request is issued before the process is killed, so the system brings this
        // screen back in a fresh process that loads the new locale; CLEAR_TASK drops the old back
        // stack.
        Intent intent = new Intent(this, LoginByPhoneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);

    }

    private void SaveMaCode() {
        SPHelper.put("maName", maname.getText().toString());
        SPHelper.put("maCode", macode.getText().toString());
    }

    private void LoadMaCode() {
        // Defaults to the China entry and "+86" when nothing is saved, and copies the code into
        // MACODE as well.
        maname.setText(SPHelper.get("maName", getResources().getString(R.string.china)));
        macode.setText(SPHelper.get("maCode", "+86"));
        MACODE = SPHelper.get("maCode", "+86");
    }

    private void SavePhoneNum() {

        // An empty field is not saved, so clearing the input does not erase the stored number.
        if (phone.getText() != null && !phone.getText().toString().equals(""))
            SPHelper.put("phoneNum", phone.getText().toString());

    }

    private void LoadPhoneNum() {
        phone.setText(SPHelper.get("phoneNum", PHONENUM));
    }

    private static void CleanWXCache() {
        WXCODE = "";
        COUNTGETWXTOKEN = 0;
        LOGINTYPE = "0";
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
        }


        @Override
        public void onTick(long millisUntilFinished) {
        }

    }

}
