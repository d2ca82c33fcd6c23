// Stand-in for the app's own backend (http/Api.java): answers from stubs/backend/data.json and serves stubs/backend/pics.
package stubs.backend;

import stubs.JsonFileServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer extends JsonFileServer {
    private final Path feedbackFile;
    private final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    private final List<JsonObject> feedback = new CopyOnWriteArrayList<>();

    public BackendServer(int port, Path dir) {
        this(port, dir, dir.resolve("feedback.jsonl"));
    }

    public BackendServer(int port, Path dir, Path feedbackFile) {
        super(port, dir);
        this.feedbackFile = feedbackFile;
    }

    /** Usage: BackendServer [port, default 8080, 0 = any free port] [data folder, default stubs/backend] [feedback file] */
    public static void main(String[] args) throws IOException {
        Path dir = Paths.get(args.length > 1 ? args[1] : "stubs/backend");
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080, dir,
                args.length > 2 ? Paths.get(args[2]) : dir.resolve("feedback.jsonl"));
        System.out.println("http://127.0.0.1:" + server.start() + "/");
    }

    public List<JsonObject> feedback() {
        return feedback;
    }

    @Override
    protected boolean serveFile(HttpExchange ex, String path) throws IOException {
        if (!path.startsWith("pics/")) {
            return false;
        }
        String name = path.substring(5);
        Path file = dir.resolve("pics").resolve(name);
        if (name.matches("[\\w.-]+") && Files.isRegularFile(file)) {
            send(ex, 200, URLConnection.guessContentTypeFromName(name), Files.readAllBytes(file));
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(UTF_8));
        }
        return true;
    }

    @Override
    protected JsonObject answer(HttpExchange ex, String path) throws IOException {
        String route = ex.getRequestMethod() + " " + path;
        Map<String, String> query = params(ex.getRequestURI().getRawQuery());
        return switch (route) {
            case "POST verificationcodeLogin" -> login(params(body(ex)));
            case "GET app/getInfo" -> userInfo(ex.getRequestHeaders().getFirst("token"));
            case "GET app/membership/allMemberships" -> with(result(200, "查询成功"), "data", data.get("memberships"));
            case "GET app/recommended/recommendation" -> lists(item -> item.has("recommended") && item.get("recommended").getAsBoolean());
            case "GET app/search/search" -> lists(item -> item.get("name").getAsString().contains(query.getOrDefault("keyword", "")));
            case "GET app/panorama/allPanoramaList" -> page(data.getAsJsonArray("vrPanorama"), query);
            case "GET app/streetview/allStreetviewList" -> page(data.getAsJsonArray("streetview"), query);
            case "POST app/feedback/submit" -> submit(JsonParser.parseString(body(ex)).getAsJsonObject());
            default -> null;
        };
    }

    private synchronized JsonObject login(Map<String, String> form) {
        String phone = form.getOrDefault("phoneNumber", "");
        if (!phone.matches("\\d{11}")) {
            return result(500, "请输入正确的手机号");
        }
        JsonObject user = null;
        long lastId = 0;
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            lastId = Math.max(lastId, u.get("userId").getAsLong());
            if (phone.equals(u.get("phone").getAsString())) {
                user = u;
            }
        }
        if (!data.get("loginCode").getAsString().equals(form.get("code"))) {
            return result(500, "验证码错误");
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("nickName", "用户" + phone.substring(7));
            user.addProperty("userId", lastId + 1);
            user.add("avatar", data.get("defaultAvatar"));
            data.getAsJsonArray("users").add(user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return with(result(200, "登录成功"), "data", GSON.toJsonTree(token));
    }

    private JsonObject userInfo(String token) {
        JsonObject user = token == null ? null : tokens.get(token);
        if (user == null) {
            return result(401, "登录已失效，请重新登录");
        }
        JsonObject info = new JsonObject();
        for (String key : new String[]{"nickName", "userId", "avatar"}) {
            info.add(key, user.get(key));
        }
        return with(result(200, "查询成功"), "data", info);
    }

    private JsonObject lists(Predicate<JsonObject> keep) {
        JsonObject r = result(200, "查询成功");
        for (String kind : new String[]{"vrPanorama", "streetview"}) {
            JsonArray items = new JsonArray();
            for (JsonElement e : data.getAsJsonArray(kind)) {
                if (keep.test(e.getAsJsonObject())) {
                    items.add(e);
                }
            }
            r.add(kind, items);
        }
        return r;
    }

    private JsonObject page(JsonArray all, Map<String, String> query) {
        int pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        if (pageNum < 1 || pageSize < 1) {
            return result(500, "分页参数错误");
        }
        JsonArray rows = new JsonArray();
        long from = (long) (pageNum - 1) * pageSize;
        for (long i = from; i < Math.min(all.size(), from + pageSize); i++) {
            rows.add(all.get((int) i));
        }
        JsonObject r = with(result(200, "查询成功"), "rows", rows);
        r.addProperty("total", all.size());
        return r;
    }

    private JsonObject submit(JsonObject param) throws IOException {
        JsonElement content = param.get("feedbackContent");
        if (content == null || content.isJsonNull() || content.getAsString().isBlank()) {
            return result(500, "反馈内容不能为空");
        }
        feedback.add(param);
        Files.writeString(feedbackFile, GSON.toJson(param) + "\n", UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return result(200, "提交成功");
    }

    private static JsonObject with(JsonObject r, String key, JsonElement value) {
        r.add(key, value);
        return r;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
        }
        return map;
    }
}
