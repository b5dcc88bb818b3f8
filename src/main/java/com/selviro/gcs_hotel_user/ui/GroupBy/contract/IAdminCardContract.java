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
         * The same isChecked flag appears in View.getHbdlSuccess, so it is meant to be handed back
         * unchanged with the lock info.
         */
        void getHbdlAdmin(String checkInInforId,String roomId,boolean isChecked);

        void recordAODLAdmin(String checkInInforId,String zs);

        void saveBatteryLevel(String checkInInforId,int electricity);
    }

    interface View extends BaseContract.BaseView{

        void setCheckInInfo(EnterHotelInfoBean lockDatas);

        void getHbdlSuccess(LockInfoDTO lockInfoDTO,boolean isChecked);

    }
}
