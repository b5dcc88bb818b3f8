/*
 * Sends POST requests to Constans.URL_ROOT plus a relative path. Form posts first get the stored
 * login token appended, then pass to the RequestBody overload. That overload logs form fields with
 * the token masked and enqueues the call asynchronously. The result goes to a ResponseInfo built
 * from the caller's listener and result types, so parsing and listener callbacks happen there.
 */
package com.selviro.gcs_hotel_user.net.http;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.selviro.gcs_hotel_user.Constans;
import com.selviro.gcs_hotel_user.helper.SharePreferenceUser;
import com.selviro.gcs_hotel_user.net.dto.UserInfoDTO;
import com.selviro.gcs_hotel_user.net.realize.AbstractHttpClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkHttp extends AbstractHttpClient {
  /**
   * 180 * 1000 ms gives 180000 ms, a three-minute limit for connect, read and write.
   */
  public static final int CONNECT_TIMEOUT = 180 * 1000;
  public static final int READ_TIMEOUT = 180 * 1000;
  public static final int WRITE_TIMEOUT = 180 * 1000;

  private static OkHttpClient sHttp;
  protected Context mContext;

  private ExecutorService cachedThreadPool = Executors.newSingleThreadExecutor();

  public OkHttp(Context context) {
    super();
    this.mContext = context;
  }

  @Override
  public void get(String url, FormBody.Builder map, RequestListener<?> callBack,
                  Class<?>... types) {
  }






  @Override
  public void requestFile(String url, FormBody.Builder file, Class probeClass,
                          RequestListener<?> callBack) {

  }


  /**
   * Goes straight to the RequestBody overload, so unlike form posts no token field is added.
   */
  @Override
  public void postFile(String url, RequestBody file, RequestListener<?> callBack,
                       Class<?>... types) {

    LogUtils.e(Constans.URL_ROOT + url);
    post(url, file, callBack, types);


  }

  @Override
  public void post(String url, FormBody.Builder map, RequestListener<?> callBack,
                   Class<?>... types) {
    // If no user is stored, or the stored token is null, the form is sent without a token field.
    UserInfoDTO dto = SharePreferenceUser.readShareMember(mContext);
    if (dto != null) {
      if (dto.getToken() != null) {
        // 请求参数中携带token
        map.add("token", dto.getToken());
      }
    }

    // The caller's builder is changed in place, so posting the same builder twice adds a second
    // token field.
    post(url, map.build(), callBack, types);
  }

  public void post(String url, RequestBody body, RequestListener<?> listener, Class<?>... types) {
    LogUtils.e(Constans.URL_ROOT + url);
    // url must be a path relative to URL_ROOT, because the two are joined as plain strings.
    Request request = new Request.Builder().url(Constans.URL_ROOT + url).post(body).build();
    StringBuilder sb = new StringBuilder();
    // Only form bodies have their fields logged; other RequestBody types, such as file uploads,
    // are sent without this log line.
    if (request.body() instanceof FormBody) {
      FormBody fb = (FormBody) request.body();
      // For fields a=1 and token=xyz this builds "a=1,token=***,", and the trailing comma is then
      // removed.
      for (int i = 0; i < fb.size(); i++) {
        // token 不写入日志
        String value = "token".equals(fb.name(i)) ? "***" : fb.value(i);
        sb.append(fb.name(i) + "=" + value + ",");
      }
      // 删除最后一个逗号
      if (sb.length() > 0) {
        sb.delete(sb.length() - 1, sb.length());
      }
      LogUtils.e("req_para | RequestParams:{" + sb.toString() + "}");
    }

    // 结果回调
    getHttp().newCall(request).enqueue(new ResponseInfo(mContext, listener, types));
  }

  /**
   * Builds a new client on every call, so requests share no connection pool or dispatcher. Each
   * client uses the three timeouts above and retries on connection failure.
   */
  public static OkHttpClient getHttp() {
    return new OkHttpClient.Builder()
        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
        .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
        .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
        .retryOnConnectionFailure(true)
        .build();
  }


}
