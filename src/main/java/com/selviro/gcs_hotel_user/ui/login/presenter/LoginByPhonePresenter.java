/*
 * Backs the phone-login screen with four requests: loading area codes, sending an SMS code,
 * logging in with that code, and logging in with a WeChat authorization code. Each method sends
 * one request through apiServer and forwards the result to the view. Both kinds of successful
 * login pass the user data to setLogin. A failed WeChat login hands the server message to
 * setSendCheckCodeWX.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.contract.ILoginByPhoneContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.params.GetNationCodeParams;
import com.selviro.gcs_hotel_user.ui.login.params.LoginSmsCodeParams;
import com.selviro.gcs_hotel_user.ui.login.params.SendPhoneSmsParams;
import com.selviro.gcs_hotel_user.ui.login.params.WXParams;

public class LoginByPhonePresenter extends BasePresenter<ILoginByPhoneContract.View> implements ILoginByPhoneContract.Presenter {
    public LoginByPhonePresenter(ILoginByPhoneContract.View view) {
        super(view);
    }

    @Override
    public void getLogin(String maCode, String mobile, String vcode) {
        LoginSmsCodeParams params = new LoginSmsCodeParams();
        // Only mobile and vcode are filled in before getAES() is called, so the request is built
        // from those two fields.
        params.mobile = mobile;
        params.vcode = vcode;
        addDisposable(apiServer.loginBySMS(params.getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                // The cast assumes the success payload is a BaseDTO of UserInformationDto; any
                // other type throws ClassCastException.
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setLogin(userInformationDtoBaseDTO.getData());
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

    @Override
    public void getWxLogin(String code) {
        WXParams params = new WXParams(code);
        // The raw code string is passed to loginByWX directly, not a getAES() value.
        addDisposable(apiServer.loginByWX(code), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setLogin(userInformationDtoBaseDTO.getData());
            }

            @Override
            public void onError(Object t) {
                // The error payload is cast the same way, and only its message reaches the view,
                // through setSendCheckCodeWX.
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setSendCheckCodeWX(userInformationDtoBaseDTO.getMsg());
            }
        });
    }

    @Override
    public void getMaCode() {
        GetNationCodeParams params = new GetNationCodeParams();
        addDisposable(apiServer.getMaCodeList(params.getAES()), new BaseObserver(mView) {

            @Override
            protected void onStart() {
                // Delegates only, so the observer behaves as if onStart were not overridden.
                super.onStart();
            }

            @Override
            public void onSuccess(Object t) {
                // The area-code list arrives as a BaseDTO of MaCodeDto, and its data goes straight
                // to setMaCode.
                BaseDTO<MaCodeDto> maCodeDtoBaseDTO = (BaseDTO<MaCodeDto>) t;
                mView.setMaCode(maCodeDtoBaseDTO.getData());
            }
        });

    }
}
