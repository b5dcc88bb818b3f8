/*
 * Declares a View that receives a VersionDTO and a Presenter, bound to that View, whose only
 * request takes a version type string.
 */
package com.selviro.gcs_hotel_user.ui.mine.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;

public interface IUpdateContract {
    interface View extends BaseContract.BaseView{
        //获取版本信息
        void versionType(VersionDTO versionDTO);

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getLatestAppVersion(String versionType);
    }
}
