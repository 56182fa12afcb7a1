// Stand-in for the app's backend, which cannot be had: the HTTP server. It serves the app's REST
// API under http://127.0.0.1:PORT/api/ from an in-memory store seeded at start.
package com.lorritec.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start on its own: {@code java -cp <jar>:<gson jar> com.lorritec.stubs.backend.BackendServer
 * [port] [seed.json]} (port 8080 by default, 0 for any free port; the seed may also come from
 * {@code -Dbackend.seed=<file>}). In a test: {@link #start(int)}, {@link #baseUrl()},
 * {@link #store()} and {@link #stop()}.
 */
public final class BackendServer {

    /** The system property naming a seed file that replaces the bundled seed.json. */
    public static final String SEED_PROPERTY = "backend.seed";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.api = new Api(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts on 127.0.0.1:port (0: any free port) with the seed from -Dbackend.seed or the bundled one. */
    public static BackendServer start(int port) throws IOException {
        String seed = System.getProperty(SEED_PROPERTY);
        return start(port, seed == null || seed.isBlank() ? null : Path.of(seed));
    }

    /** Starts on 127.0.0.1:port (0: any free port) with the given seed file (null: the bundled one). */
    public static BackendServer start(int port, Path seedFile) throws IOException {
        return new BackendServer(port, Seed.load(seedFile));
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/api/", the base URL the app's Retrofit clients take. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    /** The in-memory store, for tests to read what the backend now holds. */
    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = 8080;
        Path seed = null;
        for (String arg : args) {
            if (arg.matches("\\d+")) port = Integer.parseInt(arg);
            else seed = Path.of(arg);
        }
        if (seed == null && System.getProperty(SEED_PROPERTY) != null) seed = Path.of(System.getProperty(SEED_PROPERTY));
        BackendServer backend = start(port, seed);
        System.out.println("Backend stand-in serving " + backend.baseUrl()
                + " (seed: " + (seed == null ? "bundled seed.json" : seed) + ")");
        System.out.flush();
        // The server's threads are daemons, so keep the main thread alive until killed.
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            backend.stop();
        }
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod().toUpperCase();
            JsonObject body;
            int httpStatus = 200;
            if (!path.startsWith("/api/")) {
                body = error("Not found: " + path);
                httpStatus = 404;
            } else {
                String route = path.substring("/api/".length()).replaceAll("/+$", "");
                Map<String, String> fields = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), fields);
                if (!method.equals("GET")) {
                    parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
                }
                body = api.handle(new Api.Request(method, route, fields, bearerTokens(exchange)));
                if (body == null) {
                    httpStatus = api.knows(route) ? 405 : 404;
                    body = error((httpStatus == 405 ? "Method not allowed: " : "Not found: ") + method + " " + path);
                }
            }
            byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(httpStatus, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            throw e;
        }
    }

    private static JsonObject error(String text) {
        JsonObject message = new JsonObject();
        message.addProperty("error", text);
        JsonObject body = new JsonObject();
        body.addProperty("status", false);
        body.add("message", message);
        return body;
    }

    /** Adds the decoded fields of a query or form body; a field sent twice keeps its first value. */
    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            into.putIfAbsent(key, value);
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    /** Every "Bearer X" value of every Authorization header (the app may send the header twice). */
    private static List<String> bearerTokens(HttpExchange exchange) {
        List<String> tokens = new ArrayList<>();
        List<String> headers = exchange.getRequestHeaders().get("Authorization");
        if (headers == null) return tokens;
        for (String header : headers) {
            for (String part : header.split(",")) {
                String v = part.trim();
                if (v.regionMatches(true, 0, "Bearer ", 0, 7)) tokens.add(v.substring(7).trim());
            }
        }
        return tokens;
    }
}
