/*
 * Static string helpers used by the param classes: a whitespace-aware emptiness test, phone, email
 * and digit checks, a lenient int parser, an ID-masking routine, and nullTanst overloads. The
 * nullTanst overloads turn null, and for Strings blank text, into "" so that each "key=value" pair
 * has text after the equals sign.
 */
package com.selviro.gcs_hotel_user.net.param;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    /**
     * Used with matches(), so the whole input must fit: one or more word characters, optional runs
     * joined by - + or ., an @, then a domain with at least one dot.
     */
    private final static java.util.regex.Pattern
            emailer = Pattern
            .compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");
    /**
     * Accepts exactly eleven digits starting with 1, e.g. "12345678901" passes while "0234567890"
     * and "1234" fail.
     */
    private final static java.util.regex.Pattern phone = Pattern
            .compile("^1[0-9]{10}$");

    //字符值为空为true
    public static boolean isEmpty(CharSequence cs) {
        // The emptiness check is repeated by the loop below: for an empty CharSequence of any type
        // the loop runs zero times and reaches return true.
        if (cs == null || "".equals(cs)) {
            return true;
        }
        // Returns false at the first character that is not a space, tab, CR or LF, so " \t\n"
        // counts as empty but " a" does not; other whitespace such as a non-breaking space counts
        // as content.
        for (int i = 0; i < cs.length(); i++) {
            if ((' ' != cs.charAt(i)) &&
                    ('\t' != cs.charAt(i)) &&
                    ('\r' != cs.charAt(i)) &&
                    ('\n' != cs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 手机号验证
     *
     * @param cs
     * @return 验证通过返回true
     */
    public static boolean isPhone(CharSequence cs) {
        //是否为电话
        if (isEmpty(cs))
            return false;
        else
            return phone.matcher(cs).matches();
    }

    /**
     * 邮箱验证判断
     *
     * @param cs
     * @return 验证通过返回true
     */
    public static boolean isEmail(CharSequence cs) {
        //是否为邮箱
        if (isEmpty(cs))
            return false;
        else
            return emailer.matcher(cs).matches();
    }

    /*
    * 判断字符串是否只由数字组成
    * @param str
    * @return
    */
    public static boolean isNumeric(String str){
        // The pattern is compiled on each call. Because "*" allows zero digits, "" returns true,
        // "123" true and "12a" false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if( !isNum.matches() ){
            return false;
        }
        return true;
    }

    public static int toInt(String value, int defaultValue) {
        try {
            // Any parse failure, including null, returns defaultValue; toInt("12a", 0) gives 0.
            return Integer.parseInt(value);
        } catch (Exception e) {
        }
        return defaultValue;
    }

    /**
     * Masks four middle characters of a 15- or 18-character ID; other lengths and null yield "".
     */
    public static String getID(String id){
        if(id == null){
            return "";
        }

        // For 15 characters, indices 8 to 11 are replaced. For 18, indices 10 to 13 are replaced,
        // e.g. "123456789012345678" becomes "1234567890****5678". Output length equals input
        // length.
        if(id.length() == 15){
            return id.substring(0, 8) + "****" + id.substring(12, id.length());
        }else if(id.length() == 18){
            return id.substring(0, 10) + "****" + id.substring(14, id.length());
        }else{
            return "";
        }
    }

    /**
     * 为空转""
     * @param value
     * @return
     */
    public static String nullTanst(String value) {
        // Blank text such as "  " also becomes "", but non-blank text is returned untrimmed, so "
        // a " stays " a ".
        if (isEmpty(value))
            return "";
        return value;
    }
    /**
     * Boxed numbers only map null to "", so 0 gives "0", and an int argument is autoboxed here,
     * e.g. 100 gives "100".
     */
    public static String nullTanst(Integer value) {
        if (value == null)
            return "";
        return "" + value.intValue();
    }
    public static String nullTanst(Long value) {
        if (value == null)
            return "";
        return ""+value.longValue();
    }
}
