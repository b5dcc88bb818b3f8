package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface ISetPwdContract {
    interface View extends BaseContract.BaseView {
        void resetSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void reset(String mobile, String maCode, String verificationCode, String password);
    }
}
