package com.selviro.gcs_hotel_user.bean;

/**
 * 消息列表
 */
public class MessagerBean {
}
