package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import static apiserver.Json.i;
import static apiserver.Json.obj;
import static apiserver.Json.s;

/** Conversations with advisors (kept beside the IM service), and who viewed my résumé. */
final class MessageApi {

    private MessageApi() {
    }

    static void register(ApiServer server) {
        server.route("chat/conversation", MessageApi::conversations);
        server.route("chat/create", MessageApi::create);
        server.route("chat/addMessage", MessageApi::addMessage);
        server.route("chat/delete", call -> {
            JsonObject user = call.user();
            String id = call.required("conversationId", "请选择会话");
            if (!Catalog.remove(call.store, "conversations", c -> s(c, "conversationId").equals(id) && s(c, "perId").equals(s(user, "perId")))) {
                throw new ApiServer.Refused("会话不存在");
            }
            return "删除成功";
        });
        server.route("per/viewedList", MessageApi::viewedList);
        server.route("per/unreadResumeCnt", call -> unread(call, call.user()));
    }

    private static int unread(ApiServer.Call call, JsonObject user) {
        return Json.filter(Catalog.mine(call.store, "viewers", user), v -> i(v, "readFlag") == 0).size();
    }

    /** HaveLookBean: the advisors who viewed my résumé, newest first; the page shown is marked read. */
    private static Object viewedList(ApiServer.Call call) {
        JsonObject user = call.user();
        int unread = unread(call, user);
        JsonObject page = Json.page(call, Catalog.mine(call.store, "viewers", user), v -> {
            JsonObject row = Catalog.posRow(call, Catalog.position(call.store, s(v, "posId")));
            JsonObject adv = Catalog.advisor(call.store, s(v, "comUserId"));
            JsonObject app = Catalog.application(call.store, user, s(v, "posId"));
            row.addProperty("comUserId", s(adv, "comUserId"));
            row.addProperty("comUserName", s(adv, "comUserName"));
            row.addProperty("headImg", s(adv, "avatar"));
            row.addProperty("easemobUserId", s(adv, "easemobName"));
            row.addProperty("readFlag", i(v, "readFlag"));
            row.addProperty("replyStatus", app == null ? 0 : i(app, "replyStatus"));
            row.addProperty("editTime", Json.time(v.get("time").getAsLong()));
            v.addProperty("readFlag", 1);
            return row;
        });
        page.addProperty("unreadCnt", unread);
        return page;
    }

    /** The user's conversation with an advisor, made on first contact. */
    private static JsonObject conversation(ApiServer.Call call, JsonObject user, JsonObject adv, String posId) {
        for (JsonObject c : Catalog.mine(call.store, "conversations", user)) {
            if (s(c, "comUserId").equals(s(adv, "comUserId"))) {
                if (!posId.isEmpty()) {
                    c.addProperty("posId", posId);
                }
                return c;
            }
        }
        JsonObject c = obj("conversationId", call.store.newId(), "perId", s(user, "perId"), "comUserId", s(adv, "comUserId"),
                "posId", posId, "time", System.currentTimeMillis(), "messages", new JsonArray());
        call.store.list("conversations").add(c);
        return c;
    }

    /** ConversationBean.ChatHistoryListDTO rows of a conversation, newest first. */
    private static JsonArray history(JsonObject c, JsonObject user, JsonObject adv) {
        JsonArray out = new JsonArray();
        List<JsonObject> messages = Json.list(c.getAsJsonArray("messages"));
        messages.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        for (JsonObject m : messages) {
            boolean mineMsg = s(m, "from").equals("per");
            long time = m.get("time").getAsLong();
            out.add(obj("id", s(m, "msgId"), "msgId", s(m, "msgId"), "conversationId", s(c, "conversationId"),
                    "fromUserId", mineMsg ? s(user, "EasemobName") : s(adv, "easemobName"),
                    "toUserId", mineMsg ? s(adv, "easemobName") : s(user, "EasemobName"),
                    "comId", s(adv, "comId"), "comUserId", s(adv, "comUserId"), "perUserId", s(user, "perId"),
                    "msgType", m.has("msgType") ? s(m, "msgType") : "txt", "content", s(m, "content"),
                    "chatPosId", m.has("chatPosId") ? s(m, "chatPosId") : s(c, "posId"), "createDate", time, "createDateMS", time));
        }
        return out;
    }

    private static long last(JsonObject c) {
        JsonArray ms = c.getAsJsonArray("messages");
        return ms.size() == 0 ? c.get("time").getAsLong() : ms.get(ms.size() - 1).getAsJsonObject().get("time").getAsLong();
    }

    private static boolean userSpoke(JsonObject c) {
        return !Json.filter(Json.list(c.getAsJsonArray("messages")), m -> s(m, "from").equals("per")).isEmpty();
    }

    /** conType 0 all, 1 new greetings (the user has not answered), 2 chatting; system accounts have no company. */
    private static Object conversations(ApiServer.Call call) {
        JsonObject user = call.user();
        int type = call.intParam("conType", 0);
        List<JsonObject> list = Json.filter(Catalog.mine(call.store, "conversations", user),
                c -> type == 0 || type == 1 && !userSpoke(c) || type == 2 && userSpoke(c));
        list.sort((a, b) -> Long.compare(last(b), last(a)));
        return Json.page(call, list, c -> {
            JsonObject adv = Catalog.advisor(call.store, s(c, "comUserId"));
            JsonObject com = call.store.find("companies", "comId", s(adv, "comId"));
            if (com == null) {
                com = new JsonObject();
            }
            JsonObject pos = s(c, "posId").isEmpty() ? null : Catalog.position(call.store, s(c, "posId"));
            JsonObject invite = null;
            for (JsonObject inv : Catalog.mine(call.store, "invites", user)) {
                if (pos != null && s(inv, "posId").equals(s(pos, "posId"))) {
                    invite = inv;
                }
            }
            JsonObject row = obj("conversationId", s(c, "conversationId"), "easemobName", s(adv, "easemobName"),
                    "perUserId", s(user, "perId"), "perUserName", s(user, "perName"), "perUserAvatar", s(user, "avatar"),
                    "comUserId", s(adv, "comUserId"), "comUserName", s(adv, "comUserName"), "comUserAvatar", s(adv, "avatar"),
                    "comId", s(com, "comId"), "comName", s(com, "comName"), "shortComName", s(com, "shortName"),
                    "comLogoUrl", s(com, "logoPath"), "resumeId", ResumeApi.id(user), "topFlag", false,
                    "lastChatDate", last(c), "viewFlag", 1, "recruitImgUrl", s(adv, "wxQrCode"),
                    "posId", pos == null ? "" : s(pos, "posId"), "posName", pos == null ? "" : s(pos, "posName"),
                    "posStatus", pos != null && Catalog.open(pos) ? 1 : 0,
                    "hasApply", pos != null && Catalog.application(call.store, user, s(pos, "posId")) != null ? 1 : 0,
                    "hasInvite", invite == null ? 0 : 1, "inviteId", invite == null ? null : s(invite, "inviteId"));
            row.add("chatHistoryList", history(c, user, adv));
            return row;
        });
    }

    /** ChatCreateBean: the conversation about a position with its advisor. */
    private static Object create(ApiServer.Call call) {
        JsonObject user = call.user();
        JsonObject pos = Catalog.position(call.store, call.required("chatPosId", "请选择职位"));
        JsonObject adv = Catalog.advisor(call.store, s(pos, "comUserId"));
        JsonObject com = Catalog.company(call.store, s(pos, "comId"));
        JsonObject c = conversation(call, user, adv, s(pos, "posId"));
        JsonObject bean = obj("comUserId", s(adv, "comUserId"), "comUserName", s(adv, "comUserName"), "comAvatar", s(adv, "avatar"),
                "comId", s(com, "comId"), "comName", s(com, "comName"), "chatPosId", s(pos, "posId"), "chatPosName", s(pos, "posName"),
                "resumeId", ResumeApi.id(user), "perUserId", s(user, "perId"), "perUserName", s(user, "perName"),
                "perAvatar", s(user, "avatar"), "hasChat", c.getAsJsonArray("messages").size() == 0 ? 0 : 1);
        bean.add("list", history(c, user, adv));
        return bean;
    }

    /** Mirrors a message the user sent through the IM service into the conversation. */
    private static Object addMessage(ApiServer.Call call) {
        JsonObject user = call.user();
        String to = call.required("toUserId", "请选择会话");
        String content = call.required("content", "消息内容不能为空");
        JsonObject adv = null;
        for (JsonObject a : Json.list(call.store.list("advisors"))) {
            if (s(a, "easemobName").equalsIgnoreCase(to)) {
                adv = a;
            }
        }
        if (adv == null) {
            throw new ApiServer.Refused("会话不存在");
        }
        JsonObject c = conversation(call, user, adv, call.param("chatPosId"));
        long time = (long) Json.num(call.param("createDate"), System.currentTimeMillis());
        c.getAsJsonArray("messages").add(obj("from", "per", "content", content, "msgType", call.param("msgType"),
                "chatPosId", s(c, "posId"), "msgId", call.param("msgId").isEmpty() ? call.store.newId() : call.param("msgId"), "time", time));
        return "ok";
    }
}
