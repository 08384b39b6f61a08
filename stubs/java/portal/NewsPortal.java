package portal;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the news portal server (www.newsportal.example), which can't be had here. It serves
 * the portal's content from stubs/portal.json and the images under stubs/store/ on 127.0.0.1, and
 * keeps the comments that are posted while it runs. start() points the JVM's http proxy at it, so
 * the app's own urls reach it unchanged.
 */
public class NewsPortal implements HttpHandler {
	private static final String ROOT = "stubs/";
	private final JsonObject data;
	private final HttpServer server;

	private NewsPortal() throws IOException {
		data = JsonParser.parseReader(new InputStreamReader(Files.newInputStream(new File(ROOT + "portal.json").toPath()),
				StandardCharsets.UTF_8)).getAsJsonObject();
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this);
		server.setExecutor(Executors.newCachedThreadPool());
		server.start();
	}

	/**
	 * Starts a portal with the data file's content and routes the JVM's http requests to it.
	 */
	public static NewsPortal start() throws IOException {
		NewsPortal portal = new NewsPortal();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", Integer.toString(portal.server.getAddress().getPort()));
		return portal;
	}

	/**
	 * After this, requests are refused until a portal starts again.
	 */
	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		// Through the proxy the request names the portal's site, which the lists' image urls start with.
		String site = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
		String path = ex.getRequestURI().getPath();
		String[] part = path.split("/");
		byte[] body = null;
		String type = "application/json; charset=utf-8";
		if (path.startsWith("/store/")) {
			File file = new File(ROOT + path.substring(1));
			type = "image/png";
			if (file.isFile())
				body = Files.readAllBytes(file.toPath());
		} else if (part.length == 4 && part[1].startsWith("mobil-json-")) {
			Object answer = answer(part[1].substring(11), part[2], Integer.parseInt(part[3]), form(ex), site);
			if (answer instanceof String) {
				type = "text/plain; charset=utf-8";
				body = ((String) answer).getBytes(StandardCharsets.UTF_8);
			} else if (answer != null) {
				body = new Gson().toJson((JsonElement) answer).getBytes(StandardCharsets.UTF_8);
			}
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
		if (body != null) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
		ex.close();
	}

	// The portal's answer to mobil-json-<name>/<id>/<n>/: a JsonElement, a String, or null when
	// there is no such thing. Lists hold at most n entries.
	private synchronized Object answer(String name, String id, int n, Map<String, String> form, final String site) {
		JsonArray news = data.getAsJsonArray("news");
		switch (name) {
		case "headline-list":
			return select(news, "manset", "true", n, s -> {
				JsonObject h = pick(s, "title");
				h.addProperty("id", s.get("id").getAsInt());
				h.addProperty("image", site + s.get("imgUrl").getAsString());
				return h;
			});
		case "news-yanmanset":
			return select(news, "yanmanset", "true", n, s -> newsItem(s, site));
		case "news-list":
			return select(news, id.equals("0") ? null : "catId", id, n, s -> newsItem(s, site));
		case "news-detail": {
			JsonObject story = find(news, id);
			if (story == null)
				return null;
			JsonObject detail = pick(story, "title", "date", "detail", "imgUrl", "comments");
			detail.addProperty("commentCount", story.getAsJsonArray("comments").size());
			return detail;
		}
		case "yorum-ekle": {
			JsonObject story = find(news, id);
			if (story == null || form.get("yorum") == null)
				return null;
			Date now = new Date();
			JsonObject comment = new JsonObject();
			comment.addProperty("date", new SimpleDateFormat("dd.MM.yyyy").format(now));
			comment.addProperty("hour", new SimpleDateFormat("HH:mm").format(now));
			comment.addProperty("text", form.get("yorum"));
			story.getAsJsonArray("comments").add(comment);
			return "ok";
		}
		case "gallery-list":
			return select(data.getAsJsonArray("galleries"), null, null, n, g -> {
				JsonObject item = pick(g, "id", "title", "description");
				item.addProperty("img_small", site + g.getAsJsonArray("images").get(0).getAsJsonObject().get("img_small").getAsString());
				return item;
			});
		case "gallery-detail": {
			JsonObject gallery = find(data.getAsJsonArray("galleries"), id);
			return gallery == null ? null : gallery.getAsJsonArray("images");
		}
		case "cats-list":
			return data.getAsJsonArray("categories");
		case "cats-video":
			return data.getAsJsonArray("videoCategories");
		case "cats-videokategoridetay":
			return select(data.getAsJsonArray("videos"), "catId", id, n, v -> {
				JsonObject item = pick(v, "id", "title");
				item.addProperty("imgUrl", site + v.get("image").getAsString());
				return item;
			});
		case "video-detay": {
			JsonObject video = find(data.getAsJsonArray("videos"), id);
			if (video == null)
				return null;
			// Asked with the key, the portal gives the url that plays: the first file of the video.
			if (form.containsKey("gd"))
				return video.get("baseUrl").getAsString() + video.get("fileName").getAsString().split(",")[0];
			return pick(video, "title", "baseUrl", "fileName");
		}
		case "page-kunye":
			return data.get("about");
		case "reklam-list":
			return data.get("adv");
		default:
			return null;
		}
	}

	private static JsonObject newsItem(JsonObject story, String site) {
		JsonObject item = pick(story, "id", "title", "description");
		item.addProperty("img_small", site + story.get("imgUrl").getAsString());
		return item;
	}

	// The first n entries whose field has the value (all entries when the field is null), each
	// turned into what the list shows.
	private static JsonArray select(JsonArray all, String field, String value, int n, Function<JsonObject, JsonObject> show) {
		JsonArray list = new JsonArray();
		for (JsonElement e : all) {
			JsonObject o = e.getAsJsonObject();
			if (list.size() < n && (field == null || (o.has(field) && o.get(field).getAsString().equals(value))))
				list.add(show.apply(o));
		}
		return list;
	}

	private static JsonObject find(JsonArray all, String id) {
		for (JsonElement e : all) {
			if (e.getAsJsonObject().get("id").getAsString().equals(id))
				return e.getAsJsonObject();
		}
		return null;
	}

	private static JsonObject pick(JsonObject from, String... names) {
		JsonObject o = new JsonObject();
		for (String name : names)
			o.add(name, from.get(name).deepCopy());
		return o;
	}

	private static Map<String, String> form(HttpExchange ex) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : body.split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2)
				form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		return form;
	}
}
