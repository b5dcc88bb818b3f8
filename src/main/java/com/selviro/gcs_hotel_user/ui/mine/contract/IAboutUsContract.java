/*
 * Declares the about-us screen contract: a View that receives an AboutUsDto and a VersionDTO, and
 * a Presenter bound to that View through BaseContract.BasePresenter<View>.
 */
package com.selviro.gcs_hotel_user.ui.mine.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.mine.model.AboutUsDto;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;

public interface IAboutUsContract {
    interface View extends BaseContract.BaseView {
        void setAboutUs(AboutUsDto aboutUs);
        //版本
        void versionType(VersionDTO versionDTO);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAboutUs();
        //检测版本更新
        void getLatestAppVersion(String versionType);
    }

}
