package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface IRevisePwdContract {
    interface View extends BaseContract.BaseView {
        void sendSucess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void sendSms(String maCode, String mobile, String type);
    }
}
