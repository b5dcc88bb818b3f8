/*
 * Loads the list of system messages. getMessageList sends the encoded InfomationListParams, which
 * takes no arguments, to getInformationList through addDisposable. It then unwraps the nested
 * BaseDTO and BaseListDTO so the view receives only the inner list of MessageBean.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.presenter;

import com.selviro.gcs_hotel_user.base.BaseObserver;
import com.selviro.gcs_hotel_user.base.BasePresenter;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.base.dto.BaseListDTO;
import com.selviro.gcs_hotel_user.db.MessageBean;
import com.selviro.gcs_hotel_user.ui.GroupBy.contract.ISystemMessageContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.params.InfomationListParams;

public class SystemMessagePresent extends BasePresenter<ISystemMessageContract.View> implements ISystemMessageContract.Presenter {

    public SystemMessagePresent(ISystemMessageContract.View mView) {
        super(mView);
    }

    @Override
    public void getMessageList() {

            // Nothing from the caller shapes this request; every call sends a freshly built params
            // object with no fields set here.
            addDisposable(apiServer.getInformationList(new InfomationListParams().getAES())
                    , new BaseObserver<BaseDTO<BaseListDTO<MessageBean>>>(mView) {
                @Override
                public void onSuccess(BaseDTO<BaseListDTO<MessageBean>> dto) {


                    // Two layers are unwrapped: getData yields the BaseListDTO, and getList yields
                    // the messages the view shows.
                    mView.setMessageList(dto.getData().getList());
                }
            });

    }
}
