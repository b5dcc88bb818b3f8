/*
 * Loads user information for the mine screen and uploads a new avatar. uploadAvatar chains a file
 * upload into an avatar update and returns the Observable, so the caller subscribes and handles
 * the result.
 */
package com.selviro.gcs_hotel_user.ui.home.presenter;

import com.selviro.gcs_hotel_user.account.FileItemDto;
import com.selviro.gcs_hotel_user.account.UserAccountBean;
import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.helper.UploadHelper;
import com.selviro.gcs_hotel_user.ui.home.contract.IMineContract;
import com.selviro.gcs_hotel_user.ui.home.model.UserInformationDto;
import com.selviro.gcs_hotel_user.ui.home.params.AvatarParams;
import com.selviro.gcs_hotel_user.ui.mine.params.UserInfoParams;

import io.reactivex.Observable;

import java.io.File;

public class MinePresenter extends BasePresenter<IMineContract.View> implements IMineContract.Presenter {
    public MinePresenter(IMineContract.View mView) {
        super(mView);
    }

    @Override
    public void getInfo() {
        addDisposable(apiServer.getUserInfo(new UserInfoParams().getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.setInfo((UserInformationDto) ((BaseDTO) o).getData());
            }
        });
    }

    public Observable<BaseDTO<UserAccountBean>> uploadAvatar(File file) {
        // Takes the first uploaded file item. An empty result list yields a new FileItemDto, whose
        // id is then sent as the avatar id, so the update request still goes out.
        return UploadHelper.upload(file).map(dto -> {
            if (!dto.getData().isEmpty()) {
                return dto.getData().get(0);
            }
            return new FileItemDto();
        }).flatMap(dto -> apiServer.updateAvatar(new AvatarParams(dto.getId()).getAES()));
    }
}
