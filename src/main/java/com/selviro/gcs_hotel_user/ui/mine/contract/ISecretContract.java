/*
 * Declares empty View and Presenter interfaces that add nothing beyond the BaseContract types.
 */
package com.selviro.gcs_hotel_user.ui.mine.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface ISecretContract {
    interface View extends BaseContract.BaseView{}
    interface Presenter extends BaseContract.BasePresenter<View>{}
}
