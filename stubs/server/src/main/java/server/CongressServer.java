/*
 * Stand-in for the congress server, which cannot be had here: a small HTTP server on the JDK's
 * com.sun.net.httpserver that serves the app's API from a data folder and keeps what is posted.
 *
 *   GET  /api/events/{code}            data/event-{code}.json, the whole event tree
 *   GET  /api/categories/{kind}/{id}   the category of that kind and id, cut out of the event tree
 *   PUT  /api/survey-data              keeps the sent JSON array; GET returns all kept entries
 *   PUT  /api/questions                keeps the sent JSON object; GET returns all kept entries
 *   GET  /files/{name}                 data/files/{name}
 *
 * Run: java -cp <classes with gson> server.CongressServer <port> <data folder>
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class CongressServer {

    /** The JSON field of a menu item that holds the categories of each kind. */
    private static final Map<String, String> CATEGORY_FIELDS = new HashMap<>();

    static {
        CATEGORY_FIELDS.put("message", "messageCategories");
        CATEGORY_FIELDS.put("information", "infoCategories");
        CATEGORY_FIELDS.put("list", "listCategories");
        CATEGORY_FIELDS.put("partner", "partnerCategories");
        CATEGORY_FIELDS.put("exhibitor", "exhibitorCategories");
        CATEGORY_FIELDS.put("survey", "surveyCategories");
    }

    private final Path data;
    private final HttpServer http;
    private final Map<String, JsonArray> received = new HashMap<>();

    public CongressServer(int port, Path data) throws IOException {
        this.data = data;
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/events/", exchange -> respondFile(exchange,
                data.resolve("event-" + lastSegment(exchange) + ".json"), "application/json"));
        http.createContext("/api/categories/", this::category);
        http.createContext("/api/survey-data", this::kept);
        http.createContext("/api/questions", this::kept);
        http.createContext("/files/", exchange -> respondFile(exchange,
                data.resolve("files").resolve(lastSegment(exchange)), "application/octet-stream"));
    }

    public CongressServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** What was posted to the given path, such as "/api/survey-data", in arrival order. */
    public synchronized JsonArray received(String path) {
        return received.containsKey(path) ? received.get(path).deepCopy() : new JsonArray();
    }

    private void category(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String field = parts.length == 5 ? CATEGORY_FIELDS.get(parts[3]) : null;
        JsonObject found = null;
        if (field != null) {
            for (Path file : Files.newDirectoryStream(data, "event-*.json")) {
                JsonObject event = new JsonParser().parse(read(file)).getAsJsonObject();
                found = find(event.getAsJsonArray("menuItems"), field, Long.parseLong(parts[4]));
                if (found != null) {
                    break;
                }
            }
        }
        if (found == null) {
            respond(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            respond(exchange, 200, "application/json", found.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Looks for the category in the menu items and their children. */
    private static JsonObject find(JsonArray menuItems, String field, long id) {
        if (menuItems == null) {
            return null;
        }
        for (JsonElement element : menuItems) {
            JsonObject menuItem = element.getAsJsonObject();
            if (menuItem.has(field)) {
                for (JsonElement category : menuItem.getAsJsonArray(field)) {
                    if (category.getAsJsonObject().get("id").getAsLong() == id) {
                        return category.getAsJsonObject();
                    }
                }
            }
            JsonObject child = find(menuItem.getAsJsonArray("children"), field, id);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private void kept(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            JsonElement body = new JsonParser().parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
            synchronized (this) {
                JsonArray list = received.computeIfAbsent(path, key -> new JsonArray());
                if (body.isJsonArray()) {
                    list.addAll(body.getAsJsonArray());
                } else {
                    list.add(body);
                }
            }
            respond(exchange, 200, "application/json", "true".getBytes(StandardCharsets.UTF_8));
        } else {
            respond(exchange, 200, "application/json", received(path).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String lastSegment(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void respondFile(HttpExchange exchange, Path file, String type) throws IOException {
        if (Files.isRegularFile(file)) {
            respond(exchange, 200, type, Files.readAllBytes(file));
        } else {
            respond(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void respond(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String read(Path file) throws IOException {
        return new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        new CongressServer(Integer.parseInt(args[0]), Paths.get(args[1])).start();
    }
}
