/*
 * Network constants: base URL, timeouts, server result codes, parameter names, Y/N flags and
 * paging defaults.
 */
package com.selviro.gcs_hotel_user.net;

public class NetConfig {
    /**
     * Read once, when the class loads, from the gcs.base_url system property, falling back to the
     * default; ApiRetrofit uses this value directly rather than getBaseUrl.
     */
    public static final String BASE_URL = System.getProperty("gcs.base_url", "https://app.example/");
    /**
     * 3 * 60 * 1000 = 180000; ApiRetrofit sets its own 15-second timeouts instead of these.
     */
    static final int CONNECT_TIMEOUT = 3 * 60 * 1000;//连接时间
    static final int READ_TIMEOUT = 3 * 60 * 1000;//数据传输超时
    static final int WRITE_TIMEOUT = 3 * 60 * 1000;//写入超时

    /**
     * Only getBaseUrl reads this flag here; toggling it leaves BASE_URL unchanged.
     */
    private static boolean isLocation = false;//是否使用本地环境

    public static boolean isLocation() {
        return isLocation;
    }

    public static void setIsLocation(boolean location) {
        isLocation = location;
    }

    //获取BaseUrl
    static String getBaseUrl() {
        return isLocation ? "https://app.example/8888" : BASE_URL;
    }

    /**
     * Codes are strings, not numbers, so matching a code means string equality.
     */
    public class Code {

        //通用code
        public static final String SUCCESS = "0";
        public static final String CHECKCODEERROR = "10007";
        public static final String NOTREGISTER = "10009";
        public static final String TOKEN_ERROR = "11009";
        public static final String UNLOGIN = "11011";
        public static final String DEF = "-1";

        //无默认家庭
        public static final String CANNOT_GET_DEF_FAMILY = "70001";


    }

    public class Parameter {
        /**
         * These are the same names that ApiRetrofit uses for the token query parameter and the
         * language header.
         */
        public static final String TOKEN = "token";
        public static final String LANGUAGEACCEPT = "accept-language";
    }

    //判断params
    public class Str {
        public static final String YES = "Y";
        public static final String NO = "N";
        public static final String SPLIT = ",";

    }

    //分页获取最新数据
    public static final int PAGE_FIRST = 1;//分页获取最新数据
    //分页获取默认条数
    public static final int PAGE_ROWS = 20;
}
