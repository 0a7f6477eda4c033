package apiserver;

import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.Json.i;
import static apiserver.Json.obj;
import static apiserver.Json.s;

/** Job details, collecting, applying (pre-check, single, batch, follow-up recommendations) and reports. */
final class PositionApi {

    private PositionApi() {
    }

    static void register(ApiServer server) {
        server.route("pos/detail", PositionApi::detail);
        server.route("pos/simpleDetail", PositionApi::detail);
        server.route("pos/collect", PositionApi::collect);
        server.route("pos/delCollectPos", call -> {
            JsonObject user = call.user();
            String posId = call.required("posId", "请选择职位");
            if (!Catalog.remove(call.store, "collects", c -> s(c, "perId").equals(s(user, "perId")) && s(c, "posId").equals(posId))) {
                throw new ApiServer.Refused("未收藏该职位");
            }
            return "取消收藏成功";
        });
        server.route("pos/collectList", call -> Json.page(call, Catalog.mine(call.store, "collects", call.user()),
                c -> Catalog.posRow(call, Catalog.position(call.store, s(c, "posId")))));
        server.route("pos/signUp/beforeCheck", PositionApi::beforeCheck);
        server.route("pos/signUp", PositionApi::signUp);
        server.route("pos/batchSignUp", PositionApi::batchSignUp);
        server.route("pos/nearbyPosRecommend", call -> Json.obj("rows", Json.map(recommendNearby(call), p -> Catalog.posRow(call, p))));
        server.route("pos/report", PositionApi::report);
        server.route("per/apply/applyStatus", call -> obj("status",
                Catalog.application(call.store, call.user(), call.required("posId", "请选择职位")) != null));
        server.route("per/phone/report/save", call -> {
            JsonObject user = call.user();
            JsonObject pos = Catalog.position(call.store, call.required("posId", "请选择职位"));
            JsonObject report = obj("perId", s(user, "perId"), "posId", s(pos, "posId"), "time", System.currentTimeMillis());
            for (String k : new String[]{"reason1", "reason2", "reason3"}) {
                report.addProperty(k, call.param(k));
            }
            call.store.list("phoneReports").add(report);
            return "反馈成功";
        });
    }

    /** LabelDetailsBean: the position, its company, and whether it is closed or its call was reported. */
    private static Object detail(ApiServer.Call call) {
        JsonObject pos = Catalog.position(call.store, call.required("posId", "请选择职位"));
        JsonObject user = call.userOrNull();
        boolean reported = user != null && !Json.filter(Catalog.mine(call.store, "phoneReports", user),
                r -> s(r, "posId").equals(s(pos, "posId"))).isEmpty();
        return obj("posInfo", Catalog.posRow(call, pos), "comInfo", Catalog.companyInfo(call, Catalog.company(call.store, s(pos, "comId"))),
                "publishStatus", Catalog.open(pos) ? 0 : 1, "phoneFillIn", reported ? 1 : 0, "jumpType", 0);
    }

    private static Object collect(ApiServer.Call call) {
        JsonObject user = call.user();
        JsonObject pos = Catalog.position(call.store, call.required("posId", "请选择职位"));
        if (Catalog.collected(call.store, user, s(pos, "posId"))) {
            throw new ApiServer.Refused("已收藏该职位");
        }
        call.store.list("collects").add(obj("perId", s(user, "perId"), "posId", s(pos, "posId"), "time", System.currentTimeMillis()));
        return "收藏成功";
    }

    /** The position the user may apply to, or a refusal saying why not. */
    private static JsonObject applicable(ApiServer.Call call, JsonObject user, String posId) {
        JsonObject pos = Catalog.position(call.store, posId);
        if (!Catalog.open(pos)) {
            throw new ApiServer.Refused("该职位已停止招聘");
        }
        if (Catalog.application(call.store, user, posId) != null) {
            throw new ApiServer.Refused("您已报名该职位");
        }
        return pos;
    }

    /** popup 1: education missing; popup 2: farther than FAR_KM from the sent location (kilometers: how far); 0: go ahead. */
    private static Object beforeCheck(ApiServer.Call call) {
        JsonObject user = call.user();
        JsonObject pos = applicable(call, user, call.required("posId", "请选择职位"));
        double km = Catalog.km(call, pos);
        int popup = i(ResumeApi.resume(user), "education") == 0 ? 1 : km > Catalog.FAR_KM ? 2 : 0;
        return obj("popup", popup, "kilometers", String.valueOf((int) km), "mobile", s(user, "mobile"));
    }

    static void apply(ApiServer.Call call, JsonObject user, JsonObject pos) {
        call.store.list("applications").add(obj("id", call.store.newId(), "perId", s(user, "perId"), "posId", s(pos, "posId"),
                "replyStatus", 0, "readFlag", 0, "time", System.currentTimeMillis(),
                "type", call.intParam("type", 0), "scene", call.intParam("scene", 0)));
    }

    private static Object signUp(ApiServer.Call call) {
        JsonObject user = call.user();
        if (i(user, "resumePerfect") == 0) {
            throw new ApiServer.Refused("请先完善简历再报名");
        }
        JsonObject pos = applicable(call, user, call.required("posId", "请选择职位"));
        if (!call.param("inviteId").isEmpty() && !call.param("interviewStatus").isEmpty()) {
            MineApi.answerInvite(call, user, call.param("inviteId"), call.intParam("interviewStatus", -1));
        }
        apply(call, user, pos);
        return obj("popup", i(ResumeApi.resume(user), "education") == 0 ? 1 : 0,
                "applyRecommend", recommendNearby(call).isEmpty() ? 0 : 1, "mobile", s(user, "mobile"));
    }

    private static Object batchSignUp(ApiServer.Call call) {
        JsonObject user = call.user();
        int applied = 0;
        for (String posId : Json.parts(call.required("posIds", "请选择职位"))) {
            JsonObject pos = Catalog.position(call.store, posId);
            if (Catalog.open(pos) && Catalog.application(call.store, user, posId) == null) {
                apply(call, user, pos);
                applied++;
            }
        }
        if (applied == 0) {
            throw new ApiServer.Refused("所选职位均已报名或已停止招聘");
        }
        return "一键投递成功";
    }

    /** Up to five open positions the user has not applied to, nearest first. */
    static List<JsonObject> recommendNearby(ApiServer.Call call) {
        JsonObject user = call.userOrNull();
        List<JsonObject> rest = Json.filter(Catalog.openPositions(call.store),
                p -> user == null || Catalog.application(call.store, user, s(p, "posId")) == null);
        Catalog.byDistance(call, rest, false);
        return rest.subList(0, Math.min(5, rest.size()));
    }

    private static Object report(ApiServer.Call call) {
        JsonObject user = call.user();
        JsonObject pos = Catalog.position(call.store, call.required("posId", "请选择职位"));
        JsonObject report = obj("perId", s(user, "perId"), "posId", s(pos, "posId"), "time", System.currentTimeMillis());
        boolean any = false;
        for (String k : new String[]{"reason1", "reason2", "reason3", "information", "images"}) {
            report.addProperty(k, call.param(k));
            any |= k.startsWith("reason") && !call.param(k).isEmpty() && !call.param(k).equals("-1");
        }
        if (!any) {
            throw new ApiServer.Refused("请选择投诉类型,至少一种");
        }
        call.store.list("reports").add(report);
        return "举报成功";
    }
}
