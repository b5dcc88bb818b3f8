package com.selviro.gcs_hotel_user.enums;

/**
 * valueOf is case-sensitive, so a lowercase name like "image" throws IllegalArgumentException.
 */
public enum UrlType {
	/**
	 * 图片
	 */
	IMAGE,
	/**
	 * 视频
	 */
	VIDEO,
	/**
	 * 声音
	 */
	VOICE,
	/**
	 * 文件
	 */
	FILE,
	/**
	 * 安装包
	 */
	APK,
	/**
	 * 动态html
	 */
	HTML

}
