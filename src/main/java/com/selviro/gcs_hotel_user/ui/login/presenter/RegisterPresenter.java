/*
 * Presenter with no requests; its constructor only hands the registration view to the base
 * presenter.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.contract.IRegisterContract;

public class RegisterPresenter extends BasePresenter<IRegisterContract.View> implements IRegisterContract.Presenter {
    public RegisterPresenter(IRegisterContract.View view) {
        super(view);
    }
}
