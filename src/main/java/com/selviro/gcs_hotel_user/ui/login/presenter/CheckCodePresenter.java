/*
 * Drives the verification-code screen: it requests an SMS code, then uses that code to log in, to
 * register, or to bind a WeChat account to a mobile number. Each method builds a params object,
 * sends its getAES() value through apiServer, and reports the outcome to the view kept by the base
 * presenter. Login and binding share the same callbacks. On success the user data goes to
 * setLogin, and on error the server message goes to setPassword. The calls are independent of each
 * other, and the view decides their order.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.contract.ICheckCodeContract;
import com.selviro.gcs_hotel_user.ui.login.params.LoginSmsCodeParams;
import com.selviro.gcs_hotel_user.ui.login.params.RegisterMobileParams;
import com.selviro.gcs_hotel_user.ui.login.params.SendPhoneSmsParams;
import com.selviro.gcs_hotel_user.ui.login.params.WXBindMobileParams;

public class CheckCodePresenter extends BasePresenter<ICheckCodeContract.View> implements ICheckCodeContract.Presenter {
    public CheckCodePresenter(ICheckCodeContract.View view) {
        super(view);
    }

    @Override
    public void getSms(String maCode, String mobile, String type) {
        SendPhoneSmsParams params = new SendPhoneSmsParams();
        // All three fields are set before getAES() is called, so the request value carries them.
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
    public void getLogin(String macode, String mobile, String vcode) {
        LoginSmsCodeParams params = new LoginSmsCodeParams();
        params.macode = macode;
        params.mobile = mobile;
        params.vcode = vcode;
        addDisposable(apiServer.loginBySMS(params.getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                // The raw observer delivers an Object. The unchecked cast assumes the response is
                // a BaseDTO, and any other type throws ClassCastException here.
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setLogin(userInformationDtoBaseDTO.getData());
            }

            @Override
            public void onError(Object t) {
                // On error the same cast is applied to the failure payload. Only its message is
                // forwarded, and it goes to setPassword rather than to a separate error method.
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setPassword(userInformationDtoBaseDTO.getMsg());
            }
        });
    }

    @Override
    public void registerByPhone(String maCode, String mobile, String vcode, String password) {
        // The constructor receives password before vcode, which is a different order from this
        // method's parameters.
        addDisposable(apiServer.registerByPhone(new RegisterMobileParams(maCode, mobile, password, vcode).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
            }
        });
    }

    @Override
    public void getWxBindMobile(String maCode, String mobile, String vcode, String openId) {
        WXBindMobileParams params = new WXBindMobileParams(maCode, mobile, vcode, openId);
        addDisposable(apiServer.wxBindMobile(params.getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                // Handled the same way as getLogin: a successful bind yields user data, which is
                // passed to setLogin.
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setLogin(userInformationDtoBaseDTO.getData());
            }

            @Override
            public void onError(Object t) {
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setPassword(userInformationDtoBaseDTO.getMsg());
            }
        });
    }
}
