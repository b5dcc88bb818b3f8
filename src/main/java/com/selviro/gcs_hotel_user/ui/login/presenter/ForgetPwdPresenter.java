/*
 * Supports the password-recovery screen with two independent requests: loading the list of area
 * codes, and sending an SMS code to a mobile number. Each request builds a params object, sends
 * its getAES() value, and reports success to the view. Failures are left to BaseObserver's default
 * handling.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.login.contract.IForgetPwdContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.params.GetNationCodeParams;
import com.selviro.gcs_hotel_user.ui.login.params.SendPhoneSmsParams;

public class ForgetPwdPresenter extends BasePresenter<IForgetPwdContract.View> implements IForgetPwdContract.Presenter {
    public ForgetPwdPresenter(IForgetPwdContract.View view) {
        super(view);
    }

    @Override
    public void getMaCode() {
        // No fields are set on GetNationCodeParams, so the request is built from the object
        // exactly as constructed.
        GetNationCodeParams params = new GetNationCodeParams();
        addDisposable(apiServer.getMaCodeList(params.getAES()), new BaseObserver(mView) {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Object t) {
                // The unchecked cast assumes the response is a BaseDTO carrying a MaCodeDto, and
                // its data goes straight to setMaCode.
                BaseDTO<MaCodeDto> maCodeDtoBaseDTO = (BaseDTO<MaCodeDto>) t;
                mView.setMaCode(maCodeDtoBaseDTO.getData());
            }
        });

    }

    @Override
    public void getSms(String maCode, String mobile, String type) {
        SendPhoneSmsParams params = new SendPhoneSmsParams();
        params.maCode = maCode;
        params.mobile = mobile;
        params.type = type;
        addDisposable(apiServer.sendPhoneSms(params.getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                mView.setSms();
            }
        });
    }
}
