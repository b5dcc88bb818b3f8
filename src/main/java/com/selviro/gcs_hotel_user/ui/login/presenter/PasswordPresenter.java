/*
 * Sets the password for a registration identified by verifyId, and passes the user data the server
 * returns on to the view.
 */
package com.selviro.gcs_hotel_user.ui.login.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.login.contract.IPasswordContract;
import com.selviro.gcs_hotel_user.ui.login.params.SetRegisterPasswordParams;

public class PasswordPresenter extends BasePresenter<IPasswordContract.View> implements IPasswordContract.Presenter {
    public PasswordPresenter(IPasswordContract.View view) {
        super(view);
    }

    @Override
    public void getPassword(String verifyId, String password) {
        // Both values go into the params object, and its getAES() value is what gets sent.
        SetRegisterPasswordParams params = new SetRegisterPasswordParams(verifyId, password);
        addDisposable(apiServer.setRegisterPassword(params.getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object t) {
                BaseDTO<UserInformationDto> userInformationDtoBaseDTO = (BaseDTO<UserInformationDto>) t;
                // The success payload is cast to a BaseDTO of UserInformationDto. Its data goes to
                // setPassword, which on this view receives user data, not a message.
                mView.setPassword(userInformationDtoBaseDTO.getData());
            }
        });

    }
}
