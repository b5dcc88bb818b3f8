/*
 * Searches rooms for a check-in. searchRoomList fills a SearchRoomListParams, encodes it, calls
 * searchRoom on apiServer through addDisposable, and hands the RoomDto data to the view's
 * setSearchRoomList.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.ISearchRoomContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.SearchRoomListParams;

public class SearchRoomPresenter extends BasePresenter<ISearchRoomContract.View> implements ISearchRoomContract.Presenter {

    public SearchRoomPresenter(ISearchRoomContract.View mView) {
        super(mView);
    }

    @Override
    public void searchRoomList(String checkInInforId) {

        // Only checkInInforId is assigned; floorId keeps its default of null when getAES reads it.
        SearchRoomListParams params = new SearchRoomListParams();
        params.checkInInforId=checkInInforId;

        addDisposable(apiServer.searchRoom(params.getAES()), new BaseObserver<BaseDTO<RoomDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<RoomDto> dto) {
                mView.setSearchRoomList(dto.getData());
            }
        });
    }
}
