/*
 * Marks a model layer that owns a pool of RxJava disposables.
 */
package com.selviro.gcs_hotel_user.base;

public interface IModel extends IDisposablePool
{
	

}
