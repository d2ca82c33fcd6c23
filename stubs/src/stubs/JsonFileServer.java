// Stand-in helper for the two server stand-ins (stubs.backend, stubs.adserver): a JDK HTTP server answering JSON from a data folder's data.json.
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

import static java.nio.charset.StandardCharsets.UTF_8;

public abstract class JsonFileServer {
    protected static final Gson GSON = new Gson();
    protected final Path dir;
    protected JsonObject data;
    private final int port;
    private HttpServer server;

    protected JsonFileServer(int port, Path dir) {
        this.port = port;
        this.dir = dir;
    }

    /** Reads data.json and listens; returns the port, a free one when 0 was asked for. */
    public int start() throws IOException {
        try (Reader reader = Files.newBufferedReader(dir.resolve("data.json"), UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Sends the file a path (without its leading '/') names and returns true, or returns false for a JSON path. */
    protected abstract boolean serveFile(HttpExchange ex, String path) throws IOException;

    /** The JSON answer for a path (without its leading '/'), or null when there is none. */
    protected abstract JsonObject answer(HttpExchange ex, String path) throws IOException;

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (serveFile(ex, path)) {
                return;
            }
            JsonObject body;
            try {
                body = answer(ex, path);
            } catch (RuntimeException e) {
                body = result(500, "请求参数错误: " + e.getMessage());
            }
            if (body == null) {
                send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    protected static JsonObject result(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    protected static String body(HttpExchange ex) throws IOException {
        return new String(ex.getRequestBody().readAllBytes(), UTF_8);
    }

    protected static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
