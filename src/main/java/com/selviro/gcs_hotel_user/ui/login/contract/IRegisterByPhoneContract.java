package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface IRegisterByPhoneContract {
    interface View extends BaseContract.BaseView {
        void setRegister();

        void setSms();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void registerByPhone(String maCode, String mobile, String vcode);

        void getSms(String type, String maCode, String mobile);
    }
}
