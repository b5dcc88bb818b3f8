/*
 * Presenter with no requests of its own; its constructor only binds the email recovery view to the
 * base presenter.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.contract.IForgetPwdByEmailContract;

public class ForgetPwdByEmailPresenter extends BasePresenter<IForgetPwdByEmailContract.View> implements IForgetPwdByEmailContract.Presenter {
    public ForgetPwdByEmailPresenter(IForgetPwdByEmailContract.View view) {
        super(view);
    }
}
