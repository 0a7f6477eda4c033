package apiserver;

import com.google.gson.JsonObject;

/** Launch ad and usage points. */
final class IndexApi {

    private IndexApi() {
    }

    static void register(ApiServer server) {
        server.route("index/spAd", call -> Json.rows(call.store.list("spAd")));
        server.route("buried/sendPoints", IndexApi::sendPoint);
    }

    /** Keeps every point as sent, so a run can read back what was tracked. */
    private static Object sendPoint(ApiServer.Call call) {
        JsonObject point = new JsonObject();
        call.params.forEach(point::addProperty);
        call.store.list("points").add(point);
        return "ok";
    }
}
