/*
 * Provides string checks and edits: emptiness, truncation with an ellipsis, joining, masking part
 * of a string, and an 11-digit phone pattern. It also builds a SpannableString carrying a single
 * color or size span.
 */
package com.selviro.gcs_hotel_user.helper;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.util.regex.Pattern;

public class StringHelper {
    /**
     * Matches exactly eleven digits, the first of which is 1.
     */
    private static final Pattern phone = Pattern.compile("^1[0-9]{10}$");

    public static boolean isEmpty(String val) {
        return val == null || val.isEmpty();
    }

    public static boolean hasEmpty(String... val) {
        if (val == null) {
            return true;
        }
        for (String s : val) {
            if (isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    public static String requireNonNull(String val) {
        return isEmpty(val) ? "" : val;
    }

    /**
     * 设置省略号
     *
     * @param str       原始的字符串
     * @param maxLength 最大长度
     * @return 完整的字符 或 设置省略号后的字符
     */
    public static String setEllipsizeEnd(String str, int maxLength) {
        // A string of maxLength or more characters is cut to maxLength - 3 characters plus "...",
        // so "abcdef" with 6 gives "abc...". maxLength must be at least 3.
        if (str.length() >= maxLength) {
            return str.substring(0, maxLength - 3) + "...";
        } else {
            return str;
        }
    }

    public static String addSplit(String[] vals, String split) {
        StringBuilder sb = new StringBuilder();
        for (String str : vals) {
            // Every element, the last included, is followed by split, and cleanEnd then drops the
            // trailing one: {"a","b"} with "," gives "a,b," and then "a,b".
            sb.append(str).append(split);
        }
        return cleanEnd(sb.toString(), split);
    }

    public static String cleanEnd(String str, String clean) {
        if (!str.endsWith(clean)) {
            return str;
        }
        // Because str ends with clean, its last occurrence is that suffix, so only the suffix is
        // removed.
        return str.substring(0, str.lastIndexOf(clean));
    }

    public static SpannableString setSpan(String str, int start, int end, Object object) {
        SpannableString spannableString = new SpannableString(str);
        // SPAN_INCLUSIVE_EXCLUSIVE means text inserted at start takes the span, while text
        // inserted at end does not.
        spannableString.setSpan(object, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString setSpanColor(String str, int start, int end, int color) {
        return setSpan(str, start, end, new ForegroundColorSpan(color));
    }

    public static SpannableString setSpanSize(String str, int start, int end, int resId) {
        // The true flag makes the size count in density-independent pixels rather than raw pixels.
        return setSpan(str, start, end, new AbsoluteSizeSpan(resId, true));
    }

    /**
     * @param str   目标字符串
     * @param start 替换的起始位置
     * @param end   替换的结束位置
     * @return
     */
    public static String hideStr(String str, int start, int end) {
        return hideStr(str, start, end, '*');
    }

    /**
     * @param str   目标字符串
     * @param start 替换的起始位置
     * @param end   替换的结束位置
     * @param mask  替换的字符
     * @return
     */
    public static String hideStr(String str, int start, int end, char mask) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str.substring(0, start));
        // The range [start, end) is replaced by end - start mask characters, so the length stays
        // the same. This requires 0 <= start <= end <= length.
        for (int i = 0; i < end - start; i++) {
            stringBuilder.append(mask);
        }
        stringBuilder.append(str.substring(end));
        return stringBuilder.toString();
    }

    public static String hidePhone(String str) {
        if (!isEmpty(str) && str.length() == 11) {
            // Masks the middle four digits, so "13812345678" becomes "138****5678". Strings of any
            // other length come back unchanged.
            return hideStr(str, 3, 7);
        }
        return str;
    }

    public static boolean isPhone(CharSequence phoneNumber) {
        if (isEmpty(phoneNumber.toString())) {
            return false;
        }
        return phone.matcher(phoneNumber).matches();
    }

}
