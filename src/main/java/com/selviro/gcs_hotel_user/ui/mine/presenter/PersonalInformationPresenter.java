package com.selviro.gcs_hotel_user.ui.mine.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.mine.contract.IPersonalInformationContract;
import com.selviro.gcs_hotel_user.ui.mine.params.UpdateInfoParams;
import com.selviro.gcs_hotel_user.ui.mine.params.UserInfoParams;
import com.selviro.gcs_hotel_user.ui.mine.params.WxUnbindParams;

/**
 * Loads and saves the name, birthday and sex, and unbinds WeChat.
 */
public class PersonalInformationPresenter extends BasePresenter<IPersonalInformationContract.View> implements IPersonalInformationContract.Presenter {
    public PersonalInformationPresenter(IPersonalInformationContract.View view) {
        super(view);
    }

    @Override
    public void getInfo() {
        addDisposable(apiServer.getUserInfo(new UserInfoParams().getAES()), new BaseObserver<BaseDTO<UserInformationDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<UserInformationDto> dto) {
                mView.setInfo(dto.getData());
            }
        });
    }

    @Override
    public void updateInfo(String name, String birthday, int sex) {
        addDisposable(apiServer.updateAbi(new UpdateInfoParams(name, birthday, String.valueOf(sex)).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.updateSuccess();
            }
        });
    }

    @Override
    public void getWxUnbind() {
        addDisposable(apiServer.wxUnbind(new WxUnbindParams().getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.setWxUnbind();
            }
        });
    }
}
