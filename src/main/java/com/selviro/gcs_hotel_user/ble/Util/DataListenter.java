/*
 * Callback that receives a message type and lock state when DataListenterUtil.getNotify
 * broadcasts.
 */
package com.selviro.gcs_hotel_user.ble.Util;

import com.selviro.gcs_hotel_user.ble.share.MsgType;
import com.selviro.gcs_hotel_user.db.myenum.LockState;

public interface DataListenter {


    /**
     * 通知消息类型及门锁状态
     */
    void getNotify(MsgType type, LockState success);


}
