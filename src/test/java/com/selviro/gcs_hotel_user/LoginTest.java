/*
 * Exercises the app's login paths through its real screens: area code choice, SMS login, password
 * login by phone or email, WeChat login with or without a bound phone, password reset, field
 * checks and language switching. Screens are followed with next(), typed into with type(), and
 * checked against the codes and users the backend records. LoginByPhoneActivity keeps login state
 * in static fields, which resetLoginStatics sets back before and after each test so that one
 * test's WeChat code or phone cannot leak into the next. WeChat is simulated by installing its
 * package and replaying its auth reply into WXEntryActivity. A language change ends the process,
 * which pickLanguage intercepts.
 */
package com.selviro.gcs_hotel_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.SplashActivity;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.view.CheckCodeActivity;
import com.selviro.gcs_hotel_user.ui.login.view.ForgetPwdActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.selviro.gcs_hotel_user.ui.login.view.MaCodeActivity;
import com.selviro.gcs_hotel_user.ui.login.view.PasswordActivity;
import com.selviro.gcs_hotel_user.ui.login.view.RegisterActivity;
import com.selviro.gcs_hotel_user.ui.login.view.RegisterByEmailFragment;
import com.selviro.gcs_hotel_user.ui.login.view.RegisterByPhoneFragment;
import com.selviro.gcs_hotel_user.ui.login.view.RevisePwdActivity;
import com.selviro.gcs_hotel_user.ui.login.view.SetPwdActivity;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.security.Permission;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The login screens against the stand-in backend (registration is in RegisterTest). */
public class LoginTest extends AppTestBase {

    /**
     * Runs before and after every test, and is also called mid-test after a logout, because these
     * statics outlive any single screen.
     */
    @Before
    @After
    public void resetLoginStatics() {
        LoginByPhoneActivity.LOGINTYPE = "0";
        LoginByPhoneActivity.WXCODE = "";
        LoginByPhoneActivity.COUNTGETWXTOKEN = 0;
        LoginByPhoneActivity.MACODE = "+86";
        LoginByPhoneActivity.PHONENUM = "";
    }

    /**
     * The area list has seven rows and row 4 is the United Kingdom with +44. The choice must reach
     * the phone login screen when it resumes and the account login screen opened from it.
     */
    @Test
    public void areaCodePickedInTheListShowsOnTheLoginScreens() {
        LoginByPhoneActivity login = phoneLogin();
        click(login, R.id.macode);
        MaCodeActivity pick = next(MaCodeActivity.class);
        RecyclerView list = pick.findViewById(R.id.recycler_view);
        waitFor("area list", () -> list.getChildCount() == 7);
        // Selecting a row finishes the picker; the screen below is then resumed by hand, since no
        // back stack brings it forward here.
        list.getChildAt(4).performClick();
        assertTrue(pick.isFinishing());
        resume(login);
        waitFor("+44", () -> text(login, R.id.macode).equals("+44"));
        assertEquals("United Kingdom", text(login, R.id.maname));
        click(login, R.id.use_account);
        LoginActivity account = next(LoginActivity.class);
        waitFor("+44 on the account login", () -> text(account, R.id.macode).equals("+44"));
    }

    /** Also BaseObserver's 10007 route: the error hint, and no way to setPassword. */
    @Test
    public void smsLoginShowsTheWrongCodeHintThenResendsAndLogsInWithTheNewCode() {
        LoginByPhoneActivity login = phoneLogin();
        type(login, R.id.phone, "13800000001");
        click(login, R.id.login);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        String first = backend.sentCode("+8613800000001");
        // Makes a wrong code by changing only the first digit: a code starting with 1 gets a 2 and
        // any other gets a 1, so 483920 becomes 183920.
        type(check, R.id.checkcode, first.charAt(0) == '1' ? "2" + first.substring(1) : "1" + first.substring(1));
        waitFor("hint_error", () -> check.findViewById(R.id.hint_error).getVisibility() == View.VISIBLE);
        // started() drains every recorded start, so this also empties the queue for later checks.
        assertFalse(started(PasswordActivity.class.getName()));
        // The resend button stays disabled through its countdown; 60 seconds of looper time must
        // let it run out.
        assertFalse(check.findViewById(R.id.getagain).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(check, R.id.getagain);
        // The backend keeps the latest code per number, so a changed value proves that a second
        // code was sent.
        waitFor("a new code", () -> !first.equals(backend.sentCode("+8613800000001")));
        type(check, R.id.checkcode, backend.sentCode("+8613800000001"));
        next(MainActivity.class);
    }

    /** Also BaseObserver's 10009 route: onError hands the token on, PasswordActivity opens once. */
    @Test
    public void unknownPhoneSetsAPasswordThenLogsInWithIt() {
        // The checks of the two fields come before any request: an empty password toasts
        // hint_nullpwd, and two that differ toast hint_samepassword.
        LoginByPhoneActivity login = phoneLogin();
        type(login, R.id.phone, "13900000009");
        click(login, R.id.login);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        type(check, R.id.checkcode, backend.sentCode("+8613900000009"));
        PasswordActivity password = next(PasswordActivity.class);
        // PasswordActivity was already taken by next(), so any further start of it would open it
        // twice.
        assertFalse(started(PasswordActivity.class.getName()));
        click(password, R.id.login);
        assertEquals(password.getString(R.string.hint_nullpwd), toast());
        type(password, R.id.pwd1, "abc12345");
        type(password, R.id.pwd2, "abc1234");
        click(password, R.id.login);
        assertEquals(password.getString(R.string.hint_samepassword), toast());
        type(password, R.id.pwd2, "abc12345");
        click(password, R.id.login);
        next(MainActivity.class);
        // The new password must then work for an account login on a fresh screen.
        passwordLogin(launch(LoginActivity.class), "13900000009", "abc12345");
        next(MainActivity.class);
    }

    /**
     * A wrong password shows the server's message as a toast. After a good login, the saved
     * preference keeps the account but must not contain the password.
     */
    @Test
    public void passwordLoginShowsTheServersMessageThenLogsInByPhoneOrEmail() {
        LoginByPhoneActivity login = phoneLogin();
        click(login, R.id.use_account);
        LoginActivity account = next(LoginActivity.class);
        passwordLogin(account, "13800000001", "1234567");
        waitFor("message", () -> "Wrong account or password".equals(toast()));
        passwordLogin(account, "13800000001", "123456");
        next(MainActivity.class);
        // Mode 0 is MODE_PRIVATE; the preference file and key are the ones the app writes its
        // saved login to.
        String saved = account.getSharedPreferences("selviro_small_login", 0).getString("login", "");
        assertTrue(saved.contains("13800000001"));
        // A substring test, so "123456" may not appear anywhere in the stored value.
        assertFalse(saved.contains("123456"));
        passwordLogin(launch(LoginActivity.class), "guest@example.com", "123456");
        next(MainActivity.class);
    }

    /** Also BaseObserver's 10010 route: the wx token goes to the phone-binding mode. */
    @Test
    public void weChatLoginOpensTheMainScreenOrBindsAPhoneFirst() {
        // Without this package the WeChat button only toasts, as
        // loginScreensCheckTheirFieldsAndWeChatBeforeSending shows.
        installWeChat();
        // code-wx-guest leads straight to the main screen; below, code-wx-new instead returns to
        // phone login in binding mode with WXTOKEN set.
        weChatLogin("code-wx-guest");
        next(MainActivity.class);

        // The statics are reset after the logout so that the second round starts without the first
        // round's code.
        UserAccountManager.getInstance().loginOut();
        resetLoginStatics();
        LoginByPhoneActivity second = phoneLogin();
        click(second, R.id.use_account);
        LoginActivity account = next(LoginActivity.class);
        click(account, R.id.wechatlogin);
        weChatReplies("code-wx-new");
        resume(account);
        LoginByPhoneActivity bind = next(LoginByPhoneActivity.class);
        // The token arrives asynchronously after the screen opens, so the phone is typed only once
        // it is set.
        waitFor("wx token", () -> !LoginByPhoneActivity.WXTOKEN.isEmpty());
        type(bind, R.id.phone, "13800000003");
        click(bind, R.id.login);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        type(check, R.id.checkcode, backend.sentCode("+8613800000003"));
        next(MainActivity.class);
        // The binding is checked in the backend: u3's openId must now be wx-new.
        assertEquals("wx-new", backend.userById("u3").get("openId").getAsString());
    }

    /** The WeChat state goes with the screen that took it: the next screen sends a new code, a phone login binds nothing. */
    @Test
    public void weChatLoginAfterAnAbandonedOneLogsInAndALaterPhoneLoginBindsNothing() {
        installWeChat();
        LoginByPhoneActivity abandoned = weChatLogin("code-wx-new");
        waitFor("wx token", () -> !LoginByPhoneActivity.WXTOKEN.isEmpty());
        // The screen holding the token is finished and destroyed in full, as on Back, before the
        // second WeChat attempt.
        destroy(abandoned);

        LoginByPhoneActivity again = weChatLogin("code-wx-guest");
        next(MainActivity.class);
        destroy(again);

        UserAccountManager.getInstance().loginOut();
        LoginByPhoneActivity login = phoneLogin();
        type(login, R.id.phone, "13800000003");
        click(login, R.id.login);
        CheckCodeActivity check = next(CheckCodeActivity.class);
        type(check, R.id.checkcode, backend.sentCode("+8613800000003"));
        next(MainActivity.class);
        // u3 logged in by phone alone, so no openId from either WeChat attempt may be attached to
        // it.
        assertFalse(backend.userById("u3").has("openId"));
    }

    /**
     * Phone number, SMS code, then two passwords. A mismatch toasts twokeydifferent, and success
     * returns to account login, where the old 123456 and the new newpass1 go to
     * onlyTheNewPasswordLogsIn.
     */
    @Test
    public void forgottenPasswordIsResetWithAnSmsCodeAndOnlyTheNewOneLogsIn() {
        click(phoneLogin(), R.id.use_account);
        click(next(LoginActivity.class), R.id.forget_pwd);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        type(forget, R.id.phone, "13800000001");
        click(forget, R.id.login);
        RevisePwdActivity revise = next(RevisePwdActivity.class);
        click(revise, R.id.send);
        // The send is asynchronous, so the code is awaited in the backend before it is typed.
        waitFor("code", () -> backend.sentCode("+8613800000001") != null);
        type(revise, R.id.sms, backend.sentCode("+8613800000001"));
        click(revise, R.id.next);
        SetPwdActivity set = next(SetPwdActivity.class);
        type(set, R.id.pwd, "newpass1");
        type(set, R.id.again, "newpass2");
        click(set, R.id.next);
        assertEquals(set.getString(R.string.twokeydifferent), toast());
        type(set, R.id.again, "newpass1");
        click(set, R.id.next);
        LoginActivity account = next(LoginActivity.class);
        onlyTheNewPasswordLogsIn(account, "13800000001", "123456", "newpass1");
    }

    /**
     * The phone button stays disabled for 12345 and enables for 123456. The account button stays
     * disabled for guest@example without a domain suffix, and for a five-character password.
     * WeChat login without the app installed only toasts hint_nowechat.
     */
    @Test
    public void loginScreensCheckTheirFieldsAndWeChatBeforeSending() {
        LoginByPhoneActivity login = phoneLogin();
        type(login, R.id.phone, "12345");
        assertFalse(login.findViewById(R.id.login).isEnabled());
        type(login, R.id.phone, "123456");
        assertTrue(login.findViewById(R.id.login).isEnabled());
        click(login, R.id.use_account);
        LoginActivity account = next(LoginActivity.class);
        type(account, R.id.account, "guest@example");
        type(account, R.id.password, "123456");
        assertFalse(account.findViewById(R.id.login).isEnabled());
        type(account, R.id.account, "guest@example.com");
        type(account, R.id.password, "12345");
        assertFalse(account.findViewById(R.id.login).isEnabled());
        click(account, R.id.wechatlogin);
        assertEquals(account.getString(R.string.hint_nowechat), toast());
        // started() also matches by package, so this checks that no intent was aimed at the WeChat
        // app.
        assertFalse(started("com.tencent.mm"));
    }

    /**
     * Each choice ends the process, which pickLanguage catches, and saves the setting: 2 for
     * Arabic, 0 for Chinese, 1 for English. The screen is then started again, and both its labels
     * and the server's error message follow the new language.
     */
    @Test
    public void languageSwitchRestartsTheLoginScreenInThatLanguageAndRequestsFollow() {
        LoginByPhoneActivity login = phoneLogin();
        pickLanguage(login, R.id.language, R.id.arabia);
        assertEquals(2, LanguageUtil.getLanguageSetting());
        // The switch starts a new screen, so the old reference is replaced by the one next()
        // returns.
        login = next(LoginByPhoneActivity.class);
        assertEquals("الدخول بكلمة المرور", text(login, R.id.use_account));
        click(login, R.id.use_account);
        LoginActivity account = next(LoginActivity.class);
        passwordLogin(account, "13800000001", "1234567");
        waitFor("arabic message", () -> "الحساب أو كلمة المرور غير صحيحة".equals(toast()));

        pickLanguage(account, R.id.language, R.id.chinese);
        assertEquals(0, LanguageUtil.getLanguageSetting());
        account = next(LoginActivity.class);
        assertEquals("验证码登录", text(account, R.id.use_phone));
        passwordLogin(account, "13800000001", "1234567");
        waitFor("chinese message", () -> "账号或密码错误".equals(toast()));

        pickLanguage(account, R.id.language, R.id.english);
        assertEquals(1, LanguageUtil.getLanguageSetting());
        assertEquals("Log in with a code", text(next(LoginActivity.class), R.id.use_phone));
    }

    /** The later start to phone login, with the area list loaded. */
    private LoginByPhoneActivity phoneLogin() {
        // Marking the welcome as seen before the splash runs is what leads it to phone login,
        // which next() then asserts.
        SPHelper.put("welcome", 1);
        launch(SplashActivity.class);
        LoginByPhoneActivity login = next(LoginByPhoneActivity.class);
        // The area name loads asynchronously; the tests that read the area texts rely on this
        // wait.
        waitFor("area name", () -> !text(login, R.id.maname).isEmpty());
        return login;
    }

    /** Phone login, then WeChat login: the WeChat app replies with the code and the screen comes back. */
    private LoginByPhoneActivity weChatLogin(String code) {
        // A fresh phone login screen each time, so every WeChat attempt starts from its own
        // screen.
        LoginByPhoneActivity login = phoneLogin();
        click(login, R.id.wechatlogin);
        weChatReplies(code);
        // Resumed as if WXEntryActivity had closed on top of it, so the screen can act on the
        // code.
        resume(login);
        return login;
    }

    /** The screen under a closed one comes to the front again. */
    private static void resume(Activity activity) {
        // Pause then resume runs onResume, where these tests expect changes made behind a covered
        // screen to show; idle runs what it posts.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user leaves the screen (Back), or the system ends a finished one. */
    private static void destroy(Activity activity) {
        // finish() comes first so the screen is already finishing during pause, stop and destroy,
        // as when the user presses Back.
        activity.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tests then rely on the app finding com.tencent.mm installed when WeChat login is
     * pressed.
     */
    private static void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Whether the app started that screen (a class name) or app (a package) since the last look. */
    private static boolean started(String name) {
        // One second of looper time lets delayed starts happen before the queue is drained.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean found = false;
        Intent intent;
        // Each call removes one recorded start. The |= keeps draining after a match, so later
        // calls see only newer starts.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            found |= intent.getComponent() != null && (name.equals(intent.getComponent().getClassName())
                    || name.equals(intent.getComponent().getPackageName()));
        }
        return found;
    }

    /** The WeChat app's part: it sends the SDK's auth reply to the app's WXEntryActivity. */
    private static void weChatReplies(String code) {
        Intent request;
        // Skips recorded starts until the one aimed at WeChat's package; if none was recorded, a
        // null request ends the loop with a NullPointerException.
        do {
            request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!"com.tencent.mm".equals(request.getComponent().getPackageName()));
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // The response repeats the state the request carried, as the WeChat app would.
        resp.state = request.getStringExtra("_wxapi_sendauth_req_state");
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String content = "weixin://sendresp";
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // These extras make up the message that names com.tencent.mm as sender with the SDK's own
        // version; the checksum is built from the same content, version and package.
        extras.putString("wx_token_key", "com.tencent.mm.openapi.token");
        extras.putString("_mmessage_content", content);
        extras.putInt("_mmessage_sdkVersion", sdk);
        extras.putString("_mmessage_appPackage", "com.tencent.mm");
        extras.putByteArray("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdk, "com.tencent.mm"));
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(extras);
        // The entry screen must finish itself after handling the reply.
        assertTrue(launch(WXEntryActivity.class, reply).isFinishing());
    }

    /** Picks a language in the screen's dialog; the phone's part is ending the process, which this catches. */
    private static void pickLanguage(Activity screen, int opener, int language) {
        click(screen, opener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Every check passes except exit, which throws, so the process end becomes a
        // SecurityException on this thread.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            dialog.findViewById(language).performClick();
            // Reached only if the click returned without the process being told to end.
            fail("the process did not end");
        } catch (SecurityException expected) {
            // the phone restarts the app here
        } finally {
            // Cleared in finally so that later tests run without the manager even when this one
            // fails.
            System.setSecurityManager(null);
        }
    }
}
