/*
 * Changes the account password. The button becomes active only once all three fields hold at least
 * six characters after trimming, and a click runs check before the presenter sends the old and new
 * passwords. On success the user is logged out and the saved password is removed from the stored
 * login info. The activity stack is then cleared except for the main screen, and the login screen
 * opens.
 */
package com.selviro.gcs_hotel_user.ui.mine.view;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.account.UserAccountManager;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.db.LoginInfo;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_user.ui.mine.contract.IRevisePwdContract;
import com.selviro.gcs_hotel_user.ui.mine.presenter.RevisePwdPresent;
import com.selviro.gcs_hotel_user.util.ActivityStack;
import com.selviro.gcs_hotel_user.util.SharedPreferencesUtils;
import com.selviro.gcs_hotel_user.util.TextUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class RevisePwdActivity extends BaseActivity<RevisePwdPresent> implements IRevisePwdContract.View {
    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.old_pwd)
    EditText old_pwd;
    @BindView(R.id.new_pwd)
    EditText new_pwd;
    @BindView(R.id.again)
    EditText again;
    @BindView(R.id.revise)
    Button revise;

    @Override
    protected RevisePwdPresent createPresenter() {
        return new RevisePwdPresent(this);
    }

    @Override
    protected void init() {
        title.setTitle(R.string.alter_pswd_text);
        revise.setAllCaps(false);
        TextUtil.setTextChanged(new TextUtil.TextChange() {
            @Override
            public void textChange(TextView view, String s) {
                // Lengths are measured after trimming, e.g. "  abc12  " counts as 5 and keeps the
                // button off.
                if (old_pwd.getText().toString().trim().length() >= 6 && new_pwd.getText().toString().trim().length() >= 6
                        && again.getText().toString().trim().length() >= 6) {
                    revise.setEnabled(true);
                } else {
                    revise.setEnabled(false);
                }
            }
        } ,old_pwd,new_pwd,again);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_alter_pwd;
    }

    @Override
    public void reviseSuccess() {
        showToast(R.string.alter_pswd_success_text);
        // Logs out first, then removes only the password from the saved login record, keeping its
        // other fields; nothing is written if no record is stored.
        UserAccountManager.getInstance().loginOut();
        LoginInfo info = SharedPreferencesUtils.readShareMemberLogin(this);
        if(info!=null){
            info.setLoginPswd(null);
            SharedPreferencesUtils.saveShareMemberLogin(this,info);
        }
        // Other screens are popped before login is opened, and this screen finishes last.
        ActivityStack.getInstance().popAllActivityExceptMain(this);
        showActivity(LoginActivity.class);
        finish();
    }

    @OnClick(R.id.revise)
    public void onViewClicked() {
        // check returns true on failure, so the request goes out only when it returns false; the
        // values are sent untrimmed.
        if (!check())
            mPresenter.revisePwd(old_pwd.getText().toString(), new_pwd.getText().toString());
    }

    /**
     * Checks the three fields for emptiness in order, then checks that the two new entries match,
     * stopping with a toast at the first failure.
     */
    private boolean check() {
        if (old_pwd.getText().toString().isEmpty()) {
            showToast(R.string.old_pswd_not_null_text);
            return true;
        }
        if (new_pwd.getText().toString().isEmpty()) {
            showToast(R.string.new_pswd_not_null_text);
            return true;
        }
        if (again.getText().toString().isEmpty()) {
            showToast(R.string.again_pswd_not_null_text);
            return true;
        }
        // Compared exactly as typed, so a trailing space makes the two entries differ.
        if (!new_pwd.getText().toString().equals(again.getText().toString())) {
            showToast(R.string.two_pswd_inequality_text);
            return true;
        } else
            return false;
    }
}
