/*
 * Lists the main screen's presenter requests and the view callbacks they lead to. getInfo answers
 * through setInfo and getLatestAppVersion through versionType, while updateJPush has no view
 * callback.
 */
package com.selviro.gcs_hotel_user.ui.home.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;

public interface IMainContract {
    interface View extends BaseContract.BaseView {

        void setInfo(GroupByDto dto);

        void versionType(VersionDTO dto);
    }
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getInfo();

        void updateJPush(String pushId);

        void getLatestAppVersion(String appType);
    }
}
