// Stands in for the app's backend (not available): answers every call the app makes (its JSON API, the
// version file, web pages, the video page's stream-info call, images, audio and APK files) from an
// in-memory store seeded by seed.json beside this file. JDK HttpServer + Gson, loopback only.
package fqtvserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * 替代后端 Replacement backend. Tests: {@code ReplacementServer.start()} (idempotent) / {@code stop()};
 * {@code server.store} holds the data (lock on it while reading or changing it); {@code server.baseUrl}.
 * Port and host come from the system property {@code fqtv.server} (as the app's ApiClient.baseUrl).
 */
public final class ReplacementServer {
	private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final long DAY = 24L * 3600 * 1000;
	private static ReplacementServer running;

	/** 数据 The in-memory store; every list holds JSON objects shaped as in seed.json. Lock on it. */
	public static final class Store {
		public final List<JsonObject> configs, versions, games, authors, videos, users, comments, topics,
				banners, messages, follows, feedbacks;
		/** "videoId:userId" of every like 点赞记录 */
		public final Set<String> praises = new HashSet<>();
		/** 文件 uploaded / generated files by server path, e.g. "files/audio/c36.amr" */
		public final Map<String, byte[]> files = new HashMap<>();

		Store(JsonObject seed) {
			long now = System.currentTimeMillis();
			configs = list(seed, "configs", now);
			versions = list(seed, "versions", now);
			games = list(seed, "games", now);
			authors = list(seed, "authors", now);
			videos = list(seed, "videos", now);
			users = list(seed, "users", now);
			comments = list(seed, "comments", now);
			topics = list(seed, "topics", now);
			banners = list(seed, "banners", now);
			messages = list(seed, "messages", now);
			follows = list(seed, "follows", now);
			feedbacks = list(seed, "feedbacks", now);
			for (JsonObject p : list(seed, "praises", now)) praises.add(p.get("videoId").getAsInt() + ":" + p.get("userId").getAsInt());
			// 新评论在前 newest comments first, so ties in createTime keep the newest on top
			comments.sort(Comparator.comparingLong((JsonObject c) -> c.get("createTime").getAsLong()).reversed());
			for (JsonObject c : comments) {
				String audio = str(c, "commentAudio");
				if (audio != null && audio.startsWith("files/")) files.put(audio, silentAmr(c.get("commentAudioSize").getAsInt()));
			}
		}

		/** Copies a seed list; "minutesAgo" becomes createTime (epoch ms). */
		private static List<JsonObject> list(JsonObject seed, String key, long now) {
			List<JsonObject> out = new ArrayList<>();
			if (!seed.has(key)) return out;
			for (JsonElement e : seed.getAsJsonArray(key)) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				if (o.has("minutesAgo")) o.addProperty("createTime", now - o.remove("minutesAgo").getAsLong() * 60000);
				out.add(o);
			}
			return out;
		}

		public JsonObject find(List<JsonObject> list, int id) {
			for (JsonObject o : list) if (o.has("id") && o.get("id").getAsInt() == id) return o;
			return null;
		}

		public int nextId(List<JsonObject> list) {
			int max = 0;
			for (JsonObject o : list) max = Math.max(max, o.get("id").getAsInt());
			return max + 1;
		}
	}

	public final Store store;
	/** e.g. "http://localhost:8765/" – prefix of every URL the server hands out */
	public final String baseUrl;
	private final HttpServer http;
	private final ExecutorService pool;
	private final String basePath;

	/** 启动 Starts the server once (idempotent) and returns the running instance. */
	public static synchronized ReplacementServer start() {
		if (running == null) {
			try {
				running = new ReplacementServer();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return running;
	}

	/** 停止 Stops the running server, if any; a later start() begins with a fresh store. */
	public static synchronized void stop() {
		if (running != null) {
			running.http.stop(0);
			running.pool.shutdownNow();
			running = null;
		}
	}

	private ReplacementServer() throws IOException {
		System.setProperty("java.awt.headless", "true");
		String base = System.getProperty("fqtv.server", "http://localhost:8765/");
		baseUrl = base.endsWith("/") ? base : base + "/";
		URI uri = URI.create(baseUrl);
		basePath = uri.getPath().isEmpty() ? "/" : uri.getPath();
		// All data lives in memory and is seeded afresh from seed.json on every start, so likes,
		// follows, comments, users and uploads posted to this server are gone after stop(), unlike
		// on a backend that keeps its data.
		store = new Store(JsonParser.parseString(readSeed()).getAsJsonObject());
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "fqtv-server");
			t.setDaemon(true);
			return t;
		});
		// The socket is bound to the loopback address only, so only clients on this machine reach
		// it, unlike a backend that the app's devices reach over the network; from fqtv.server
		// only the port is used here (80 when none is given), and the host never picks the
		// interface.
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), uri.getPort() < 0 ? 80 : uri.getPort()), 0);
		http.setExecutor(pool);
		http.createContext(basePath, this::handle);
		http.start();
	}

	/** seed.json as a classpath resource beside this class, else from the source tree. */
	private static String readSeed() throws IOException {
		try (InputStream in = ReplacementServer.class.getResourceAsStream("seed.json")) {
			if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		File f = new File(System.getProperty("user.dir"), "stubs/server/fqtvserver/seed.json");
		return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
	}

	// ---- HTTP plumbing 请求与应答 ----

	/** A refused request: HTTP code + {"status":0,"message":…}. */
	private static final class Refused extends RuntimeException {
		final int code;

		Refused(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	private static final class Reply {
		final int code;
		final String type;
		final byte[] body;

		Reply(int code, String type, byte[] body) {
			this.code = code;
			this.type = type;
			this.body = body;
		}
	}

	/** One parsed request: path after the base, query + body fields, uploaded files. */
	private static final class Req {
		String method, path;
		final Map<String, List<String>> params = new LinkedHashMap<>();
		final Map<String, byte[]> files = new HashMap<>();
		byte[] remoteIp;

		String param(String k) {
			List<String> v = params.get(k);
			return v == null || v.isEmpty() ? null : v.get(0);
		}

		int intParam(String k, int def) {
			String v = param(k);
			try {
				return v == null ? def : Integer.parseInt(v.trim());
			} catch (NumberFormatException e) {
				return def;
			}
		}

		List<String> all(String k) {
			List<String> v = params.get(k);
			return v == null ? new ArrayList<>() : v;
		}

		void add(String k, String v) {
			params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
		}

		void addEncoded(String s) {
			if (s == null) return;
			for (String pair : s.split("&")) {
				if (pair.isEmpty()) continue;
				int eq = pair.indexOf('=');
				add(dec(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : dec(pair.substring(eq + 1)));
			}
		}
	}

	private static String dec(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	private void handle(HttpExchange ex) throws IOException {
		Reply rep;
		try {
			Req r = parse(ex);
			synchronized (store) {
				rep = route(r);
			}
		} catch (Refused e) {
			rep = json(e.code, err(e.getMessage()));
		} catch (Exception e) {
			rep = json(500, err(String.valueOf(e)));
		}
		ex.getResponseHeaders().set("Content-Type", rep.type);
		ex.sendResponseHeaders(rep.code, rep.body.length == 0 ? -1 : rep.body.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(rep.body);
		}
	}

	private Req parse(HttpExchange ex) throws IOException {
		Req r = new Req();
		r.method = ex.getRequestMethod();
		String p = dec(ex.getRequestURI().getRawPath());
		r.path = p.length() >= basePath.length() ? p.substring(basePath.length()) : "";
		r.remoteIp = ex.getRemoteAddress().getAddress().getAddress();
		r.addEncoded(ex.getRequestURI().getRawQuery());
		byte[] body = ex.getRequestBody().readAllBytes();
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (body.length == 0 || type == null) return r;
		if (type.startsWith("multipart/")) {
			Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
			if (m.find()) multipart(body, m.group(1), r);
		} else if (type.contains("json")) {
			for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet())
				r.add(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
		} else {
			r.addEncoded(new String(body, StandardCharsets.UTF_8));
		}
		return r;
	}

	/** multipart/form-data: text parts become params, parts with a filename become files. */
	private static void multipart(byte[] body, String boundary, Req r) {
		byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delim, 0);
		while (pos >= 0) {
			int start = pos + delim.length + 2;
			int next = indexOf(body, delim, start);
			int headEnd = indexOf(body, crlf2, start);
			if (next < 0 || headEnd < 0 || headEnd > next) break;
			String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
			byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
			if (name.find()) {
				if (head.contains("filename=")) r.files.put(name.group(1), content);
				else r.add(name.group(1), new String(content, StandardCharsets.UTF_8));
			}
			pos = next;
		}
	}

	private static int indexOf(byte[] a, byte[] b, int from) {
		outer:
		for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
			for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
			return i;
		}
		return -1;
	}

	private Reply json(int code, JsonElement e) {
		return new Reply(code, "application/json; charset=utf-8", GSON.toJson(abs(e)).getBytes(StandardCharsets.UTF_8));
	}

	private Reply ok(JsonElement data) {
		JsonObject o = new JsonObject();
		o.addProperty("status", 1);
		o.addProperty("message", "ok");
		if (data != null) o.add("data", data);
		return json(200, o);
	}

	private Reply done(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("status", 1);
		o.addProperty("message", message);
		return json(200, o);
	}

	private static JsonObject err(String message) {
		JsonObject o = new JsonObject();
		o.addProperty("status", 0);
		o.addProperty("message", message);
		return o;
	}

	private static Reply html(String title, String body) {
		String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
				+ title + "</h1>" + body + "</body></html>";
		return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
	}

	/** Server paths stored relative ("files/…", "page/…") go out absolute. */
	private JsonElement abs(JsonElement e) {
		if (e.isJsonArray()) {
			JsonArray a = new JsonArray();
			for (JsonElement x : e.getAsJsonArray()) a.add(abs(x));
			return a;
		}
		if (e.isJsonObject()) {
			JsonObject o = new JsonObject();
			for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), abs(en.getValue()));
			return o;
		}
		if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
			String s = e.getAsString();
			if (s.startsWith("files/") || s.startsWith("page/")) return new JsonPrimitive(baseUrl + s);
		}
		return e;
	}

	private static String[] match(Req r, String method, String regex) {
		if (!r.method.equals(method)) return null;
		Matcher m = Pattern.compile(regex).matcher(r.path);
		if (!m.matches()) return null;
		String[] g = new String[m.groupCount() + 1];
		for (int i = 0; i <= m.groupCount(); i++) g[i] = m.group(i);
		return g;
	}

	// ---- 路由 routes ----

	private Reply route(Req r) throws Exception {
		String[] g;
		if (match(r, "GET", "configs") != null) return ok(arr(store.configs));
		if (match(r, "GET", "web/android/version.html") != null) {
			JsonObject o = new JsonObject();
			o.add("data", arr(store.versions));
			return json(200, o);
		}
		if (match(r, "GET", "front/home/\\d+") != null) return ok(home());
		if (match(r, "GET", "front/videos/comments") != null) return ok(arr(page(feed(sorted(allVideos(), r.all("sort"))), r, 10)));
		if ((g = match(r, "GET", "front/videos/topics/(\\d+)")) != null) {
			JsonObject t = need(store.topics, g[1], "专题不存在");
			List<JsonObject> vs = new ArrayList<>();
			if (t.has("videoIds")) for (JsonElement id : t.getAsJsonArray("videoIds")) vs.add(video(store.find(store.videos, id.getAsInt())));
			return ok(arr(page(feed(sorted(vs, r.all("sort"))), r, 10)));
		}
		if (match(r, "GET", "front/topics/platform/\\d+") != null) {
			List<JsonObject> ts = new ArrayList<>();
			for (JsonObject t : store.topics) {
				JsonObject o = t.deepCopy();
				o.add("logo", t.get("img"));
				o.remove("videoIds");
				ts.add(o);
			}
			return ok(content(page(sorted(ts, r.all("sort")), r, 20), r));
		}
		if (match(r, "GET", "front/videos/hot") != null) return ok(arr(page(sorted(allVideos(), r.all("sort")), r, 20)));
		if (match(r, "GET", "front/authors/hot") != null) return ok(arr(page(sorted(map(store.authors, this::author), r.all("sort")), r, 20)));
		if (match(r, "GET", "front/games/hot") != null) return ok(arr(page(sorted(map(store.games, this::game), r.all("sort")), r, 20)));
		if ((g = match(r, "GET", "front/videos/moments/users/(\\d+)/(author|game)")) != null) {
			Set<Integer> ids = followed(Integer.parseInt(g[1]), g[2]);
			String key = g[2].equals("author") ? "authorId" : "gameId";
			long from = Long.parseLong(r.param("startTime") == null ? "0" : r.param("startTime"));
			long to = Long.parseLong(r.param("endTime") == null ? String.valueOf(Long.MAX_VALUE) : r.param("endTime"));
			List<JsonObject> vs = videos(v -> ids.contains(v.get(key).getAsInt())
					&& v.get("createTime").getAsLong() >= from && v.get("createTime").getAsLong() <= to);
			return ok(arr(page(sorted(vs, r.all("sort")), r, 10)));
		}
		if ((g = match(r, "GET", "front/games/(\\d+)")) != null) return ok(game(need(store.games, g[1], "游戏不存在")));
		if ((g = match(r, "GET", "front/videos/games/(\\d+)")) != null) {
			int id = need(store.games, g[1], "游戏不存在").get("id").getAsInt();
			return ok(arr(page(sorted(videos(v -> v.get("gameId").getAsInt() == id), r.all("sort")), r, 10)));
		}
		if ((g = match(r, "GET", "front/authors/games/(\\d+)")) != null) {
			int id = need(store.games, g[1], "游戏不存在").get("id").getAsInt();
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject a : store.authors) {
				int aid = a.get("id").getAsInt();
				if (videos(v -> v.get("gameId").getAsInt() == id && v.get("authorId").getAsInt() == aid).isEmpty()) continue;
				JsonObject w = new JsonObject();
				w.add("videoAuthor", author(a));
				out.add(w);
			}
			return ok(arr(page(sorted(out, r.all("sort")), r, 10)));
		}
		if ((g = match(r, "GET", "front/authors/(\\d+)")) != null) return ok(author(need(store.authors, g[1], "作者不存在")));
		if ((g = match(r, "GET", "front/videos/authors/(\\d+)")) != null) {
			int id = need(store.authors, g[1], "作者不存在").get("id").getAsInt();
			return ok(arr(page(sorted(videos(v -> v.get("authorId").getAsInt() == id), r.all("sort")), r, 10)));
		}
		if (match(r, "GET", "front/search/\\d+") != null) {
			String q = query(r);
			JsonObject d = new JsonObject();
			d.add("games", arr(sorted(filter(map(store.games, this::game), o -> has(o, "name", q)), r.all("sort"))));
			d.add("authors", arr(sorted(filter(map(store.authors, this::author), o -> has(o, "nickName", q)), r.all("sort"))));
			d.add("videos", arr(page(sorted(filter(allVideos(), o -> has(o, "name", q)), r.all("sort")), r, 8)));
			return ok(d);
		}
		if (match(r, "GET", "front/videos/search") != null) {
			String q = query(r);
			return ok(arr(page(sorted(filter(allVideos(), o -> has(o, "name", q)), r.all("sort")), r, 8)));
		}
		if (match(r, "POST", "front/login") != null) return ok(login(r));
		if ((g = match(r, "GET", "front/users/(\\d+)/follow")) != null) {
			int uid = need(store.users, g[1], "用户不存在").get("id").getAsInt();
			JsonObject d = new JsonObject();
			d.add("games", arr(followList(uid, "game")));
			d.add("authors", arr(followList(uid, "author")));
			return ok(d);
		}
		if ((g = match(r, "GET", "front/users/(\\d+)/follow/count")) != null) return ok(userInfo(need(store.users, g[1], "用户不存在")));
		if ((g = match(r, "GET", "front/users/(\\d+)/(author|game)s/follow")) != null) {
			int uid = need(store.users, g[1], "用户不存在").get("id").getAsInt();
			return ok(arr(page(sorted(followList(uid, g[2]), r.all("sort")), r, 10)));
		}
		if ((g = match(r, "POST", "front/users/(\\d+)/(author|game)s/(\\d+)/follow")) != null) return follow(g[1], g[2], g[3], true);
		if ((g = match(r, "DELETE", "front/users/(\\d+)/(author|game)s/(\\d+)/follow")) != null) return follow(g[1], g[2], g[3], false);
		if ((g = match(r, "POST", "front/videos/(\\d+)/praise")) != null) {
			JsonObject v = need(store.videos, g[1], "视频不存在");
			JsonObject u = need(store.users, r.param("userId"), "用户不存在");
			if (!store.praises.add(v.get("id").getAsInt() + ":" + u.get("id").getAsInt())) throw new Refused(409, "您已经赞过了");
			inc(v, "praisedNumTotal", 1);
			inc(v, "praisedNumDay3", 1);
			return done("点赞成功");
		}
		if ((g = match(r, "POST", "front/users/(\\d+)")) != null) {
			JsonObject u = need(store.users, g[1], "用户不存在");
			if (r.param("nickName") != null) u.addProperty("nickName", r.param("nickName"));
			if (r.param("personalitySignature") != null) u.addProperty("personalitySignature", r.param("personalitySignature"));
			byte[] pic = r.files.get("pic");
			if (pic != null) {
				String path = "files/avatar/u" + u.get("id").getAsInt() + "-" + (store.files.size() + 1) + ".jpg";
				store.files.put(path, pic);
				u.addProperty("photo", path);
			}
			return ok(userInfo(u));
		}
		if ((g = match(r, "GET", "front/message/users/(\\d+)")) != null) {
			int uid = need(store.users, g[1], "用户不存在").get("id").getAsInt();
			List<JsonObject> out = new ArrayList<>();
			for (JsonObject m : store.messages) {
				if (m.get("userId").getAsInt() != uid) continue;
				JsonObject w = new JsonObject();
				w.add("message", m.deepCopy());
				out.add(w);
			}
			return ok(arr(sorted(out, List.of("message.createTime,desc"))));
		}
		if ((g = match(r, "GET", "front/messages/(\\d+)/users/(\\d+)/(receive|open)")) != null) {
			JsonObject m = need(store.messages, g[1], "消息不存在");
			if (m.get("userId").getAsInt() != Integer.parseInt(g[2])) throw new Refused(404, "消息不存在");
			m.addProperty("received", true);
			if (g[3].equals("open")) m.addProperty("opened", true);
			return done("ok");
		}
		if (match(r, "POST", "front/feedbacks") != null) {
			if (blank(r.param("content"))) throw new Refused(400, "内容不能为空");
			JsonObject f = new JsonObject();
			f.addProperty("id", store.nextId(store.feedbacks));
			f.addProperty("platform", r.param("platform"));
			f.addProperty("content", r.param("content"));
			f.addProperty("contact", r.param("contact"));
			f.addProperty("createTime", System.currentTimeMillis());
			store.feedbacks.add(f);
			return done("提交成功");
		}
		if (match(r, "POST", "front/comments") != null) return ok(comment(postComment(r)));
		if ((g = match(r, "GET", "front/comments/videos/(\\d+)")) != null) {
			int vid = need(store.videos, g[1], "视频不存在").get("id").getAsInt();
			List<JsonObject> cs = new ArrayList<>();
			for (JsonObject c : store.comments) if (c.get("videoId").getAsInt() == vid) cs.add(comment(c));
			return ok(content(page(sorted(cs, r.all("sort")), r, 10), r));
		}
		if ((g = match(r, "GET", "front/videos/(\\d+)")) != null) return ok(video(need(store.videos, g[1], "视频不存在")));
		if ((g = match(r, "GET", "page/users/(\\d+)/recommend")) != null) {
			JsonObject u = need(store.users, g[1], "用户不存在");
			String apk = store.versions.isEmpty() ? "" : baseUrl + str(store.versions.get(store.versions.size() - 1), "url");
			return html("推荐给你", "<p>" + str(u, "nickName") + " 推荐你看游戏视频。</p><p><a href=\"" + apk + "\">下载安装</a></p>");
		}
		if ((g = match(r, "GET", "page/(banner|topic)s/(\\d+)")) != null) {
			JsonObject o = need(g[1].equals("banner") ? store.banners : store.topics, g[2], "页面不存在");
			return html(str(o, "title"), "<p>" + (o.has("content") ? str(o, "content") : "") + "</p>");
		}
		if (match(r, "GET", "play/get.json") != null) return streamInfo(r);
		// Any PNG under files/img that is not in store.files is drawn on the spot as a 64×64
		// square of one colour, not a picture; the hue comes from the name's hash, so the same
		// name always gives the same colour.
		if ((g = match(r, "GET", "files/img/(.+)\\.png")) != null && !store.files.containsKey(r.path)) {
			return new Reply(200, "image/png", png(g[1]));
		}
		if (match(r, "GET", "files/apk/.+\\.apk") != null && apkLinked(r.path)) {
			// 空 zip an empty zip archive (end-of-central-directory record only)
			byte[] zip = new byte[22];
			zip[0] = 'P';
			zip[1] = 'K';
			zip[2] = 5;
			zip[3] = 6;
			return new Reply(200, "application/vnd.android.package-archive", zip);
		}
		if (match(r, "GET", "files/.+") != null && store.files.containsKey(r.path)) {
			String type = r.path.endsWith(".amr") ? "audio/amr" : r.path.endsWith(".png") ? "image/png" : "image/jpeg";
			return new Reply(200, type, store.files.get(r.path));
		}
		throw new Refused(404, "not found: " + r.method + " " + r.path);
	}

	// ---- 组装 building the answers from the store ----

	private JsonObject home() {
		JsonObject d = new JsonObject();
		d.add("banners", arr(store.banners));
		d.add("topics", arr(map(store.topics, t -> {
			JsonObject o = t.deepCopy();
			o.remove("videoIds");
			return o;
		})));
		d.add("games", arr(sorted(map(store.games, this::game), List.of("hotSort,desc"))));
		List<JsonObject> authors = sorted(map(store.authors, this::author), List.of("hotSort,desc"));
		d.add("authors", arr(authors.subList(0, Math.min(8, authors.size()))));
		return d;
	}

	/** Home-feed rows {video, comment:[…]}: videos that have comments, with their newest five. */
	private List<JsonObject> feed(List<JsonObject> videos) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject v : videos) {
			JsonArray cs = new JsonArray();
			int id = v.get("id").getAsInt();
			for (JsonObject c : store.comments) if (c.get("videoId").getAsInt() == id && cs.size() < 5) cs.add(comment(c));
			if (cs.size() == 0) continue;
			JsonObject row = new JsonObject();
			row.add("video", v);
			row.add("comment", cs);
			out.add(row);
		}
		return out;
	}

	private List<JsonObject> allVideos() {
		return map(store.videos, this::video);
	}

	private List<JsonObject> videos(Predicate<JsonObject> stored) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject v : store.videos) if (stored.test(v)) out.add(video(v));
		return out;
	}

	private JsonObject video(JsonObject v) {
		JsonObject o = v.deepCopy();
		int id = v.get("id").getAsInt();
		int n = 0;
		for (JsonObject c : store.comments) if (c.get("videoId").getAsInt() == id) n++;
		o.addProperty("commentNumTotal", n);
		o.add("videoAuthor", author(store.find(store.authors, v.get("authorId").getAsInt())));
		o.add("game", game(store.find(store.games, v.get("gameId").getAsInt())));
		return o;
	}

	/** Author with counts computed from its videos. */
	private JsonObject author(JsonObject a) {
		JsonObject o = a.deepCopy();
		int id = a.get("id").getAsInt(), n = 0, plays = 0, praised = 0;
		for (JsonObject v : store.videos) {
			if (v.get("authorId").getAsInt() != id) continue;
			n++;
			plays += v.get("playNumTotal").getAsInt();
			praised += v.get("praisedNumTotal").getAsInt();
		}
		o.addProperty("videoNum", n);
		o.addProperty("playNumTotal", plays);
		o.addProperty("praisedNumTotal", praised);
		return o;
	}

	/** Game with video counts (total, last three days) computed. */
	private JsonObject game(JsonObject g) {
		JsonObject o = g.deepCopy();
		int id = g.get("id").getAsInt(), n = 0, day3 = 0;
		long since = System.currentTimeMillis() - 3 * DAY;
		for (JsonObject v : store.videos) {
			if (v.get("gameId").getAsInt() != id) continue;
			n++;
			if (v.get("createTime").getAsLong() >= since) day3++;
		}
		o.addProperty("videoNum", n);
		o.addProperty("videoNumDay3", day3);
		return o;
	}

	private static JsonObject user(JsonObject u) {
		JsonObject o = new JsonObject();
		for (String k : new String[] {"id", "photo", "nickName", "personalitySignature"}) if (u.has(k)) o.add(k, u.get(k));
		return o;
	}

	private JsonObject userInfo(JsonObject u) {
		int id = u.get("id").getAsInt();
		JsonObject o = new JsonObject();
		o.add("user", user(u));
		o.addProperty("followedAuthorNum", followed(id, "author").size());
		o.addProperty("followedGameNum", followed(id, "game").size());
		return o;
	}

	private JsonObject comment(JsonObject c) {
		JsonObject o = c.deepCopy();
		JsonObject u = store.find(store.users, c.get("userId").getAsInt());
		o.add("user", u == null ? new JsonObject() : user(u));
		return o;
	}

	private Set<Integer> followed(int userId, String kind) {
		Set<Integer> ids = new HashSet<>();
		for (JsonObject f : store.follows)
			if (f.get("userId").getAsInt() == userId && f.get("kind").getAsString().equals(kind)) ids.add(f.get("targetId").getAsInt());
		return ids;
	}

	/** {videoAuthor|game: …, time} for each follow of the user, in follow order. */
	private List<JsonObject> followList(int userId, String kind) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject f : store.follows) {
			if (f.get("userId").getAsInt() != userId || !f.get("kind").getAsString().equals(kind)) continue;
			int id = f.get("targetId").getAsInt();
			JsonObject w = new JsonObject();
			if (kind.equals("author")) w.add("videoAuthor", author(store.find(store.authors, id)));
			else w.add("game", game(store.find(store.games, id)));
			w.add("time", f.get("createTime"));
			out.add(w);
		}
		return out;
	}

	/** 关注 Follows (on=true) or unfollows an author or game. */
	private Reply follow(String userId, String kind, String targetId, boolean on) {
		int uid = need(store.users, userId, "用户不存在").get("id").getAsInt();
		JsonObject target = need(kind.equals("author") ? store.authors : store.games, targetId, kind.equals("author") ? "作者不存在" : "游戏不存在");
		int tid = target.get("id").getAsInt();
		JsonObject found = null;
		for (JsonObject f : store.follows)
			if (f.get("userId").getAsInt() == uid && f.get("kind").getAsString().equals(kind) && f.get("targetId").getAsInt() == tid) found = f;
		if (on && found != null) throw new Refused(409, "已经关注过了");
		if (!on && found == null) throw new Refused(409, "尚未关注");
		if (on) {
			JsonObject f = new JsonObject();
			f.addProperty("userId", uid);
			f.addProperty("kind", kind);
			f.addProperty("targetId", tid);
			f.addProperty("createTime", System.currentTimeMillis());
			store.follows.add(f);
		} else {
			store.follows.remove(found);
		}
		inc(target, kind.equals("author") ? "focusedNum" : "focusNum", on ? 1 : -1);
		return done(on ? "关注成功" : "取消关注成功");
	}

	/** 登录 Finds the user by loginPlatform + openId or creates one. */
	private JsonObject login(Req r) {
		String platform = r.param("loginPlatform"), openId = r.param("openId");
		if (blank(platform) || blank(openId)) throw new Refused(400, "缺少 openId 或 loginPlatform");
		JsonObject u = null;
		for (JsonObject x : store.users) if (platform.equals(str(x, "loginPlatform")) && openId.equals(str(x, "openId"))) u = x;
		if (u == null) {
			u = new JsonObject();
			int id = store.nextId(store.users);
			u.addProperty("id", id);
			u.addProperty("loginPlatform", platform);
			u.addProperty("openId", openId);
			u.addProperty("nickName", blank(r.param("nickname")) ? "用户" + id : r.param("nickname"));
			u.addProperty("photo", blank(r.param("photo")) ? "files/img/user" + id + ".png" : r.param("photo"));
			u.addProperty("personalitySignature", "");
			u.addProperty("createTime", System.currentTimeMillis());
			store.users.add(u);
		}
		u.addProperty("token", r.param("token"));
		u.addProperty("mac", r.param("mac"));
		return userInfo(u);
	}

	/** 评论 A text or voice comment; stored first in the video's comments. */
	private JsonObject postComment(Req r) {
		int vid = need(store.videos, r.param("videoId"), "视频不存在").get("id").getAsInt();
		int uid = need(store.users, r.param("userId"), "用户不存在").get("id").getAsInt();
		int type = r.intParam("type", 100120000);
		JsonObject c = new JsonObject();
		int id = store.nextId(store.comments);
		c.addProperty("id", id);
		c.addProperty("videoId", vid);
		c.addProperty("userId", uid);
		c.addProperty("commentType", type);
		if (type == 100120001) {
			byte[] voice = r.files.get("voice");
			if (voice == null) throw new Refused(400, "缺少语音文件");
			String path = "files/audio/c" + id + ".amr";
			store.files.put(path, voice);
			c.addProperty("commentAudio", path);
			c.addProperty("commentAudioSize", r.intParam("commentAudioSize", 1));
		} else {
			if (blank(r.param("content"))) throw new Refused(400, "评论内容不能为空");
			c.addProperty("commentText", r.param("content"));
		}
		c.addProperty("createTime", System.currentTimeMillis());
		store.comments.add(0, c);
		return c;
	}

	/** Stream info of a Youku-style video id: sid from time + vid, token from a hash of both. */
	private Reply streamInfo(Req r) throws Exception {
		String vid = r.param("vid");
		JsonObject v = null;
		for (JsonObject x : store.videos) if (x.get("fromSite").getAsInt() == 100150001 && x.get("url").getAsString().equals(vid)) v = x;
		if (v == null) throw new Refused(404, "视频不存在: " + vid);
		String sid = System.currentTimeMillis() + "" + Math.abs(vid.hashCode() % 100000);
		byte[] h = MessageDigest.getInstance("MD5").digest((sid + vid).getBytes(StandardCharsets.UTF_8));
		String token = String.format("%02x%02x", h[0], h[1]);
		JsonObject sec = new JsonObject();
		sec.addProperty("encrypt_string", Base64.getEncoder().encodeToString((sid + "_" + token).getBytes(StandardCharsets.UTF_8)));
		int ip = 0x7f000001;
		if (r.remoteIp.length == 4) ip = java.nio.ByteBuffer.wrap(r.remoteIp).getInt();
		sec.addProperty("ip", ip);
		JsonArray streams = new JsonArray();
		for (String t : new String[] {"flvhd", "mp4hd"}) {
			JsonObject st = new JsonObject();
			st.addProperty("stream_type", t);
			streams.add(st);
		}
		JsonObject d = new JsonObject();
		d.add("stream", streams);
		d.add("security", sec);
		JsonObject o = new JsonObject();
		o.add("data", d);
		return json(200, o);
	}

	private boolean apkLinked(String path) {
		for (List<JsonObject> l : List.of(store.games, store.banners, store.versions))
			for (JsonObject o : l) if (path.equals(str(o, "url")) || path.equals(str(o, "downloadUrl"))) return true;
		return false;
	}

	/** A small solid-colour PNG whose colour comes from the name. */
	private static byte[] png(String name) throws IOException {
		BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
		for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	/** AMR-NB file of silent (NO_DATA) frames, 50 per second. */
	private static byte[] silentAmr(int seconds) {
		// Seeded voice comments play silence rather than a voice: one byte per frame, 50 frames
		// per second, at least one second; for example, commentAudioSize 3 gives the 6-byte header
		// plus 150 frame bytes, 156 bytes in all.
		byte[] head = "#!AMR\n".getBytes(StandardCharsets.ISO_8859_1);
		byte[] out = java.util.Arrays.copyOf(head, head.length + 50 * Math.max(1, seconds));
		java.util.Arrays.fill(out, head.length, out.length, (byte) 0x7C);
		return out;
	}

	// ---- 列表工具 list helpers ----

	/** Applies the Spring-style "field,dir" sorts in order (first = primary); fields compare as numbers. */
	private static List<JsonObject> sorted(List<JsonObject> list, List<String> sorts) {
		List<JsonObject> out = new ArrayList<>(list);
		Comparator<JsonObject> cmp = null;
		for (String s : sorts) {
			String[] f = s.split(",");
			String field = f[0].trim();
			Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, field));
			if (f.length > 1 && f[1].trim().equalsIgnoreCase("desc")) c = c.reversed();
			cmp = cmp == null ? c : cmp.thenComparing(c);
		}
		if (cmp != null) out.sort(cmp);
		return out;
	}

	/** Value of a dotted path (e.g. "videoAuthor.praisedNumTotal") as a number; missing = 0. */
	private static double num(JsonObject o, String path) {
		JsonElement e = o;
		for (String k : path.split("\\.")) {
			if (e == null || !e.isJsonObject()) return 0;
			e = e.getAsJsonObject().get(k);
		}
		try {
			return e != null && e.isJsonPrimitive() ? Double.parseDouble(e.getAsString()) : 0;
		} catch (NumberFormatException x) {
			return 0;
		}
	}

	/** 0-based page of "size" items (default defSize). */
	private static List<JsonObject> page(List<JsonObject> list, Req r, int defSize) {
		int size = Math.max(1, r.intParam("size", defSize));
		int from = Math.min(list.size(), Math.max(0, r.intParam("page", 0)) * size);
		return list.subList(from, Math.min(list.size(), from + size));
	}

	/** Spring-style page object {content, number}. */
	private static JsonObject content(List<JsonObject> items, Req r) {
		JsonObject o = new JsonObject();
		o.add("content", arr(items));
		o.addProperty("number", r.intParam("page", 0));
		return o;
	}

	private static List<JsonObject> map(List<JsonObject> list, java.util.function.UnaryOperator<JsonObject> f) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject o : list) out.add(f.apply(o));
		return out;
	}

	private static List<JsonObject> filter(List<JsonObject> list, Predicate<JsonObject> p) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject o : list) if (p.test(o)) out.add(o);
		return out;
	}

	private static JsonArray arr(List<JsonObject> list) {
		JsonArray a = new JsonArray();
		for (JsonObject o : list) a.add(o);
		return a;
	}

	private static String query(Req r) {
		return r.param("q") == null ? "" : r.param("q").trim().toLowerCase();
	}

	private static boolean has(JsonObject o, String key, String q) {
		String v = str(o, key);
		return !q.isEmpty() && v != null && v.toLowerCase().contains(q);
	}

	private JsonObject need(List<JsonObject> list, String id, String message) {
		JsonObject o = null;
		try {
			o = id == null ? null : store.find(list, Integer.parseInt(id.trim()));
		} catch (NumberFormatException e) {
			// 非数字 not a number: not found
		}
		if (o == null) throw new Refused(404, message);
		return o;
	}

	private static void inc(JsonObject o, String key, int by) {
		o.addProperty(key, (o.has(key) ? o.get(key).getAsInt() : 0) + by);
	}

	private static String str(JsonObject o, String key) {
		JsonElement e = o.get(key);
		return e == null || e.isJsonNull() ? null : e.getAsString();
	}

	private static boolean blank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
