/*
 * Part of the backend stand-in (see Backend): one request, with its path parameters, query, form
 * fields, multipart parts, JSON body and the account its bearer token belongs to.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Request {

    Map<String, String> params = new HashMap<>();
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, String> fields = new HashMap<>();
    private final Map<String, List<String>> files = new HashMap<>();
    private final String body;
    private final String token;
    private final Store store;

    Request(HttpExchange exchange, Store store) {
        this.store = store;
        decodeForm(exchange.getRequestURI().getRawQuery(), query);
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
        byte[] raw = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        body = new String(raw, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(body, fields);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            decodeMultipart(new String(raw, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9));
        }
    }

    /** A path parameter, e.g. {lecture_id}. */
    public String path(String name) {
        return params.get(name);
    }

    /** A query parameter, or "" when absent. */
    public String query(String name) {
        return query.getOrDefault(name, "");
    }

    public int queryInt(String name, int fallback) {
        try {
            return Integer.parseInt(query(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A form field or a multipart text part, or "" when absent. */
    public String field(String name) {
        return fields.getOrDefault(name, "");
    }

    /** Whether the form field or multipart text part was sent at all. */
    public boolean hasField(String name) {
        return fields.containsKey(name);
    }

    /** The file names sent in the multipart parts of that name. */
    public List<String> files(String name) {
        return files.getOrDefault(name, new ArrayList<>());
    }

    /** The JSON body. */
    public JsonObject json() {
        JsonElement element = body.isEmpty() ? null : new JsonParser().parse(body);
        if (element == null || !element.isJsonObject()) {
            throw new Backend.ApiError(400, "请求格式错误");
        }
        return element.getAsJsonObject();
    }

    /** The signed-in account's id; a request without a valid token is refused. */
    public String account() {
        String account = accountOrNull();
        if (account == null) {
            throw new Backend.ApiError(401, "请先登录");
        }
        return account;
    }

    /** The signed-in account's id, or null for a visitor. */
    public String accountOrNull() {
        return store.sessions.get(token);
    }

    String token() {
        return token;
    }

    private static byte[] readAll(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void decodeForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    /** Text parts go to the fields, file parts (those with a filename) to the files. */
    private void decodeMultipart(String raw, String boundary) {
        for (String part : raw.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (name == null) {
                continue;
            }
            if (filename != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(filename);
            } else {
                fields.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String name) {
        String key = " " + name + "=\"";
        int start = headers.indexOf(key);
        if (start < 0) {
            return null;
        }
        start += key.length();
        return headers.substring(start, headers.indexOf('"', start));
    }
}
