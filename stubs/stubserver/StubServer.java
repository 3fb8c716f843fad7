/*
 * Plain stand-in for the app's three servers (the user system, the video server and the WPS open
 * platform), none of which can be had here: one small JDK HTTP server on 127.0.0.1 that keeps its
 * users, tokens, codes and files in memory and computes every answer from the request. start()
 * points SystemConfig's URLs at it. Run alone: java stubserver.StubServer
 */
package stubserver;

import com.brarefen.wpsexcel.util.SystemConfig;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    private static StubServer running;

    private final HttpServer http;
    private final String base;
    public final UserApi users = new UserApi();
    public final VideoApi videos;
    public final WpsApi wps;

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        videos = new VideoApi(base + "video/");
        wps = new WpsApi(base + "wps/", users);
        http.createContext("/user/", users);
        http.createContext("/video/", videos);
        http.createContext("/wps/", wps);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server once per process and points SystemConfig's URLs at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            running = new StubServer();
        }
        SystemConfig.baseUrl = running.base + "user/api/v1/";
        SystemConfig.videoBaseUrl = running.base + "video/";
        SystemConfig.wpsBaseUrl = running.base + "wps/v1/3rd/";
        return running;
    }

    public String baseUrl() {
        return base;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("user system: " + SystemConfig.baseUrl);
        System.out.println("videos:      " + SystemConfig.videoBaseUrl);
        System.out.println("WPS:         " + SystemConfig.wpsBaseUrl);
        Thread.currentThread().join();
    }

    // ---- helpers the three parts share ----

    static byte[] readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    /** The request's JSON body, or an empty object when it has none. */
    static JsonObject jsonBody(HttpExchange exchange) throws IOException {
        String text = new String(readBody(exchange), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        JsonElement element = JsonParser.parseString(text);
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            try {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void json(HttpExchange exchange, Object body) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    static void notFound(HttpExchange exchange) throws IOException {
        send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }
}
