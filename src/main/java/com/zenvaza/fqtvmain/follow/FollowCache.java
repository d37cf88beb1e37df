/*
 * Keeps an in-memory record of which game ids and author ids the logged-in user follows, and
 * mirrors that record to push tags. fetchFollows asks the server for the list, and
 * FollowListCallback creates and fills the two public maps. Until then both maps are null, so
 * every add or remove is ignored and every follow check returns false. Each add or remove that
 * changes a map calls syncPushTags, which resends the whole tag set.
 */
package com.zenvaza.fqtvmain.follow;

import cn.jpush.android.api.JPushInterface;

import com.zenvaza.fqtvmain.application.FQTVApplication;
import com.zenvaza.fqtvmain.model.Author;
import com.zenvaza.fqtvmain.model.Game;
import com.zenvaza.fqtvmain.model.ResponseMyAuthor;
import com.zenvaza.fqtvmain.net.ApiClient;
import com.zenvaza.fqtvmain.prefs.SharedPrefs;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FollowCache {

	/**
	 * k=gameId, v=Game.E(E may be null), 只要这个游戏在，就不用取值了。
	 */
	public static Map<Integer, Game> games = null;

	public static Map<Integer, Game> getGames() {
		return games;
	}

	/**
	 * Setting a map to null makes later adds and removes do nothing and makes the follow checks
	 * return false.
	 */
	public static void setGames(Map<Integer, Game> games) {
		FollowCache.games = games;
	}

	public static Map<Integer, Author> getAuthors() {
		return authors;
	}

	public static void setAuthors(Map<Integer, Author> authors) {
		FollowCache.authors = authors;
	}

	/**
	 * k=authorId, v=Author.E(E may be null),只要这个作者在就行不用取值了
	 */
	public static Map<Integer, Author> authors = null;

	/**
	 * 清空缓存.
	 */
	public static void clear() {
		// Empties the maps but keeps them non-null, so later adds still record; push tags are not
		// resent here.
		if (games != null) {
			games.clear();
		}
		if (authors != null) {
			authors.clear();
		}
	}

	/**
	 * 获取用户关注信息
	 */
	public static void fetchFollows() {
		int userId = SharedPrefs.getUserId(FQTVApplication.getInstance());
		// A user id of 0 means no logged-in user, so no request is sent and the cache stays as it
		// is.
		if (userId != 0) {
			ApiClient.get(ApiClient.baseUrl + "front/users/" + userId + "/follow", new FollowListCallback());
		}
	}

	public static void addGame(Game game) {
		// The containsKey check skips duplicates, so syncPushTags runs only when the set of ids
		// changes.
		if (games != null && !games.containsKey(game.getId())) {
			games.put(game.getId(), game);
			syncPushTags();
		}
	}

	public static void removeGame(Game game) {
		if (games != null && games.containsKey(game.getId())) {
			games.remove(game.getId());
			syncPushTags();
		}
	}

	/**
	 * Follow checks and tags use only the key, so a bare id is stored with a null value.
	 */
	public static void addGameId(Integer gameId) {
		if (games != null && !games.containsKey(gameId)) {
			games.put(gameId, null);
			syncPushTags();
		}
	}

	public static void removeGameId(Integer gameId) {
		if (games != null && games.containsKey(gameId)) {
			games.remove(gameId);
			syncPushTags();
		}
	}

	public static void addAuthor(Author author) {
		if (authors != null && !authors.containsKey(author.getId())) {
			authors.put(author.getId(), author);
			syncPushTags();
		}
	}

	public static void removeAuthor(Author author) {
		if (authors != null && authors.containsKey(author.getId())) {
			authors.remove(author.getId());
			syncPushTags();
		}
	}

	public static void addAuthorId(Integer authorId) {
		if (authors != null && !authors.containsKey(authorId)) {
			authors.put(authorId, null);
			syncPushTags();
		}
	}

	public static void removeAuthorId(Integer authorId) {
		if (authors != null && authors.containsKey(authorId)) {
			authors.remove(authorId);
			syncPushTags();
		}
	}

	/**
	 * 判断某个游戏是否被关注
	 */
	public static boolean isGameFollowed(Integer gameId) {
		return games == null ? false : games.containsKey(gameId);
	}

	/**
	 * 判断某个作者是否被关注。。
	 */
	public static boolean isAuthorFollowed(Integer authorId) {
		return authors == null ? false : authors.containsKey(authorId);
	}

	/**
	 * 标记一堆游戏的关注状态（List<Game>）
	 */
	public static List<Game> markGamesFollowed(List<Game> games) {
		// Sets the flag on each element in place and returns the same list.
		for (Game game : games) {
			game.setFollow(isGameFollowed(game.getId()));
		}
		return games;
	}

	/**
	 * 标记一堆作者的关注状态。
	 */
	public static List<Author> markAuthorsFollowed(List<Author> authors) {
		for (Author author : authors) {
			author.setFollow(isAuthorFollowed(author.getId()));
		}
		return authors;
	}

	public static List<ResponseMyAuthor.MyAuthor> markMyAuthorsFollowed(List<ResponseMyAuthor.MyAuthor> authors) {
		for (ResponseMyAuthor.MyAuthor author : authors) {
			// The flag goes on the nested video author, looked up by that author's id.
			author.getVideoAuthor().setFollow(isAuthorFollowed(author.getVideoAuthor().getId()));
		}
		return authors;
	}

	/**
	 * 同步jpush的tags.
	 */
	public static void syncPushTags() {
		// Tags are built from keys only, with prefix 2_ for games and 1_ for authors: games {5}
		// and authors {9} give {2_5, 1_9}. The full set is sent each time, so a removed id drops
		// out of the tags.
		Set<String> tags = new HashSet<String>();
		if (games != null) {
			for (Map.Entry<Integer, Game> game : games.entrySet()) {
				tags.add("2_" + game.getKey());
			}
		}
		if (authors != null) {
			for (Map.Entry<Integer, Author> author : authors.entrySet()) {
				tags.add("1_" + author.getKey());
			}
		}
		JPushInterface.setTags(FQTVApplication.getInstance(), tags, new TagSetCallback());
	}

}
