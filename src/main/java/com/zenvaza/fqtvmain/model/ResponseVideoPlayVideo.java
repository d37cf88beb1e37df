/*
 * Envelope whose data is a flat list of Video, possibly null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 视频列表 a page of videos.
 */
public class ResponseVideoPlayVideo extends ResponseBase {

	private List<Video> data;

	public List<Video> getData() {
		return data;
	}
}
