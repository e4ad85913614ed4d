/*
 * Stand-in for the app's own REST server, which can't be had here. Written from the app's callers
 * (the paths and parameters in net/APIService and the JSON fields its beans read): an in-memory
 * server on 127.0.0.1, seeded from stubs/server/seed.json, that does the real work of each endpoint.
 * Errors come back as {"msg": "..."} with a 4xx status, the body util/ErrorUtil reads.
 */
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Backend {

    /** One endpoint: answers a request with an object that is sent as JSON, or throws ApiError. */
    public interface Handler {
        Object handle(Request request);
    }

    /** An error answer: the status and the message the app shows. */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** The answer of an endpoint that sends no body (204): the app's calls that wait only for completion. */
    public static final Object NO_CONTENT = new Object();

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store;
    private final HttpServer server;
    private final List<Route> routes = new ArrayList<>();

    private Backend(Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/", this::serve);
        HomeRoutes.register(this);
        MallRoutes.register(this);
        SquareRoutes.register(this);
        LectureRoutes.register(this);
        WalletRoutes.register(this);
        OrderRoutes.register(this);
        ClassroomRoutes.register(this);
        AuthRoutes.register(this);
        MessageRoutes.register(this);
        SettingsRoutes.register(this);
    }

    /** Starts a server with a fresh store from the seed file, at a free port of 127.0.0.1. */
    public static Backend start() {
        try {
            Backend backend = new Backend(Store.fromSeed());
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The base URL to give the app (its api.base.url setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            answer = dispatch(new Request(exchange, store), exchange.getRequestMethod(),
                    path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
        } catch (ApiError e) {
            status = e.status;
            answer = Store.obj("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            answer = Store.obj("msg", "服务器错误");
        }
        if (answer == NO_CONTENT) {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
            return;
        }
        byte[] body = (answer instanceof JsonElement ? answer.toString() : GSON.toJson(answer))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object dispatch(Request request, String method, String path) {
        String[] parts = path.split("/");
        synchronized (store) {
            // The route with the fewest path parameters wins (lectures/roadmaps/ before lectures/{lecture_id}/).
            Route best = null;
            for (Route route : routes) {
                Map<String, String> params = route.match(method, parts);
                if (params != null && (best == null || params.size() < request.params.size())) {
                    best = route;
                    request.params = params;
                }
            }
            if (best != null) {
                Object answer = best.handler.handle(request);
                return answer == null ? Store.obj() : answer;
            }
        }
        throw new ApiError(404, "接口不存在");
    }
}
