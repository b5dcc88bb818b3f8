package com.selviro.gcs_hotel_user.ui.mine.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.login.params.SendEmailSMSParams;
import com.selviro.gcs_hotel_user.ui.mine.contract.IBindEmailContract;
import com.selviro.gcs_hotel_user.ui.mine.params.BandEmailParams;

/**
 * Sends the e-mail code and binds the address with it.
 */
public class BindEmailPresent extends BasePresenter<IBindEmailContract.View> implements IBindEmailContract.Presenter {
    /**
     * The e-mail code type: "2", the type of e-mail codes (as e-mail registration sends), which
     * bindEmail checks.
     */
    private static final String EMAIL_CODE_TYPE = "2";

    public BindEmailPresent(IBindEmailContract.View view) {
        super(view);
    }

    @Override
    public void bind(String email, String vcode) {
        addDisposable(apiServer.bindEmail(new BandEmailParams(email, vcode).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.bindSuccess();
            }
        });
    }

    @Override
    public void getSms(String email) {
        addDisposable(apiServer.sendEmailSms(new SendEmailSMSParams(email, EMAIL_CODE_TYPE).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.getSmsSuccess();
            }
        });
    }
}
