package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;

public interface ISearchRoomContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * This sends the check-in id only, with no search text. Its results share RoomDto with
         * the room list.
         */
        void searchRoomList(String checkInInforId);
    }

    interface View extends BaseContract.BaseView{

        void setSearchRoomList(RoomDto data);
    }
}
