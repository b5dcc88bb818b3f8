/*
 * Loads a guest's unlock records and check-in details for the view: each method sends the given id
 * to the API as an AES-wrapped parameter object and passes the returned payload to the matching
 * view setter.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IUnlockRecordContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.CheckInInfoParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.UnLockRecordParams;

public class UnlockRecordPresenter extends BasePresenter<IUnlockRecordContract.View>
        implements IUnlockRecordContract.Presenter {


    public UnlockRecordPresenter(IUnlockRecordContract.View mView) {
        super(mView);
    }


    @Override
    public void getUnlockRecord(String id) {
        // The id is wrapped in UnLockRecordParams and only its getAES() result is sent. The
        // request and a BaseObserver bound to mView are registered through addDisposable.
        addDisposable(apiServer.getUnlockRecord(new UnLockRecordParams(id).getAES()),
                new BaseObserver(mView) {
                    @Override
                    public void onSuccess(Object o) {
                        // Because of erasure, this cast checks only that the response is a
                        // BaseDTO. A wrong payload type fails with ClassCastException on the next
                        // line, when getData() is assigned.
                        BaseDTO<UnlockRecordDto> dto = (BaseDTO<UnlockRecordDto>) o;
                        UnlockRecordDto data = dto.getData();

                        // The payload reaches the view unchanged, with no null check.
                        mView.setUnlockRecord(data);
                    }
                });
    }


    @Override
    public void getCheckInInfoById(String id) {
        addDisposable(apiServer.getCheckInInfoById(new CheckInInfoParams(id).getAES()),
                new BaseObserver(mView) {
                    @Override
                    public void onSuccess(Object o) {
                        // Same erased cast as in getUnlockRecord, here expecting an
                        // EnterHotelInfoBean payload.
                        BaseDTO<EnterHotelInfoBean> dto = (BaseDTO<EnterHotelInfoBean>) o;
                        EnterHotelInfoBean data = dto.getData();
                        mView.setCheckInInfoById(data);
                    }
                });

    }
}
