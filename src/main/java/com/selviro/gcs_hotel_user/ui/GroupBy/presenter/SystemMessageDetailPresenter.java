/*
 * Loads one system message by id. getMessageDetail encodes the id with InfomationByIdParams from
 * the mine package, calls getMessageDetail on apiServer through addDisposable, and passes the
 * MessageDetailDto data to the view's setMessageDetail.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.ISystemMessageDetailContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.MessageDetailDto;
import com.selviro.gcs_hotel_user.ui.mine.params.InfomationByIdParams;

public class SystemMessageDetailPresenter extends BasePresenter<ISystemMessageDetailContract.View> implements ISystemMessageDetailContract.Presenter {


    public SystemMessageDetailPresenter(ISystemMessageDetailContract.View mView) {
        super(mView);
    }

    @Override
    public void getMessageDetail(String id) {
        // The id is the only input; the view receives just the data part of the response.
        addDisposable(apiServer.getMessageDetail(new InfomationByIdParams(id).getAES()), new BaseObserver<BaseDTO<MessageDetailDto>>(mView) {
            @Override
            public void onSuccess(BaseDTO<MessageDetailDto> dto) {
                mView.setMessageDetail(dto.getData());
            }
        });
    }
}
