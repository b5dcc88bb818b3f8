/*
 * Holds one immutable row of the area-code list: a display name and its code.
 */
package com.selviro.gcs_hotel_user.bean;

/**
 * 区号列表的一行：area name and code.
 */
public class MaCodeBean {
    private String name;
    private String code;

    public MaCodeBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
