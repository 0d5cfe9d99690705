/*
 * Stand-in for the shop's HTTP gateway (the server behind BaseUrlProvider's base URL, reached by
 * the app's Retrofit interfaces through @POST("gw") with the form fields module/action/app).
 * The HTTP part is okhttp's MockWebServer; the shop part (routes, state, seed) is in this package.
 * Run on its own: GatewayServer.main([port]) listens on 127.0.0.1 and serves <base>/gw.
 */
package com.moe.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Starts the gateway stand-in and turns each POST to /gw into one route call on the shop. */
public final class GatewayServer {

    /** A route answers one action/app pair: it returns the value of "data" or throws ApiError. */
    public interface Route {
        Object handle(Req r) throws ApiError;
    }

    /** An answer other than 200: the app reads code and message from the envelope. */
    public static final class ApiError extends Exception {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One gateway call: its form fields and the user its access id belongs to, if any. */
    public static final class Req {
        public final Map<String, String> f;
        public final Shop shop;
        final String token;
        final okhttp3.Headers headers;

        Req(Map<String, String> fields, String token, Shop shop, okhttp3.Headers headers) {
            this.f = fields;
            this.token = token;
            this.shop = shop;
            this.headers = headers;
        }

        /** A request header the app's header interceptor adds (e.g. Client-Version), or "". */
        public String header(String name) {
            String v = headers == null ? null : headers.get(name);
            return v == null ? "" : v;
        }

        public String s(String k, String def) {
            String v = f.get(k);
            return v == null ? def : v;
        }

        public String s(String k) {
            return s(k, "");
        }

        public int i(String k, int def) {
            String v = f.get(k);
            if (v == null || v.isEmpty()) return def;
            try {
                return (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public int page() {
            return Math.max(1, i("page", i("pageNo", i("pageNum", 1))));
        }

        public int pageSize(int def) {
            return Math.max(1, i("pageSize", i("pagesize", def)));
        }

        /** The signed-in user, or null when the call carries no known access id. */
        public Shop.User userOrNull() {
            return token == null || token.isEmpty() ? null : shop.sessions.get(token);
        }

        /** The signed-in user; 203 when no access id was sent or it is no longer valid (the app's login check reads 203 as signed out). */
        public Shop.User user() throws ApiError {
            if (token == null || token.isEmpty()) throw new ApiError(203, "Please log in first");
            Shop.User u = shop.sessions.get(token);
            if (u == null) throw new ApiError(203, "Your login has expired, please log in again");
            return u;
        }
    }

    static final ObjectMapper JSON = new ObjectMapper();
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGO4e/cuAAUyApjDDfqPAAAAAElFTkSuQmCC";

    private final MockWebServer server = new MockWebServer();
    private final Map<String, Route> routes = new HashMap<>();
    public Shop shop;

    public GatewayServer() throws IOException {
        this(Shop.loadSeed());
    }

    public GatewayServer(Shop shop) {
        this.shop = shop;
        CatalogRoutes.register(routes);
        CartOrderRoutes.register(routes);
        UserRoutes.register(routes);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // The server also queues every request; nothing reads that queue, so it is drained here.
                server.takeRequest(0, java.util.concurrent.TimeUnit.MILLISECONDS);
                return answer(request);
            }
        });
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. */
    public GatewayServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        shop.baseUrl = baseUrl();
        return this;
    }

    /** The base URL the app's BaseUrlProvider should return, ending in a slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public int port() {
        return server.getPort();
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The action/app pairs this gateway answers. */
    public java.util.Set<String> routeNames() {
        return new java.util.TreeSet<>(routes.keySet());
    }

    MockResponse answer(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        int q = path.indexOf('?');
        String bare = q < 0 ? path : path.substring(0, q);
        if (bare.contains("/img/")) {
            // Seed images: one light grey pixel, so image loaders get a real picture.
            return new MockResponse().setResponseCode(200).setHeader("Content-Type", "image/png")
                    .setBody(new okio.Buffer().write(java.util.Base64.getDecoder().decode(PIXEL)));
        }
        if (!bare.endsWith("/gw")) return new MockResponse().setResponseCode(404).setBody("not found");
        Map<String, String> fields = new LinkedHashMap<>();
        if (q >= 0) parseForm(path.substring(q + 1), fields);
        String type = request.getHeader("Content-Type");
        String body = request.getBody().readUtf8();
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, fields);
        } else if (type != null && type.toLowerCase().contains("json")) {
            try {
                JSON.readTree(body).fields().forEachRemaining(e -> fields.put(e.getKey(), e.getValue().isValueNode() ? e.getValue().asText() : e.getValue().toString()));
            } catch (IOException ignored) {
            }
        } else {
            parseForm(body, fields);
        }
        String token = firstNonEmpty(fields.get("access_id"), fields.get("accessId"),
                request.getHeader("access_id"), request.getHeader("accessId"));
        String key = fields.getOrDefault("action", "") + "/" + fields.getOrDefault("app", "");
        ObjectNode envelope = JSON.createObjectNode();
        Route route = routes.get(key);
        if (shop.maintenance != null) {
            envelope.put("code", 6001);
            envelope.put("message", shop.maintenance);
        } else if (!"app".equals(fields.getOrDefault("module", "app")) || route == null) {
            envelope.put("code", 404);
            envelope.put("message", "Unknown call " + fields.get("module") + "/" + key);
        } else {
            try {
                Object data;
                synchronized (shop) {
                    data = route.handle(new Req(fields, token, shop, request.getHeaders()));
                }
                JsonNode node = JSON.valueToTree(data);
                envelope.put("code", 200);
                envelope.put("message", "success");
                envelope.set("data", node);
                envelope.put("md5", md5(node.toString()));
            } catch (ApiError e) {
                envelope.put("code", e.code);
                envelope.put("message", e.getMessage());
            } catch (RuntimeException e) {
                envelope.put("code", 500);
                envelope.put("message", "Server error: " + e);
            }
        }
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(envelope.toString());
    }

    private static String firstNonEmpty(String... values) {
        for (String v : values) if (v != null && !v.isEmpty()) return v;
        return null;
    }

    static void parseForm(String body, Map<String, String> out) {
        if (body == null || body.isEmpty()) return;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become fields; a file part is kept as its file name under its field name. */
    static void parseMultipart(String body, String contentType, Map<String, String> out) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String value = part.substring(headEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String key = name.group(1);
            String v = file.find() ? file.group(1) : value;
            out.merge(key, v, (a, c) -> a + "," + c);
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /** Runs the gateway on 127.0.0.1 until the process is stopped. Argument: port (default 18002). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("koutlet.gatewayPort", 18002);
        GatewayServer g = new GatewayServer().start(port);
        System.out.println("Shop gateway stand-in listening on " + g.baseUrl() + " (POST " + g.baseUrl() + "gw), "
                + g.routes.size() + " calls");
        Object lock = new Object();
        synchronized (lock) {
            lock.wait();
        }
    }
}
