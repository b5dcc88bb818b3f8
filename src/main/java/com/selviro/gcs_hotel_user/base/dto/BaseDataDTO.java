package com.selviro.gcs_hotel_user.base.dto;

import java.io.Serializable;

/**
 * The data of a reply that carries nothing the caller reads.
 */
public class BaseDataDTO implements Serializable {
}
