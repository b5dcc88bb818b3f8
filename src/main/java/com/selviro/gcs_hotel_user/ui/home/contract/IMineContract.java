/*
 * Pairs a view that shows a UserInformationDto with a presenter whose getInfo loads it and hands
 * it to setInfo.
 */
package com.selviro.gcs_hotel_user.ui.home.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;

public interface IMineContract {
    interface View extends BaseContract.BaseView {

        void setInfo(UserInformationDto dto);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getInfo();
    }
}
