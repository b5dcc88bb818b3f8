package com.selviro.gcs_hotel_user.bean;

import java.util.List;

/**
 * Data that wraps a list.
 */
public interface ListWarpper<T> {
    List<T> getList();
}
