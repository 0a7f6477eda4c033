package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import static apiserver.Json.i;
import static apiserver.Json.obj;
import static apiserver.Json.s;

/**
 * The recruitment data as the app sees it: places, companies, advisors, positions and videos turned
 * into the list rows and details of the beans, the shared job filters, distance and the user's own
 * records (applications, collections).
 */
final class Catalog {

    static final double FAR_KM = 30;

    private Catalog() {
    }

    /** Fills what the seed leaves out: position defaults, and times from "hoursAgo"/"daysAhead". */
    static void prepare(Store store) {
        long now = System.currentTimeMillis();
        JsonObject defaults = store.data.has("posDefaults") ? store.data.getAsJsonObject("posDefaults") : new JsonObject();
        for (JsonObject pos : Json.list(store.list("positions"))) {
            for (Map.Entry<String, JsonElement> d : defaults.entrySet()) {
                if (!pos.has(d.getKey())) {
                    pos.add(d.getKey(), d.getValue().deepCopy());
                }
            }
            if (!pos.has("monthMinSalary")) {
                pos.addProperty("monthMinSalary", s(pos, "minSalary"));
                pos.addProperty("monthMaxSalary", s(pos, "maxSalary"));
            }
        }
        for (Map.Entry<String, JsonElement> collection : store.data.entrySet()) {
            for (JsonElement o : collection.getValue().isJsonArray() ? collection.getValue().getAsJsonArray() : new JsonArray()) {
                if (o.isJsonObject()) {
                    stamp(o.getAsJsonObject(), now);
                    for (JsonElement m : o.getAsJsonObject().has("messages") ? o.getAsJsonObject().getAsJsonArray("messages") : new JsonArray()) {
                        stamp(m.getAsJsonObject(), now);
                    }
                }
            }
        }
    }

    private static void stamp(JsonObject o, long now) {
        if (o.has("hoursAgo")) {
            o.addProperty("time", now - (long) (Json.num(s(o, "hoursAgo"), 0) * 3600000));
        }
        if (o.has("daysAhead")) {
            o.addProperty("bookTime", now + (long) (Json.num(s(o, "daysAhead"), 0) * 86400000));
        }
    }

    // ---- places ----

    /** {province, city, cityId, area, areaId} of an area id. */
    static JsonObject area(Store store, String areaId) {
        for (JsonObject city : Json.list(store.list("cities"))) {
            for (JsonObject a : Json.list(city.getAsJsonArray("areas"))) {
                if (s(a, "id").equals(areaId)) {
                    return obj("province", s(city, "province"), "city", s(city, "name"), "cityId", s(city, "id"),
                            "area", s(a, "name"), "areaId", areaId);
                }
            }
        }
        return obj("province", "", "city", "", "cityId", "", "area", "", "areaId", areaId);
    }

    static String cityKey(String name) {
        return name.replaceFirst("^全", "").replaceFirst("市$", "");
    }

    /** Whether a place of the request (area/city id, or a name the app's region files give it) covers this one. */
    static boolean covers(Store store, String code, JsonObject place) {
        if (code.equals(s(place, "areaId")) || code.equals(s(place, "cityId"))) {
            return true;
        }
        String name = store.names().get(code);
        return name != null && (name.equals(s(place, "area")) || cityKey(name).equals(cityKey(s(place, "city"))));
    }

    static boolean located(ApiServer.Call call) {
        return Json.num(call.param("latitude"), 0) != 0 && Json.num(call.param("longitude"), 0) != 0;
    }

    /** Kilometres from the request's latitude/longitude, or -1 when it sent none. */
    static double km(ApiServer.Call call, String lat, String lng) {
        double la = Json.num(call.param("latitude"), 0), lo = Json.num(call.param("longitude"), 0);
        double pla = Json.num(lat, 0), plo = Json.num(lng, 0);
        if (la == 0 || lo == 0 || pla == 0 || plo == 0) {
            return -1;
        }
        double dLat = Math.toRadians(pla - la), dLng = Math.toRadians(plo - lo);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(la)) * Math.cos(Math.toRadians(pla)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    static String distance(double km) {
        return km < 0 ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    // ---- companies and advisors ----

    static JsonObject company(Store store, String comId) {
        JsonObject com = store.find("companies", "comId", comId);
        if (com == null) {
            throw new ApiServer.Refused("该企业不存在");
        }
        return com;
    }

    static JsonObject advisor(Store store, String comUserId) {
        JsonObject a = store.find("advisors", "comUserId", comUserId);
        if (a == null) {
            throw new ApiServer.Refused("该顾问不存在");
        }
        return a;
    }

    static boolean hasVr(JsonObject com) {
        return com.has("vr") && com.getAsJsonArray("vr").size() > 0;
    }

    static String workers(String code) {
        String[] names = {"", "1-100人", "100-200人", "200-500人", "500-1000人", "1000-2000人", "2000人以上"};
        int n = (int) Json.num(code, 0);
        return n > 0 && n < names.length ? names[n] : "";
    }

    /** The company fields shared by its list row and its detail. */
    private static JsonObject companyBase(ApiServer.Call call, JsonObject com) {
        JsonObject row = Json.pick(com, "comId", "comName", "logoPath", "cateStr", "comTypeStr", "famousAndMember",
                "certification", "address", "advantage");
        row.addProperty("id", s(com, "comId"));
        row.addProperty("workersNumberStr", workers(s(com, "workers")));
        JsonObject place = area(call.store, s(com, "areaId"));
        for (String k : new String[]{"province", "city", "area"}) {
            row.addProperty(k, s(place, k));
        }
        row.addProperty("latitude", s(com, "lat"));
        row.addProperty("longitude", s(com, "lng"));
        row.addProperty("distance", distance(km(call, s(com, "lat"), s(com, "lng"))));
        return row;
    }

    /** A row of the company lists (FamousCompanyBean, SearchBean company rows). */
    static JsonObject companyRow(ApiServer.Call call, JsonObject com) {
        JsonObject row = companyBase(call, com);
        List<JsonObject> open = Json.filter(openPositions(call.store), p -> s(p, "comId").equals(s(com, "comId")));
        open.sort(NEWEST);
        JsonArray posList = new JsonArray();
        for (JsonObject p : open.subList(0, Math.min(3, open.size()))) {
            posList.add(posRow(call, p));
        }
        row.add("posList", posList);
        row.addProperty("posTotalCount", open.size());
        row.addProperty("hasVR", hasVr(com) ? 1 : 0);
        row.addProperty("dataType", 1);
        return row;
    }

    /** The company part of CompanyDetailsBean and LabelDetailsBean: media lists as JSON text. */
    static JsonObject companyInfo(ApiServer.Call call, JsonObject com) {
        JsonObject info = companyBase(call, com);
        for (String k : new String[]{"content", "bl1", "bl2", "bl3"}) {
            if (com.has(k)) {
                info.add(k, com.get(k).deepCopy());
            }
        }
        JsonArray videos = new JsonArray();
        for (JsonObject v : videosOf(call.store, s(com, "comId"))) {
            videos.add(obj("imgUrl", s(v, "image"), "url", s(v, "url"), "label", s(v, "title")));
        }
        JsonArray images = new JsonArray();
        for (JsonObject img : Json.list(com.has("images") ? com.getAsJsonArray("images") : new JsonArray())) {
            images.add(obj("imgUrl", s(img, "imgUrl"), "url", s(img, "imgUrl"), "label", s(img, "label")));
        }
        info.addProperty("companyVr", hasVr(com) ? com.get("vr").toString() : "");
        info.addProperty("companyVideo", videos.size() > 0 ? videos.toString() : "");
        info.addProperty("companyImage", images.size() > 0 ? images.toString() : "");
        return info;
    }

    static List<JsonObject> videosOf(Store store, String comId) {
        List<JsonObject> videos = Json.filter(Json.list(store.list("videos")), v -> s(v, "comId").equals(comId));
        videos.sort(NEWEST);
        return videos;
    }

    // ---- positions ----

    static final Comparator<JsonObject> NEWEST = (a, b) -> Long.compare(b.get("time") == null ? 0 : b.get("time").getAsLong(),
            a.get("time") == null ? 0 : a.get("time").getAsLong());

    static JsonObject position(Store store, String posId) {
        JsonObject pos = store.find("positions", "posId", posId);
        if (pos == null) {
            throw new ApiServer.Refused("该职位不存在");
        }
        return pos;
    }

    static boolean open(JsonObject pos) {
        return i(pos, "closed") == 0;
    }

    static List<JsonObject> openPositions(Store store) {
        return Json.filter(Json.list(store.list("positions")), Catalog::open);
    }

    /** The position's place: its own area, latitude and longitude, else its company's. */
    static JsonObject place(Store store, JsonObject pos) {
        JsonObject com = company(store, s(pos, "comId"));
        JsonObject place = area(store, pos.has("areaId") ? s(pos, "areaId") : s(com, "areaId"));
        place.addProperty("address", pos.has("address") ? s(pos, "address") : s(com, "address"));
        place.addProperty("latitude", pos.has("lat") ? s(pos, "lat") : s(com, "lat"));
        place.addProperty("longitude", pos.has("lng") ? s(pos, "lng") : s(com, "lng"));
        return place;
    }

    static double km(ApiServer.Call call, JsonObject pos) {
        JsonObject place = place(call.store, pos);
        return km(call, s(place, "latitude"), s(place, "longitude"));
    }

    static String labelName(Store store, String id) {
        for (JsonObject group : Json.list(store.list("jobLabels"))) {
            for (JsonObject l : Json.list(group.getAsJsonArray("child"))) {
                if (s(l, "id").equals(id)) {
                    return s(l, "name");
                }
            }
        }
        return "";
    }

    /** A row of the job lists, carrying every field the row beans read (HomePageBean, SearchBean, ...). */
    static JsonObject posRow(ApiServer.Call call, JsonObject pos) {
        Store store = call.store;
        JsonObject row = pos.deepCopy();
        JsonObject com = company(store, s(pos, "comId"));
        JsonObject adv = advisor(store, s(pos, "comUserId"));
        JsonObject place = place(store, pos);
        for (Map.Entry<String, JsonElement> e : place.entrySet()) {
            row.add(e.getKey(), e.getValue());
        }
        row.addProperty("comName", s(com, "comName"));
        row.addProperty("famousAndMember", i(com, "famousAndMember"));
        row.addProperty("headImg", s(adv, "avatar"));
        row.addProperty("comUserName", s(adv, "comUserName"));
        row.addProperty("comUserAvatar", s(adv, "avatar"));
        row.addProperty("easemobUserId", s(adv, "easemobName"));
        row.addProperty("easemobUserName", s(adv, "comUserName"));
        row.addProperty("iphone", s(adv, "mobile"));
        row.addProperty("posCategoryStr", labelName(store, s(pos, "posCategory")));
        row.addProperty("createTime", pos.get("time").getAsLong());
        row.addProperty("distance", distance(km(call, s(place, "latitude"), s(place, "longitude"))));
        List<JsonObject> videos = Json.filter(Json.list(store.list("videos")), v -> s(v, "posId").equals(s(pos, "posId")));
        row.addProperty("companyVideo", videosOf(store, s(com, "comId")).isEmpty() ? 0 : 1);
        row.addProperty("videoCount", videos.size());
        row.addProperty("videoUrl", videos.isEmpty() ? "" : s(videos.get(0), "url"));
        row.addProperty("companyVr", hasVr(com) ? 1 : 0);
        row.addProperty("direct", i(pos, "laborCompany") == 1 ? 0 : 1);
        row.addProperty("dataType", 0);
        row.addProperty("publicType", 2);
        row.addProperty("status", open(pos) ? 1 : 0);
        row.addProperty("hasDel", open(pos) ? 0 : 1);
        JsonObject user = call.userOrNull();
        row.addProperty("hasApplyPos", user != null && application(store, user, s(pos, "posId")) != null ? 1 : 0);
        row.addProperty("hasCollect", user != null && collected(store, user, s(pos, "posId")) ? 1 : 0);
        row.addProperty("resumeId", user == null ? "" : ResumeApi.id(user));
        return row;
    }

    /**
     * The open positions the request's job filters let through: welfare names "bl" (all of them),
     * posCategory (label ids or names, any), salary range, payType, posType, cityName, cityCode,
     * areaCode, comId, comUserId and the keyword searchKey.
     */
    static List<JsonObject> search(ApiServer.Call call) {
        Store store = call.store;
        List<String> welfare = Json.parts(call.param("bl"));
        List<String> categories = Json.parts(call.param("posCategory"));
        List<String> areas = Json.parts(call.param("areaCode"));
        String keyword = call.param("searchKey").trim();
        double min = Json.num(call.param("minSalary"), -1), max = Json.num(call.param("maxSalary"), -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pos : openPositions(store)) {
            JsonObject place = place(store, pos);
            String category = labelName(store, s(pos, "posCategory"));
            double pMin = Json.num(s(pos, "minSalary"), 0), pMax = Json.num(s(pos, "maxSalary"), 0);
            boolean keep = Json.strings(pos, "bl").containsAll(welfare)
                    && (categories.isEmpty() || categories.stream().anyMatch(c -> c.equals(s(pos, "posCategory"))
                    || category.contains(c)))
                    && (min < 0 || pMax >= min) && (max < 0 || max == min || pMin <= max)
                    && matches(call, "payType", s(pos, "payType")) && matches(call, "posType", s(pos, "posType"))
                    && matches(call, "comId", s(pos, "comId")) && matches(call, "comUserId", s(pos, "comUserId"))
                    && (call.param("cityName").isEmpty() || cityKey(call.param("cityName")).equals(cityKey(s(place, "city"))))
                    && (call.param("cityCode").isEmpty() || covers(store, call.param("cityCode"), place))
                    && (areas.isEmpty() || areas.stream().anyMatch(a -> covers(store, a, place)))
                    && (keyword.isEmpty() || hits(keyword, s(pos, "posName"), company(store, s(pos, "comId")).get("comName").getAsString(),
                    category, s(pos, "spLaber"), String.join(",", Json.strings(pos, "bl"))));
            if (keep) {
                out.add(pos);
            }
        }
        return out;
    }

    /** An optional exact-match parameter; "-1" and "" mean any. */
    static boolean matches(ApiServer.Call call, String param, String value) {
        String v = call.param(param).trim();
        return v.isEmpty() || v.equals("-1") || v.equals(value);
    }

    static boolean hits(String keyword, String... fields) {
        for (String f : fields) {
            if (f.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /** Sorts by distance from the request's location (nearest first), newest first without one. */
    static List<JsonObject> byDistance(ApiServer.Call call, List<JsonObject> items, boolean companies) {
        items.sort(NEWEST);
        if (located(call)) {
            items.sort(Comparator.comparingDouble(o -> {
                double km = companies ? km(call, s(o, "lat"), s(o, "lng")) : km(call, o);
                return km < 0 ? Double.MAX_VALUE : km;
            }));
        }
        return items;
    }

    // ---- the user's records ----

    static JsonObject application(Store store, JsonObject user, String posId) {
        for (JsonObject a : Json.list(store.list("applications"))) {
            if (s(a, "perId").equals(s(user, "perId")) && s(a, "posId").equals(posId)) {
                return a;
            }
        }
        return null;
    }

    static boolean collected(Store store, JsonObject user, String posId) {
        for (JsonObject c : Json.list(store.list("collects"))) {
            if (s(c, "perId").equals(s(user, "perId")) && s(c, "posId").equals(posId)) {
                return true;
            }
        }
        return false;
    }

    static List<JsonObject> mine(Store store, String collection, JsonObject user) {
        List<JsonObject> out = Json.filter(Json.list(store.list(collection)), o -> s(o, "perId").equals(s(user, "perId")));
        out.sort(NEWEST);
        return out;
    }

    /** Removes the elements of a collection that match; tells whether there were any. */
    static boolean remove(Store store, String collection, Predicate<JsonObject> match) {
        JsonArray list = store.list(collection);
        int before = list.size();
        for (int k = list.size() - 1; k >= 0; k--) {
            if (match.test(list.get(k).getAsJsonObject())) {
                list.remove(k);
            }
        }
        return list.size() < before;
    }

    /** id → name of every region the app's own region files (assets) and the seed know. */
    static Map<String, String> loadNames(Store store) {
        Map<String, String> names = new HashMap<>();
        Path dir = Paths.get(System.getProperty("apiserver.assets", "src/main/assets"));
        if (Files.isDirectory(dir)) {
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
                for (Path f : files) {
                    collect(JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)), names);
                }
            } catch (IOException | RuntimeException e) {
                System.err.println("apiserver: region files not read: " + e);
            }
        }
        collect(store.list("regions"), names);
        collect(store.list("cities"), names);
        return names;
    }

    private static void collect(JsonElement e, Map<String, String> names) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) {
                collect(c, names);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.has("name") && o.get("id").isJsonPrimitive() && o.get("name").isJsonPrimitive()) {
                names.put(o.get("id").getAsString(), o.get("name").getAsString());
            }
            for (Map.Entry<String, JsonElement> c : o.entrySet()) {
                collect(c.getValue(), names);
            }
        }
    }
}
