/*
 * Declares an empty presenter and an empty view, so they carry only what the BaseContract base
 * types declare.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

/**
 * 描述：开锁记录
 */
public interface IUnlockDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
    }

    interface View extends BaseContract.BaseView{
    }
}
