/*
 * Loads the floor list for a check-in and unit. getFloorList wraps both ids in GetFloorListParams,
 * encodes them with getAES, calls getFloorList on apiServer through addDisposable, and hands the
 * FloorDto data to the view.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IFloorListContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.FloorDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.GetFloorListParams;

public class FloorListPresenter extends BasePresenter<IFloorListContract.View> implements IFloorListContract.Presenter {

    public FloorListPresenter(IFloorListContract.View mView) {
        super(mView);
    }

    @Override
    public void getFloorList(String checkInInforId, String unitId) {

        // Both ids go in through the constructor; unitId narrows the floors to one unit of the
        // check-in.
        GetFloorListParams paramsForAES = new GetFloorListParams(checkInInforId, unitId);

        addDisposable(apiServer.getFloorList(paramsForAES.getAES()), new BaseObserver<BaseDTO<FloorDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<FloorDto> dto) {

                mView.setFloorList(dto.getData());
            }
        });
    }
}
