package com.selviro.gcs_hotel_user.enums;

/**
 * description: 关联类型
 */

public enum RelatType {
	/**
	 * Renaming or reordering constants changes their name() and ordinal() values.
	 */
	CIRCLE,

	/**
	 * 轮播图
	 */
	SHUFFLING,
	/**
	 * 广告类型
	 */
	ADVERTISING,
}
