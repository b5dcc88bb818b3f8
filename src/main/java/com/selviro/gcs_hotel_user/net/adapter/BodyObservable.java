/*
 * Wraps an observable of Retrofit Responses: each subscriber gets a BodyObserver that passes the
 * subscription on, forwards the body of each successful Response and turns an error Response into
 * an HttpException.
 */
package com.selviro.gcs_hotel_user.net.adapter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns each Response into its body. A non-2xx Response ends the stream with an HttpException
 * instead, and the upstream's completion that follows it is dropped.
 */
final class BodyObservable<T> extends Observable<T> {
  private final Observable<Response<T>> upstream;

  BodyObservable(Observable<Response<T>> upstream) {
    this.upstream = upstream;
  }

  @Override
  protected void subscribeActual(Observer<? super T> observer) {
    upstream.subscribe(new BodyObserver<T>(observer));
  }

  private static final class BodyObserver<R> implements Observer<Response<R>> {
    private final Observer<? super R> observer;
    private boolean terminated;

    BodyObserver(Observer<? super R> observer) {
      this.observer = observer;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // The upstream Disposable is handed down unchanged, so disposing downstream cancels the
      // upstream.
      observer.onSubscribe(d);
    }

    @Override
    public void onNext(Response<R> response) {
      if (response.isSuccessful()) {
        observer.onNext(response.body());
      } else {
        // Set before onError so the upstream's later onComplete is swallowed and the observer
        // never gets two terminal events.
        terminated = true;
        observer.onError(new HttpException(response));
      }
    }

    @Override
    public void onError(Throwable t) {
      observer.onError(t);
    }

    @Override
    public void onComplete() {
      if (!terminated) {
        observer.onComplete();
      }
    }
  }
}
