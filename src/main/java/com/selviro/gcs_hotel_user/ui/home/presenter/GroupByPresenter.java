/*
 * Fetches check-in information for the group view and hands it to setInfo. getInfo sends an
 * encrypted CheckInfoParams request through the inherited apiServer and registers the subscription
 * with addDisposable.
 */
package com.selviro.gcs_hotel_user.ui.home.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.home.contract.IGroupByContract;
import com.selviro.gcs_hotel_user.ui.home.model.GroupByDto;
import com.selviro.gcs_hotel_user.ui.login.params.CheckInfoParams;

public class GroupByPresenter extends BasePresenter<IGroupByContract.View> implements IGroupByContract.Presenter {
    public GroupByPresenter(IGroupByContract.View mView) {
        super(mView);
    }

    @Override
    public void getInfo() {
        addDisposable(apiServer.getCheckInInfor(new CheckInfoParams().getAES()), new BaseObserver(mView) {
            @Override
            public void onSuccess(Object o) {
                // The observer is untyped, so the payload is cast to BaseDTO and its data to
                // GroupByDto; data of any other type fails here with a ClassCastException.
                mView.setInfo((GroupByDto) ((BaseDTO) o).getData());
            }
        });
    }
}
