/*
 * Shows short toasts from any thread by moving each message onto the Android main thread with
 * observeOn before calling Toast with the application instance.
 */
package com.selviro.gcs_hotel_user.helper;

import android.widget.Toast;

import com.selviro.gcs_hotel_user.App;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ToastHelper {
    public static void show(String val) {
        // A null text is dropped here; the resource-id overload has no such check.
        if (val == null) {
            return;
        }
        Observable.just(val)
                .compose(observable -> observable
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(s -> {
                    Toast.makeText(App.getInstance(), s, Toast.LENGTH_SHORT).show();
                });
    }

    public static void show(int resId) {
        Observable.just(resId)
                .compose(observable -> observable
                        .observeOn(AndroidSchedulers.mainThread()))
                .subscribe(s -> {
                    Toast.makeText(App.getInstance(), s, Toast.LENGTH_SHORT).show();
                });
    }
}
