package com.selviro.gcs_hotel_user.db.myenum;

/**
 * The constants carry no data; callers tell them apart by identity.
 */
public enum DateType {
    /**
     *  上个月
     */
    LAST_MONTH,
    /**
     * 开始时间
     */
    START_TIME,
    /**
     * 结束时间
     */
    END_TIME,
    /**
     * 时间段
     */
    BETWEEN_TIME,
    /**
     * 今天
     */
    TODAY,
    /**
     * 正常
     */
    NORMAL_DAY,
    /**
     * 再次选择
     */
    AGAIN_DAY
}
