/*
 * Pairs a presenter that asks for the floors within one unit of a check-in with a view that
 * receives the FloorDto result.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.FloorDto;

public interface IFloorListContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void getFloorList(String checkInInforId,String unitId);
    }

    interface View extends BaseContract.BaseView{

        void setFloorList(FloorDto data);
    }
}
