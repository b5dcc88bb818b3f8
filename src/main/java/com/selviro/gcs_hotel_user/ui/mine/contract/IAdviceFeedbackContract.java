/*
 * Declares a feedback View with a single success callback and a Presenter, bound to that View,
 * whose suggest method takes the feedback text.
 */
package com.selviro.gcs_hotel_user.ui.mine.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface IAdviceFeedbackContract {
    interface View extends BaseContract.BaseView{
        void suggestSuccess();
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void suggest(String content);
    }
}
