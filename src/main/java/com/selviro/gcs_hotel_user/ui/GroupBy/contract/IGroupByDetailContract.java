/*
 * Declares the presenter and view for a check-in detail screen. The presenter takes a check-in id
 * to check out, to call recordAODL, to create an Hlcqrc, to load check-in info and to load lock
 * info. The view has a callback for each of these except recordAODL; saveBatteryLevel also has no
 * matching view method.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;

public interface IGroupByDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void checkOut(String checkInInforId);

        void recordAODL(String checkInInforId);

        void createHlcqrc(String checkInInforId);

        void getCheckInInfo(String checkInInforId);

        /**
         * Unlike the admin card variant, there is no roomId here. isOpenDoor reappears in
         * View.getHbdlSuccess alongside the lock info.
         */
        void getHbdl(String checkInInforId,boolean isOpenDoor);

        void saveBatteryLevel(String mac,int level);
    }

    interface View extends BaseContract.BaseView{
        void checkOutSuccess(EnterHotelInfoBean data);

        /**
         * The result of createHlcqrc reaches the view as a plain url string, not as a DTO.
         */
        void createHlcqrcSuccess(String url);

        void setCheckInInfo(EnterHotelInfoBean data);

        void getHbdlSuccess(LockInfoDTO lockInfoDTO,boolean isOpenDoor);

    }
}
