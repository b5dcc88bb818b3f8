package com.selviro.gcs_hotel_user.db;

import java.io.Serializable;

/**
 * 管理卡信息
 */
public class AdminCardInfoBean implements Serializable {
    /** adminAll, adminUnit or adminFloor */
    private String cardType;
    /** "Y" when the card may open a deadbolted lock */
    private String canOpenAntiLock;

    public String getCardType() {
        return cardType;
    }

    public String getCanOpenAntiLock() {
        return canOpenAntiLock;
    }
}
