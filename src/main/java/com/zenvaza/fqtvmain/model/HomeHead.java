/*
 * Envelope that adds one HomeData payload to ResponseBase's status and message. HomeData groups
 * four independent lists, and each getter returns its list as stored, which is null if the answer
 * lacked it.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 首页头部 home page banners, topics, games and authors.
 */
public class HomeHead extends ResponseBase {

	private HomeData data;

	public HomeData getData() {
		return data;
	}

	/**
	 * The four lists of the home page head.
	 */
	public static class HomeData {

		private List<Banner> banners;
		private List<Topics> topics;
		private List<Game> games;
		private List<Author> authors;

		public List<Banner> getBanners() {
			return banners;
		}

		public List<Topics> getTopics() {
			return topics;
		}

		public List<Game> getGames() {
			return games;
		}

		public List<Author> getAuthors() {
			return authors;
		}
	}
}
