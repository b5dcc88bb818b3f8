package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;

public interface IPasswordContract {
    interface View extends BaseContract.BaseView {
        void setPassword(UserInformationDto userInformationDto);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPassword(String verifyId, String password);
    }
}
