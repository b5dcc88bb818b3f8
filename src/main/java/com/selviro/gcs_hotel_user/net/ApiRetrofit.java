/*
 * Lazily built singleton that holds the Retrofit-generated ApiServer. Each request passes two
 * OkHttp interceptors in the order they were added. The first adds an accept-language header from
 * the language setting. The second appends the token as a query parameter and, in debug builds,
 * logs the URL, request body and response body. Responses are parsed with Gson and adapted by
 * RxJavaHelper2CallAdapterFactory before the standard RxJava2 factory, since Retrofit asks call
 * adapter factories in order.
 */
package com.selviro.gcs_hotel_user.net;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.orhanobut.logger.Logger;
import com.selviro.gcs_hotel_user.App;
import com.selviro.gcs_hotel_user.net.adapter.RxJavaHelper2CallAdapterFactory;
import com.selviro.gcs_hotel_user.server.ApiServer;
import com.selviro.gcs_hotel_user.util.LanguageUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiRetrofit {

    private String TAG = "ApiRetrofit %s";
    private static ApiRetrofit apiRetrofit;
    private static final int DEFAULT_TIMEOUT = 15;

    private ApiServer apiServer;

    /**
     * Example: with token abc, /x?a=1 becomes /x?a=1&token=abc; when the token is empty, the URL
     * is left as it was.
     */
    private Interceptor interceptor = chain -> {
        Request request = chain.request();

        //添加公共参数
        HttpUrl.Builder authorizedUrlBuilder = request.url()
                .newBuilder();//在每个请求接口的参数上增加token属性
        String token = App.getInstance().getToken();
        if (!ObjectUtils.isEmpty(token)) {
            authorizedUrlBuilder.addQueryParameter("token",token);
        }

        //新的请求
        Request newRequest = request.newBuilder()
                .url(authorizedUrlBuilder.build())
                .build();
        // Outside debug builds only the token is added; nothing is logged.
        if (!App.isDebug()) {
            return chain.proceed(newRequest);
        }
        Response response = chain.proceed(newRequest);
        Log.e("pushID", "URL为：" + newRequest.url());
        LogUtils.e(newRequest.url() + "urlurlurl");
        MediaType mediaType = response.body().contentType();
        // string() reads and closes the one-shot body, so the response is rebuilt below with a new
        // body made from the same text and media type. Returning the original response would hand
        // callers a body that is already consumed.
        String content = response.body().string();

        //开启调试才会走的代码
        printParams(newRequest.body());

        Log.e(TAG, content);
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    };

    private ApiRetrofit() {

        //初始化okhttp
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This interceptor is added first, so the language header is already on the request when
        // the token interceptor sees it.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final String language = "accept-language";

                Request original = chain.request();
                String value;
                int languageSetting = LanguageUtil.getLanguageSetting();
                switch (languageSetting) {
                    case 0: {
                        value = "CN";
                        break;
                    }
                    case 1: {
                        value = "EN";
                        break;
                    }
                    case 2: {
                        value = "AR";
                        break;
                    }
                    default:
                        value = "CN";
                }
                // 0 maps to CN, 1 to EN and 2 to AR, and any other value falls back to CN.
                // addHeader appends rather than replaces, so a request that already carries
                // accept-language ends up with two values.
                Request request = original.newBuilder()
                        .addHeader(language, value)
                        .build();
                return chain.proceed(request);

            }
        })
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);//错误重连

        // Adds the token to every request; in debug builds it also logs them.
        builder.addInterceptor(interceptor);

        //创建client
        OkHttpClient client = builder.build();

        //创建Retrofit对象
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl(NetConfig.BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaHelper2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);

        //生成实体
        apiServer = retrofitBuilder.build().create(ApiServer.class);

    }

    /**
     * 初始化
     */
    public static ApiRetrofit getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from building two instances.
        if (apiRetrofit == null) {
            synchronized (ApiRetrofit.class) {
                if (apiRetrofit == null) {
                    apiRetrofit = new ApiRetrofit();
                }
            }
        }
        return apiRetrofit;
    }

    /**
     * 获取服务
     *
     * @return 存放请求接口的对象
     */
    public ApiServer getApiService() {
        // Returns the same ApiServer on every call, created once in the constructor.
        return apiServer;
    }

    /**
     * 打印参数
     *
     * @param body okHttp回调的参数body
     */
    private void printParams(RequestBody body) {
        // 获取请求的参数
        if (!App.isDebug()) return;
        // A null body, as on a GET, logs nothing. The charset is UTF-8 unless the body's content
        // type names another.
        if (body != null) {
            Buffer requestBuffer = new Buffer();
            try {
                body.writeTo(requestBuffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                String bodyString = requestBuffer.readString(charset);
                Logger.e(TAG, "请求参数：" + " | " + bodyString);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
