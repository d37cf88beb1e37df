/*
 * Read-only video record that nests its Author and Game; all counts and ids are boxed, so any of
 * them can be null when absent from the answer.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 视频 a video of the lists and of the video page.
 */
public class Video {

	private Integer id;
	private String name;
	// 封面 cover image URL
	private String logo;
	// 播放总数
	private Integer playNumTotal;
	// 点赞总数
	private Integer praisedNumTotal;
	// 评论总数
	private Integer commentNumTotal;
	// 创建时间 epoch ms
	private Long createTime;
	private Author videoAuthor;
	private Game game;
	// 来源 100150001 Youku vid, 100150002 web page
	private Integer fromSite;
	// 播放地址 vid or page parameter
	private String url;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getLogo() {
		return logo;
	}

	public Integer getPlayNumTotal() {
		return playNumTotal;
	}

	public Integer getPraisedNumTotal() {
		return praisedNumTotal;
	}

	public Integer getCommentNumTotal() {
		return commentNumTotal;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Author getVideoAuthor() {
		return videoAuthor;
	}

	public Game getGame() {
		return game;
	}

	/**
	 * Read together with getUrl, since fromSite decides whether url holds an id or a page
	 * parameter.
	 */
	public Integer getFromSite() {
		return fromSite;
	}

	public String getUrl() {
		return url;
	}
}
