/*
 * Receives JPush callbacks and turns arrived notifications into RxBus events for the UI.
 * onNotifyMessageArrived checks the notification extras for a reminder keyword and posts one or
 * two tagged EventBean objects. Every matched kind also posts the general notify tag, which
 * HomePageFragment uses to show its unread-message icon. Custom messages and opened notifications
 * are only logged after the base class has handled them.
 */
package com.selviro.gcs_hotel_user.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.selviro.gcs_hotel_user.db.EventBean;
import com.selviro.gcs_hotel_user.rxjava.RxBus;
import com.selviro.gcs_hotel_user.util.LogUtils;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    /**
     * @desc:接收到推送下来的通知
     * @param: [context, message]
     * @return: void
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context,message);

        LogUtils.e("极光-----onNotifyMessageArrived:"+message.toString());

        // The extras are matched by substring, so a keyword anywhere in the string counts; the
        // branches are tried in order and the first match wins, and extras matching none of the
        // four keywords post nothing.
        if (message.notificationExtras.contains("renewalReminder")){
            RxBus.getInstance().post(new EventBean("selviro_small_renewal"));
            RxBus.getInstance().post(new EventBean("selviro_small_notify"));//续住

        }else if (message.notificationExtras.contains("hotelInformation")){
            // Hotel information raises only the general notify tag, with no specific event.
            RxBus.getInstance().post(new EventBean("selviro_small_notify"));//通知

        }else if (message.notificationExtras.contains("checkOutReminder")){
            RxBus.getInstance().post(new EventBean("selviro_small_checkout"));//离店
            RxBus.getInstance().post(new EventBean("selviro_small_notify"));//离店
        }else if (message.notificationExtras.contains("changeRoomReminder")){
            RxBus.getInstance().post(new EventBean("selviro_small_changeRoom"));//换房
            RxBus.getInstance().post(new EventBean("selviro_small_notify"));//换房
        }
    }
    /**
     * @desc:接受到推送下来的自定义消息
     * @param: [context, customMessage]
     * @return: void
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context,customMessage);
        LogUtils.e("极光-----onMessage");
    }
    /**
     * @desc:对已推送下来的通知处理
     * @param: [context, notificationMessage]
     * @return: void
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context,notificationMessage);
        LogUtils.e("极光-----onNotifyMessageOpened");
    }
}
