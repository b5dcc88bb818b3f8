/*
 * Resets a password using a verification code sent to a mobile number, and tells the view when the
 * server reports success.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.contract.ISetPwdContract;
import com.selviro.gcs_hotel_user.ui.login.params.RestPswdVcodeParams;

public class SetPwdPresent extends BasePresenter<ISetPwdContract.View> implements ISetPwdContract.Presenter {
    public SetPwdPresent(ISetPwdContract.View view) {
        super(view);
    }

    @Override
    public void reset(String mobile, String maCode, String verificationCode, String password) {
        // This constructor takes mobile before maCode, the reverse of SendPhoneSmsParams. Success
        // carries no data to the view.
        addDisposable(apiServer.resetPasswordByVcode(new RestPswdVcodeParams(mobile, maCode, verificationCode, password).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                mView.resetSuccess();
            }
        });
    }

}
