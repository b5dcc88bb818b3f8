/*
 * Wraps an Observable in a fluent builder for thread selection, server-response unwrapping,
 * logging and subscribing. Threading and side-effect steps replace the wrapped chain in place and
 * return the same helper. map, flatMap, convert2Data, convertList, thenTo and compose build a new
 * helper that holds only the new chain, so a default error consumer set earlier does not carry
 * over to it. The one-argument subscribe depends on that default consumer, which defError or
 * manage (with an RxJavaManager) supplies. The Disposable from the last subscribe is kept for
 * callers to dispose.
 */
package com.selviro.gcs_hotel_user.rxjava;

import android.os.Looper;

import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.bean.ListWarpper;
import com.selviro.gcs_hotel_user.exception.CodeException;
import com.selviro.gcs_hotel_user.exception.MethodException;
import com.selviro.gcs_hotel_user.util.LogLog;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RxJavaHelper<T> {
    /**
     * The current end of the operator chain; every in-place step reassigns it, so the order of
     * calls is the order of operators.
     */
    private Observable<T> mObserver;

    /**
     * Items of both types interleave as they arrive, so the result can only be typed as Object.
     */
    public static <D, R> RxJavaHelper<Object> merge(RxJavaHelper<D> first, RxJavaHelper<R> second) {
        return RxJavaHelper.with(Observable.merge(first.getObserver(), second.getObserver()));
    }

    public static <D, R, B> RxJavaHelper<B> zip(Observable<D> first, Observable<R> second, BiFunction<? super D, ? super R, ? extends B> zipper) {
        // The nth items of both sources are combined; the result stops when either source
        // completes.
        return with(Observable.zip(first, second, zipper));
    }

    public static <T> RxJavaHelper<T> empty() {
        return with(Observable.empty());
    }

    public static <T> RxJavaHelper<T> error(CodeException throwable) {
        return with(Observable.error(throwable));
    }

    public Disposable getDisposable() {
        // Null until one of the subscribe overloads has run; each call overwrites it.
        return mDisposable;
    }

    public Observable<T> getObserver() {
        return mObserver;
    }

    public void setObserver(Observable<T> mObserver) {
        this.mObserver = mObserver;
    }

    private Disposable mDisposable;
    /**
     * Read only by the one-argument subscribe.
     */
    private Consumer<? super Throwable> mDefError;

    public RxJavaHelper(Observable<T> mObserver) {
        this.mObserver = mObserver;
    }


    public static <T> RxJavaHelper<T> with(Observable<T> observable) {
        return new RxJavaHelper<>(observable);
    }

    public static <T> RxJavaHelper<T> create(ObservableOnSubscribe<T> source) {
        return with(Observable.create(source));
    }

    /**
     * A plain value becomes a source that emits it once and then completes.
     */
    public static <T> RxJavaHelper<T> with(T t) {
        return with(Observable.just(t));
    }


    public RxJavaHelper<T> defError(Consumer<? super Throwable> onError) {
        this.mDefError = onError;
        return this;
    }

    public RxJavaHelper<T> subscribe(Consumer<T> onNext) {
        // Subscribing without any error consumer would crash on the first error, so the call fails
        // here before anything subscribes.
        if (mDefError == null) {
            throw MethodException.def("必须要对异常进行处理");
        }
        this.mDisposable = mObserver.subscribe(onNext, mDefError);
        return this;
    }

    public RxJavaHelper<T> subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // The explicit consumer replaces mDefError for this subscription.
        this.mDisposable = mObserver.subscribe(onNext, onError);
        return this;
    }

    public RxJavaHelper<T> subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        this.mDisposable = mObserver.subscribe(onNext, onError, onComplete);
        return this;
    }

    /**
     * 数据发射线程的选择
     */
    public RxJavaHelper<T> fromIo() {
        // subscribeOn affects where the source starts; when it is called twice, the call nearest
        // the source wins, so fromIo().fromMain() still subscribes on io.
        mObserver = mObserver.subscribeOn(Schedulers.io());
        return this;
    }

    public RxJavaHelper<T> fromNewThread() {
        mObserver = mObserver.subscribeOn(Schedulers.newThread());
        return this;
    }

    public RxJavaHelper<T> fromMain() {
        mObserver = mObserver.subscribeOn(AndroidSchedulers.mainThread());
        return this;
    }

    public RxJavaHelper<T> fromLooper(Looper looper) {
        mObserver = mObserver.subscribeOn(AndroidSchedulers.from(looper));
        return this;
    }

    /**
     * 数据派发线程的选择
     */
    public RxJavaHelper<T> toIo() {
        // observeOn moves only the operators added after it, so toMain belongs just before
        // subscribe if a later map must not run on the main thread.
        mObserver = mObserver.observeOn(Schedulers.io());
        return this;
    }

    public RxJavaHelper<T> toMain() {
        mObserver = mObserver.observeOn(AndroidSchedulers.mainThread());
        return this;
    }

    public RxJavaHelper<T> toLooper(Looper looper) {
        mObserver = mObserver.observeOn(AndroidSchedulers.from(looper));
        return this;
    }

    public <R> RxJavaHelper<R> map(Function<? super T, ? extends R> mapper) {
        // The new helper has no default error consumer; call defError or manage on the returned
        // helper.
        return new RxJavaHelper<>(mObserver.map(mapper));
    }

    public <R> RxJavaHelper<R> flatMap(Function<? super T, ObservableSource<? extends R>> mapper) {
        return new RxJavaHelper<>(mObserver.flatMap(mapper));
    }

    public RxJavaHelper<T> doFinally(Action action) {
        mObserver = mObserver.doFinally(action);
        return this;
    }

    public RxJavaHelper<T> log() {
        // The item passes through unchanged, so log can sit anywhere in the chain.
        mObserver = mObserver.map(t -> {
            LogLog.log(t);
            return t;
        });
        return this;
    }

    public RxJavaHelper<T> doOnNext(Consumer<T> onNext) {
        mObserver = mObserver.doOnNext(onNext);
        return this;
    }

    public RxJavaHelper<T> onErrorResumeNext(Function<Throwable, ObservableSource<T>> resumeFunction) {
        mObserver = mObserver.onErrorResumeNext(resumeFunction);
        return this;
    }

    public static <T> RxJavaHelper<T> just(Observable<T> observable) {
        return new RxJavaHelper<>(observable);
    }

    public final <R> RxJavaHelper<R> convert2Data() {
        return convert2Data(false);
    }

    @SuppressWarnings("unchecked")
    public final <R> RxJavaHelper<R> convert2Data(boolean isIgnoreCode) {
        return new RxJavaHelper<>(mObserver.map(object -> {

            if (!(object instanceof BaseDTO)) {
                throw MethodException.def("不支持");
            }
            BaseDTO dto = (BaseDTO) object;
            if ("0".equals(dto.getCode())) {
                Object data = dto.getData();
                if (data == null) {
                    throw CodeException.getDef("debug：服务器返回为null");
                }
                return (R) data;
            } else {

                if (!isIgnoreCode) {
                    throw new CodeException(dto.getMsg(), dto.getCode(), true);
                }
                Object data = dto.getData();
                if (data == null) {
                    throw CodeException.getDef("debug：服务器返回为null");
                }
                return (R) data;
            }
        }));
    }

    public <R> RxJavaHelper<R> thenTo(RxJavaHelper<R> then) {
        // The upstream value is discarded and `then` is subscribed once per upstream item. Two
        // items run it twice, and an empty upstream never runs it.
        return new RxJavaHelper<R>(mObserver.flatMap(new Function<T, ObservableSource<? extends R>>() {
            @Override
            public ObservableSource<? extends R> apply(T t) throws Exception {
                return then.getObserver();
            }
        }));
    }

    public RxJavaHelper<T> doOnError(Consumer<Throwable> onError) {
        mObserver = mObserver.doOnError(onError);
        return this;
    }

    public <R> RxJavaHelper<List<R>> convertList() {
        return map(data -> {
            // Only list wrappers are accepted; any other item errors the stream.
            if (!(data instanceof ListWarpper)) {
                throw MethodException.unSupport();
            }
            return ((ListWarpper) data).getList();
        });
    }

    public <R> RxJavaHelper<R> compose(ObservableTransformer<T, R> observableTransformer) {
        return with(mObserver.compose(observableTransformer));
    }

    /**
     * The finally action is appended at this point of the chain, and the error consumer is stored
     * on this helper only; a null manager, or null entries, leave the helper unchanged.
     */
    public RxJavaHelper<T> manage(RxJavaManager manager) {
        if (manager != null) {
            if (manager.getFinallyAction() != null)
                doFinally(manager.getFinallyAction());
            if (manager.getDefError() != null)
                defError(manager.getDefError());
        }
        return this;
    }
}
