/*
 * Read-only topic record from HomeHead's data; unlike Topic it has an img and a relationId instead
 * of an id and a logo.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 首页专题 a topic shown inside the home feed.
 */
public class Topics {

	private Integer topicType;
	private String title;
	private String img;
	private String linkUrl;
	// number or numeric string
	private Object relationId;

	public Integer getTopicType() {
		return topicType;
	}

	public String getTitle() {
		return title;
	}

	public String getImg() {
		return img;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public Object getRelationId() {
		return relationId;
	}
}
