/*
 * Pairs a presenter that requests breakfast usage for a check-in id with a view that is handed the
 * BreakfastUsageRecordDto result.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.BreakfastUsageRecordDto;

/**
 * 描述：早餐券使用记录
 */
public interface IBreakfastUsageRecordContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getBreakfastUsage(String checkInInforId);
    }

    interface View extends BaseContract.BaseView{
        void setBreakfastUsage(BreakfastUsageRecordDto data);
    }
}
