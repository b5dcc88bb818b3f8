/*
 * Pairs a presenter that asks for the rooms on one floor of a check-in with a view that receives
 * the RoomDto result.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;

public interface IRoomListContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void getRoomList(String checkInInforId,String floorId);
    }

    interface View extends BaseContract.BaseView{

        void setRoomList(RoomDto data);
    }
}
