/*
 * Base for the screens' presenters: it holds the view and the api service, and runs each request
 * on the io scheduler with results on the main thread, collecting the subscriptions so detachView
 * can cancel them all.
 */
package com.selviro.gcs_hotel_user.base;

import com.selviro.gcs_hotel_user.net.ApiRetrofit;
import com.selviro.gcs_hotel_user.server.ApiServer;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * MVP的P层: holds the view and the requests it started; detachView drops both.
 */
public class BasePresenter<V extends BaseContract.BaseView> {
    protected V mView;
    protected ApiServer apiServer = ApiRetrofit.getInstance().getApiService();
    private CompositeDisposable compositeDisposable;

    public BasePresenter(V view) {
        this.mView = view;
    }

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        mView = null;
        removeDisposable();
    }

    public void addDisposable(Observable<?> observable, BaseObserver observer) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        // subscribeWith returns the observer itself, which is a Disposable, so it can be added to
        // the set.
        compositeDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    public void removeDisposable() {
        if (compositeDisposable != null) {
            // A disposed CompositeDisposable stays disposed, so a later addDisposable on this
            // presenter disposes the new observer at once instead of running it.
            compositeDisposable.dispose();
        }
    }
}
