/*
 * Contract for collecting RxJava Disposables so they can be cleared together.
 */
package com.selviro.gcs_hotel_user.base;

import io.reactivex.disposables.Disposable;

public interface IDisposablePool
{
	void addDisposable(Disposable disposable);

	void clearPool();
}
