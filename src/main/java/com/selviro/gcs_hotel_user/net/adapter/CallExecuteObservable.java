package com.selviro.gcs_hotel_user.net.adapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs the Call synchronously on the subscribing thread and emits its Response. Each subscriber
 * runs its own clone of the Call; disposing cancels it.
 */
final class CallExecuteObservable<T> extends Observable<Response<T>> {
  private final Call<T> originalCall;

  CallExecuteObservable(Call<T> originalCall) {
    this.originalCall = originalCall;
  }

  @Override
  protected void subscribeActual(Observer<? super Response<T>> observer) {
    Call<T> call = originalCall.clone();
    CallDisposable disposable = new CallDisposable(call);
    observer.onSubscribe(disposable);
    if (disposable.isDisposed()) {
      return;
    }
    Response<T> response;
    try {
      response = call.execute();
    } catch (Throwable t) {
      // A cancelled call fails too; nobody listens any more then.
      if (!disposable.isDisposed()) {
        observer.onError(t);
      }
      return;
    }
    if (!disposable.isDisposed()) {
      observer.onNext(response);
    }
    if (!disposable.isDisposed()) {
      observer.onComplete();
    }
  }

  private static final class CallDisposable implements Disposable {
    private final Call<?> call;

    CallDisposable(Call<?> call) {
      this.call = call;
    }

    @Override
    public void dispose() {
      call.cancel();
    }

    @Override
    public boolean isDisposed() {
      return call.isCanceled();
    }
  }
}
