package com.selviro.gcs_hotel_user.base.dto;

import java.io.Serializable;

/**
 * The envelope of every server reply: a string code ("0" is success), a message and the data.
 */
public class BaseDTO<T> implements Serializable {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
