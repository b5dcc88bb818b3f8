/*
 * Lets Retrofit service methods declare RxJavaHelper<T> as their return type. For each such call,
 * the Call is wrapped in a CallExecuteObservable, then in a BodyObservable, and the result is
 * passed to RxJavaHelper.with. Any other return type is left to the other registered factories.
 */
package com.selviro.gcs_hotel_user.net.adapter;

import com.selviro.gcs_hotel_user.rxjava.RxJavaHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RxJavaHelper2CallAdapterFactory extends CallAdapter.Factory {

  private RxJavaHelper2CallAdapterFactory() {}

  public static RxJavaHelper2CallAdapterFactory create() {
    return new RxJavaHelper2CallAdapterFactory();
  }

  @Override
  public CallAdapter<?, ?> get(Type returnType,
      Annotation[] annotations, Retrofit retrofit) {
    Class<?> rawType = getRawType(returnType);
    // Returning null tells Retrofit this factory does not handle the type, so Retrofit asks the
    // next registered factory.
    if (rawType != RxJavaHelper.class) {
      return null;
    }
    // The return type must be parameterized: for RxJavaHelper<UserInfoDTO>, the body type Retrofit
    // converts is UserInfoDTO.
    Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
    return new RxJavaHelper2CallAdapter<>(responseType);
  }

  private static class RxJavaHelper2CallAdapter<R> implements CallAdapter<R, Object> {
    private Type mResponseType;

    RxJavaHelper2CallAdapter(Type responseType) {
      this.mResponseType = responseType;
    }

    @Override
    public Type responseType() {
      return mResponseType;
    }

    @Override
    public Object adapt(Call<R> call) {
       return RxJavaHelper.with(new BodyObservable<>(new CallExecuteObservable<>(call)));
    }
  }
}
