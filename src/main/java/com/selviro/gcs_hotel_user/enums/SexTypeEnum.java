/*
 * Enum with exactly two sex constants, BOY and GIRL.
 */
package com.selviro.gcs_hotel_user.enums;

public enum SexTypeEnum {
	/**
	 * 男
	 */
	BOY,
	/**
	 * 女
	 */
	GIRL


}
