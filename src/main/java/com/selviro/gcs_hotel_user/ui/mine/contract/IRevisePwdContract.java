/*
 * Declares a password-change View with one success callback and a Presenter, bound to that View,
 * that takes the old and the new password.
 */
package com.selviro.gcs_hotel_user.ui.mine.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface IRevisePwdContract {
    interface View extends BaseContract.BaseView{
        void reviseSuccess();
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void revisePwd(String old_password, String new_password);
    }
}
