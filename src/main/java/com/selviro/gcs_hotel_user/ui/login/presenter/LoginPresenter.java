/*
 * Backs the password-login screen with three requests: logging in with moOrEm plus a password,
 * logging in with a WeChat authorization code, and loading area codes. Each call sends one request
 * and reports the result to the view kept by the base presenter. Both login paths deliver user
 * data through setLogin. getSms has an empty body, so calling it sends nothing.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.contract.ILoginContract;
import com.selviro.gcs_hotel_user.ui.login.model.MaCodeDto;
import com.selviro.gcs_hotel_user.ui.login.params.GetNationCodeParams;
import com.selviro.gcs_hotel_user.ui.login.params.LoginParams;
import com.selviro.gcs_hotel_user.ui.login.params.WXParams;

public class LoginPresenter extends BasePresenter<ILoginContract.View> implements ILoginContract.Presenter {
    public LoginPresenter(ILoginContract.View view) {
        super(view);
    }

    @Override
    public void getLogin(String maCode, String moOrEm, String password) {
        LoginParams params = new LoginParams();
        params.maCode = maCode;
        // All three fields are set before getAES() builds the request value.
        params.moOrEm = moOrEm;
        params.password = password;
        addDisposable(apiServer.login(params.getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                // Unchecked cast: the success payload must be a BaseDTO of UserInformationDto.
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setLogin(userInformationDtoBaseDTO.getData());
            }
        });

    }

    @Override
    public void getSms(String maCode, String mobile, String type) {

    }

    @Override
    public void getWxLogin(String code) {
        WXParams params = new WXParams(code);
        // The code string goes to loginByWX as it is, with no getAES() step.
        addDisposable(apiServer.loginByWX(code), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setLogin(userInformationDtoBaseDTO.getData());
            }

            @Override
            public void onError(Object t) {
                // A failed WeChat login forwards only the server message, through
                // setSendCheckCodeWX.
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                mView.setSendCheckCodeWX(userInformationDtoBaseDTO.getMsg());
            }
        });
    }

    @Override
    public void getMaCode() {
        GetNationCodeParams params = new GetNationCodeParams();
        // This is the same area-code request as in the other login presenters, and the onStart
        // below only delegates to the base.
        addDisposable(apiServer.getMaCodeList(params.getAES()), new BaseObserver(mView) {

            @Override
            protected void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(Object t) {
                BaseDTO<MaCodeDto> maCodeDtoBaseDTO = (BaseDTO<MaCodeDto>) t;
                mView.setMaCode(maCodeDtoBaseDTO.getData());
            }
        });
    }
}
