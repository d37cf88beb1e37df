/*
 * Comment record with getters for every field and one setter, setUser, which lets the poster be
 * replaced after the object exists. The Integer and Long getters return boxed values, so they can
 * be null, and unboxing them unchecked throws.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 评论 a text or voice comment of a video.
 */
public class Comment {

	// 类型 100120000 text, 100120001 voice
	private Integer commentType;
	private String commentText;
	// 语音 voice file URL
	private String commentAudio;
	// 语音时长 seconds
	private Integer commentAudioSize;
	// epoch ms
	private Long createTime;
	// 评论人
	private ResponseUser.User user;

	public Integer getCommentType() {
		return commentType;
	}

	public String getCommentText() {
		return commentText;
	}

	public String getCommentAudio() {
		return commentAudio;
	}

	public Integer getCommentAudioSize() {
		return commentAudioSize;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public ResponseUser.User getUser() {
		return user;
	}

	public void setUser(ResponseUser.User user) {
		this.user = user;
	}
}
