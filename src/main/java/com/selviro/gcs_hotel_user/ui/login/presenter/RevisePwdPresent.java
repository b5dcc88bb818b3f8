/*
 * Sends an SMS code for the password-change screen and tells the view once the server accepts the
 * request.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.contract.IRevisePwdContract;
import com.selviro.gcs_hotel_user.ui.login.params.SendPhoneSmsParams;

public class RevisePwdPresent extends BasePresenter<IRevisePwdContract.View> implements IRevisePwdContract.Presenter {
    public RevisePwdPresent(IRevisePwdContract.View view) {
        super(view);
    }

    @Override
    public void sendSms(String maCode, String mobile, String type) {
        // The params take area code, mobile and type in that order. Success calls sendSucess with
        // no response data, and errors fall to BaseObserver's defaults.
        addDisposable(apiServer.sendPhoneSms(new SendPhoneSmsParams(maCode, mobile, type).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                mView.sendSucess();
            }
        });
    }
}
