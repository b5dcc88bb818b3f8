/*
 * Declares a View with separate callbacks for a completed binding and a sent code, and a Presenter
 * bound to it that can request a code for an email or bind an email with a code.
 */
package com.selviro.gcs_hotel_user.ui.mine.contract;

import com.selviro.gcs_hotel_user.base.BaseContract;

public interface IBindEmailContract {
    interface View extends BaseContract.BaseView{
        void bindSuccess();
        void getSmsSuccess();
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void bind(String email,String vcode);
        void getSms(String email);
    }
}
