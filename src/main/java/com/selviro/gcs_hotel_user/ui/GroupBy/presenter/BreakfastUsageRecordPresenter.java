/*
 * Loads the breakfast usage record of one check-in. getBreakfastUsage encodes the id with
 * BreakFastUsageRecordParams, calls getBreakfastUsageRecord through addDisposable, and passes the
 * response data to the view's setBreakfastUsage.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IBreakfastUsageRecordContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.BreakfastUsageRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.BreakFastUsageRecordParams;

public class BreakfastUsageRecordPresenter extends BasePresenter<IBreakfastUsageRecordContract.View>
        implements IBreakfastUsageRecordContract.Presenter {

    public BreakfastUsageRecordPresenter(IBreakfastUsageRecordContract.View mView) {
        super(mView);
    }

    @Override
    public void getBreakfastUsage(String checkInInforId) {
        // The params object is built inline, and getAES runs before the API call, so the encoded
        // string is fixed when the request is made.
        addDisposable(apiServer.getBreakfastUsageRecord
                (new BreakFastUsageRecordParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<BreakfastUsageRecordDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<BreakfastUsageRecordDto> dto) {
                mView.setBreakfastUsage(dto.getData());
            }
        });
    }
}
