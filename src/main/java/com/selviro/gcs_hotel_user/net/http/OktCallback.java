/*
 * Base OkHttp callback that parses a JSON reply into a MessageDTO and hands every outcome to a
 * Handler on the main looper. All RequestListener calls therefore run on the UI thread.
 * Construction reads the listener's messages and may show a loading dialog. Each response first
 * cancels the dialog and queues COMPLETE. It then queues SUCCESS, SHOW_INFO, ERROR or PARSE_ERROR.
 * Because the queue keeps order, complete() runs before onSuccess or onError. Subclasses supply
 * responseInfo for error codes the listener does not handle itself.
 */
package com.selviro.gcs_hotel_user.net.http;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.selviro.gcs_hotel_user.R;
import com.selviro.gcs_hotel_user.dialog.LoadingDialog;
import com.selviro.gcs_hotel_user.helper.ToastTool;
import com.selviro.gcs_hotel_user.net.dto.base.MessageDTO;
import com.selviro.gcs_hotel_user.net.param.StringUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import okhttp3.Call;
import okhttp3.Response;

public abstract class OktCallback implements okhttp3.Callback {

    /**
     * These are Handler message ids, not protocol codes: the id SUCCESS (0) is unrelated to
     * Code.SUCCESS ("0").
     */
    public static final int SUCCESS = 0;
    public static final int ERROR = 1002;
    public static final int SHOW_INFO = 1003;
    public static final int PARSE_ERROR = 1004;
    public static final int COMPLETE = 1005;

    Gson gson = new Gson();
    /**
     * The type Gson parses into. One class is used as is; two classes, such as (MessageDTO.class,
     * UserInfoDTO.class), become types[0] parameterized by types[1]. An empty array throws on
     * types[0], and classes after the second are ignored.
     */
    Type type;

    private RequestListener mCallBack;
    /**
     * 网络请求失败提示语
     */
    private String mFaileMsg;
    /**
     * 网络请求加载提示语
     */
    private String mLoadingMsg;
    private LoadingDialog mLoadingDialog;

    protected Context mContext;

    public OktCallback(Context context, RequestListener callBack, Class... types) {
        this.mContext = context;
        this.mCallBack = callBack;
        if (types.length == 1) {
            this.type = types[0];
        } else {
            this.type = new ParameterizedTypeImpl(types[0], new Class[]{types[1]});
        }
        // Must run after mCallBack is set, because onStart reads the listener's messages and
        // loading flag.
        onStart();
    }

    public abstract void responseInfo(Code type, MessageDTO dto);

    @Override
    public void onResponse(Call call, Response response) {
        complate();

        LogUtils.e("获取时间");
        LogUtils.e("response::" + response.toString());
        // Any status other than 200, including 201 or 204, is reported as the generic
        // net_conn_fail text, not the listener's failure message.
        if (response.code() != HttpURLConnection.HTTP_OK) {
            mHandler.obtainMessage(ERROR, mContext.getString(R.string.net_conn_fail)).sendToTarget();
            response.close();
            return;
        }
        // Without a listener the body is never read or parsed, only closed.
        if (null != mCallBack) {
            try {
                LogUtils.e("响应时间");
                String json = response.body().string();
                LogUtils.e("response::" + json);
                LogUtils.e(type.getClass().toString());

                // An empty body makes Gson return null, so getCode throws. That exception, like a
                // type that is not a MessageDTO, is caught and reported as PARSE_ERROR.
                MessageDTO dto = gson.fromJson(json, type);
                // 协议状态
                Code code = Code.getType(dto.getCode());

                // The Code and the DTO travel to the main thread inside one Bundle, so the handler
                // can read both from a single message.
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", code);
                bundle.putSerializable("dto", dto);

                Message msg;

                // Only the code "0" counts as success; every other code, including unknown ones
                // mapped to ERR_OTHER, goes to SHOW_INFO.
                if (Code.SUCCESS == code) {
                    msg = mHandler.obtainMessage(SUCCESS, bundle);
                    msg.sendToTarget();
                    return;
                }

                msg = mHandler.obtainMessage(SHOW_INFO, bundle);
                msg.sendToTarget();

            } catch (Exception e) {
                e.printStackTrace();
                // PARSE_ERROR is only logged; the listener gets complete() but no onSuccess,
                // onError or netError.
                mHandler.obtainMessage(PARSE_ERROR, null).sendToTarget();
                LogUtils.e("解析错误");
            }
        }
        // Reached both when parsing ends and when there is no listener, so the response is closed
        // on every path past the status check.
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        LogUtils.e(call.toString());
        complate();
        // 根据发生异常
        String msg = !StringUtils.isEmpty(mFaileMsg) ? mFaileMsg : null;
        msg = null == msg ? mContext.getString(R.string.net_conn_fail) : msg;
        Message message = mHandler.obtainMessage(ERROR, msg);
        message.sendToTarget();
        e.printStackTrace();
    }

    /**
     * The listener's messages are read once, here, so later changes to what the listener returns
     * are not seen by this request.
     */
    public void onStart() {
        if (null != mCallBack) {
            mFaileMsg = mCallBack.failedMsg();
            mLoadingMsg = mCallBack.loadingMsg();
            if (mCallBack.isLoading()) {
                showLoading();
            }
        }
    }

    /**
     * 取消进度窗
     */
    private void cancelDialog() {
        // Clearing the field makes repeated calls do nothing and lets a later showLoading create a
        // new dialog.
        if (null != mLoadingDialog) {
            mLoadingDialog.cancel();
            mLoadingDialog = null;
        }
    }

    /**
     * 显示加载框
     */
    private void showLoading() {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show(mLoadingMsg);
    }

    /**
     * 请求完成
     */
    private void complate() {
        cancelDialog();
        Message message = mHandler.obtainMessage(COMPLETE, null);
        message.sendToTarget();
    }

    /**
     * Bound to the main looper, so messages sent from OkHttp's worker threads are handled on the
     * UI thread in the order they were sent.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = null;
            Code type = null;
            MessageDTO dto = null;
            // Only SUCCESS and SHOW_INFO carry a Bundle; ERROR carries a String, and the others
            // carry null.
            if (msg.obj instanceof Bundle) {
                bundle = (Bundle) msg.obj;
                type = (Code) bundle.getSerializable("type");
                dto = (MessageDTO) bundle.getSerializable("dto");
            }
            switch (msg.what) {
                case ERROR: // 失败
                    if (!StringUtils.isEmpty(msg.obj.toString()))
                        ToastTool.showNormalShort(mContext, msg.obj.toString());
                    if (null != mCallBack) mCallBack.netError();
                    break;
                case PARSE_ERROR: // 解析异常
                    LogUtils.e("JSON解析出错");
                    break;
                case SUCCESS: // 成功
                    // SUCCESS and SHOW_INFO are sent only when mCallBack is non-null, so these two
                    // cases need no null check.
                    mCallBack.onSuccess(dto);
                    break;
                case SHOW_INFO: // 返回错误信息
                    // If onError returns true, which is the default, the listener leaves the error
                    // to the subclass's responseInfo; if it returns false, the listener has
                    // handled it.
                    if (mCallBack.onError(type, dto)) responseInfo(type, dto);
                    break;
                case COMPLETE: // 请求结束
                    if (null != mCallBack) mCallBack.complete();
                    break;
            }
        }
    };

}
