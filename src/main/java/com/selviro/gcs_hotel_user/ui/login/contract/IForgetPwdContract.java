package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;

public interface IForgetPwdContract {
    interface View extends BaseContract.BaseView {
        void setMaCode(MaCodeDto bean);

        void setSms();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getMaCode();

        void getSms(String maCode, String mobile, String type);
    }
}
