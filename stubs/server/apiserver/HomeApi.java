package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static apiserver.Json.i;
import static apiserver.Json.obj;
import static apiserver.Json.s;

/** The home lists (recommended, latest, nearby), banners and ads, dictionaries and search. */
final class HomeApi {

    private HomeApi() {
    }

    static void register(ApiServer server) {
        server.route("index/recommend", HomeApi::recommend);
        server.route("index/lastPos", call -> {
            List<JsonObject> list = Catalog.search(call);
            list.sort(Catalog.NEWEST);
            return Json.page(call, list, p -> Catalog.posRow(call, p));
        });
        server.route("index/nearByPos", call -> {
            if (!Catalog.located(call)) {
                throw new ApiServer.Refused("请先开启定位");
            }
            return Json.page(call, Catalog.byDistance(call, Catalog.search(call), false), p -> Catalog.posRow(call, p));
        });
        server.route("index/appBanner", call -> Json.rows(call.store.list("banners")));
        server.route("advert/list", call -> Json.rows(call.store.list("popupAds")));
        server.route("advert/listByType", call -> Json.rows(Json.array(Json.filter(Json.list(call.store.list("adverts")),
                a -> s(a, "type").equals(call.param("type"))))));
        server.route("dictionary/XMJCJOB", call -> obj("jobList", call.store.list("jobLabels")));
        server.route("dictionary/industry", call -> call.store.list("industries"));
        server.route("new/dictionary/getCityChildAreaDic", HomeApi::cityAreas);
        server.route("new/dictionary/getInterestedAreaDic", call -> obj("interestedRows", Json.map(Json.list(call.store.list("cities")),
                c -> Json.pick(c, "id", "name", "en", "lat", "lng"))));
        server.route("search/hotKey", call -> call.store.list("hotKeys"));
        server.route("search/fuzzyMatching", HomeApi::fuzzy);
        server.route("search/searchByType", HomeApi::search);
    }

    /** Newest first; with recommendations on, jobs of the user's intention and home labels come first. */
    private static Object recommend(ApiServer.Call call) {
        List<JsonObject> list = Catalog.search(call);
        list.sort(Catalog.NEWEST);
        JsonObject user = call.userOrNull();
        if (user != null && i(user, "posRecommend") == 0) {
            Set<String> liked = new HashSet<>(Json.parts(s(ResumeApi.resume(user), "jobCode")));
            liked.addAll(Json.parts(SettingsApi.jobFunIds(call.store, user)));
            list.sort(Comparator.comparingInt(p -> liked.contains(s(p, "posCategory")) ? 0 : 1));
        }
        return Json.page(call, list, p -> Catalog.posRow(call, p));
    }

    private static Object cityAreas(ApiServer.Call call) {
        String key = Catalog.cityKey(call.required("cityName", "请选择城市"));
        for (JsonObject city : Json.list(call.store.list("cities"))) {
            if (Catalog.cityKey(s(city, "name")).equals(key)) {
                JsonArray rows = new JsonArray();
                rows.add(obj("id", s(city, "id"), "name", "全" + key, "check", false));
                for (JsonObject a : Json.list(city.getAsJsonArray("areas"))) {
                    rows.add(obj("id", s(a, "id"), "name", s(a, "name"), "check", false));
                }
                return Json.rows(rows);
            }
        }
        throw new ApiServer.Refused("暂未开通该城市");
    }

    /** Job, company and label names containing the typed text. */
    private static Object fuzzy(ApiServer.Call call) {
        String key = call.param("searchKey").trim();
        Set<String> out = new LinkedHashSet<>();
        if (!key.isEmpty()) {
            for (JsonObject group : Json.list(call.store.list("jobLabels"))) {
                for (JsonObject l : Json.list(group.getAsJsonArray("child"))) {
                    out.add(s(l, "name"));
                }
            }
            for (JsonObject p : Catalog.openPositions(call.store)) {
                out.add(s(p, "posName"));
            }
            for (JsonObject c : Json.list(call.store.list("companies"))) {
                out.add(s(c, "comName"));
            }
            out.removeIf(n -> !n.contains(key));
        }
        List<String> names = new ArrayList<>(out);
        return Json.array(names.subList(0, Math.min(10, names.size())));
    }

    /** type 1 companies, else jobs; orderByType 0 nearest first (with a location), 1 newest. */
    private static Object search(ApiServer.Call call) {
        boolean newest = call.intParam("orderByType", 0) == 1;
        if (call.intParam("type", 0) == 1) {
            List<JsonObject> list = CompanyApi.companies(call);
            if (!newest) {
                Catalog.byDistance(call, list, true);
            }
            return Json.page(call, list, c -> Catalog.companyRow(call, c));
        }
        List<JsonObject> list = Catalog.search(call);
        if (newest) {
            list.sort(Catalog.NEWEST);
        } else {
            Catalog.byDistance(call, list, false);
        }
        return Json.page(call, list, p -> Catalog.posRow(call, p));
    }
}
