package com.selviro.gcs_hotel_user.bean;

/**
 * One use of a breakfast coupon: how many people, and when.
 */
public class BreakfastUsageBean {
    private int useNum;
    private String useTime;

    public BreakfastUsageBean(int useNum, String useTime) {
        this.useNum = useNum;
        this.useTime = useTime;
    }

    public int getUseNum() {
        return useNum;
    }

    public String getUseTime() {
        return useTime;
    }
}
