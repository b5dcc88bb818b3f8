/*
 * Holds a saved login account and password; only the password can be changed after construction.
 */
package com.selviro.gcs_hotel_user.db;

/**
 * 保存的登录账号和密码 (kept as JSON by SharedPreferencesUtils).
 */
public class LoginInfo {
    private String loginAccount;
    private String loginPswd;

    public LoginInfo(String loginAccount, String loginPswd) {
        this.loginAccount = loginAccount;
        this.loginPswd = loginPswd;
    }

    public void setLoginPswd(String loginPswd) {
        this.loginPswd = loginPswd;
    }
}
