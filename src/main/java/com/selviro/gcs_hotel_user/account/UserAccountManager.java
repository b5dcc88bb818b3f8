/*
 * Keeps the signed-in account as a singleton backed by one preferences key: getUser loads the
 * stored bean on first use, update replaces both the memory and stored copies, and loginOut clears
 * both.
 */
package com.selviro.gcs_hotel_user.account;

import com.selviro.gcs_hotel_user.helper.SPHelper;

/**
 * The signed-in account, kept in preferences so a later start finds its token.
 */
public class UserAccountManager {
    private static final String KEY = "user_account";
    private static final UserAccountManager instance = new UserAccountManager();
    private UserAccountBean user;

    public static UserAccountManager getInstance() {
        return instance;
    }

    public UserAccountBean getUser() {
        if (user == null) {
            user = SPHelper.getBean(KEY, UserAccountBean.class);
            if (user == null) {
                // An empty bean rather than null, so getToken returns null instead of throwing
                // when nothing is stored.
                user = new UserAccountBean();
            }
        }
        return user;
    }

    public String getToken() {
        return getUser().getToken();
    }

    public void update(UserAccountBean bean) {
        user = bean;
        SPHelper.put(KEY, bean);
    }

    public void loginOut() {
        user = null;
        SPHelper.remove(KEY);
    }
}
