/*
 * Process-wide relay that hands a login code to the currently registered WxLogin listener. A
 * screen registers the listener with setWxLogin, and the code's receiver later calls success on
 * the same instance. When no listener is set, the code is dropped.
 */
package com.selviro.gcs_hotel_user.util;

public class WxLoginUtils {
    private static WxLoginUtils instance;
    WxLogin wxLogin;

    private WxLoginUtils() {
    }

    /**
     * Creates the single instance lazily on the first call and returns it afterwards.
     */
    public static WxLoginUtils getInstance() {
        if (instance == null) {
            synchronized (WxLoginUtils.class) {
                instance = new WxLoginUtils();
            }
        }
        return instance;
    }

    public void success(String code) {
        if (wxLogin != null) {
            wxLogin.loginSuccess(code);
        }
    }

    public WxLogin getWxLogin() {
        return wxLogin;
    }

    public void setWxLogin(WxLogin wxLogin) {
        this.wxLogin = wxLogin;
    }

    public interface WxLogin {
        void loginSuccess(String code);

        void loginFail();
    }
}
