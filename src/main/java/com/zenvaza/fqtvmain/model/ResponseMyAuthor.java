/*
 * Envelope whose data is a list of MyAuthor wrappers; read each entry's getVideoAuthor() to reach
 * the Author itself.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 达人列表 followed authors / authors of a game.
 */
public class ResponseMyAuthor extends ResponseBase {

	private List<MyAuthor> data;

	public List<MyAuthor> getData() {
		return data;
	}

	/**
	 * One author entry.
	 */
	public static class MyAuthor {

		private Author videoAuthor;

		public Author getVideoAuthor() {
			return videoAuthor;
		}
	}
}
