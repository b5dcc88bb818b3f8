package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;

public interface ILoginByPhoneContract {
    interface View extends BaseContract.BaseView {
        void setLogin(UserInformationDto entity);

        void setSms();

        void setSendCheckCodeWX(String wxToken);

        void setMaCode(MaCodeDto entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getLogin(String maCode, String mobile, String vcode);

        void getSms(String maCode, String mobile, String type);

        void getWxLogin(String code);

        void getMaCode();
    }
}
