/*
 * Envelope whose data is one Comment, possibly null.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 发表评论 the comment just posted.
 */
public class ResponseComment extends ResponseBase {

	private Comment data;

	public Comment getData() {
		return data;
	}
}
