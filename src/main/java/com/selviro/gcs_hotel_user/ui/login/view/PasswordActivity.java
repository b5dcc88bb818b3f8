/*
 * Screen where the user sets a login password by typing it twice, with an eye icon beside each
 * field that switches it between masked and plain display. A tap on the login button requires both
 * fields to be non-empty and equal, then passes the second entry and
 * CheckCodeActivity.SETPASSWORDTOKEN to the presenter. When the presenter reports success through
 * setPassword, the returned token is stored in the account, the keyboard is hidden, and
 * MainActivity opens while this screen finishes.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountBean;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.home.view.MainActivity;
import com.selviro.gcs_hotel_user.ui.login.contract.IPasswordContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.PasswordPresenter;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class PasswordActivity extends BaseActivity<PasswordPresenter> implements IPasswordContract.View {


    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.pwd1)
    EditText pwd1;
    @BindView(R.id.eye1)
    ImageView eye1;
    @BindView(R.id.pwd2)
    EditText pwd2;
    @BindView(R.id.eye2)
    ImageView eye2;
    @BindView(R.id.login)
    Button login;

    /**
     * Toggle state for each eye icon: 0 means the field is masked and 1 means plain text, and
     * onViewClicked flips it on every tap.
     */
    int eye1count = 0;
    int eye2count = 0;
    String password1;   //第一次输入的密码
    String password2;   //第二次输入的密码


    @Override
    protected PasswordPresenter createPresenter() {
        return new PasswordPresenter(this);
    }

    @Override
    protected void init() {
        ActivityCollectorUtils.addActivity(this);
        title.setTitle(getResources().getString(R.string.title_setloginpwd));
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setpassword;
    }

    @OnClick({R.id.pwd1, R.id.eye1, R.id.pwd2, R.id.eye2, R.id.login})
    public void onViewClicked(View view) {
        // Clicks on pwd1 and pwd2 are bound too, but no case matches them, so they do nothing.
        switch (view.getId()) {
            case R.id.eye1:
                if (eye1count == 0) {
                    eye1.setImageResource(R.drawable.eye_vis);
                    // HideReturnsTransformationMethod shows the characters as typed, and the icon
                    // changes to match; the next tap restores PasswordTransformationMethod.
                    pwd1.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye1count = 1;
                } else {
                    eye1.setImageResource(R.drawable.eye_nor);
                    pwd1.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye1count = 0;
                }
                break;
            case R.id.eye2:
                if (eye2count == 0) {
                    eye2.setImageResource(R.drawable.eye_vis);
                    pwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    eye2count = 1;
                } else {
                    eye2.setImageResource(R.drawable.eye_nor);
                    pwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    eye2count = 0;
                }
                break;
            case R.id.login:
                // For example, "abc" and "abc" reach login(), "abc" and "abd" show the mismatch
                // hint, and an empty field shows the empty-password hint before any comparison is
                // made.
                if (pwd1.getText() != null && pwd2.getText() != null
                        && pwd1.getText().length() > 0 && pwd2.getText().length() > 0) {
                    password1 = pwd1.getText().toString();
                    password2 = pwd2.getText().toString();

                    if (password1.equals(password2)) {
                        login();
                    } else {
                        toast(getString(R.string.hint_samepassword));
                    }
                } else {
                    toast(getString(R.string.hint_nullpwd));
                }
                break;
        }
    }

    void login() {
        // password2 equals password1 at this point; the token is read from CheckCodeActivity's
        // static field when the request is sent.
        mPresenter.getPassword(password2,CheckCodeActivity.SETPASSWORDTOKEN);
    }

    /**
     * The new UserAccountBean carries only the token from the reply and is handed to
     * UserAccountManager.update before navigation.
     */
    @Override
    public void setPassword(UserInformationDto userInformationDto) {
        toast(getString(R.string.hint_loginsuccess));
        hideInputKeyboard(pwd1);
        hideInputKeyboard(pwd2);
        //用新的token更新账户
        UserAccountBean userAccountBean = new UserAccountBean();
        userAccountBean.setToken(userInformationDto.getToken());
        UserAccountManager.getInstance().update(userAccountBean);
        showActivity(MainActivity.class);
        finish();
    }

    /**
     * Closes the soft keyboard tied to the window that holds v; flag 0 adds no extra conditions.
     */
    protected void hideInputKeyboard(View v) {
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMgr.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
