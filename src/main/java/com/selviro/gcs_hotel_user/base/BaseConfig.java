/*
 * Shared string constants: a base URL and the response codes that onErrorCode in both base screens
 * compares against.
 */
package com.selviro.gcs_hotel_user.base;

public class BaseConfig {

    public static final String baseUrl = "https://www.wanandroid.com/";
    public static final String logoutCode = "11009";
    public static final String CHECKCODEERROR = "10007";
    public static final String baseCode = "0";
    public static final String NOTREGISTER = "10009";
    public static final String WXCHATLOGINBINDPHONE ="10010";

}
