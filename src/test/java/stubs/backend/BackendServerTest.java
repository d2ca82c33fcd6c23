package stubs.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackendServerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private BackendServer server;
    private Path feedbackFile;
    private String base;

    @Before
    public void setUp() throws Exception {
        feedbackFile = tmp.getRoot().toPath().resolve("feedback.jsonl");
        server = new BackendServer(0, Paths.get("stubs/backend"), feedbackFile);
        base = "http://127.0.0.1:" + server.start() + "/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject call(String path, String token, String type, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(base + path));
        if (token != null) request.header("token", token);
        if (body != null) request.header("Content-Type", type).POST(HttpRequest.BodyPublishers.ofString(body));
        return JsonParser.parseString(HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private JsonObject login(String phone, String code) throws Exception {
        return call("verificationcodeLogin", null, "application/x-www-form-urlencoded", "phoneNumber=" + phone + "&code=" + code);
    }

    @Test
    public void loginGivesTokenOnlyForTheRightCode() throws Exception {
        assertEquals(500, login("1380013800", "123456").get("code").getAsInt());
        assertEquals(500, login("13800138000", "123456").get("code").getAsInt());
        assertEquals(401, call("app/getInfo", "nope", null, null).get("code").getAsInt());
        String token = login("13800138000", "246810").get("data").getAsString();
        assertEquals("山海旅人", call("app/getInfo", token, null, null).getAsJsonObject("data").get("nickName").getAsString());
        String fresh = login("18600001111", "123456").get("data").getAsString();
        assertEquals(10004, call("app/getInfo", fresh, null, null).getAsJsonObject("data").get("userId").getAsInt());
    }

    @Test
    public void listsArePagedAndSearchedByName() throws Exception {
        JsonObject second = call("app/panorama/allPanoramaList?pageNum=2&pageSize=4", null, null, null);
        assertEquals(2, second.getAsJsonArray("rows").size());
        assertEquals(6, second.get("total").getAsInt());
        assertEquals(0, call("app/streetview/allStreetviewList?pageNum=3&pageSize=4", null, null, null).getAsJsonArray("rows").size());
        JsonObject found = call("app/search/search?keyword=%E5%A1%94", null, null, null);
        assertEquals("西安大雁塔", found.getAsJsonArray("vrPanorama").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("广州塔", found.getAsJsonArray("streetview").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void emptyFeedbackIsRefusedAndOtherFeedbackStored() throws Exception {
        assertEquals(500, call("app/feedback/submit", null, "application/json", "{\"phoneNumber\":\"13800138000\",\"feedbackContent\":\" \"}").get("code").getAsInt());
        assertFalse(Files.exists(feedbackFile));
        assertEquals(200, call("app/feedback/submit", null, "application/json", "{\"phoneNumber\":\"13800138000\",\"feedbackContent\":\"很好用\"}").get("code").getAsInt());
        assertTrue(Files.readString(feedbackFile).contains("很好用"));
    }
}
