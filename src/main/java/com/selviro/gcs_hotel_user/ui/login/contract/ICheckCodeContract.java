package com.selviro.gcs_hotel_user.ui.login.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;

public interface ICheckCodeContract {
    interface View extends BaseContract.BaseView {
        void setSms();

        void setLogin(UserInformationDto bean);

        void setPassword(String token);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getSms(String maCode, String mobile, String type);

        void getLogin(String macode, String mobile, String vcode);

        void registerByPhone(String maCode, String mobile, String vcode, String password);

        void getWxBindMobile(String maCode, String mobile, String vcode, String openId);
    }
}
