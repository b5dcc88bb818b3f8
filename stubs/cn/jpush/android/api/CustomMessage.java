// Stand-in for CustomMessage of the JPush Android SDK (cn.jpush.android.api), which no registry
// serves: a custom (non-notification) push message.
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    /** The message's extras as JSON text, "{}" when it has none. */
    public String extra;
}
