/*
 * Envelope whose data is one Video, possibly null.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 视频详情 video page answer.
 */
public class ResponseVideoPlay extends ResponseBase {

	private Video data;

	public Video getData() {
		return data;
	}
}
