// Stand-in for the app's backend server: the seven API endpoints, the update file and the avatar, on 127.0.0.1.
package com.lorneria.zldwj.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

public class StubServer {

    private final HttpServer server;
    private final Path dir;
    private final Properties settings = new Properties();
    private final Gson gson = new Gson();
    private final Random random = new Random();
    /** WeChat code -> user; access token -> user. A user is a map {uuid, nickname}. */
    private final Map<String, Map<String, Object>> users = new HashMap<>();
    private final Map<String, Map<String, Object>> tokens = new HashMap<>();

    private StubServer(int port) throws IOException {
        Path file = Paths.get(System.getProperty("zldwj.server.settings", "stubs/server/server.properties")).toAbsolutePath();
        dir = file.getParent();
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            settings.load(reader);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("StubServer on http://127.0.0.1:" + s.port() + "/");
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            String apk = settings.getProperty("apk", "app-update.apk");
            if (path.equals("/avatar.png")) {
                sendFile(ex, "avatar.png", "image/png");
            } else if (path.equals("/download/" + apk)) {
                sendFile(ex, apk, "application/vnd.android.package-archive");
            } else if (path.startsWith("/api/")) {
                api(ex, path.substring(5), params(ex), base);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String name, Map<String, String> p, String base) throws IOException {
        String token = ex.getRequestHeaders().getFirst("token");
        Map<String, Object> user = token == null ? null : tokens.get(token);
        Map<String, Object> data = new LinkedHashMap<>();
        switch (name) {
            case "preferences":
                data.put("store", settings.getProperty("store." + p.get("store"), settings.getProperty("store", "")));
                break;
            case "start_init":
                data.put("showAccess", Boolean.parseBoolean(settings.getProperty("show_access", "true")));
                break;
            case "check_update":
                data.put("version_code", Integer.parseInt(settings.getProperty("version_code", "1")));
                data.put("version_name", settings.getProperty("version_name", ""));
                data.put("desc", settings.getProperty("version_desc", ""));
                data.put("download", base + "download/" + settings.getProperty("apk", "app-update.apk"));
                data.put("force", Boolean.parseBoolean(settings.getProperty("version_force", "false")));
                break;
            case "wx_login":
                String code = p.get("code");
                if (code == null || code.isEmpty()) {
                    reply(ex, 400, "微信授权失败", null);
                    return;
                }
                Map<String, Object> u = users.computeIfAbsent(code, c -> {
                    Map<String, Object> n = new LinkedHashMap<>();
                    n.put("uuid", UUID.randomUUID().toString().replace("-", "").substring(0, 12));
                    n.put("nickname", "微信用户" + (1000 + random.nextInt(9000)));
                    return n;
                });
                String newToken = UUID.randomUUID().toString().replace("-", "");
                tokens.put(newToken, u);
                data.put("access_token", newToken);
                break;
            case "profile":
            case "logout":
            case "auth_destroy":
                if (user == null) {
                    reply(ex, 401, "登录已失效，请重新登录", null);
                    return;
                }
                if (name.equals("profile")) {
                    data.put("avatar", base + "avatar.png");
                    data.putAll(user);
                } else {
                    data = null;
                    if (name.equals("logout")) {
                        tokens.remove(token);
                    } else {
                        users.values().remove(user);
                        tokens.values().removeIf(t -> t == user);
                    }
                }
                break;
            default:
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
        }
        reply(ex, 200, "ok", data);
    }

    private void reply(HttpExchange ex, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The query string and, for a form POST, the body, decoded into one map. */
    private Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String all = query == null ? "" : query;
        try (InputStream in = ex.getRequestBody()) {
            all += "&" + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Map<String, String> map = new HashMap<>();
        for (String pair : all.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                map.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return map;
    }

    private void sendFile(HttpExchange ex, String name, String type) throws IOException {
        send(ex, 200, type, Files.readAllBytes(dir.resolve(name)));
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
