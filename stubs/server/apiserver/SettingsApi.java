package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.Json.i;
import static apiserver.Json.obj;
import static apiserver.Json.s;

/** Home labels and recommendation switch, agreements and consent, updates, phone change, account removal. */
final class SettingsApi {

    private SettingsApi() {
    }

    static void register(ApiServer server) {
        server.route("index/paramCheck", SettingsApi::paramCheck);
        server.route("per/updateJobFunLabel", SettingsApi::updateLabels);
        server.route("per/updateRecommend", call -> {
            JsonObject user = call.user();
            user.addProperty("posRecommend", i(user, "posRecommend") == 0 ? 1 : 0);
            return String.valueOf(i(user, "posRecommend"));
        });
        server.route("sys/privacyAuth", call -> {
            JsonObject user = call.userOrNull();
            JsonObject set = settings(call.store);
            return obj("flag", user == null ? 0 : (i(user, "agreedAgreement") < i(set, "agreementVersion") ? 1 : 0)
                    + (i(user, "agreedPrivacy") < i(set, "privacyVersion") ? 2 : 0));
        });
        server.route("sys/saveAuthByPer", call -> {
            JsonObject user = call.user();
            int type = call.intParam("authType", 0);
            if (type < 1 || type > 3) {
                throw new ApiServer.Refused("授权类型有误");
            }
            agree(call.store, user, type);
            return "授权成功";
        });
        server.route("sys/withdrawAuthorization", call -> {
            JsonObject user = call.user();
            user.addProperty("agreedAgreement", 0);
            user.addProperty("agreedPrivacy", 0);
            user.remove("token");
            return "已撤回授权";
        });
        server.route("sys/getPrivacy", call -> {
            String type = call.param("type").equals("2") ? "2" : "1";
            return obj("type", Integer.parseInt(type), "info", s(settings(call.store), type.equals("1") ? "agreement" : "privacy"));
        });
        server.route("sys/violationReportOrPerClaims", call -> Json.rows(Json.map(Json.filter(Json.list(call.store.list("violations")),
                v -> call.param("type").equals("3") || s(v, "type").equals(call.param("type"))),
                v -> Json.pick(v, "account", "reason", "dealResult"))));
        server.route("update/checkUpdate", call -> {
            JsonObject latest = settings(call.store).getAsJsonObject("latestApp");
            String mine = call.param("appVersion").trim();
            return !mine.isEmpty() && compare(mine, s(latest, "version")) < 0 ? latest : null;
        });
        server.route("verify/check", call -> {
            JsonObject user = call.user();
            String mobile = AccountApi.checkMobile(call, "mobile");
            if (!mobile.equals(s(user, "mobile"))) {
                throw new ApiServer.Refused("手机号与当前账号不一致");
            }
            AccountApi.checkCode(call, "0", mobile, call.param("validCode").trim());
            return obj("mobile", mobile);
        });
        server.route("per/updateMobile", SettingsApi::updateMobile);
        server.route("per/cancelAccount", SettingsApi::cancelAccount);
    }

    static JsonObject settings(Store store) {
        return store.data.getAsJsonObject("settings");
    }

    /** The user agrees to the current user agreement (type bit 1) and/or privacy policy (bit 2). */
    static void agree(Store store, JsonObject user, int type) {
        if ((type & 1) != 0) {
            user.addProperty("agreedAgreement", i(settings(store), "agreementVersion"));
        }
        if ((type & 2) != 0) {
            user.addProperty("agreedPrivacy", i(settings(store), "privacyVersion"));
        }
    }

    static String jobFunIds(Store store, JsonObject user) {
        return user != null && user.has("jobFunIds") ? s(user, "jobFunIds") : s(settings(store), "defaultJobFunIds");
    }

    /** Both beans of this path in one answer: ParamCheckBean (GET) and IndexParamCheckBean (POST). */
    private static Object paramCheck(ApiServer.Call call) {
        JsonObject user = call.userOrNull();
        JsonArray labels = new JsonArray();
        for (String id : Json.parts(jobFunIds(call.store, user))) {
            labels.add(obj("id", id, "name", Catalog.labelName(call.store, id)));
        }
        JsonObject set = settings(call.store);
        return obj("posRecommend", user == null ? 0 : i(user, "posRecommend"), "jobFunLabel", labels,
                "serviceHotline", s(set, "serviceHotline"), "latestVersion", s(set.getAsJsonObject("latestApp"), "version"),
                "versionUpdateFlag", false);
    }

    /** The home tabs: known labels, no duplicates, at most 7, always with 普工/操作工 and 临时工. */
    private static Object updateLabels(ApiServer.Call call) {
        JsonObject user = call.user();
        List<String> ids = Json.parts(call.required("jobFunIds", "请选择标签"));
        for (String id : ids) {
            if (Catalog.labelName(call.store, id).isEmpty()) {
                throw new ApiServer.Refused("标签不存在");
            }
            if (ids.indexOf(id) != ids.lastIndexOf(id)) {
                throw new ApiServer.Refused("已添加");
            }
        }
        if (ids.size() > 7) {
            throw new ApiServer.Refused("最多只能添加7个标签!");
        }
        for (String fixed : new String[]{"普工/操作工", "临时工"}) {
            if (ids.stream().noneMatch(id -> Catalog.labelName(call.store, id).equals(fixed))) {
                throw new ApiServer.Refused("该标签无法删除！");
            }
        }
        user.addProperty("jobFunIds", String.join(",", ids));
        return "保存成功";
    }

    /** Needs the code sent with type 1 to the new number; the old login ends. */
    private static Object updateMobile(ApiServer.Call call) {
        JsonObject user = call.user();
        if (!call.param("mobile").isEmpty() && !call.param("mobile").equals(s(user, "mobile"))) {
            throw new ApiServer.Refused("原手机号与当前账号不一致");
        }
        if (call.param("newMobile").trim().isEmpty()) {
            throw new ApiServer.Refused("请输入新手机号");
        }
        String mobile = AccountApi.checkMobile(call, "newMobile");
        if (mobile.equals(s(user, "mobile"))) {
            throw new ApiServer.Refused("新手机号不能与原手机号相同");
        }
        if (call.store.userByMobile(mobile, false) != null) {
            throw new ApiServer.Refused("该手机号已被注册");
        }
        AccountApi.checkCode(call, "1", mobile, call.param("validCode").trim());
        user.addProperty("mobile", mobile);
        user.remove("token");
        return obj("mobile", mobile);
    }

    /** Removes the user and everything kept for them; the reason is kept. */
    private static Object cancelAccount(ApiServer.Call call) {
        JsonObject user = call.user();
        String reason = call.required("reason", "请选择注销原因");
        String perId = s(user, "perId");
        call.store.list("cancellations").add(obj("perId", perId, "reason", reason));
        for (String name : new String[]{"applications", "collects", "videoCollects", "invites", "viewers", "conversations",
                "phoneReports", "reports", "feedback"}) {
            Catalog.remove(call.store, name, o -> s(o, "perId").equals(perId));
        }
        Catalog.remove(call.store, "users", o -> s(o, "perId").equals(perId));
        return "注销成功";
    }

    /** Compares dotted version numbers. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int d = (int) Json.num(k < x.length ? x[k] : "0", 0) - (int) Json.num(k < y.length ? y[k] : "0", 0);
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }
}
