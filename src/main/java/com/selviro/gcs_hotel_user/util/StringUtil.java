/*
 * Static checks for blank text, e-mail, digits only and a 5-to-15-digit mobile number; each
 * pattern check returns false for null rather than throwing.
 */
package com.selviro.gcs_hotel_user.util;

import java.util.regex.Pattern;

/**
 * String checks used by the forms, and null-to-empty for request parameters.
 */
public class StringUtil {
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern NUMERIC = Pattern.compile("^[0-9]+$");
    private static final Pattern MOBILE = Pattern.compile("^[0-9]{5,15}$");

    public static String nullTrans(Object s) {
        return s == null ? "" : String.valueOf(s);
    }

    /**
     * Whitespace-only text counts as empty: "  " gives true.
     */
    public static boolean isNull(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isEmail(String s) {
        return s != null && EMAIL.matcher(s).matches();
    }

    public static boolean isNumeric(String s) {
        return s != null && NUMERIC.matcher(s).matches();
    }

    public static boolean isMobile(String s) {
        return s != null && MOBILE.matcher(s).matches();
    }
}
