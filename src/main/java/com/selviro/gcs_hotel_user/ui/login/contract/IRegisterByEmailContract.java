package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface IRegisterByEmailContract {
    interface View extends BaseContract.BaseView {
        void setRegister();

        void setSms();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void registerByEmail(String eMailAddress, String vcode, String password);

        void getSms(String mail, String type);
    }
}
