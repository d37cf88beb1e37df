/*
 * Base envelope for server answers; status is a primitive int, so a missing value stays 0 rather
 * than the success value 1.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 应答 envelope of every server answer: status 1 = success, message on failure.
 */
public class ResponseBase {

	private int status;
	// 失败原因 reason shown on failure
	private String message;

	public int getStatus() {
		return status;
	}

	public String getMessage() {
		return message;
	}
}
