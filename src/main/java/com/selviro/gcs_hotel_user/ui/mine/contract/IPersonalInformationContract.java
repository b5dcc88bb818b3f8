/*
 * Declares the personal-information contract: a View that receives a UserInformationDto, an update
 * success and the setWxUnbind result, and a Presenter bound to that View.
 */
package com.selviro.gcs_hotel_user.ui.mine.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;

public interface IPersonalInformationContract {
    interface View extends BaseContract.BaseView{
        void setInfo(UserInformationDto info);
        void updateSuccess();
        void setWxUnbind();

    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getInfo();
        /**
         * sex is an int here, but UpdateInfoParams stores it as a String, so the value has to be
         * turned into text before it goes into that request.
         */
        void updateInfo(String name,String birthday, int sex);
        void getWxUnbind();

    }
}
