/*
 * Pairs a presenter with a view for a breakfast ticket screen. Each of the two presenter requests
 * is keyed by the same check-in id and has its own view setter for the result.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;

/**
 * 描述：早餐券
 */
public interface IBreakfastTicketContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getQrCode(String checkInInforId);
        void getCheckInInfoById(String checkInInforId);
    }

    interface View extends BaseContract.BaseView{
        /**
         * The QR code value arrives wrapped in BaseDTO<String> rather than as a bare string.
         */
        void setQrCode(BaseDTO<String> qrCode);
        void setCheckInInfoById(EnterHotelInfoBean data);
    }
}
