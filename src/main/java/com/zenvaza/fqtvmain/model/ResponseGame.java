/*
 * Envelope whose data is one Game, possibly null.
 */
package com.zenvaza.fqtvmain.model;

/**
 * 游戏详情 game page answer.
 */
public class ResponseGame extends ResponseBase {

	private Game data;

	public Game getData() {
		return data;
	}
}
