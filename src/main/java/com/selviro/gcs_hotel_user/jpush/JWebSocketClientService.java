/*
 * Bound Android service that keeps one WebSocket connection open and turns each incoming text
 * message into a broadcast. onCreate builds the client with the current token in its URL, connects
 * it on a separate thread, and starts a heartbeat on a Handler. Every 20 seconds the heartbeat
 * reconnects a closed client or builds a missing one, then reposts itself. Messages go out with
 * action com.xxx.servicecallback.content, limited to this app's package, carrying the text in the
 * "message" extra. onDestroy stops the heartbeat before closing the client.
 */
package com.selviro.gcs_hotel_user.jpush;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.selviro.gcs_hotel_user.App;

import java.net.URI;

import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClientService extends Service {
    /**
     * This field is public and is replaced on each initSocketClient call; bound callers reach it
     * through getService.
     */
    public JWebSocketClient client;
    private URI uri;
    private JWebSocketClientBinder mBinder = new JWebSocketClientBinder();
    private String TAG = "JWebSocketClientService";

    //用于Activity和service通讯
    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initSocketClient();
        mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//开启心跳检测
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //停止心跳检测并关闭连接
        mHandler.removeCallbacks(heartBeatRunnable);
        client.close();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }


    //初始化websocket连接
    private void initSocketClient() {

        // The URL comes from the gcs.ws_url system property or the built-in default, with the
        // token appended at the end. The token is therefore read once per client build, and a
        // later token change needs a new client. URI.create throws IllegalArgumentException on a
        // malformed string.
        URI uri = URI.create(System.getProperty("gcs.ws_url", "ws://203.0.113.10:8080/gth_zwsims/websocket?token=") + App.getInstance().getToken());
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                Log.e("JWebSocketClientService", "收到的消息：" + message);

                Intent intent = new Intent();
                intent.setAction("com.xxx.servicecallback.content");
                // setPackage keeps the broadcast inside this app, so only this app's receivers for
                // the action get it.
                intent.setPackage(getPackageName());
                intent.putExtra("message", message);
                JWebSocketClientService.this.sendBroadcast(intent);

            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                Log.e("JWebSocketClientService", "websocket连接成功");

            }
        };
        connect();
    }

    /**
     * 连接websocket
     */
    private void connect() {
        // connectBlocking waits for the handshake to finish, so it runs on its own thread to keep
        // the calling thread free.
        new Thread() {
            @Override
            public void run() {
                try {
                    //connectBlocking多出一个等待操作，会先连接再发送，否则未连接发送会报错
                    client.connectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * 开启重连
     */
    private void reconnectWs() {

        // Clears pending heartbeat posts; when called from the heartbeat, that runnable reposts
        // itself right afterwards, so the checks carry on every 20 seconds.
        mHandler.removeCallbacks(heartBeatRunnable);
        new Thread() {
            @Override
            public void run() {
                try {
                    Log.e("JWebSocketClientService", "开启重连");
                    client.reconnectBlocking();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * The no-arg Handler attaches to the looper of the thread that constructs the service, so
     * heartbeat runs happen on that thread.
     */
    private Handler mHandler = new Handler();

    //每隔20s检测一次client状态，已关闭则重连
    private static final long HEART_BEAT_RATE = 20 * 1000;
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("JWebSocketClientService", "心跳包检测websocket连接状态");
            if (client != null) {
                if (client.isClosed()) {
                    reconnectWs();
                }
            } else {
                //如果client已为空，重新初始化socket
                client = null;
                initSocketClient();
            }
            //每隔一定时间，判断socket是否处于连接状态，如果未连接，尝试重连
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };


}
