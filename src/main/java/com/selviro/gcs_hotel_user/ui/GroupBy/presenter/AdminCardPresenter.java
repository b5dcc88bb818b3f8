/*
 * Drives the admin card screen by sending server requests and passing results to its view. Each
 * method builds a params object, turns it into the encoded string with getAES, calls the matching
 * apiServer method, and registers the call through addDisposable with a BaseObserver bound to the
 * view. Check-in info and lock data come back through view callbacks. The unlock-record and
 * battery-level calls hand nothing to the view when they succeed.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IAdminCardContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.CheckInInfoParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.HbdlAdminParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.RecordAODLAdminParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.SaveBatteryLevelParams;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;

public class AdminCardPresenter extends BasePresenter<IAdminCardContract.View> implements IAdminCardContract.Presenter {

    public AdminCardPresenter(IAdminCardContract.View mView) {
        super(mView);
    }

    @Override
    public void getCheckInInfo(String checkInInforId) {
        // On success only the data part of the BaseDTO reaches the view, through setCheckInInfo.
        addDisposable(apiServer.getCheckInInfoById(new CheckInInfoParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<EnterHotelInfoBean>>(mView) {
            @Override
            public void onSuccess(BaseDTO<EnterHotelInfoBean> dto) {
                mView.setCheckInInfo(dto.getData());
            }
        });
    }

    @Override
    public void getHbdlAdmin(String checkInInforId, String roomId, boolean isOpenDoor) {
        addDisposable(apiServer.getHbdlAdmin(new HbdlAdminParams(checkInInforId, roomId).getAES()), new BaseObserver<BaseDTO<LockInfoDTO>>(mView) {
            @Override
            public void onSuccess(BaseDTO<LockInfoDTO> dto) {
                mView.getHbdlSuccess(dto.getData(), isOpenDoor);
            }
        });
    }

    @Override
    public void recordAODLAdmin(String checkInInforId, String roomId) {
        // Besides the two ids, the fixed text "APP" is sent as the third value of the record.
        addDisposable(apiServer.recordAODLAdmin(new RecordAODLAdminParams(checkInInforId, roomId, "APP").getAES()), new BaseObserver<BaseDTO<String>>(mView) {
            @Override
            public void onSuccess(BaseDTO<String> dto) {

            }
        });
    }

    @Override
    public void saveBatteryLevel(String mac, int level) {
        // The observer is used without a type argument, so onSuccess receives a plain Object, and
        // the result is not used.
        addDisposable(apiServer.saveBatteryLevel(new SaveBatteryLevelParams(mac, level).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
