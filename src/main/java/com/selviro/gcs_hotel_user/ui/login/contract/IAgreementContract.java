package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.db.AgreementBean;

public interface IAgreementContract {
    interface View extends BaseContract.BaseView {
        void setAgreement(AgreementBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAgreement();
    }
}
