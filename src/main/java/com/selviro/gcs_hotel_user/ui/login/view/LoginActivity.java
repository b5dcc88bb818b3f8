/*
 * Account-and-password login screen with side exits to phone-code login, password recovery, WeChat
 * authorization, the area-code picker and the privacy agreement. A single click handler dispatches
 * on view id, and a text watcher gates the login button. setMaCode fills the area fields from a
 * list at index MAPOSITION, and setLogin stores the session and moves to MainActivity. The phone
 * number round-trips through SPHelper, written in onPause and read in onResume. Static fields on
 * LoginByPhoneActivity supply the area index and a WeChat code. Changing language writes a numeric
 * setting and restarts the process.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountBean;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.db.LoginInfo;
import com.selviro.gcs_hotel_user.dialog.LoginChangeLanguageDialog;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.helper.ToastHelper;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.contract.ILoginContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.presenter.LoginPresenter;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.util.ActivityStack;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.util.LocaleUtils;
import com.selviro.gcs_hotel_user.util.SharedPreferencesUtils;
import com.selviro.gcs_hotel_user.util.StringUtil;
import com.selviro.gcs_hotel_user.util.TextUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginContract.View {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.language)
    TextView language;
    @BindView(R.id.maname)
    TextView maname;
    @BindView(R.id.macode)
    TextView macode;
    @BindView(R.id.account)
    EditText account;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.forget_pwd)
    TextView forgetPwd;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.use_phone)
    TextView usePhone;
    @BindView(R.id.wechatlogin)
    ImageView wechatlogin;
    @BindView(R.id.agreement_login)
    TextView agreementLogin;
    @BindView(R.id.agreement_login1)
    TextView agreementLogin1;


    @Override
    protected int setLayoutId() {

        return R.layout.activity_loginbyaccount;

    }

    @Override
    protected LoginPresenter createPresenter() {

        return new LoginPresenter(this);

    }

    @Override
    protected void onResume() {

        super.onResume();

        // Reloaded on every resume, so a number saved under phoneNum reappears here;
        // LoginByPhoneActivity.PHONENUM is the fallback when nothing is stored.
        LoadPhoneNum();

        // Read before requesting area codes, because setMaCode indexes the returned list with this
        // position.
        LoginByPhoneActivity.MAPOSITION = SPHelper.get("maPosition", 0);

        mPresenter.getMaCode();

        // finish keeps this screen out of the back stack once the user is forwarded.
        if (!LoginByPhoneActivity.WXCODE.equals("")) {

            //带上微信code到验证码登录页
            showActivity(LoginByPhoneActivity.class);

            finish();

        }

    }

    @Override
    protected void onPause() {

        super.onPause();

        // Stores the shown area name and code under maName and maCode.
        SaveMaCode();

        // Pairs with LoadPhoneNum in onResume, so the typed number survives trips to other
        // screens.
        SavePhoneNum();

    }

    @Override
    protected void init() {

        ActivityCollectorUtils.addActivity(this);

        requestPression();

        // Turning off long-press on the password field blocks its text selection menu.
        password.setLongClickable(false);

        // The separately bound language view opens the same LoginChangeLanguageDialog as the title
        // bar's right button.
        title.gone();

        title.setRightBtnText(R.string.language);

        title.setRightBtnTextColor(Color.parseColor("#333333"));

        title.setTitle(R.string.login);

        initListener();



        // Covers a password already present when the screen starts, before any edit fires the
        // watcher.
        if (password.getText().toString().length() >= 6) {

            login.setEnabled(true);

        }



        // Setting 0, which changeCH writes, shows agreementLogin; any other value, such as 1 from
        // changeEN or 2 from changeAR, shows agreementLogin1.
        if (LanguageUtil.getLanguageSetting() == 0) {

            agreementLogin.setVisibility(View.VISIBLE);
            agreementLogin1.setVisibility(View.GONE);

        } else {

            agreementLogin1.setVisibility(View.VISIBLE);
            agreementLogin.setVisibility(View.GONE);

        }

    }

    private void getCahe() {

        account.setText(SPHelper.get("phoneNum", LoginByPhoneActivity.PHONENUM));

    }

    private void initListener() {

        /**语言*/
        title.setRightCallback((v) -> new LoginChangeLanguageDialog(this).show());

        // One watcher serves both fields. Login is enabled only when the trimmed account passes
        // isNumeric or isEmail and the untrimmed password has at least 6 characters, spaces
        // included. For example, a valid account with password abc12 (5 characters) leaves the
        // button disabled, and abc123 enables it.
        TextUtil.setTextChanged(new TextUtil.TextChange() {

            @Override
            public void textChange(TextView v, String s) {

                if (StringUtil.isNumeric(account.getText().toString().trim()) || StringUtil.isEmail(account.getText().toString().trim())) {

                    if (password.getText().toString().length() >= 6) {

                        login.setEnabled(true);

                    } else {

                        login.setEnabled(false);

                    }

                } else {

                    login.setEnabled(false);

                }

            }

        }, account, password);

    }

    /**
     * 需要登录
     */
    public static void need2login(Context context) {

        // A null context returns without closing any screens.
        if (null == context) {

            return;

        }

        LogUtils.e("10001");

        // Runs before showActivity, so the login screen started next is not among the activities
        // popped.
        ActivityStack.getInstance().popAllActivity();

        showActivity(context, LoginActivity.class);

    }

    @OnClick({R.id.forget_pwd, R.id.login, R.id.use_phone, R.id.agreement_login, R.id.language, R.id.agreement_login1, R.id.wechatlogin, R.id.maname, R.id.macode})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.forget_pwd:

                showActivity(ForgetPwdActivity.class);

                break;

            case R.id.login:

                login();

                break;

            case R.id.use_phone:

                showActivity(LoginByPhoneActivity.class);

                // Ends this screen so the phone login replaces it instead of sitting behind it.
                finish();

                break;

            case R.id.agreement_login:

                showActivity(AgreementPrivacyActivity.class);

                break;

            case R.id.language:

                new LoginChangeLanguageDialog(this).show();

                break;

            case R.id.agreement_login1:

                showActivity(AgreementPrivacyActivity.class);

                break;

            case R.id.wechatlogin:

                // Without the WeChat app the request cannot be sent, so a toast is shown and the
                // method returns.
                if (!App.api.isWXAppInstalled()) {

                    toast(getString(R.string.hint_nowechat));

                    return;

                }

                final SendAuth.Req req = new SendAuth.Req();

                // snsapi_userinfo asks WeChat for user-profile authorization; the state value is
                // returned unchanged in the response.
                req.scope = "snsapi_userinfo";

                req.state = "login_test";

                App.api.sendReq(req);

                break;

            // Both area views open MaCodeActivity and save the typed number, so it is in SPHelper
            // when this screen resumes.
            case R.id.maname:

                showActivity(MaCodeActivity.class);

                SavePhoneNum();

                break;

            case R.id.macode:

                SavePhoneNum();

                showActivity(MaCodeActivity.class);

                break;

        }

    }

    private void login() {

        String account = this.account.getText().toString().trim();

        // Anything that is neither an email nor numeric gets a toast. Otherwise the area code
        // text, the trimmed account and the untrimmed password go to the presenter.
        if (StringUtil.isEmail(account) || StringUtil.isNumeric(account)) {

            mPresenter.getLogin(macode.getText().toString(), this.account.getText().toString().trim(), this.password.getText().toString());

        } else {

            ToastHelper.show(R.string.hint_vaild_account);

        }

    }

    @Override
    public void setLogin(UserInformationDto dto) {

        // Starts MainActivity first, then saves the session: the token and email go into
        // UserAccountManager, and the account text is saved as LoginInfo with null as its second
        // value. finish then removes the login screen.
        showActivity(MainActivity.class);

        UserAccountBean userAccountBean = new UserAccountBean();

        userAccountBean.setToken(dto.getToken());

        userAccountBean.setEmail(dto.getEmail());

        UserAccountManager.getInstance().update(userAccountBean);

        SharedPreferencesUtils.saveShareMemberLogin(this, new LoginInfo(account.getText().toString(), null));

        finish();

    }

    @Override
    public void setMaCode(MaCodeDto dto) {

        // MAPOSITION must be a valid index into dto.getList(); an empty list or an out-of-range
        // position throws IndexOutOfBoundsException.
        maname.setText(dto.getList().get(LoginByPhoneActivity.MAPOSITION).getAreaName());

        macode.setText(dto.getList().get(LoginByPhoneActivity.MAPOSITION).getCode());

    }

    @Override
    public void setSms() {

    }

    @Override
    public void setSendCheckCodeWX(String wxToken) {

    }

    /**
     * 申请权限
     */
    private void requestPression() {

        // Location, phone-state, storage and Bluetooth permissions are asked for together in one
        // request during init.
        requestPermission(new String[]{

                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH

        });

    }

    public void changeCH() {

        // Acts only when the locale actually differs, so choosing the current language does not
        // restart the app.
        if (LocaleUtils.needUpdateLocale(this, LocaleUtils.LOCALE_CHINESE)) {

            LanguageUtil.setLanguageSetting(0);

            restartAct();

        }

    }

    public void changeEN() {

        if (LocaleUtils.needUpdateLocale(this, LocaleUtils.LOCALE_ENGLISH)) {

            LanguageUtil.setLanguageSetting(1);

            restartAct();

        }

    }

    public void changeAR() {

        if (LocaleUtils.needUpdateLocale(this, LocaleUtils.LOCALE_Saudi_Arabia)) {

            LanguageUtil.setLanguageSetting(2);

            restartAct();

        }

    }

    /**
     * Starts a fresh LoginActivity in a cleared task, then kills the process so the app starts
     * again with the new language setting in effect.
     */
    private void restartAct() {

        Intent intent = new Intent(this, LoginActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);

        Process.killProcess(Process.myPid());

        System.exit(0);

    }

    /**
     * 保存地区码和区号
     */
    private void SaveMaCode() {

        SPHelper.put("maName", maname.getText().toString());

        SPHelper.put("maCode", macode.getText().toString());


    }

    /**
     * 读取地区码和区号
     */
    private void LoadMaCode() {

        maname.setText(SPHelper.get("maName", getResources().getString(R.string.china)));

        macode.setText(SPHelper.get("maCode", "+86"));

        LoginByPhoneActivity.MACODE = SPHelper.get("maCode", "+86");

    }

    /**
     * 保存手机号
     */
    private void SavePhoneNum() {

        // Skips an empty field, so clearing it does not erase the saved number.
        if (account.getText() != null && !account.getText().toString().equals("")) {

            SPHelper.put("phoneNum", account.getText().toString());

        }

    }

    /**
     * 读取手机号
     */
    private void LoadPhoneNum() {

        account.setText(SPHelper.get("phoneNum", LoginByPhoneActivity.PHONENUM));

    }

}
