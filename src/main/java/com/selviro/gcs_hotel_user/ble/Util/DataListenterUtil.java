/*
 * Keeps one app-wide static set of DataListenter callbacks and fans each notification out to every
 * member. Listeners enter through addListenters and leave through removelisteners.
 */
package com.selviro.gcs_hotel_user.ble.Util;

import com.selviro.gcs_hotel_user.ble.share.MsgType;
import com.selviro.gcs_hotel_user.db.myenum.LockState;

import java.util.HashSet;
import java.util.Set;

public class DataListenterUtil {

    public static Set<DataListenter> listentersSet = new HashSet<>();


    public static void addListenters(DataListenter dataListenter) {
        listentersSet.add(dataListenter);

    }

    public static void removelisteners(DataListenter dataListenter) {
        listentersSet.remove(dataListenter);
    }

    /**
     * Iteration order over the HashSet is unspecified. A listener must not add or remove listeners
     * from inside getNotify, because the set's iterator then throws
     * ConcurrentModificationException.
     */
    public static void getNotify(MsgType type, LockState success) {

        for (DataListenter dataListenter : listentersSet) {
            dataListenter.getNotify(type, success);
        }
    }

}
