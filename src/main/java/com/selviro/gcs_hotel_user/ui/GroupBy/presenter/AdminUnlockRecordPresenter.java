/*
 * Loads the unlock records of one check-in for an admin view. getUnlockRecord encodes the id with
 * UnLockRecordParams and calls getUnlockRecordAdmin through addDisposable. It then passes the
 * response's data to the view's setUnlockRecord.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IAdminUnlockContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.UnlockRecordDto;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.UnLockRecordParams;

public class AdminUnlockRecordPresenter extends BasePresenter<IAdminUnlockContract.View> implements IAdminUnlockContract.Presenter {


    public AdminUnlockRecordPresenter(IAdminUnlockContract.View mView) {
        super(mView);
    }

    @Override
    public void getUnlockRecord(String checkInInforId) {
        // Only dto.getData() reaches the view; the wrapping BaseDTO stays here.
        addDisposable(apiServer.getUnlockRecordAdmin(new UnLockRecordParams(checkInInforId).getAES()), new BaseObserver<BaseDTO<UnlockRecordDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<UnlockRecordDto> dto) {
                mView.setUnlockRecord(dto.getData());
            }
        });
    }
}
