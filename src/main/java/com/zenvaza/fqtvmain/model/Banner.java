/*
 * Read-only banner record with no setters, so each getter returns null until something fills the
 * private fields.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 轮播图 a home banner; topicType tells where a tap leads.
 */
public class Banner {

	private Integer topicType;
	private String title;
	private String img;
	private String linkUrl;
	// number or numeric string
	private Object relationId;
	private String downloadUrl;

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

	/**
	 * Callers must handle both a Number and a String here before converting.
	 */
	public Object getRelationId() {
		return relationId;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}
}
