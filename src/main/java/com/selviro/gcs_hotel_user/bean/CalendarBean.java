/*
 * Serializable calendar cell holding a date string, a DateType and an integer tag. The constructor
 * sets only the date, so dateType stays null and mTag stays zero until their setters are called.
 */
package com.selviro.gcs_hotel_user.bean;

import com.selviro.gcs_hotel_user.db.myenum.DateType;

import java.io.Serializable;

public class CalendarBean implements Serializable {

    DateType dateType;
    private int mTag;
    String date;

    public DateType getDateType() {
        return dateType;
    }

    public void setDateType(DateType dateType) {
        this.dateType = dateType;
    }

    public int getmTag() {
        return mTag;
    }

    public void setmTag(int mTag) {
        this.mTag = mTag;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public CalendarBean(String date) {
        this.date = date;
    }
}
