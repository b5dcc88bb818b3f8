package com.selviro.gcs_hotel_user.ui.mine.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.mine.contract.IAboutUsContract;
import com.selviro.gcs_hotel_user.ui.mine.model.AboutUsDto;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;
import com.selviro.gcs_hotel_user.ui.mine.params.AboutUsParams;
import com.selviro.gcs_hotel_user.ui.mine.params.LatestAppVesionParams;

/**
 * Fetches the about-us text and the latest version; each goes to its own view callback.
 */
public class AboutUsPresenter extends BasePresenter<IAboutUsContract.View> implements IAboutUsContract.Presenter {
    public AboutUsPresenter(IAboutUsContract.View view) {
        super(view);
    }

    @Override
    public void getAboutUs() {
        addDisposable(apiServer.getAboutUs(new AboutUsParams().getAES()), new BaseObserver<BaseDTO<AboutUsDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<AboutUsDto> dto) {
                mView.setAboutUs(dto.getData());
            }
        });
    }

    @Override
    public void getLatestAppVersion(String versionType) {
        addDisposable(apiServer.getLatestAppVersion(new LatestAppVesionParams(versionType).getAES()), new BaseObserver<BaseDTO<VersionDTO>>(mView) {
            @Override
            public void onSuccess(BaseDTO<VersionDTO> dto) {
                mView.versionType(dto.getData());
            }
        });
    }
}
