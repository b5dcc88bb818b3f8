/*
 * Empty Serializable base type that MemberDTO and UpdatedVersionDTO extend.
 */
package com.selviro.gcs_hotel_user.net.dto.base;

import java.io.Serializable;

public class BaseDTO implements Serializable {

}
