package com.selviro.gcs_hotel_user.ui.mine.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.mine.contract.IRevisePwdContract;
import com.selviro.gcs_hotel_user.ui.mine.params.ResetPswdParams;

/**
 * Changes the password with the old one. A wrong old password is left to BaseObserver.
 */
public class RevisePwdPresent extends BasePresenter<IRevisePwdContract.View> implements IRevisePwdContract.Presenter {
    public RevisePwdPresent(IRevisePwdContract.View view) {
        super(view);
    }

    @Override
    public void revisePwd(String old_password, String new_password) {
        addDisposable(apiServer.resetPwdByPwd(new ResetPswdParams(old_password, new_password).getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                mView.reviseSuccess();
            }
        });
    }
}
