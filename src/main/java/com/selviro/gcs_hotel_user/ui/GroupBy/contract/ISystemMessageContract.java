/*
 * Groups the presenter and view for the system message list. Unlike the sibling contracts this is
 * a class, so its nested interfaces are declared public, and getMessageList takes no id.
 */
package com.selviro.gcs_hotel_user.ui.GroupBy.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;
import com.selviro.gcs_hotel_user.db.MessageBean;

import java.util.List;

/**
 *    desc   : 系统消息
 */
public class ISystemMessageContract {
    public interface Presenter extends BaseContract.BasePresenter<View>{

        void getMessageList();
    }

    public interface View extends BaseContract.BaseView{

        void setMessageList(List<MessageBean> data);
    }
}
