/*
 * Builds the Chinese and English service and privacy page URLs on the server base URL, and holds a
 * shared unread-message flag.
 */
package com.selviro.gcs_hotel_user;

import com.selviro.gcs_hotel_user.net.NetConfig;

/**
 * App-wide constants and the unread-message flag shared by the screens.
 */
public class Constans {
    public static final String SERVICE_POLICY = NetConfig.BASE_URL + "agreement/service_zh.html";
    public static final String SERVICE_POLICY_EN = NetConfig.BASE_URL + "agreement/service_en.html";
    public static final String PRIVACY_POLICY = NetConfig.BASE_URL + "agreement/privacy_zh.html";
    public static final String PRIVACY_POLICY_EN = NetConfig.BASE_URL + "agreement/privacy_en.html";

    /**
     * Kept in memory only, so it is false again on each process start.
     */
    public static boolean isHasUnReadMsg = false;
}
