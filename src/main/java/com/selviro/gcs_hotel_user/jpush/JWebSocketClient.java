/*
 * WebSocket client on the RFC 6455 protocol draft whose callbacks only write to the error log;
 * JWebSocketClientService subclasses it anonymously to rebroadcast messages.
 */
package com.selviro.gcs_hotel_user.jpush;

import android.util.Log;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {

    /**
     * The constructor only sets the URI and draft; no connection starts until connect or
     * connectBlocking is called.
     */
    public JWebSocketClient(URI serverUri) {
        super(serverUri, new Draft_6455());
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        Log.e("JWebSocketClient", "onOpen()   WebSocket连接成功");
    }

    @Override
    public void onMessage(String message) {
        Log.e("JWebSocketClient", "onMessage()  数据接收");
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Log.e("JWebSocketClient", "onClose()   连接关闭");
    }

    @Override
    public void onError(Exception ex) {
        Log.e("JWebSocketClient", "onError()");
    }

}
