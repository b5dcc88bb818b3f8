/*
 * Fetches a breakfast coupon QR code and the check-in details for the breakfast ticket screen.
 * Each method encodes its id with a params object's getAES, calls apiServer through addDisposable,
 * and sends the result to the view. The two calls run independently, so their results can reach
 * the view in either order.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IBreakfastTicketContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.BFCouponQrCodeParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.CheckInInfoParams;

public class BreakfastTicketPresenter extends BasePresenter<IBreakfastTicketContract.View> implements IBreakfastTicketContract.Presenter {

    public BreakfastTicketPresenter(IBreakfastTicketContract.View mView) {
        super(mView);
    }

    @Override
    public void getQrCode(String id) {

        // The observer has no type argument, so onSuccess gets an Object, which is cast to
        // BaseDTO; the view receives the whole DTO, not just its data.
        addDisposable(apiServer.getQrCodeById(new BFCouponQrCodeParams(id).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.setQrCode((BaseDTO) o);
            }
        });


    }


    @Override
    public void getCheckInInfoById(String checkInInforId) {

        // Unlike the QR call, this observer is typed, and only the EnterHotelInfoBean data goes to
        // the view.
        addDisposable(apiServer.getCheckInInfoById(new CheckInInfoParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<EnterHotelInfoBean>>(mView) {
            @Override
            public void onSuccess(BaseDTO<EnterHotelInfoBean> dto) {
                mView.setCheckInInfoById(dto.getData());
            }
        });


    }
}
