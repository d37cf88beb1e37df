/*
 * Envelope whose data is a list of HomeVideoModel, each pairing one Video with its own list of
 * Comment objects; any list or video may be null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 首页视频 a page of the home feed.
 */
public class HomeVideo extends ResponseBase {

	private List<HomeVideoModel> data;

	public List<HomeVideoModel> getData() {
		return data;
	}

	/**
	 * A video with the comments shown on it.
	 */
	public static class HomeVideoModel {

		private Video video;
		private List<Comment> comment;

		public Video getVideo() {
			return video;
		}

		public List<Comment> getComment() {
			return comment;
		}
	}
}
