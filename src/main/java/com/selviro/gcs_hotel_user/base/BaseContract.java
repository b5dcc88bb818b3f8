/*
 * Minimal MVP contract: presenters attach to and detach from a view; views show and hide loading
 * and report errors and error-code responses.
 */
package com.selviro.gcs_hotel_user.base;

import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.base.dto.BaseDataDTO;

public interface BaseContract {
    interface BasePresenter<T> {
        void attachView(T rootView);
        void detachView();
    }

    interface BaseView {
        void showLoading();
        void hideLoading();
        void showError(String msg);
        void onErrorCode(BaseDTO<BaseDataDTO> dto);
    }
}
