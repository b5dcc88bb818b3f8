/*
 * Holds the signed-in account's token, e-mail and avatar; UserAccountManager keeps one copy in
 * memory and one in preferences.
 */
package com.selviro.gcs_hotel_user.account;

import com.selviro.gcs_hotel_user.db.Avatar;

import java.io.Serializable;

/**
 * 当前登录账户：token, e-mail and avatar (updateAvatar replies with this bean).
 */
public class UserAccountBean implements Serializable {
    /**
     * Null in a fresh bean, which is what getUser returns when nobody is signed in.
     */
    private String token;
    private String email;
    private Avatar avatar;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Avatar getAvatar() {
        return avatar;
    }
}
