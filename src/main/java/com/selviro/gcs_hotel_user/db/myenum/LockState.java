/*
 * Lock outcome values sent with a MsgType to registered DataListenter callbacks.
 */
package com.selviro.gcs_hotel_user.db.myenum;

public enum  LockState {
    OK,
    FAIL,
    BUSY,
    LOCK
}
