/*
 * Presenter with no requests of its own; its constructor only binds the phone recovery view to the
 * base presenter.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.contract.IForgetPwdByPhoneContract;

public class ForgetPwdByPhonePresenter extends BasePresenter<IForgetPwdByPhoneContract.View> implements IForgetPwdByPhoneContract.Presenter {
    public ForgetPwdByPhonePresenter(IForgetPwdByPhoneContract.View view) {
        super(view);
    }
}
