/*
 * Envelope whose data is one SearchResult with three separate lists of games, authors and videos;
 * each list, and the result itself, may be null when absent.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 搜索 search result.
 */
public class ResponseSearch extends ResponseBase {

	private SearchResult data;

	public SearchResult getData() {
		return data;
	}

	/**
	 * Games, authors and videos found.
	 */
	public static class SearchResult {

		private List<Game> games;
		private List<Author> authors;
		private List<Video> videos;

		public List<Game> getGames() {
			return games;
		}

		public List<Author> getAuthors() {
			return authors;
		}

		public List<Video> getVideos() {
			return videos;
		}
	}
}
