/*
 * Picks the app language as an index (0 Chinese, 1 English, 2 Arabic) from a saved preference or
 * the device locale, then applies it to a context's resources. getLanguageSetting reads the
 * "language" key through SPHelper and falls back to getLanguage when the key holds -1.
 * setDefaultLanguage turns the index into a Locale and updates the resources' configuration.
 */
package com.selviro.gcs_hotel_user.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.selviro.gcs_hotel_user.helper.SPHelper;

import java.util.Locale;

public class LanguageUtil {
    public static int getLanguage() {
        Locale mLocale = Locale.US;
        mLocale = Locale.getDefault();
        com.blankj.utilcode.util.LogUtils.e("语言选择：" + mLocale.toString());
        // Locale.toString gives values such as "zh_CN", so the prefix test matches any region.
        // Languages not listed fall back to English (1).
        String language = mLocale.toString().toUpperCase();
        if (language.startsWith("ZH")) {
            return 0;
        } else if (language.startsWith("EN")) {
            return 1;
        } else if (language.startsWith("AR")) {
            return 2;
        } else {
            return 1;
        }
    }

    public static void setDefaultLanguage(Context context) {
        int languageSetting = getLanguageSetting();
        if (languageSetting == -1) {
            languageSetting = getLanguage();
        }

        // Any index other than 0 or 2 keeps English.
        String lang = "en";
        switch (languageSetting) {
            case 0:
                lang = "zh";
                break;
            case 1:
                break;
            case 2:
                lang = "ar";
                // 阿拉伯：ar
                break;
        }
        Locale myLocale = new Locale(lang);
        Resources res = context.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // Only this context's Resources are updated, and views inflated earlier keep their text.
        res.updateConfiguration(conf, dm);
    }

    public static int getLanguageSetting() {
        int languageIndex = SPHelper.get("language", -1);
        if (languageIndex == -1) {
            return getLanguage();
        }
        return languageIndex;
    }

    /**
     * getLanguageSetting reads this value back; storing -1 makes the app follow the device locale
     * again.
     */
    public static void setLanguageSetting(int languageIndex) {
        SPHelper.put("language", languageIndex);
    }
}
