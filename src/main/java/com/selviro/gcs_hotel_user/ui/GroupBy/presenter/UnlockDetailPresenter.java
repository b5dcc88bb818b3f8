/*
 * Binds the unlock detail view to BasePresenter and adds no requests of its own.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.IUnlockDetailContract;

public class UnlockDetailPresenter extends BasePresenter<IUnlockDetailContract.View> implements IUnlockDetailContract.Presenter {

    public UnlockDetailPresenter(IUnlockDetailContract.View mView) {
        super(mView);
    }
}
