/*
 * Base for the app's screens: onCreate fixes the setup order (language, activity stack, layout,
 * view binding, status bar, presenter, then the subclass hooks), and onDestroy removes the stack
 * entry and detaches the presenter. Subclasses supply the layout, presenter and init code, and
 * override okPermissions, notPermissions and endLoadView to react to permission results and
 * finished RxJava work. Error codes passed to onErrorCode can log the user out, open the password
 * screen or post a check-code event on EventBus. The navigation helpers pass at most one extra,
 * under the key "value".
 */
package com.selviro.gcs_hotel_user.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.selviro.blue.enums.DeviceState;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.bean.EventMessage;
import com.selviro.gcs_hotel_user.db.LoginInfo;
import com.selviro.gcs_hotel_user.helper.DialogHelper;
import com.selviro.gcs_hotel_user.helper.ResHelper;
import com.selviro.gcs_hotel_user.helper.ToastHelper;
import com.selviro.gcs_hotel_user.rxjava.RxJavaManager;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_user.ui.login.view.PasswordActivity;
import com.selviro.gcs_hotel_user.util.ActivityStack;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.util.LogUtils;
import com.selviro.gcs_hotel_user.util.SharedPreferencesUtils;
import com.selviro.gcs_hotel_user.util.StatusBarUtil;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends RxAppCompatActivity implements BaseContract.BaseView {
    /**
     * Simple name of the runtime subclass, so each screen gets its own tag.
     */
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Set in onCreate by createPresenter before init runs; it may be null if a subclass returns
     * none, which onDestroy allows for.
     */
    public P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout is inflated after the language is set.
        LanguageUtil.setDefaultLanguage(this);
        ActivityStack.getInstance().pushActivity(this);
        setContentView(setLayoutId());
        // Must follow setContentView, since binding looks up views in the inflated layout.
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setBar();
        // Created before initTitle and init so both can use mPresenter; initPresenter runs last,
        // after the subclass has set up its views.
        mPresenter = createPresenter();
        initTitle();
        init();
        initPresenter();
        LogUtils.e("Activity::" + this.toString());
    }

    protected abstract int setLayoutId();//设置布局Id

    protected abstract P createPresenter(); //创建Presenter

    protected abstract void init(); //初始化方法

    protected void initTitle() {
    }//初始化Title

    protected void initPresenter() {
    }//初始化付成功创建Presenter

    public void setBar() {
        // The light-status-bar flag needs API 23, so older devices keep the default bar; the flags
        // ask for dark status icons and let content draw behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
        }
    }

    //----------------------------------------------------------------------

    public boolean isConnect() {
        // True only while the app-wide BLE driver reports CONNECT.
        if (App.getBleDriver().getDeviceState() == DeviceState.CONNECT)
            return true;
        else return false;
    }


    public void showLoading() {
        DialogHelper.getNewInstence().createLoadingDialog(BaseActivity.this);
    }

    public void makeToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showError(String error) {
        showToast(error);
        Log.e("ERROR", error);
    }

    public void hideLoading() {
        DialogHelper.getNewInstence().dismissLoadingDialog();
    }

    public void onErrorCode(BaseDTO baseDto) {
        showToast(baseDto.getMsg());
        // Logout code: one second after the toast, the session is cleared and the saved password
        // wiped while the rest of the saved login is kept; every screen but the main one is
        // closed, and login replaces this screen.
        if (baseDto.getCode().equals(BaseConfig.logoutCode)) {
            new Handler().postDelayed(
                    () -> {
                        //清除登录一部分信息
                        UserAccountManager.getInstance().loginOut();
                        LoginInfo loginUserInfo = SharedPreferencesUtils.readShareMemberLogin(this);
                        if (loginUserInfo != null) {
                            loginUserInfo.setLoginPswd(null);
                            SharedPreferencesUtils.saveShareMemberLogin(this, loginUserInfo);
                        }
                        ActivityStack.getInstance().popAllActivityExceptMain(this);
                        showActivity(LoginActivity.class);
                        finish();//跳转登录页面

                    }
                    , 1000);
        } else if (baseDto.getCode().equals(BaseConfig.NOTREGISTER)) {
            //未注册用户登陆发跳
            new Handler().postDelayed(
                    () -> {
                        LogUtils.e("10009 未注册用户登陆");
                        showActivity(PasswordActivity.class);   // 跳转密码绑定
                    }
                    , 500);
        } else if (baseDto.getCode().equals(BaseConfig.CHECKCODEERROR)) {
            //验证码错误
            new Handler().postDelayed(
                    () -> {
                        LogUtils.e("10007 验证码错误");
                        // Other screens learn of the wrong check code through EventBus, with the
                        // same code string in the message.
                        EventBus.getDefault().post(new EventMessage(BaseConfig.CHECKCODEERROR));
                    }, 100);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * 界面跳转
     */
    public void showActivity(Class<?> cls) {
        showActivity(cls, null);
    }

    /**
     * A null payload starts the screen with no extra; the int and String overloads below use the
     * same "value" key.
     */
    public void showActivity(Class<?> cls, Serializable bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtra("value", bundle);
        }
        startActivity(intent);
    }

    /**
     * Static form for callers that hold only a Context; it adds no extras.
     */
    public static void showActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public void showActivity(Class<?> cls, int value) {
        Intent intent = new Intent(this, cls);
        intent.putExtra("value", value);
        startActivity(intent);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showActivity(Class<?> cls, String value) {
        Intent intent = new Intent(this, cls);
        if (value != null) {
            intent.putExtra("value", value);
        }
        startActivity(intent);
    }

    /**
     * 检查动态运行权限
     */
    public void requestPermission(String[] permissions) {
        // Stops at the first permission not yet granted and asks for the whole array at once with
        // request code 1, the code onRequestPermissionsResult checks. okPermissions runs here only
        // when all are already granted, which includes an empty array.
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                //有可能返回PERMISSION_DENIED表示应用权限被拒绝
                ActivityCompat.requestPermissions(BaseActivity.this, permissions, 1);
                return;
            }
        }
        //判断权限是否为OK
        okPermissions();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Every result must be granted; one denial, or an empty result as from a cancelled
                // dialog, goes to notPermissions.
                boolean granted = grantResults.length > 0;
                for (int result : grantResults) {
                    granted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (granted) {
                    // Skips the callback when the screen is already finishing.
                    if (!isFinishing()) {
                        //访问通过
                        okPermissions();
                    }
                } else {
                    notPermissions();
                }
                break;
            default:
                break;
        }
    }

    public void okPermissions() {
     //当权限为OK，继承以下方法进行操作权限
    }

    public void notPermissions() {
     //当权限被拒绝，继承以下方法进行处理
    }

    //------------------------------------------------------------------------------------------

    public void toast(final String toast) {
        ToastHelper.show(toast);
    }

    /**
     * Resolves the resource id to text through ResHelper, then shows it through ToastHelper rather
     * than this activity's own Toast calls.
     */
    public void toast(final int toast) {
        toast(ResHelper.getString(toast));
    }

    //------------------------------------------------------------------------------------------

    public void endLoadView() {
    }

    private RxJavaManager mManager;

    /**
     * Built lazily once per activity and reused; business errors go through defError, and both the
     * error and the finally step call endLoadView, so a subclass can stop its loading views in one
     * place.
     */
    public RxJavaManager getManager() {
        if (mManager == null) {
            mManager = new RxJavaManager(this)
                    .defError()   //业务异常处理
                    .doOnError(throwable -> {
                        endLoadView();
                    })
                    .doFinally(this::endLoadView);
        }
        return mManager;
    }

    private static final int MIN_DELAY_TIME = 1000;  // 两次点击间隔不能少于1000ms
    /**
     * Static, so the timing is shared by every screen: a tap on one activity counts against the
     * next tap on any other.
     */
    private static long lastClickTime;

    /**
     * The time is stored on every call, so steady quick taps keep returning true. Example: calls
     * at 5000 and 5600 ms leave a gap of 600, so the second returns true; a third at 6700 leaves
     * 1100 and returns false. The first call ever returns false because lastClickTime starts at 0.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }


    //------------------------------------------------------------------------------------------

    // 提供本类中可使用子类的获取意图和bundle的方法
    public Intent getIntent() {
        // Never returns null, so subclasses can read extras without a null check.
        return super.getIntent() == null ? new Intent() : super.getIntent();
    }

    /**
     * Returns the intent's extras, or an empty Bundle when there are none, so callers never get
     * null.
     */
    public Bundle getBundle() {
        Bundle bundle = null;
        if (getIntent() == null) {
            bundle = new Bundle();
        } else {
            bundle = getIntent().getExtras();
        }
        return bundle == null ? new Bundle() : bundle;
    }


}
