package com.selviro.gcs_hotel_user.enums;

/**
 * description: NormallyEnum
 */

public enum YN {
	/**
	 * 是
	 */
	Y,
	/**
	 * 否
	 */
	N,
	/**
	 * 不确定
	 */
	C,
}
