/*
 * Saves and reads the logged-in user's LoginInfo as one Gson JSON string in a private preference
 * file, and maps the device locale to a language index. Saving and reading use the same file name
 * and key, so each save replaces the previous login.
 */
package com.selviro.gcs_hotel_user.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.selviro.gcs_hotel_user.db.LoginInfo;

import java.util.Locale;

public class SharedPreferencesUtils {
    /**
     * Stores the whole LoginInfo as JSON under "login" in the private "selviro_small_login" file.
     * commit writes synchronously.
     */
    public static void saveShareMemberLogin(Context context, LoginInfo loginInfo) {
        SharedPreferences shareMember = context.getSharedPreferences("selviro_small_login", context.MODE_PRIVATE);
        Gson gson = new Gson();
        SharedPreferences.Editor edit = shareMember.edit();
        edit.putString("login", gson.toJson(loginInfo));
        edit.commit();
    }

    /**
     * Returns null when nothing has been saved, because a missing key reads as an empty string.
     */
    public static LoginInfo readShareMemberLogin(Context context) {
        SharedPreferences shareMember = context.getSharedPreferences("selviro_small_login", context.MODE_PRIVATE);
        String json = shareMember.getString("login", "");
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, LoginInfo.class);
    }


    /**
     * Returns 0 for a Chinese locale and 1 for every other locale; unlike
     * LanguageUtil.getLanguage, it has no Arabic case.
     */
    public static int getLanguage() {
        Locale mLocale = Locale.US;
        mLocale = Locale.getDefault();
        String language = mLocale.toString().toUpperCase();
        if (language.startsWith("ZH")) {
            return 0;
        } else if (language.startsWith("EN")) {
        }
        return 1;
    }
}
