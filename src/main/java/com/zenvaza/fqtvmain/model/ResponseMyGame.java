/*
 * Envelope whose data is a list of MyGame wrappers; each entry's getGame() holds the Game.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 游戏列表 followed games.
 */
public class ResponseMyGame extends ResponseBase {

	private List<MyGame> data;

	public List<MyGame> getData() {
		return data;
	}

	/**
	 * One game entry.
	 */
	public static class MyGame {

		private Game game;

		public Game getGame() {
			return game;
		}
	}
}
