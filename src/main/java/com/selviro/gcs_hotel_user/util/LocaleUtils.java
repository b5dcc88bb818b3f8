/*
 * Compares and switches the locale of the given context's resources. needUpdateLocale reports true
 * when there is no current locale or its language differs. updateLocale writes the new locale into
 * the resources' configuration and applies it.
 */
package com.selviro.gcs_hotel_user.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The app's locale: whether it differs from a wanted one, and switching to it.
 */
public class LocaleUtils {
    public static final Locale LOCALE_CHINESE = Locale.CHINESE;
    public static final Locale LOCALE_ENGLISH = Locale.ENGLISH;
    public static final Locale LOCALE_Saudi_Arabia = new Locale("ar", "SA");

    /**
     * Only the language is compared: a current ar_EG checked against LOCALE_Saudi_Arabia (ar_SA)
     * gives false, so a change of country alone is not reported.
     */
    public static boolean needUpdateLocale(Context context, Locale locale) {
        Locale current = context.getResources().getConfiguration().locale;
        return current == null || !current.getLanguage().equals(locale.getLanguage());
    }

    public static void updateLocale(Context context, Locale locale) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        // The configuration object returned by the resources is changed in place before it is
        // applied.
        conf.locale = locale;
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }
}
