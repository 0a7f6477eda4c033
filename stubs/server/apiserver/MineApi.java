package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static apiserver.Json.i;
import static apiserver.Json.obj;
import static apiserver.Json.s;

/** "我的": profile, avatar, my applications by state, interview invitations, uploads and feedback. */
final class MineApi {

    private MineApi() {
    }

    static void register(ApiServer server) {
        server.route("per/info", call -> {
            JsonObject user = call.user();
            JsonObject resume = ResumeApi.resume(user);
            return obj("realName", s(resume, "realName"), "headImg", s(user, "avatar"), "gender", i(resume, "gender"),
                    "age", ResumeApi.age(resume), "education", i(resume, "education"),
                    "workYearDesc", ResumeApi.workYearsDesc(resume), "jobStatus", i(user, "jobStatus"),
                    "resumeStatus", i(user, "resumeStatus"));
        });
        server.route("per/signUpList", MineApi::signUpList);
        server.route("per/interviewList", call -> Json.page(call, Catalog.mine(call.store, "invites", call.user()), inv -> {
            JsonObject com = Catalog.company(call.store, s(Catalog.position(call.store, s(inv, "posId")), "comId"));
            JsonObject row = invite(inv);
            row.addProperty("comName", s(com, "comName"));
            row.addProperty("logoPath", s(com, "logoPath"));
            row.addProperty("cateStr", s(com, "cateStr"));
            row.addProperty("workersNumberStr", Catalog.workers(s(com, "workers")));
            return row;
        }));
        server.route("per/interviewInfo", call -> {
            JsonObject inv = ownInvite(call, call.user(), call.required("inviteId", "请选择面试邀请"));
            JsonObject pos = Catalog.position(call.store, s(inv, "posId"));
            JsonObject row = Catalog.posRow(call, pos);
            row.addProperty("logoPath", s(Catalog.company(call.store, s(pos, "comId")), "logoPath"));
            for (Map.Entry<String, JsonElement> e : invite(inv).entrySet()) {
                row.add(e.getKey(), e.getValue());
            }
            return row;
        });
        server.route("per/modifyInterviewStatus", call -> {
            answerInvite(call, call.user(), call.required("inviteId", "请选择面试邀请"), call.intParam("interviewStatus", -1));
            return "修改成功";
        });
        server.route("com/invite/inviteStatus", call ->
                obj("status", i(ownInvite(call, call.user(), call.required("inviteId", "请选择面试邀请")), "inviteStatus")));
        server.route("per/uploadPerAvatar", MineApi::uploadAvatar);
        server.route("file/uploadPhoto", call -> {
            if (call.files.isEmpty()) {
                throw new ApiServer.Refused("请选择图片");
            }
            return uploads(call);
        });
        server.route("per/feedback", MineApi::feedback);
        server.route("per/recruitWxCodeUrl", call -> {
            call.user();
            return call.store.data.getAsJsonObject("settings").get("recruitWx");
        });
    }

    /** Keeps the uploaded files and hands back an address for each. */
    static JsonArray uploads(ApiServer.Call call) {
        JsonArray urls = new JsonArray();
        for (Map.Entry<String, byte[]> f : call.files.entrySet()) {
            String name = call.store.newId() + "_" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "");
            call.store.uploads.put(name, f.getValue());
            urls.add(call.base + "files/" + name);
        }
        return urls;
    }

    private static Object uploadAvatar(ApiServer.Call call) {
        JsonObject user = call.user();
        if (!call.files.isEmpty()) {
            user.addProperty("avatar", uploads(call).get(0).getAsString());
        } else if (!call.param("defaultAvatar").isEmpty()) {
            user.addProperty("avatar", call.base + "files/avatar/default_" + call.param("defaultAvatar") + ".png");
        } else {
            throw new ApiServer.Refused("请选择头像");
        }
        return obj("avatar", s(user, "avatar"), "mobile", s(user, "mobile"));
    }

    /** type 0 all, 1 viewed by the employer, 2 invited to an interview, 3 turned down. */
    private static Object signUpList(ApiServer.Call call) {
        int type = call.intParam("type", 0);
        List<JsonObject> apps = Json.filter(Catalog.mine(call.store, "applications", call.user()),
                a -> type == 0 || type == 1 && i(a, "readFlag") == 1 || type == 2 && i(a, "replyStatus") == 1
                        || type == 3 && i(a, "replyStatus") == 3);
        return Json.page(call, apps, a -> {
            JsonObject row = Catalog.posRow(call, Catalog.position(call.store, s(a, "posId")));
            row.addProperty("replyStatus", i(a, "replyStatus"));
            row.addProperty("readFlag", i(a, "readFlag"));
            row.addProperty("editTime", Json.time(a.get("time").getAsLong()));
            return row;
        });
    }

    static boolean overdue(JsonObject inv) {
        return i(inv, "inviteStatus") == 0 && inv.get("bookTime").getAsLong() < System.currentTimeMillis();
    }

    private static JsonObject invite(JsonObject inv) {
        JsonObject row = Json.pick(inv, "inviteId", "inviteStatus", "contactPerson", "contactPhone", "remark");
        row.addProperty("overdue", overdue(inv) ? 1 : 0);
        row.addProperty("bookStartTime", Json.time(inv.get("bookTime").getAsLong()));
        return row;
    }

    private static JsonObject ownInvite(ApiServer.Call call, JsonObject user, String inviteId) {
        JsonObject inv = call.store.find("invites", "inviteId", inviteId);
        if (inv == null || !s(inv, "perId").equals(s(user, "perId"))) {
            throw new ApiServer.Refused("面试邀请不存在");
        }
        return inv;
    }

    /** Accepts (1) or refuses (2) an open, not yet past invitation. */
    static void answerInvite(ApiServer.Call call, JsonObject user, String inviteId, int status) {
        JsonObject inv = ownInvite(call, user, inviteId);
        if (status != 1 && status != 2) {
            throw new ApiServer.Refused("面试状态有误");
        }
        if (overdue(inv)) {
            throw new ApiServer.Refused("面试邀请已过期");
        }
        if (i(inv, "inviteStatus") != 0) {
            throw new ApiServer.Refused("该面试邀请已处理");
        }
        inv.addProperty("inviteStatus", status);
    }

    private static Object feedback(ApiServer.Call call) {
        JsonObject user = call.user();
        String content = call.required("content", "请输入反馈内容");
        String contact = call.param("contactInfo").trim();
        if (!contact.isEmpty() && !contact.matches("1\\d{10}")) {
            throw new ApiServer.Refused("请输入正确的手机号");
        }
        call.store.list("feedback").add(obj("perId", s(user, "perId"), "type", call.param("type"), "content", content,
                "contactInfo", contact, "images", call.param("images"), "time", System.currentTimeMillis()));
        return "反馈成功";
    }
}
