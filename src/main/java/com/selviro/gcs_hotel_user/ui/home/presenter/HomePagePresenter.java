/*
 * Serves the home page: getInfo loads check-in information, getHbdl loads lock data for one device
 * id, and recordAODL reports an action to the server. Each request builds an encrypted parameter
 * string, calls the inherited apiServer and registers its observer with addDisposable. Results go
 * back through the view contract.
 */
package com.selviro.gcs_hotel_user.ui.home.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.HbdlParams;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.RecordAODLParams;
import com.selviro.gcs_hotel_user.ui.home.contract.IHomePageContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.home.model.LockInfoDTO;
import com.selviro.gcs_hotel_user.ui.login.params.CheckInfoParams;

public class HomePagePresenter extends BasePresenter<IHomePageContract.View> implements IHomePageContract.Presenter {
    public HomePagePresenter(IHomePageContract.View mView) {
        super(mView);
    }

    @Override
    public void getInfo() {
        addDisposable(apiServer.getCheckInInfor(new CheckInfoParams().getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.setInfo((GroupByDto) ((BaseDTO) o).getData());
            }
        });
    }

    @Override
    public void getHbdl(String uuid, int position, boolean isOpenDoor) {
        addDisposable(apiServer.getHbdl(new HbdlParams(uuid).getAES()), new BaseObserver<BaseDTO<LockInfoDTO>>(mView) {
            @Override
            public void onSuccess(BaseDTO<LockInfoDTO> dto) {
                // position and isOpenDoor are captured from the call and handed back unchanged, so
                // the view can match the lock data to the item and action that asked for it.
                // Overlapping calls each keep their own values.
                mView.getHbdlSuccess(dto.getData(),position,isOpenDoor);
            }
        });
    }

    @Override
    public void recordAODL(String id) {
        // The source text is fixed to "APP". A success result is ignored, so the view gets no
        // callback.
        addDisposable(apiServer.recordAODL(new RecordAODLParams(id, "APP").getAES()), new BaseObserver<BaseDTO<String>>(mView) {
            @Override
            public void onSuccess(BaseDTO<String> dto) {

            }
        });
    }
}
