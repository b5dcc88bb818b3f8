/*
 * Pairs a view that receives group data as a GroupByDto with a presenter whose getInfo fetches it
 * and hands the result to setInfo.
 */
package com.selviro.gcs_hotel_user.ui.home.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;

public interface IGroupByContract {
    interface View extends BaseContract.BaseView {
        void setInfo(GroupByDto dto);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getInfo();
    }
}
