/*
 * Stand-in for the HTTP API at api.startvshow.com, which can't be had here: a small server on this
 * machine that answers the app's calls from stubs/api.json. The app reaches it as its HTTP proxy,
 * so its URLs stay as they are. Follows are kept while the server runs.
 */
package com.beldador.host;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ApiServer {
    private final JsonObject data;
    private final Set<String> followed = new HashSet<>();
    private final HttpServer server;

    private ApiServer() throws IOException {
        try (InputStreamReader reader = new InputStreamReader(Files.newInputStream(new File("stubs/api.json").toPath()), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Serves on a free loopback port and points the JVM's HTTP proxy at it.
     */
    public static ApiServer startAsProxy() throws IOException {
        ApiServer api = new ApiServer();
        // Only plain http requests reach this server: https.proxyHost stays unset, so https
        // requests go out directly.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(api.server.getAddress().getPort()));
        return api;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        JsonObject answer = null;
        String id;
        if ((id = match("/img/([^/]+)", path)) != null && new File("stubs/img", id).isFile()) {
            send(exchange, 200, "image/png", Files.readAllBytes(new File("stubs/img", id).toPath()));
            return;
        } else if (path.equals("/v16/user/startFollows")) {
            JsonArray unFollows = new JsonArray();
            for (JsonElement star : data.getAsJsonArray("stars")) {
                if (!followed.contains(id(star))) {
                    unFollows.add(pick(star, "id", "name", "head_pic", "followers_count"));
                }
            }
            answer = ok("un_follows", unFollows);
        } else if ((id = match("/v16/user/([^/]+)/introductions", path)) != null) {
            JsonObject star = find("stars", id);
            if (star != null) {
                JsonObject works = new JsonObject();
                works.add("1", star.get("works"));
                answer = ok("social_info", star.get("social_info"));
                answer.getAsJsonObject("data").add("works", works);
            } else {
                answer = error();
            }
        } else if ((id = match("/v16/user/([^/]+)/follow", path)) != null && exchange.getRequestMethod().equals("POST")) {
            if (find("stars", id) != null) {
                followed.add(id);
                answer = ok("followStatus", new JsonPrimitive("1"));
            } else {
                answer = error();
            }
        } else if (path.equals("/v16/news/home")) {
            answer = home(query == null ? null : match("(?:.*&)?style=([^&]*).*", query));
        } else if ((id = match("/v16/news/([^/]+)", path)) != null) {
            JsonObject news = find("news", id);
            answer = news == null ? error() : ok(pick(news, "id", "title", "content"));
        } else if ((id = match("/v16/picture/([^/]+)/detail", path)) != null) {
            JsonObject picture = find("pictures", id);
            answer = picture == null ? error() : ok("pictures", picture.get("pictures"));
        }
        if (answer == null) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/json;charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * The first group of pattern when all of text matches it, else null.
     */
    private static String match(String pattern, String text) {
        Matcher matcher = Pattern.compile(pattern).matcher(text);
        return matcher.matches() ? matcher.group(1) : null;
    }

    /**
     * style 2: recommends and news with the picture sets; style 1: the fashion page.
     */
    private JsonObject home(String style) {
        if (!"1".equals(style) && !"2".equals(style)) {
            return error();
        }
        JsonObject home = new JsonObject();
        for (String section : style.equals("2") ? new String[]{"recommends", "news"} : new String[]{"page_data"}) {
            home.add(section, new JsonArray());
        }
        for (JsonElement news : data.getAsJsonArray("news")) {
            JsonElement list = home.get(news.getAsJsonObject().get("section").getAsString());
            if (list != null) {
                list.getAsJsonArray().add(pick(news, "id", "title", "cover", "watch_num", "user"));
            }
        }
        if (style.equals("2")) {
            JsonArray pictures = new JsonArray();
            for (JsonElement picture : data.getAsJsonArray("pictures")) {
                JsonObject set = pick(picture, "id", "cover");
                set.addProperty("count", String.valueOf(picture.getAsJsonObject().getAsJsonArray("pictures").size()));
                pictures.add(set);
            }
            home.add("pictures", pictures);
        }
        return ok(home);
    }

    private static String id(JsonElement item) {
        return item.getAsJsonObject().get("id").getAsString();
    }

    private JsonObject find(String list, String id) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (id(item).equals(id)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject pick(JsonElement item, String... keys) {
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            if (item.getAsJsonObject().has(key)) {
                picked.add(key, item.getAsJsonObject().get(key));
            }
        }
        return picked;
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "200");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        return ok(data);
    }

    private static JsonObject error() {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", "404");
        answer.addProperty("msg", "没有找到");
        return answer;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
