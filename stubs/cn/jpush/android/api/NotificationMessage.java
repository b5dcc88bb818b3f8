// Stand-in for NotificationMessage of the JPush Android SDK (cn.jpush.android.api), which no
// registry serves: the notification a push brings, as JPushMessageReceiver hands it over.
package cn.jpush.android.api;

public class NotificationMessage {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    /** The push's extras as JSON text, "{}" when it has none. */
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='"
                + notificationExtras + "'}";
    }
}
