/*
 * Unchecked exception that carries a string code from NetConfig.Code and a canHandleBySelf flag.
 * Static factories preset that pair for token errors, JSON parse failures and default-coded
 * errors, and one constructor copies the message and code from a BaseDTO.
 */
package com.selviro.gcs_hotel_user.exception;

import com.selviro.gcs_hotel_user.base.dto.BaseDTO;
import com.selviro.gcs_hotel_user.net.NetConfig;

public class CodeException extends RuntimeException {

	private boolean canHandleBySelf;
	private String code;


	public static  CodeException getTokenException(String message) {
		return new CodeException(message, NetConfig.Code.TOKEN_ERROR, true);
	}

	/**
	 * Of the factories and the DTO constructor, this is the only one that sets canHandleBySelf to
	 * false.
	 */
	public static CodeException getJsonParseException() {
		return new CodeException("Json解析异常", NetConfig.Code.DEF, false);
	}

	/**
	 * Delegates with a null cause, so getCause on the result stays null.
	 */
	public static CodeException getCanHandleException(String message) {
		return getCanHandleException(message, null);
	}

	public static CodeException getCanHandleException(String message, Throwable cause) {
		return new CodeException(message, cause, NetConfig.Code.DEF, true);
	}

	public static CodeException getDef(String message) {
		return new CodeException(message,  NetConfig.Code.DEF, true);
	}

	/**
	 * Takes msg and code from the DTO and marks the exception self-handleable; a null dto throws
	 * NullPointerException when getMsg is called.
	 */
	public CodeException(BaseDTO dto) {
		this(dto.getMsg(), dto.getCode(), true);
	}

	public CodeException(String message, String code, boolean canHandleBySelf) {
		super(message);
		this.code = code;
		this.canHandleBySelf = canHandleBySelf;
	}

	public CodeException(String message, Throwable cause, String code, boolean canHandleBySelf) {
		super(message, cause);
		this.code = code;
		this.canHandleBySelf = canHandleBySelf;
	}

	public String getCode() {
		return code;
	}

	public boolean isCanHandleBySelf() {
		return canHandleBySelf;
	}


	public void setCanHandleBySelf(boolean canHandleBySelf) {
		this.canHandleBySelf = canHandleBySelf;
	}

	public void setCode(String code) {
		this.code = code;
	}
}
