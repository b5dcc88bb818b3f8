/*
 * Serializable type with no fields or methods.
 */
package com.selviro.gcs_hotel_user.net.dto;

import java.io.Serializable;

public class SettingDTO implements Serializable {
}
