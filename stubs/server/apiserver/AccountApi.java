package apiserver;

import com.google.gson.JsonObject;

import java.util.Random;
import java.util.UUID;

/** Login by SMS code, and the device activation report. */
final class AccountApi {

    private static final Random RANDOM = new Random();

    private AccountApi() {
    }

    static void register(ApiServer server) {
        server.route("verify/sendMobileValidCode", AccountApi::sendCode);
        server.route("user/login", AccountApi::login);
        server.route("oppo/uploadActiveData", call -> "ok");
    }

    static String checkMobile(ApiServer.Call call, String name) {
        String mobile = call.required(name, "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiServer.Refused("手机号格式不正确");
        }
        return mobile;
    }

    /** Makes a code for this mobile and purpose and texts it: it is kept in Store.smsCodes, the phone's inbox, not handed back. */
    private static Object sendCode(ApiServer.Call call) {
        String mobile = checkMobile(call, "mobile");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        call.store.smsCodes.put(call.param("type") + ":" + mobile, code);
        JsonObject bean = new JsonObject();
        bean.addProperty("mobile", mobile);
        return bean;
    }

    /** Checks and uses up the code sent for this mobile and purpose. */
    static void checkCode(ApiServer.Call call, String type, String mobile, String code) {
        if (code.isEmpty()) {
            throw new ApiServer.Refused("请输入验证码");
        }
        if (!code.equals(call.store.smsCodes.get(type + ":" + mobile))) {
            throw new ApiServer.Refused("验证码错误");
        }
        call.store.smsCodes.remove(type + ":" + mobile);
    }

    private static Object login(ApiServer.Call call) {
        if (!"0".equals(call.param("type"))) {
            throw new ApiServer.Refused("一键登录不可用,请使用验证码登录");
        }
        String mobile = checkMobile(call, "mobile");
        checkCode(call, "0", mobile, call.param("validCode").trim());
        boolean known = call.store.userByMobile(mobile, false) != null;
        JsonObject user = call.store.userByMobile(mobile, true);
        user.addProperty("isNewUser", known ? 0 : 1);
        user.addProperty("token", UUID.randomUUID().toString());
        JsonObject bean = user.deepCopy();
        bean.remove("resume");
        return bean;
    }
}
