/*
 * Stand-in for the app's backend, which cannot be had: a small HTTP server on 127.0.0.1 that
 * answers the app's endpoints from its own data, in the BaseBean envelope {code, msg, data, total}.
 * It is used by the tests and the start command only.
 */
package com.at.apiserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One server, areas of endpoints registered on it. An area is a class of this package named in
 * {@link #AREAS} that implements {@link Area}; the ones that exist are loaded on start, so a new
 * area is one new file. Paths without a leading slash lie under the app's Retrofit base
 * {@code {root}openapi/}; the stored files are served under {@code /files/}.
 */
public final class ApiServer {

    /** The areas, one per module of the app; missing classes are skipped. */
    private static final String[] AREAS =
            {"MainApi", "HomeApi", "MemberApi", "MineApi", "PlayerApi", "ReportApi"};

    /** Registers an area's routes; called once on start. */
    public interface Area {
        void register(ApiServer server);
    }

    /** Answers one request: a {@link Reply}, or the data of a successful envelope. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String[] segments, Handler handler) {
            this.method = method;
            this.segments = segments;
            this.handler = handler;
        }
    }

    public final ServerState state = new ServerState();
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class).serializeNulls();
    private final List<Route> routes = new ArrayList<>();
    private final Map<Class<?>, Area> areas = new LinkedHashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered;

    /** Binds 127.0.0.1 at a free port, registers the areas and starts answering. */
    public synchronized ApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        route("GET", "/files/{name}", r -> {
            ServerState.StoredFile file = state.file(r.param("name"));
            return file == null ? Reply.status(404) : Reply.bytes(file.type, file.bytes);
        });
        for (String name : AREAS) {
            Class<?> type;
            try {
                type = Class.forName(ApiServer.class.getPackage().getName() + "." + name);
            } catch (ClassNotFoundException absent) {
                continue;
            }
            try {
                Area area = (Area) type.getDeclaredConstructor().newInstance();
                areas.put(type, area);
                area.register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "api-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
        server = null;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The site root, e.g. {@code http://127.0.0.1:40123/}: the app's Constants.BASE_URL. */
    /** True when no request is being answered and none came in the last {@code millis}. */
    public boolean quietFor(long millis) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswered > millis;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The registered area of that class, for its own test setters. */
    public <T extends Area> T area(Class<T> type) {
        return type.cast(areas.get(type));
    }

    /** Adds a route; {@code {name}} segments match any one segment (read by Request.param). */
    public void route(String method, String path, Handler handler) {
        String full = path.startsWith("/") ? path : "/openapi/" + path;
        routes.add(new Route(method, full.substring(1).split("/"), handler));
    }

    // Test setters of the main area.

    /** The version that apk/upgrade offers; the app downloads it when the code is above its own. */
    public void setAppVersion(int apkCode, String apkVersion) {
        MainApi main = area(MainApi.class);
        main.apkCode = apkCode;
        main.apkVersion = apkVersion;
    }

    /** Makes the site limited with this HTML page, or not limited when null. */
    public void setSiteLimited(String html) {
        area(MainApi.class).limitedHtml = html;
    }

    /** Makes ping answer HTTP 503, so that no domain answers. */
    public void setPingFails(boolean fails) {
        area(MainApi.class).pingFails = fails;
    }

    private void serve(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            Reply reply;
            try {
                reply = dispatch(exchange);
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.status(500);
            }
            byte[] body = reply.bytes != null ? reply.bytes : reply.envelope == null ? new byte[0]
                    : json.toJson(reply.envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
            lastAnswered = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    private Reply dispatch(HttpExchange exchange) throws Exception {
        String[] segments = exchange.getRequestURI().getPath().substring(1).split("/");
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route route : routes) {
            if (!route.method.equals(exchange.getRequestMethod())) continue;
            Map<String, String> params = match(route.segments, segments);
            if (params != null && (bestParams == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) return Reply.status(404);
        Request request = new Request(exchange, query(exchange.getRequestURI().getRawQuery()),
                bestParams, exchange.getRequestBody().readAllBytes(), state, json);
        Object result = best.handler.handle(request);
        return result instanceof Reply ? (Reply) result : Reply.ok(result);
    }

    private static Map<String, String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) return null;
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].startsWith("{") && pattern[i].endsWith("}")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), segments[i]);
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return params;
    }

    private static Map<String, String> query(String raw) {
        if (raw == null || raw.isEmpty()) return Collections.emptyMap();
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** A JSON object from alternating names and values, in order. */
    public static Map<String, Object> obj(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }

    /** The page {count, list, total} of items from offset, at most limit of them. */
    public static Map<String, Object> page(List<?> items, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), items.size());
        int to = Math.min(from + Math.max(limit, 0), items.size());
        List<?> list = new ArrayList<>(items.subList(from, to));
        return obj("count", list.size(), "list", list, "total", items.size());
    }
}
