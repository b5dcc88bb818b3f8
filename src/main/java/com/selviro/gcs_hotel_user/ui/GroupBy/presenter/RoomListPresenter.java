/*
 * Loads the rooms on one floor for a check-in. getRoomList fills a GetRoomListParams, encodes it
 * with getAES, calls getRoomList on apiServer through addDisposable, and passes the RoomDto data
 * to the view's setRoomList.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IRoomListContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.GetRoomListParams;

public class RoomListPresenter extends BasePresenter<IRoomListContract.View> implements IRoomListContract.Presenter {


    public RoomListPresenter(IRoomListContract.View mView) {
        super(mView);
    }

    @Override
    public void getRoomList(String checkInInforId, String floorId) {
        // The fields are set after construction, and they must be assigned before getAES, because
        // getAES reads them when it builds the string.
        GetRoomListParams paramsForAES = new GetRoomListParams();
        paramsForAES.checkInInforId = checkInInforId;
        paramsForAES.floorId = floorId;
        addDisposable(apiServer.getRoomList(paramsForAES.getAES()), new BaseObserver<BaseDTO<RoomDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<RoomDto> dto) {
                mView.setRoomList(dto.getData());
            }
        });
    }
}
