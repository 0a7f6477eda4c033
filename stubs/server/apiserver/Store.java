package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/** The server's data: the seed file's collections, changed by the requests. */
public class Store {

    public final JsonObject data;
    /** Codes sent by SMS, per mobile and purpose ("type"): what the phone receives. */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** Uploaded files by the name in their address. */
    final Map<String, byte[]> uploads = new HashMap<>();
    private Map<String, String> names;
    private int nextId = 10000;

    Store(JsonObject data) {
        this.data = data;
        Catalog.prepare(this);
    }

    /** Region and place names by id (see Catalog.loadNames). */
    Map<String, String> names() {
        if (names == null) {
            names = Catalog.loadNames(this);
        }
        return names;
    }

    public static Store seeded() throws IOException {
        Path seed = Paths.get(System.getProperty("apiserver.seed", "stubs/server/seed.json"));
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    public JsonObject find(String collection, String key, String value) {
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Keeps a file the server hands out at files/<name> (e.g. the package of a new app version). */
    public void putFile(String name, byte[] bytes) {
        uploads.put(name, bytes);
    }

    public String newId() {
        return String.valueOf(++nextId);
    }

    JsonObject userByToken(String token) {
        return find("users", "token", token);
    }

    /** The user with this mobile, made on first login. */
    JsonObject userByMobile(String mobile, boolean create) {
        JsonObject user = find("users", "mobile", mobile);
        if (user == null && create) {
            user = new JsonObject();
            String id = newId();
            user.addProperty("perId", id);
            user.addProperty("mobile", mobile);
            user.addProperty("perName", "");
            user.addProperty("avatar", "");
            user.addProperty("isNewUser", 1);
            user.addProperty("posRecommend", 0);
            user.addProperty("resumePerfect", 0);
            user.addProperty("resumeStatus", 0);
            user.addProperty("perfectNum", 0);
            user.addProperty("EasemobName", "per" + id);
            user.addProperty("EasemobWord", UUID.randomUUID().toString().substring(0, 8));
            // agreed at login to the terms in force then
            SettingsApi.agree(this, user, 3);
            list("users").add(user);
        }
        return user;
    }
}
