/*
 * Pairs a presenter that loads one message by its own id, not by a check-in id, with a view that
 * receives the MessageDetailDto.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.ui.GroupBy.model.MessageDetailDto;

/**
 * 描述： 系统消息详情
 */
public interface ISystemMessageDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View>{

        void getMessageDetail(String id);
    }

    interface View extends BaseContract.BaseView{

        void setMessageDetail(MessageDetailDto data);
    }
}
