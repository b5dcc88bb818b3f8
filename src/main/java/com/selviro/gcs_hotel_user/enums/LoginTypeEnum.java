package com.selviro.gcs_hotel_user.enums;

/**
 * description: 登录类型
 */

public enum LoginTypeEnum {
	/**
	 * 密码登录
	 */
	PASSWORD,

	/**
	 * 邮箱/手机号 验证码
	 */
	OTP,

	/**
	 * Constant names are the name() strings; renaming one changes name() and what valueOf()
	 * accepts.
	 */
	WX,

	QQ,


}
