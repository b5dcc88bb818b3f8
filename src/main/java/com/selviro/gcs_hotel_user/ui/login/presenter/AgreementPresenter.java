/*
 * Fetches the registration agreement from the server and hands its data to the view; it is a
 * single request and shares no state beyond the view kept by the base presenter.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.AgreementBean;
import com.selviro.gcs_hotel_user.ui.login.contract.IAgreementContract;
import com.selviro.gcs_hotel_user.ui.mine.params.RegisterAgreementParams;

public class AgreementPresenter extends BasePresenter<IAgreementContract.View> implements IAgreementContract.Presenter {
    public AgreementPresenter(IAgreementContract.View view) {
        super(view);
    }

    @Override
    public void getAgreement() {
        // A new params object is built on each call, and only its getAES() value is sent. The
        // observer here is typed, so onSuccess gets a BaseDTO of AgreementBean directly and needs
        // no cast.
        addDisposable(apiServer.getRegAgreement(new RegisterAgreementParams().getAES()), new BaseObserver<BaseDTO<AgreementBean>>(mView) {
            @Override
            public void onSuccess(BaseDTO<AgreementBean> baseDTO) {
                mView.setAgreement(baseDTO.getData());
            }
        });
    }
}
