/*
 * Holds shared settings for many RxJavaHelper chains: a weak Context, a default error consumer and
 * a finally action. RxJavaHelper.manage copies these into each chain. The no-argument defError
 * builds DefError's consumer from the stored reference.
 */
package com.selviro.gcs_hotel_user.rxjava;

import android.app.Activity;
import android.content.Context;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

public class RxJavaManager {

    private final WeakReference<Context> mWr;
    private Consumer<? super Throwable> mDefError;
    private Consumer<? extends Throwable> mOnError;
    private Action mFinallyAction;

    public Action getFinallyAction() {
        return mFinallyAction;
    }

    /**
     * A null Context or a destroyed Activity leaves mWr null. DefError then skips the login and
     * registration screens but still shows toasts.
     */
    public RxJavaManager(Context context) {
        if (context == null) {
            mWr = null;
        } else if (context instanceof Activity) {
            if (((Activity) context).isDestroyed()) {
                mWr = null;
            } else {
                mWr = new WeakReference<>(context);
            }
        } else {
            mWr = new WeakReference<>(context);
        }

    }

    public RxJavaManager defError(Consumer<? super Throwable> defError) {
        this.mDefError = defError;
        return this;
    }

    public RxJavaManager defError() {
        this.mDefError = DefError.def(mWr);
        return this;
    }

    public Consumer<? super Throwable> getDefError() {
        return mDefError;
    }

    public RxJavaManager doFinally(Action finallyAction) {
        this.mFinallyAction = finallyAction;
        return this;
    }

    public void notCancelThisTime() {
        // Clears the finally action, so only chains managed after this call get none; chains
        // already managed keep theirs.
        doFinally(null);
    }

    public RxJavaManager doOnError(Consumer<? extends Throwable> error) {
        this.mOnError = error;
        return this;
    }
}
