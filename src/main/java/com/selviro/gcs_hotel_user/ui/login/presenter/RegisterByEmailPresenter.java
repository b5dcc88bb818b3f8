/*
 * Handles email registration with two requests: sending a code to an email address, then
 * registering with that address, the code and a password. Each success only notifies the view and
 * passes on no response data.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.contract.IRegisterByEmailContract;
import com.selviro.gcs_hotel_user.ui.login.params.RegisterEmailParams;
import com.selviro.gcs_hotel_user.ui.login.params.SendEmailSMSParams;

public class RegisterByEmailPresenter extends BasePresenter<IRegisterByEmailContract.View> implements IRegisterByEmailContract.Presenter {
    public RegisterByEmailPresenter(IRegisterByEmailContract.View view) {
        super(view);
    }


    @Override
    public void registerByEmail(String eMailAddress, String vcode, String password) {
        // The response is ignored: success alone triggers setRegister, and failures go to
        // BaseObserver's default handling.
        addDisposable(apiServer.registerByEmail(new RegisterEmailParams(eMailAddress,vcode, password).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                mView.setRegister();
            }
        });
    }

    @Override
    public void getSms(String mail, String type) {
        // mail and type are passed to the params in that order, and success calls setSms with no
        // data.
        addDisposable(apiServer.sendEmailSms(new SendEmailSMSParams(mail,type).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                mView.setSms();
            }
        });
    }
}
