/*
 * Pairs a presenter that lists the units for a check-in id with a view that receives the UnitDto
 * result.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnitDto;

public interface IUnitListContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void getUnitList(String checkInInforId);
    }

    interface View extends BaseContract.BaseView{

        void setUnitList(UnitDto data);
    }
}
