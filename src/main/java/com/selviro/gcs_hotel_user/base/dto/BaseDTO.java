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

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
