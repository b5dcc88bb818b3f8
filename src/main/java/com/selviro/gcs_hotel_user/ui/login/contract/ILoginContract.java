package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;

public interface ILoginContract {
    interface View extends BaseContract.BaseView {
        void setLogin(UserInformationDto dto);

        void setMaCode(MaCodeDto dto);

        void setSms();

        void setSendCheckCodeWX(String wxToken);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getLogin(String maCode, String moOrEm, String password);

        void getSms(String maCode, String mobile, String type);

        void getWxLogin(String code);

        void getMaCode();
    }
}
