package com.selviro.gcs_hotel_user.bean;

/**
 * 用户入住信息
 */
public class CheckInfoBean {
    /**
     * 入住的 ID  入住登记的
     */
    String checkInInforId;

}
