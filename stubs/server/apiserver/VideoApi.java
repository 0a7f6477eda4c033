package apiserver;

import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.Json.obj;
import static apiserver.Json.s;

/** Factory videos: the feed (by city or company), liking/collecting and my collected videos. */
final class VideoApi {

    private VideoApi() {
    }

    static void register(ApiServer server) {
        server.route("video/list", call -> {
            List<JsonObject> list = Json.filter(Json.list(call.store.list("videos")), v -> Catalog.matches(call, "comId", s(v, "comId"))
                    && (call.param("cityName").isEmpty() || Catalog.cityKey(call.param("cityName")).equals(Catalog.cityKey(
                    s(Catalog.area(call.store, s(Catalog.company(call.store, s(v, "comId")), "areaId")), "city")))));
            list.sort(Catalog.NEWEST);
            return Json.page(call, list, v -> row(call, v));
        });
        server.route("video/collect", VideoApi::collect);
        server.route("video/collectList", call -> Json.page(call, Catalog.mine(call.store, "videoCollects", call.user()),
                c -> row(call, video(call, s(c, "videoId")))));
    }

    static JsonObject video(ApiServer.Call call, String videoId) {
        JsonObject v = call.store.find("videos", "videoId", videoId);
        if (v == null) {
            throw new ApiServer.Refused("该视频不存在");
        }
        return v;
    }

    private static boolean collected(ApiServer.Call call, JsonObject user, String videoId) {
        return !Json.filter(Catalog.mine(call.store, "videoCollects", user), c -> s(c, "videoId").equals(videoId)).isEmpty();
    }

    /** FactoryVideoBean.RowsDTO: the video, its company and advisor, and the job it shows. */
    static JsonObject row(ApiServer.Call call, JsonObject v) {
        JsonObject com = Catalog.company(call.store, s(v, "comId"));
        JsonObject pos = Catalog.position(call.store, s(v, "posId"));
        JsonObject adv = Catalog.advisor(call.store, s(pos, "comUserId"));
        JsonObject user = call.userOrNull();
        JsonObject row = Json.pick(v, "videoId", "title", "image", "url", "comId");
        row.addProperty("comName", s(com, "comName"));
        row.addProperty("comUserId", s(adv, "comUserId"));
        row.addProperty("comUserName", s(adv, "comUserName"));
        row.addProperty("headImg", s(adv, "avatar"));
        row.addProperty("hasCollect", user != null && collected(call, user, s(v, "videoId")) ? 1 : 0);
        row.addProperty("hasDel", 0);
        row.addProperty("status", Catalog.open(pos) ? 1 : 0);
        row.add("posInfo", Json.pick(pos, "posId", "posName", "minSalary", "maxSalary", "comFrom", "payType"));
        return row;
    }

    /** hasDel is the video's current collected flag: 0 collects it, 1 takes it back. */
    private static Object collect(ApiServer.Call call) {
        JsonObject user = call.user();
        JsonObject v = video(call, call.required("videoId", "请选择视频"));
        boolean has = collected(call, user, s(v, "videoId"));
        if (call.param("hasDel").equals("1")) {
            if (!Catalog.remove(call.store, "videoCollects", c -> s(c, "perId").equals(s(user, "perId")) && s(c, "videoId").equals(s(v, "videoId")))) {
                throw new ApiServer.Refused("未收藏该视频");
            }
            return "取消成功";
        }
        if (has) {
            throw new ApiServer.Refused("已收藏该视频");
        }
        call.store.list("videoCollects").add(obj("perId", s(user, "perId"), "videoId", s(v, "videoId"), "time", System.currentTimeMillis()));
        return "收藏成功";
    }
}
