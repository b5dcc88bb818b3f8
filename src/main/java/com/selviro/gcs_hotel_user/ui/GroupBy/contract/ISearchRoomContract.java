package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.RoomDto;

public interface ISearchRoomContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * This searches by a text key only, with no check-in id. Its results share RoomDto with
         * the room list.
         */
        void searchRoomList(String searchKey);
    }

    interface View extends BaseContract.BaseView{

        void setSearchRoomList(RoomDto data);
    }
}
