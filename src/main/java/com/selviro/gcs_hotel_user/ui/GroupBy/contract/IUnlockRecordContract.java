/*
 * Pairs a presenter with a view for the unlock record screen. The presenter loads both the unlock
 * records and the check-in info for the same check-in id, and each result comes back through its
 * own view setter.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;

public interface IUnlockRecordContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void getUnlockRecord(String checkInInforId);

        void getCheckInInfoById(String checkInInforId);
    }

    interface View extends BaseContract.BaseView{

        void setUnlockRecord(UnlockRecordDto data);

        void setCheckInInfoById(EnterHotelInfoBean data);
    }
}
