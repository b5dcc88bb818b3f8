package com.selviro.gcs_hotel_user.base;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.helper.ResHelper;

import io.reactivex.observers.DisposableObserver;

/**
 * Routes a reply by its code: "0" to onSuccess; the replies whose msg carries a token
 * (10009 not registered, 10010 WeChat not bound) to onError(dto); every other code to the
 * view's onErrorCode. A failed call hides the loading dialog and shows the error.
 */
public abstract class BaseObserver<T> extends DisposableObserver<T> {
    protected BaseContract.BaseView view;

    public BaseObserver(BaseContract.BaseView view) {
        this.view = view;
    }

    @Override
    protected void onStart() {
        if (view != null) {
            view.showLoading();
        }
    }

    @Override
    public void onNext(T o) {
        if (view != null) {
            view.hideLoading();
        }
        BaseDTO dto = (BaseDTO) o;
        String code = dto.getCode();
        if (BaseConfig.baseCode.equals(code)) {
            onSuccess(o);
        } else if (BaseConfig.NOTREGISTER.equals(code) || BaseConfig.WXCHATLOGINBINDPHONE.equals(code)) {
            onError(o);
        } else if (view != null) {
            view.onErrorCode(dto);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (view != null) {
            view.hideLoading();
            view.showError(ResHelper.getString(R.string.net_conn_fail));
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T o);

    /**
     * A reply whose msg carries a token; presenters that expect one override this.
     */
    public void onError(Object o) {
    }
}
