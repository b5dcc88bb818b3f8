package com.selviro.gcs_hotel_user.base.dto;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list reply.
 */
public class BaseListDTO<T> implements Serializable {
    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
