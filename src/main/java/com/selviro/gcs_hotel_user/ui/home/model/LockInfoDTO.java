package com.selviro.gcs_hotel_user.ui.home.model;

import java.io.Serializable;

/**
 * 门锁信息：the room's lock MAC and its pass keys (one digit per pair-frame byte).
 */
public class LockInfoDTO implements Serializable {
    private String roomId;
    private String mac;
    /** 当前配对密码 */
    private String passKey;
    /** 上一个配对密码 */
    private String prePassKey;

    public String getRoomId() {
        return roomId;
    }

    public String getMac() {
        return mac;
    }

    public String getPassKey() {
        return passKey;
    }

    public String getPrePassKey() {
        return prePassKey;
    }
}
