/*
 * Fills FollowCache from the server's follow list once fetchFollows gets a reply with status 1;
 * any other reply, or a failure, leaves the cache untouched.
 */
package com.zenvaza.fqtvmain.follow;

import com.loopj.android.http.TextHttpResponseHandler;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.model.ResponseAllFollow;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.model.ResponseMyGame;
import com.zenvaza.fqtvmain.util.GsonHolder;

import java.util.HashMap;

import cz.msebera.android.httpclient.Header;

class FollowListCallback extends TextHttpResponseHandler {

	@Override
	public void onSuccess(int statusCode, Header[] headers, String responseString) {
		ResponseAllFollow resp = GsonHolder.getGson().fromJson(responseString, ResponseAllFollow.class);
		if (resp != null && resp.getStatus() == 1) {
			// Only games is tested because both maps are always created together here.
			if (FollowCache.games == null) {
				FollowCache.games = new HashMap<Integer, Game>();
				FollowCache.authors = new HashMap<Integer, Author>();
			}
			// Clearing before refilling makes the cache match the server list, dropping ids no
			// longer followed.
			FollowCache.games.clear();
			FollowCache.authors.clear();
			//缓存一份用户的关注列表。
			for (ResponseMyGame.MyGame game : resp.getData().getGames()) {
				// Keyed by the nested game's id, so duplicate entries collapse to one.
				FollowCache.games.put(game.getGame().getId(), game.getGame());
			}
			for (ResponseMyAuthor.MyAuthor author : resp.getData().getAuthors()) {
				FollowCache.authors.put(author.getVideoAuthor().getId(), author.getVideoAuthor());
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		// do nothing
	}

}
