package apiserver;

import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

import static apiserver.Json.i;
import static apiserver.Json.obj;
import static apiserver.Json.s;

/** Companies (famous-company lists, details, their jobs and videos), advisors, and recruiter sign-up. */
final class CompanyApi {

    private CompanyApi() {
    }

    static void register(ApiServer server) {
        server.route("com/detail", call -> {
            JsonObject com = Catalog.company(call.store, call.required("comId", "请选择企业"));
            return obj("comInfo", Catalog.companyInfo(call, com), "tyc", com.has("tyc") ? com.get("tyc") : new JsonObject(),
                    "posNum", Json.filter(Catalog.openPositions(call.store), p -> s(p, "comId").equals(s(com, "comId"))).size(),
                    "videoNum", Catalog.videosOf(call.store, s(com, "comId")).size());
        });
        server.route("com/recruitingPos", call -> jobs(call, "comId", "请选择企业"));
        server.route("consultant/recruitingPos", call -> jobs(call, "comUserId", "请选择顾问"));
        server.route("com/videoList", call -> Json.page(call, Catalog.videosOf(call.store, call.required("comId", "请选择企业")),
                v -> VideoApi.row(call, v)));
        server.route("consultant/info", call -> {
            JsonObject adv = Catalog.advisor(call.store, call.required("comUserId", "请选择顾问"));
            JsonObject com = Catalog.company(call.store, s(adv, "comId"));
            return obj("comUserName", s(adv, "comUserName"), "avatar", s(adv, "avatar"), "posName", s(adv, "title"),
                    "comId", s(com, "comId"), "comName", s(com, "comName"), "famousAndMember", i(com, "famousAndMember"));
        });
        server.route("index/famousCompany", call -> {
            List<JsonObject> list = companies(call);
            if (call.intParam("orderType", 0) == 1) {
                list.sort(Comparator.comparingLong(c -> -latest(call, c)));
            } else if (!Catalog.located(call)) {
                list.sort(Comparator.comparingInt(c -> -i(c, "famousAndMember")));
            } else {
                Catalog.byDistance(call, list, true);
            }
            return Json.page(call, list, c -> Catalog.companyRow(call, c));
        });
        server.route("index/famousCompany/top", call -> {
            List<JsonObject> list = Json.filter(companies(call), c -> i(c, "famousAndMember") > 0);
            list.sort(Comparator.comparingInt(c -> -i(c, "famousAndMember")));
            return Json.page(call, list, c -> Catalog.companyRow(call, c));
        });
        server.route("index/famousCompany/new", call -> Json.obj("rows", Json.map(
                Json.filter(companies(call), c -> i(c, "famousAndMember") > 0), c -> Json.pick(c, "comId", "comName", "logoPath"))));
        server.route("com/checkSign", call -> sign(call, call.user()));
        server.route("com/sign", call -> {
            JsonObject user = call.user();
            user.addProperty("recruiterName", call.required("comUserName", "请输入联系人姓名"));
            user.addProperty("recruiterCompany", call.required("comName", "请输入公司名称"));
            return sign(call, user);
        });
    }

    private static JsonObject sign(ApiServer.Call call, JsonObject user) {
        return obj("isSign", s(user, "recruiterCompany").isEmpty() ? 0 : 1,
                "wecom", s(call.store.data.getAsJsonObject("settings"), "wecom"), "mobile", s(user, "mobile"));
    }

    /** The open jobs of a company or of an advisor, newest first. */
    private static Object jobs(ApiServer.Call call, String key, String msg) {
        call.required(key, msg);
        List<JsonObject> list = Catalog.search(call);
        list.sort(Catalog.NEWEST);
        return Json.page(call, list, p -> Catalog.posRow(call, p));
    }

    private static long latest(ApiServer.Call call, JsonObject com) {
        long t = 0;
        for (JsonObject p : Catalog.openPositions(call.store)) {
            if (s(p, "comId").equals(s(com, "comId"))) {
                t = Math.max(t, p.get("time").getAsLong());
            }
        }
        return t;
    }

    /** Companies the request's filters let through: hasVR, cityName, cityCode, areaCode, cateId (a list), workersNumber, searchKey. */
    static List<JsonObject> companies(ApiServer.Call call) {
        List<String> areas = Json.parts(call.param("areaCode"));
        List<String> cates = Json.parts(call.param("cateId"));
        String keyword = call.param("searchKey").trim();
        return Json.filter(Json.list(call.store.list("companies")), c -> {
            JsonObject place = Catalog.area(call.store, s(c, "areaId"));
            return (!call.param("hasVR").equals("1") || Catalog.hasVr(c))
                    && (call.param("cityName").isEmpty() || Catalog.cityKey(call.param("cityName")).equals(Catalog.cityKey(s(place, "city"))))
                    && (call.param("cityCode").isEmpty() || Catalog.covers(call.store, call.param("cityCode"), place))
                    && (areas.isEmpty() || areas.stream().anyMatch(a -> Catalog.covers(call.store, a, place)))
                    && (cates.isEmpty() || cates.contains(s(c, "cateId"))) && Catalog.matches(call, "workersNumber", s(c, "workers"))
                    && (keyword.isEmpty() || Catalog.hits(keyword, s(c, "comName"), s(c, "cateStr"), String.join(",", Json.strings(c, "advantage"))));
        });
    }
}
