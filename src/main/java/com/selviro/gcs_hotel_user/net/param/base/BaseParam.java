/*
 * Request parameter base holding the endpoint url and an abstract encrypted payload.
 */
package com.selviro.gcs_hotel_user.net.param.base;

import java.io.Serializable;

public abstract class BaseParam implements Serializable {
    public String url;
    public abstract String getAES();

}
