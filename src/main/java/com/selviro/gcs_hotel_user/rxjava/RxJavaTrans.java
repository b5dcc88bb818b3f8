/*
 * Supplies ObservableTransformers for Observable.compose. Each transformer subscribes on the io
 * scheduler, and the variants differ in whether they unwrap a BaseDTO, bind to an Activity
 * lifecycle or move delivery to the main thread. The unwrapping steps turn a non-"0" response code
 * into a CodeException, so errors reach the subscriber's error consumer. Lifecycle binding uses
 * RxLifecycle's bindToLifecycle, which ends the stream at the matching teardown event.
 */
package com.selviro.gcs_hotel_user.rxjava;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.exception.CodeException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxJavaTrans {

    public static <T> ObservableTransformer<T, T> io2Main() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public static <T> ObservableTransformer<BaseDTO<T>, T> commonDto(RxAppCompatActivity activity) {
        return observable -> {
            Observable<T> temp = observable.subscribeOn(Schedulers.io())
                    .map(RxJavaTrans::convertData);
            if (activity != null) {
                // Binding after map and before observeOn, so emissions stop once the activity
                // lifecycle ends; a null activity gets no binding.
                temp = temp.compose(activity.bindToLifecycle());
            }

            return temp.observeOn(AndroidSchedulers.mainThread());
        };
    }

    public static <T> ObservableTransformer<BaseDTO<T>, T> commonDtoNoThread(RxAppCompatActivity activity) {
        return observable -> {
            Observable<T> temp = observable.subscribeOn(Schedulers.io())
                    .map(RxJavaTrans::convertData);
            if (activity != null) {
                temp = temp.compose(activity.bindToLifecycle());
            }

            // No observeOn here, so items arrive on the thread that emits them, which is io unless
            // the source switches threads.
            return temp;
        };
    }

    public static <T> ObservableTransformer<T, T> common(RxAppCompatActivity activity) {
        return observable -> {
            Observable<T> temp = observable.subscribeOn(Schedulers.io());
            if (activity != null) {
                temp = temp.compose(activity.bindToLifecycle());
            }

            return temp.observeOn(AndroidSchedulers.mainThread());
        };
    }

    private static <T> T convertData(BaseDTO<T> t) {
        if (!"0".equals(t.getCode())) {
            // The whole DTO goes into the exception, so the code and message reach DefError's
            // switch.
            throw new CodeException(t);
        }
        // RxJava 2 rejects null from map, so a "0" response with null data errors the stream.
        return t.getData();
    }


}
