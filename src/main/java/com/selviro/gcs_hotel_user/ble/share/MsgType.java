/*
 * Message kinds passed with a LockState to DataListenter callbacks.
 */
package com.selviro.gcs_hotel_user.ble.share;

public enum MsgType {
    /**
     * 配对
     */
    PAIR,

    /**
     * 蓝牙打开门锁
     */
    OPEN_LOCK,

    /**
     * 删除
     */
    DELETE_PARI,

    GET_LOACAL,

    GET_BATTERY,

    ERROR,


}
