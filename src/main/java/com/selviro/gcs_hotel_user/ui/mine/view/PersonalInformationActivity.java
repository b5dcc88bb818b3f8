/*
 * Shows and edits the user's name, gender and birthday, and links to the email-binding screen, the
 * password screen and the Wx unbind call. init opens a private preferences file and asks the
 * presenter for the profile, which comes back through setInfo. The gender and birthday pickers
 * write into the shared editor and into the sex and birthdayUpdate fields. The title bar's save
 * button derives sex from the gender label, validates with check and sends name, birthdayUpdate
 * and sex to the presenter. Editor changes reach disk only when updateSuccess commits them.
 */
package com.selviro.gcs_hotel_user.ui.mine.view;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.dialog.SelectSexDialog;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.selviro.gcs_hotel_user.ui.mine.contract.IPersonalInformationContract;
import com.selviro.gcs_hotel_user.ui.mine.presenter.PersonalInformationPresenter;
import com.selviro.gcs_hotel_user.util.LanguageUtil;
import com.selviro.gcs_hotel_user.view.TitleBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PersonalInformationActivity extends BaseActivity<PersonalInformationPresenter> implements IPersonalInformationContract.View, OnDateSetListener {

    @BindView(R.id.title)
    TitleBar title;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.gender)
    TextView gender;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.password)
    TextView password;
    /**
     * 0 means not chosen, 1 male, 2 female; check rejects 0.
     */
    private int sex;
    @BindView(R.id.unbind)
    Button unbind;

    /**
     * Birthday sent to the server, kept in yyyy-MM-dd form whatever the label displays.
     */
    private String birthdayUpdate;
    /**
     * YMD is the storage and server form; MDY is the display form used when the language setting
     * is not 0, e.g. "1990-05-01" shows as "05-01-1990".
     */
    SimpleDateFormat YMD = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat MDY = new SimpleDateFormat("MM-dd-yyyy");//e.g. 07-01-2018




    @Override
    protected PersonalInformationPresenter createPresenter() {
        return new PersonalInformationPresenter(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal_information;
    }

    /**
     * Opened in init under the name LoginByPhoneActivity.USERID. The editor is shared by the
     * pickers, setInfo and updateSuccess, so staged values pile up until a commit.
     */
    private SharedPreferences sp;
    private SharedPreferences.Editor editor;


    @Override
    protected void init() {
        sp = getSharedPreferences(LoginByPhoneActivity.USERID, MODE_PRIVATE);
        editor = sp.edit();
        title.setTitle(getResources().getString(R.string.personalinfo));

        // The fetched profile arrives later through setInfo and overwrites the labels.
        mPresenter.getInfo();

        title.setRightBtnText(getResources().getString(R.string.save));
        // On save, the male string gives sex 1 and the female string gives 2. Any other label text
        // leaves sex unchanged, so a label matching neither keeps the previous value, which starts
        // at 0 and is rejected by check.
        title.setRightCallback(view -> {
            if (getResources().getString(R.string.male).equals(gender.getText().toString()))
                sex = 1;
            else if (getResources().getString(R.string.female).equals(gender.getText().toString()))
                sex = 2;

            SaveInfo();
            // check returns true when something is missing, so the update is sent only when it
            // returns false.
            if (!check())

                mPresenter.updateInfo(name.getText().toString(), birthdayUpdate, sex);


        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LoadInfo();
    }

    private boolean spIsNull() {
        String strname = sp.getString("name", "");
        int genderType = sp.getInt("genderType", 0);

        String strBirthday = sp.getString("birthday", "");


        if (strname.equals(""))
            return true;
        else {
            name.setText(strname);


            if (genderType == 0)
                return true;
            else if (genderType == 1)
                gender.setText(R.string.man_text);
            else if (genderType == 2)
                gender.setText(R.string.woman_text);

            if (strBirthday.equals(""))
                return true;
            else {



                if (LanguageUtil.getLanguageSetting() == 0) {
                    //中文
                    birthdayUpdate = strBirthday;
                    birthday.setText(sp.getString("birthdayZH", ""));

                } else {//英文
                    birthdayUpdate = strBirthday;
                    birthday.setText(sp.getString("birthdayEN", ""));
                }


                return false;
            }


        }


    }

    /**
     * Checks name, then birthday label, then sex, and stops with a toast at the first one missing;
     * true means invalid.
     */
    private boolean check() {
        if (name.getText().toString().isEmpty()) {
            showToast(getResources().getString(R.string.nameplz));
            return true;
        }
        if (birthday.getText().toString().isEmpty()) {
            showToast(getResources().getString(R.string.birthdayplz));
            return true;
        }
        if (sex == 0) {
            showToast(getResources().getString(R.string.genderplz));
            return true;
        }
        return false;

    }

    @OnClick({R.id.ll_name, R.id.ll_gender, R.id.ll_birthday, R.id.ll_email, R.id.ll_password,R.id.unbind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_name:
                break;
            case R.id.ll_gender:
                // A new dialog is built each time. Its takePhoto callback picks female (type 2)
                // and fromAlbum picks male (type 1). Each sets the label and stages the type and
                // localized names in the editor without committing.
                SelectSexDialog dialog = new SelectSexDialog(this);

                dialog.setClickListener(new SelectSexDialog.ClickListener() {
                    @Override
                    public void takePhoto() {
                        gender.setText(R.string.woman_text);
                        editor.putString("genderZH", "女");
                        editor.putString("genderEN", "Female");
                        editor.putInt("genderType", 2);
                    }

                    @Override
                    public void fromAlbum() {
                        gender.setText(R.string.man_text);
                        editor.putString("genderZH", "男");
                        editor.putString("genderEN", "Male");
                        editor.putInt("genderType", 1);
                    }
                });

                dialog.showDialog();
                break;
            case R.id.ll_birthday:

                // The picked date comes back in onDateSet.
                selectTimer();
                break;
            case R.id.ll_email:
                showActivity(BindEmailActivity.class);
                break;
            case R.id.ll_password:
                showActivity(RevisePwdActivity.class);
                break;
            case R.id.unbind:
                //解绑微信
                mPresenter.getWxUnbind();
                break;
        }
    }

    @Override
    public void setInfo(UserInformationDto dto) {
        // The unbind button is visible only when the Wx open-id value equals "BIND".
        if(dto.getWxOpenId().equals("BIND"))
            unbind.setVisibility(View.VISIBLE);
        else
            unbind.setVisibility(View.GONE);
        if (dto.getAbi().getName() != null)
            name.setText(dto.getAbi().getName());
        // Sex value 1 shows the male label; any other non-null value shows the female label.
        if (dto.getAbi().getSex() != null) {
            if (dto.getAbi().getSex().equals(1))
                gender.setText(R.string.man_text);
            else
                gender.setText(R.string.woman_text);
        }
        if (dto.getAbi().getBirthday() != null) {
            // Staged but not committed. birthdayUpdate takes the server value, so saving without
            // picking a new date resends it.
            editor.putString("birthday",dto.getAbi().getBirthday());
            birthdayUpdate = dto.getAbi().getBirthday();
            if(LanguageUtil.getLanguageSetting() == 0){

                birthday.setText(dto.getAbi().getBirthday());

            } else {
                Date date = new Date();
                // If parsing fails, date keeps its initial value, the current time, and that is
                // what the label shows.
                try {
                    date = YMD.parse(dto.getAbi().getBirthday());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                birthday.setText(MDY.format(date));

            }
        }
    }

    @Override
    public void updateSuccess() {
        // Commits every staged edit along with the name, so gender and birthday choices reach disk
        // only after a successful save.
        editor.putString("name", name.getText().toString());
        editor.commit();
        showToast(getResources().getString(R.string.updatesucceed));

        finish();

    }

    @Override
    public void setWxUnbind() {
        // Hides the button because the unbind call has succeeded.
        toast(getResources().getString(R.string.wxbindsuccess));
        unbind.setVisibility(View.GONE);
    }

    private TimePickerDialog mDialogAll;// TimePicker
    public void selectTimer() {
        // earliest selectable date: 100 years ago
        Calendar minDate = Calendar.getInstance();
        // The picker range runs from exactly 100 years before now up to the current moment, so
        // future dates cannot be chosen.
        minDate.add(Calendar.YEAR, -100);
        mDialogAll = new TimePickerDialog.Builder()
                .setMinMillseconds(minDate.getTimeInMillis())
                .setMaxMillseconds(new Date().getTime())
                .setCallBack(this)
                .setCancelStringId(getResources().getString(R.string.cancel))
                .setSureStringId(getResources().getString(R.string.sure))
                .setTitleStringId(getResources().getString(R.string.chooseplz))
                .setYearText("")
                .setMonthText("")
                .setDayText("")
                .setCyclic(false)
                .setThemeColor(getResources().getColor(R.color.bt_bule))
                .setType(Type.YEAR_MONTH_DAY)
                .setWheelItemTextNormalColor(getResources().getColor(R.color.gray))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.black))
                .setWheelItemTextSize(12)
                .build();
        // Shown through the fragment manager with tag "all"; the choice reaches onDateSet because
        // this activity was set as the callback.
        mDialogAll.show(getSupportFragmentManager(), "all");
    }
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
        // The picked millis are formatted both ways. For example, 1 July 2018 becomes "2018-07-01"
        // for birthdayUpdate, birthday and birthdayZH, and "07-01-2018" for birthdayEN. The label
        // uses whichever form matches the language setting.
        Date date = new Date(millseconds);
        birthdayUpdate = YMD.format(date);
        editor.putString("birthday", YMD.format(date));

        editor.putString("birthdayZH", YMD.format(date));
        editor.putString("birthdayEN", MDY.format(date));



        if (LanguageUtil.getLanguageSetting() == 0) {
            //中文
            birthday.setText(YMD.format(date));

        } else {//英文
            birthday.setText(MDY.format(date));
        }


    }

    @Override

    protected void onPause() {
        super.onPause();

    }

    public void LoadInfo(){

    }
    public void SaveInfo(){

    }
}
