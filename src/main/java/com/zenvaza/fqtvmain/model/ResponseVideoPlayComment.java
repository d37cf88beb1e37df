/*
 * Envelope whose data is a CommentPage; the Comment list sits one level down in its content, and
 * either level may be null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 评论列表 a page of a video's comments.
 */
public class ResponseVideoPlayComment extends ResponseBase {

	private CommentPage data;

	public CommentPage getData() {
		return data;
	}

	/**
	 * Page object; content holds the comments.
	 */
	public static class CommentPage {

		private List<Comment> content;

		public List<Comment> getContent() {
			return content;
		}
	}
}
