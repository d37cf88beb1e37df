/*
 * Envelope whose data is a list of Game, possibly null.
 */
package com.zenvaza.fqtvmain.model;

import java.util.List;

/**
 * 热门游戏 hot games.
 */
public class ResponseGames extends ResponseBase {

	private List<Game> data;

	public List<Game> getData() {
		return data;
	}
}
