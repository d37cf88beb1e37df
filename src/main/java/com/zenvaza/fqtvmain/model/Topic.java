/*
 * Read-only topic record from ResponseChoiceTopic's TopicPage; unlike Topics it carries an id and
 * a logo but no relationId.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 专题 a topic of the choice list.
 */
public class Topic {

	private Integer id;
	private Integer topicType;
	private String title;
	private String logo;
	private String linkUrl;

	public Integer getId() {
		return id;
	}

	public Integer getTopicType() {
		return topicType;
	}

	public String getTitle() {
		return title;
	}

	public String getLogo() {
		return logo;
	}

	public String getLinkUrl() {
		return linkUrl;
	}
}
