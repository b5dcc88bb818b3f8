/*
 * Couples loading a check-in record, answered by setCheckInInfoById, with a request for a longer
 * stay, answered by applySuccess, which carries no data.
 */
package com.selviro.gcs_hotel_user.ui.home.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;

public interface IRenewContract {
    interface View extends BaseContract.BaseView {
        /**
         * Receives the record loaded by getCheckInInfoById.
         */
        void setCheckInInfoById(EnterHotelInfoBean dto);

        void applySuccess();
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCheckInInfoById(String checkInInfoId);

        /**
         * The check-in id comes first and the requested check-out time second.
         */
        void applyForLong(String checkInInfoId, String checkOutTime);
    }
}
