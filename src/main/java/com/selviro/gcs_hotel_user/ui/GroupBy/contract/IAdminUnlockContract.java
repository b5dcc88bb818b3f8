/*
 * Pairs a presenter that fetches the unlock records for one check-in id with a view that is handed
 * the resulting UnlockRecordDto.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;

/**
 * 描述：管理员开锁记录
 */
public interface IAdminUnlockContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void getUnlockRecord(String checkInInforId);
    }

    interface View extends BaseContract.BaseView{

        void setUnlockRecord(UnlockRecordDto data);

    }
}
