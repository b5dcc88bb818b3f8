/*
 * Runs a 60-second countdown on a TextView. The view is disabled and shows the remaining seconds,
 * updated each second, and is re-enabled with the send text when the count reaches zero. The view
 * and the activity are held only through weak references, so if the view has been cleared, the
 * updates are skipped.
 */
package com.selviro.gcs_hotel_user.helper;

import android.widget.TextView;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.base.BaseActivity;
import com.selviro.gcs_hotel_user.rxjava.RxJavaTrans;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

public class SmsCodeTimerHelper {
    private static final long MAX_SMS_CODE_TIME = 60;
    private Disposable mDisposable;
    private final WeakReference<TextView> mWrShowView;
    private final WeakReference<BaseActivity> mWrLife;

    public SmsCodeTimerHelper(BaseActivity baseActivity, TextView tvShow) {
        mWrShowView = new WeakReference<>(tvShow);
        mWrLife = new WeakReference<>(baseActivity);
    }

    private TextView getShowView() {
        return mWrShowView.get();
    }

    private void endSendSmsCodeTimer() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (getShowView() != null) {
            getShowView().setEnabled(true);
            getShowView().setText(R.string.send_sms);
        }
    }

    public void startSendSmsCodeTimer(String phone, String code) {
        // Shows 60 straight away, because the interval's first tick arrives only after one second.
        sendSmsCode(MAX_SMS_CODE_TIME);
        startTimer();
        requestSmsCode(phone, code);
    }

    private void startTimer() {
        // Tick n (0, 1, 2, ...) maps to 59 - n, so the view shows 59 down to 1. Tick 59, one
        // minute after the start, maps to 0 and ends the timer.
        Observable.interval(1, TimeUnit.SECONDS)
                .map(aLong -> MAX_SMS_CODE_TIME - aLong - 1)
                .doOnSubscribe(disposable -> {
                    // Kept so that endSendSmsCodeTimer can dispose the interval; without it the
                    // ticks would go on after reaching zero.
                    mDisposable = disposable;
                }).compose(RxJavaTrans.common(mWrLife.get()))
                .subscribe(aLong -> {
                    if (aLong <= 0) {
                        endSendSmsCodeTimer();
                    }else {
                        sendSmsCode(aLong);
                    }
                });
    }

    public void sendSmsCode(long seconds) {
        if (getShowView() != null) {
            getShowView().setText(String.format(ResHelper.getString(R.string.str_seconds_to_retry), String.valueOf(seconds)));
            getShowView().setEnabled(false);
        }
    }

    private void requestSmsCode(String phone, String code) {

    }
}
