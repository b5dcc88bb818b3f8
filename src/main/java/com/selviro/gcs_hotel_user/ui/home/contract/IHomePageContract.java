/*
 * Defines the home page's presenter requests and view callbacks. getInfo is answered by setInfo,
 * and getHbdl by getHbdlSuccess, which gets back the same position and isOpenDoor so the view can
 * match the lock data to its item and action.
 */
package com.selviro.gcs_hotel_user.ui.home.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;

public interface IHomePageContract {
    interface View extends BaseContract.BaseView {
        void setInfo(GroupByDto dto);

        void getHbdlSuccess(LockInfoDTO dto,int position,boolean isOpenDoor);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInfo();

        void getHbdl(String uuid,int position,boolean isOpenDoor);

        /**
         * Has no matching view callback.
         */
        void recordAODL(String id);
    }
}
