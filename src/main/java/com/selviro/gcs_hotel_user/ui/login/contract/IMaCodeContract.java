package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;

public interface IMaCodeContract {
    interface View extends BaseContract.BaseView {
        void setMaCode(MaCodeDto entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getMaCode();
    }
}
