/*
 * Envelope whose data is a TopicPage; the topic list sits one level down in its content, and
 * either level may be null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 专题列表 a page of topics.
 */
public class ResponseChoiceTopic extends ResponseBase {

	private TopicPage data;

	public TopicPage getData() {
		return data;
	}

	/**
	 * Page object; content holds the topics.
	 */
	public static class TopicPage {

		private List<Topic> content;

		public List<Topic> getContent() {
			return content;
		}
	}
}
