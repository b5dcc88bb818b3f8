package com.selviro.gcs_hotel_user.base;

/**
 *  MVP的M层
 */
public class BaseModel {

}
