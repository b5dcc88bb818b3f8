package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;

/**
 * 描述：管理员卡
 */
public interface IAdminCardContract {
    /**
     * Implementations deliver results through View callbacks, not return values. Every method here
     * returns void.
     */
    interface Presenter extends BaseContract.BasePresenter<View>{

        void getCheckInInfo(String checkInInforId);

        /**
         * The same isOpenDoor flag appears in View.getHbdlSuccess, so it is meant to be handed back
         * unchanged with the lock info.
         */
        void getHbdlAdmin(String checkInInforId,String roomId,boolean isOpenDoor);

        void recordAODLAdmin(String checkInInforId,String roomId);

        void saveBatteryLevel(String mac,int level);
    }

    interface View extends BaseContract.BaseView{

        void setCheckInInfo(EnterHotelInfoBean data);

        void getHbdlSuccess(LockInfoDTO lockInfoDTO,boolean isOpenDoor);

    }
}
