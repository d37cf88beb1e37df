/*
 * Outer record holding one nested Message; Message has only getters, so its fields keep whatever
 * was filled in and each may be null.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 消息 one message of the user.
 */
public class MessageUser {

	private Message message;

	public Message getMessage() {
		return message;
	}

	/**
	 * Message text and where tapping it leads (topicType).
	 */
	public static class Message {

		private Integer id;
		private Integer topicType;
		private String url;
		// number or numeric string
		private Object relationId;
		private String content;
		// epoch ms
		private Long createTime;

		public Integer getId() {
			return id;
		}

		public Integer getTopicType() {
			return topicType;
		}

		public String getUrl() {
			return url;
		}

		/**
		 * Callers must accept both a Number and a String here before converting.
		 */
		public Object getRelationId() {
			return relationId;
		}

		public String getContent() {
			return content;
		}

		public Long getCreateTime() {
			return createTime;
		}
	}
}
