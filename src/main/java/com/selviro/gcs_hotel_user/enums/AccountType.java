package com.selviro.gcs_hotel_user.enums;

/**
 * description: 用户等级
 */

public enum  AccountType {
	/**
	 * Declaration order fixes ordinal(); reordering these constants changes their ordinal values.
	 */
	SUPERMANAGE, // 超级管理员
	MANAGE, // 管理员
	USER, // 用户，会员
}
