/*
 * Collects the area code and phone number for password recovery and hands them on through
 * LoginByPhoneActivity's static fields. Each time the screen resumes, it refills the phone box
 * from preferences and reloads the saved area position. It then asks the presenter for the area
 * list, and setMaCode shows the entry at that position. Tapping the area name or code opens
 * MaCodeActivity. The login button saves the number and opens RevisePwdActivity.
 */
package com.selviro.gcs_hotel_user.ui.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.helper.SPHelper;
import com.selviro.gcs_hotel_user.ui.login.contract.IForgetPwdContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.presenter.ForgetPwdPresenter;
import com.selviro.gcs_hotel_user.util.ActivityCollectorUtils;
import com.selviro.gcs_hotel_user.view.TitleBar;

public class ForgetPwdActivity extends BaseActivity<ForgetPwdPresenter> implements IForgetPwdContract.View {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.maname)
    TextView maname;
    @BindView(R.id.macode)
    TextView macode;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.login)
    Button login;

    @Override
    protected ForgetPwdPresenter createPresenter() {
        return new ForgetPwdPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void init() {
        ActivityCollectorUtils.addActivity(this);
        title.setTitle(R.string.find_pswd_text);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume rather than init, so returning from MaCodeActivity re-reads maPosition
        // and refreshes the area fields.
        LoadPhoneNum();
        // The default 0 selects the first list entry when no position is saved.
        LoginByPhoneActivity.MAPOSITION = SPHelper.get("maPosition", 0);
        mPresenter.getMaCode();
    }

    @Override
    public void setMaCode(MaCodeDto bean) {
        // Indexes the returned list with the static position; position 2, for example, shows the
        // third entry's name and code.
        maname.setText(bean.getList().get(LoginByPhoneActivity.MAPOSITION).getAreaName());
        macode.setText(bean.getList().get(LoginByPhoneActivity.MAPOSITION).getCode());
    }

    @Override
    public void setSms() {

    }
    private void LoadPhoneNum() {
        // A saved phoneNum takes priority; the static PHONENUM is used only when none is stored.
        phone.setText(SPHelper.get("phoneNum", LoginByPhoneActivity.PHONENUM));
        }
    private void SavePhoneNum() {
        // Empty input is not saved, so a number stored earlier survives a cleared box.
        if(phone.getText() != null && !phone.getText().toString().equals("")) {
            SPHelper.put("phoneNum", phone.getText().toString());
        }
    }
    @OnClick({R.id.maname, R.id.macode, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.maname:
                showActivity(MaCodeActivity.class);
                break;
            case R.id.macode:
                showActivity(MaCodeActivity.class);
                break;
            case R.id.login:
                SavePhoneNum();
                // Written before RevisePwdActivity starts, so that screen can read the current
                // values from LoginByPhoneActivity. This screen stays open underneath.
                LoginByPhoneActivity.MACODE = macode.getText().toString();
                LoginByPhoneActivity.PHONENUM =phone.getText().toString();
                showActivity(RevisePwdActivity.class);
                break;
        }
    }

}
