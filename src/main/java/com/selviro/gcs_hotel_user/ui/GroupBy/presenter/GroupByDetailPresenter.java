/*
 * Backs the group detail screen with six server actions keyed by a check-in id: fetching check-in
 * info, checking out, creating an hlcqrc value, fetching lock data, recording an unlock and saving
 * battery level. Each one encodes its arguments with a params object's getAES and calls apiServer
 * through addDisposable with a view-bound BaseObserver. The first four report their results to the
 * view. recordAODL and saveBatteryLevel ignore a successful response.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.db.EnterHotelInfoBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IGroupByDetailContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.CheckInInfoParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.CheckInOutParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.CreateHlcqrcParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.HbdlParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.RecordAODLParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.SaveBatteryLevelParams;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;

public class GroupByDetailPresenter extends BasePresenter<IGroupByDetailContract.View> implements IGroupByDetailContract.Presenter {

    public GroupByDetailPresenter(IGroupByDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void getCheckInInfo(String checkInInforId) {
        addDisposable(apiServer.getCheckInInfoById(new CheckInInfoParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<EnterHotelInfoBean>>(mView) {
            @Override
            public void onSuccess(BaseDTO<EnterHotelInfoBean> dto) {

                mView.setCheckInInfo(dto.getData());
            }
        });
    }

    @Override
    public void checkOut(String checkInInforId) {
        // The checkout response carries an EnterHotelInfoBean, and its data goes to
        // checkOutSuccess.
        addDisposable(apiServer.checkOut(new CheckInOutParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<EnterHotelInfoBean>>(mView) {
            @Override
            public void onSuccess(BaseDTO<EnterHotelInfoBean> dto) {

                mView.checkOutSuccess(dto.getData());
            }
        });
    }

    @Override
    public void createHlcqrc(String checkInInforId) {

        // The server returns a String in the DTO's data, which goes unchanged to
        // createHlcqrcSuccess.
        addDisposable(apiServer.createHlcqrc(new CreateHlcqrcParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<String>>(mView) {
            @Override
            public void onSuccess(BaseDTO<String> dto) {

                mView.createHlcqrcSuccess(dto.getData());
            }
        });
    }

    @Override
    public void getHbdl(String checkInInforId, boolean isOpenDoor) {
        addDisposable(apiServer.getHbdl(new HbdlParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<LockInfoDTO>>(mView) {
            @Override
            public void onSuccess(BaseDTO<LockInfoDTO> dto) {

                mView.getHbdlSuccess(dto.getData(), isOpenDoor);
            }
        });
    }

    @Override
    public void recordAODL(String checkInInforId) {

        // Only the check-in id and the fixed text "APP" are sent; unlike the admin version, no
        // room id is included.
        addDisposable(apiServer.recordAODL(new RecordAODLParams(checkInInforId, "APP").getAES()), new BaseObserver<BaseDTO<String>>(mView) {
            @Override
            public void onSuccess(BaseDTO<String> dto) {

            }
        });
    }

    @Override
    public void saveBatteryLevel(String mac, int level) {

        // Uses the same SaveBatteryLevelParams as AdminCardPresenter with an untyped observer, so
        // the success value is a plain Object and is not used.
        addDisposable(apiServer.saveBatteryLevel(new SaveBatteryLevelParams(mac, level).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {

            }
        });
    }
}
