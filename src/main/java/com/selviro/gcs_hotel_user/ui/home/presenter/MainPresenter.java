/*
 * Drives the main screen's server calls: loading check-in information, registering the push id,
 * checking the latest app version and saving a battery level. Each method encrypts its parameters,
 * calls the inherited apiServer and registers a BaseObserver through addDisposable. Only getInfo
 * and getLatestAppVersion pass data back to the view; the other two ignore success.
 */
package com.selviro.gcs_hotel_user.ui.home.presenter;

import android.util.Log;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.SaveBatteryLevelParams;
import com.selviro.gcs_hotel_user.ui.home.contract.IMainContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.home.params.JpushIdParams;
import com.selviro.gcs_hotel_user.ui.login.params.CheckInfoParams;
import com.selviro.gcs_hotel_user.ui.mine.model.VersionDTO;
import com.selviro.gcs_hotel_user.ui.mine.params.LatestAppVesionParams;

public class MainPresenter extends BasePresenter<IMainContract.View> implements IMainContract.Presenter {
    public MainPresenter(IMainContract.View mView) {
        super(mView);
    }

    @Override
    public void getInfo() {
        addDisposable(apiServer.getCheckInInfor(new CheckInfoParams().getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                // Untyped observer, so the payload is cast to BaseDTO and its data to GroupByDto
                // before reaching the view.
                mView.setInfo((GroupByDto) ((BaseDTO) o).getData());
            }
        });
    }

    @Override
    public void updateJPush(String jPushId) {
        // The id goes through JpushIdParams, which substitutes a fixed text for an empty id before
        // encoding.
        addDisposable(apiServer.updatePushId(new JpushIdParams(jPushId).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    @Override
    public void getLatestAppVersion(String appType) {
        // The typed observer lets dto.getData() go straight to versionType without a cast.
        addDisposable(apiServer.getLatestAppVersion(new LatestAppVesionParams(appType).getAES()),
                new BaseObserver<BaseDTO<VersionDTO>>(mView) {
            @Override
            public void onSuccess(BaseDTO<VersionDTO> dto) {
                mView.versionType(dto.getData());
            }
        });
    }

    /**
     * 保存电池电量到服务端
     *
     * @param deviceId
     * @param batteryLevel
     */
    public void saveBatteryLevel(String deviceId, int batteryLevel) {
        Log.e("parseData", "MainPresenter saveBatteryLevel");
        // The level is sent exactly as given, and this class enforces no range on it. Only the
        // parameters and the endpoint differ from the other calls.
        addDisposable(apiServer.saveBatteryLevel(new SaveBatteryLevelParams(deviceId, batteryLevel).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }

}
