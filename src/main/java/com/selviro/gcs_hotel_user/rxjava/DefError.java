/*
 * Builds the app's default RxJava error consumer. A CodeException is handled by its code: some
 * codes are ignored, session codes open the login screen, the unregistered code opens
 * registration, and any other code shows its message as a toast. Retrofit HTTP errors and socket
 * errors show one connection-failure toast. Any other throwable is thrown again from the consumer.
 * The Context is held only weakly, so navigation can be skipped once it is gone.
 */
package com.selviro.gcs_hotel_user.rxjava;

import android.content.Context;

import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.exception.CodeException;
import com.selviro.gcs_hotel_user.helper.ToastHelper;
import com.selviro.gcs_hotel_user.ui.login.view.LoginActivity;
import com.selviro.gcs_hotel_user.ui.login.view.LoginByPhoneActivity;
import com.selviro.gcs_hotel_user.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.net.SocketException;

import retrofit2.HttpException;

public class DefError {
    public static Consumer<? super Throwable> def(WeakReference<Context> wr) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                if (throwable instanceof CodeException) {
                    CodeException codeException = (CodeException) throwable;

                    switch (codeException.getCode()) {

                        case "10007":
                        case "70001": {
                            // these codes are ignored silently
                            break;
                        }
                        case "11009":
                        case "11011": {
                            // Navigation needs a live Context, so this case does nothing at all
                            // when the reference or its referent is missing.
                            if (wr == null || wr.get() == null) {
                                return;
                            }
                            LogUtils.e("activity::11009");
                            LogUtils.e("10001 DEFError");
                            LoginActivity.need2login(wr.get());
                            break;
                        }
                        case "10009": {
                            // 未注册用户, 到注册页设置昵称
                            if (wr != null) {
                                // Only the reference itself is checked here, and wr.get() is
                                // passed straight through.
                                LoginByPhoneActivity.need2regesiter(wr.get());
                            }
                            break;
                        }

                        default: {

                            // The toast text is the server message that convert2Data or
                            // RxJavaTrans put into the exception.
                            ToastHelper.show(codeException.getMessage());
                            break;
                        }
                    }

                } else if (throwable instanceof HttpException||throwable instanceof SocketException) {

                    // HttpException covers non-2xx responses; both it and socket failures get the
                    // same fixed string resource.
                    ToastHelper.show(R.string.str_connect_fail);
                }else if (throwable instanceof RuntimeException){
                    // Unchecked throwables are thrown again as they are; checked ones are wrapped
                    // below so both leave the consumer as RuntimeException.
                    throw (RuntimeException)throwable;
                }else {
                    throw new RuntimeException(throwable);
                }
            }
        };
    }
}
