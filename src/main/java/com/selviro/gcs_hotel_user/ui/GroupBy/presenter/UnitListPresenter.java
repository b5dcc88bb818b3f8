/*
 * Loads the unit list for one check-in. getUnitList encodes the id with GetUnitListParams, calls
 * getUnitList on apiServer through addDisposable, and passes the UnitDto data to the view's
 * setUnitList.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IUnitListContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnitDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.GetUnitListParams;

public class UnitListPresenter extends BasePresenter<IUnitListContract.View> implements IUnitListContract.Presenter {

    public UnitListPresenter(IUnitListContract.View mView) {
        super(mView);
    }

    @Override
    public void getUnitList(String checkInInforId) {

        // The id is given through the constructor, and getAES runs when it is passed to
        // getUnitList.
        GetUnitListParams paramsForAES = new GetUnitListParams(checkInInforId);


        addDisposable(apiServer.getUnitList(paramsForAES.getAES()), new BaseObserver<BaseDTO<UnitDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<UnitDto> dto) {
                mView.setUnitList(dto.getData());
            }
        });
    }
}
