/*
 * Handles phone registration with two requests: sending an SMS code to an area code and mobile
 * number, then registering with that number and the code. Both requests report only success to the
 * view, without any response data.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.contract.IRegisterByPhoneContract;
import com.selviro.gcs_hotel_user.ui.login.params.RegisterMobileParams;
import com.selviro.gcs_hotel_user.ui.login.params.SendPhoneSmsParams;

public class RegisterByPhonePresenter extends BasePresenter<IRegisterByPhoneContract.View> implements IRegisterByPhoneContract.Presenter {
    public RegisterByPhonePresenter(IRegisterByPhoneContract.View view) {
        super(view);
    }

    @Override
    public void registerByPhone(String maCode, String mobile, String vcode) {
        // This three-argument RegisterMobileParams takes no password, unlike the four-argument
        // form used in CheckCodePresenter.
        addDisposable(apiServer.registerByPhone(new RegisterMobileParams(maCode, mobile, vcode).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                mView.setRegister();
            }
        });
    }

    @Override
    public void getSms(String type, String maCode, String mobile) {
        addDisposable(apiServer.sendPhoneSms(new SendPhoneSmsParams(maCode, mobile, type).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                mView.setSms();
            }
        });
    }
}
