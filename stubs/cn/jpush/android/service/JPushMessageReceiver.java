// Stand-in for JPushMessageReceiver of the JPush Android SDK (cn.jpush.android.service), which no
// registry serves. A push is the broadcast ACTION sent to the app's package, with extras:
//   EXTRA_KIND   KIND_NOTIFICATION (arrived), KIND_OPENED, KIND_MESSAGE (custom message) or KIND_REGISTER
//   EXTRA_MSG_ID, EXTRA_TITLE, EXTRA_CONTENT, EXTRA_EXTRAS (JSON text, "{}" when absent)
//   EXTRA_REGISTRATION_ID  (KIND_REGISTER only)
// onReceive turns it into the matching callback; the callbacks do nothing unless overridden.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "kind";
    public static final String EXTRA_MSG_ID = "msgId";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_CONTENT = "content";
    public static final String EXTRA_EXTRAS = "extras";
    public static final String EXTRA_REGISTRATION_ID = "registrationId";
    public static final String KIND_NOTIFICATION = "notification";
    public static final String KIND_OPENED = "opened";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_REGISTER = "register";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION.equals(intent.getAction())) {
            return;
        }
        String kind = String.valueOf(intent.getStringExtra(EXTRA_KIND));
        if (JPushInterface.isDebugMode()) {
            Log.d("JPush", "received " + kind);
        }
        String extras = intent.getStringExtra(EXTRA_EXTRAS);
        if (extras == null) {
            extras = "{}";
        }
        switch (kind) {
            case KIND_NOTIFICATION:
            case KIND_OPENED:
                NotificationMessage notification = new NotificationMessage();
                notification.msgId = intent.getStringExtra(EXTRA_MSG_ID);
                notification.notificationTitle = intent.getStringExtra(EXTRA_TITLE);
                notification.notificationContent = intent.getStringExtra(EXTRA_CONTENT);
                notification.notificationExtras = extras;
                if (KIND_NOTIFICATION.equals(kind)) {
                    onNotifyMessageArrived(context, notification);
                } else {
                    onNotifyMessageOpened(context, notification);
                }
                break;
            case KIND_MESSAGE:
                CustomMessage message = new CustomMessage();
                message.messageId = intent.getStringExtra(EXTRA_MSG_ID);
                message.title = intent.getStringExtra(EXTRA_TITLE);
                message.message = intent.getStringExtra(EXTRA_CONTENT);
                message.extra = extras;
                onMessage(context, message);
                break;
            case KIND_REGISTER:
                onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
                break;
            default:
                break;
        }
    }

    /**
     * Only these four callbacks exist here. The JPush SDK's receiver has more, such as onConnected
     * and onAliasOperatorResult, which this class never calls.
     */
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
