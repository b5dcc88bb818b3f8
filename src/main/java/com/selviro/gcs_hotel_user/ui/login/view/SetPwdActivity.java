/*
 * Second step of resetting a password: the new password is typed twice and sent to the presenter
 * together with the area code, the phone number and the SMS code. The area code and phone number
 * come from LoginByPhoneActivity's static fields; the SMS code comes from the intent extra value.
 * A text-change callback enables Next only when both trimmed entries have at least six characters.
 * On click the entries must be non-empty and equal. resetSuccess opens LoginActivity, shows a
 * toast and calls finishAll on the collector that both reset screens registered with.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.ui.login.contract.ISetPwdContract;
import com.selviro.gcs_hotel_user.ui.login.presenter.SetPwdPresent;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.util.TextUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class SetPwdActivity extends BaseActivity<SetPwdPresent> implements ISetPwdContract.View {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.pwd)
    EditText pwd;
    @BindView(R.id.again)
    EditText again;
    @BindView(R.id.next)
    Button next;

    /**
     * Copied from LoginByPhoneActivity in init, so later changes to those static fields do not
     * reach this screen.
     */
    String macode;
    String phone;
    String vcode;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_set_pwd;
    }

    @Override
    protected SetPwdPresent createPresenter() {
        return new SetPwdPresent(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.reset_pswd_text);
        Intent intent = getIntent();
        ActivityCollectorUtils.addActivity(this);
        next.setAllCaps(false);
        macode = LoginByPhoneActivity.MACODE;
        phone = LoginByPhoneActivity.PHONENUM;
        // Holds null if the extra is missing; the value is passed to the presenter without a
        // check.
        vcode = intent.getStringExtra("value");
        TextUtil.setTextChanged(new TextUtil.TextChange() {
            @Override
            public void textChange(TextView textView, String s) {
                // Both entries need six or more trimmed characters; "abc123" and "abc12" keep Next
                // disabled. There is no upper limit here.
                if (pwd.getText().toString().trim().length() < 6 || again.getText().toString().trim().length() < 6) {
                    next.setEnabled(false);
                }else {
                    next.setEnabled(true);
                }
            }
        },pwd,again);
    }

    @Override
    public void resetSuccess() {
        showActivity(LoginActivity.class);
        showToast(R.string.alter_success_text);
        // Runs after LoginActivity has been started, and closes every screen registered with the
        // collector in this flow.
        ActivityCollectorUtils.finishAll();
    }

    @OnClick(R.id.next)
    public void onViewClicked() {
        // These checks use untrimmed text and exact equality, so "abc123 " and "abc123" count as
        // different passwords.
        if (!pwd.getText().toString().isEmpty() && !again.getText().toString().isEmpty()) {
            //密码一致重置
            if (!pwd.getText().toString().equals(again.getText().toString())) {
                showToast(getResources().getString(R.string.twokeydifferent));
                return;
            }
            // The password is sent untrimmed, exactly as typed in the first field.
            mPresenter.reset(macode, phone, vcode, pwd.getText().toString());
        }else {
            showToast(getResources().getString(R.string.pwdempty));
            return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
