/*
 * Handles stay renewal: getCheckInInfoById loads one check-in record for the view, and
 * applyForLong submits a new check-out time for it. Both encrypt their arguments, call the
 * inherited apiServer and register the observer with addDisposable.
 */
package com.selviro.gcs_hotel_user.ui.home.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.CheckInInfoParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.RenewalParams;
import com.selviro.gcs_hotel_user.ui.home.contract.IRenewContract;

public class RenewPresenter extends BasePresenter<IRenewContract.View> implements IRenewContract.Presenter {
    public RenewPresenter(IRenewContract.View mView) {
        super(mView);
    }

    @Override
    public void getCheckInInfoById(String checkInInfoId) {
        addDisposable(apiServer.getCheckInInfoById(new CheckInInfoParams(checkInInfoId).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                // Untyped observer, so the payload is cast to BaseDTO and its data to
                // EnterHotelInfoBean.
                mView.setCheckInInfoById((EnterHotelInfoBean) ((BaseDTO) o).getData());
            }
        });
    }

    @Override
    public void applyForLong(String checkInInfoId, String checkOutTime) {
        // The argument order matches RenewalParams(checkInInfoId, checkOutTime). The response's
        // string data is never read; success alone triggers applySuccess.
        addDisposable(apiServer.applyForLong(new RenewalParams(checkInInfoId, checkOutTime).getAES()), new BaseObserver<BaseDTO<String>>(mView) {
            @Override
            public void onSuccess(BaseDTO<String> dto) {
                mView.applySuccess();
            }
        });
    }
}
