/*
 * Shares one bus per process through a lazily built singleton, and each post goes out to whoever
 * is subscribed at that moment.
 */
package com.selviro.gcs_hotel_user.rxjava;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: every subscriber gets each object posted after it subscribed.
 */
public class RxBus {
    /**
     * volatile so the double-checked lock in getInstance never hands out a partly built bus.
     */
    private static volatile RxBus instance;
    /**
     * Serialized so post may be called from several threads at once without breaking the observer
     * contract.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
