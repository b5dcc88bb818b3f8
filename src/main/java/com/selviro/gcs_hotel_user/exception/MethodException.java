/*
 * Unchecked exception for method-level errors; it is built directly or through static factories
 * that pass the message through unchanged.
 */
package com.selviro.gcs_hotel_user.exception;

public class MethodException extends RuntimeException {

	public MethodException(String message) {
		super(message);
	}

	public MethodException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Fixed message meaning "unsupported method".
	 */
	public static MethodException unSupport() {
		return new MethodException("不支持的方法");
	}

	public static MethodException def(String message) {
		return new MethodException(message);
	}

	/**
	 * Declared to return Exception, so a caller that throws the result must catch or declare a
	 * checked Exception even though the object is a MethodException.
	 */
	public static Exception wrongTime(String message) {
		return new MethodException(message);
	}
}
