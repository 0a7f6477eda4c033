package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static apiserver.Json.i;
import static apiserver.Json.s;

/** The user's résumé: basics, intention, advantages, work experience, visibility and completeness. */
final class ResumeApi {

    static final String[] WORK_YEARS = {"无经验", "1-3年", "3-5年", "5-10年", "10年以上"};

    private ResumeApi() {
    }

    static void register(ApiServer server) {
        server.route("resume/info", call -> Json.obj("rows", Json.array(Collections.singletonList(info(call, call.user())))));
        server.route("resume/update", ResumeApi::update);
        server.route("resume/getAdvantageList", call -> call.store.list("advantages"));
        server.route("resume/updateAdvantage", call -> {
            List<String> chosen = Json.parts(call.param("advantage"));
            if (chosen.isEmpty()) {
                throw new ApiServer.Refused("请选择亮点标签");
            }
            return save(call, "advantage", Json.array(chosen));
        });
        server.route("resume/updateIntentInfo", ResumeApi::updateIntent);
        server.route("resume/updateWorkInfo", ResumeApi::updateWork);
        server.route("per/updateEducation", call -> {
            int education = call.intParam("education", 0);
            if (education < 1 || education > 6) {
                throw new ApiServer.Refused("请选择学历");
            }
            return save(call, "education", education);
        });
        server.route("per/modifyResumeStatus", call -> choice(call, "resumeStatus", 1, "简历状态有误"));
        server.route("per/modifyJobStatus", call -> choice(call, "jobStatus", 3, "求职状态有误"));
    }

    /** The user's résumé record, made empty on first use. */
    static JsonObject resume(JsonObject user) {
        if (!user.has("resume")) {
            user.add("resume", Json.obj("resumeId", "r" + s(user, "perId")));
        }
        return user.getAsJsonObject("resume");
    }

    static String id(JsonObject user) {
        return s(resume(user), "resumeId");
    }

    static int age(JsonObject resume) {
        String birthday = s(resume, "birthday");
        int year = birthday.length() >= 4 ? (int) Json.num(birthday.substring(0, 4), 0) : 0;
        return year == 0 ? 0 : Calendar.getInstance().get(Calendar.YEAR) - year;
    }

    static String workYearsDesc(JsonObject resume) {
        int y = i(resume, "workYears");
        return resume.has("workYears") && y >= 0 && y < WORK_YEARS.length ? WORK_YEARS[y] : "";
    }

    /** Names of a comma list of region or job-label ids. */
    private static String names(Store store, String ids, boolean jobs) {
        List<String> out = new ArrayList<>();
        for (String id : Json.parts(ids)) {
            String name = jobs ? Catalog.labelName(store, id) : store.names().get(id);
            out.add(name == null || name.isEmpty() ? id : name);
        }
        return String.join(",", out);
    }

    /** ResumeInfoBean.RowsDTO: the record with the names, age and descriptions the screens show; workYears -1 = not chosen. */
    static JsonObject info(ApiServer.Call call, JsonObject user) {
        JsonObject resume = resume(user);
        JsonObject row = Json.obj("realName", "", "birthday", "", "nativePlaceProvince", "", "nativePlaceCity", "",
                "jobCode", "", "jobLocation", "", "salary", 0, "workYears", -1, "advantage", new JsonArray(), "workInfo", new JsonArray());
        for (Map.Entry<String, JsonElement> e : resume.entrySet()) {
            row.add(e.getKey(), e.getValue().deepCopy());
        }
        row.addProperty("avatar", s(user, "avatar"));
        row.addProperty("mobile", s(user, "mobile"));
        row.addProperty("age", age(resume));
        row.addProperty("workYearsDesc", workYearsDesc(resume));
        row.addProperty("nativePlaceProvinceStr", names(call.store, s(resume, "nativePlaceProvince"), false));
        row.addProperty("nativePlaceCityStr", names(call.store, s(resume, "nativePlaceCity"), false));
        row.addProperty("jobCodeStr", names(call.store, s(resume, "jobCode"), true));
        row.addProperty("jobLocationStr", names(call.store, s(resume, "jobLocation"), false));
        return row;
    }

    private static Object update(ApiServer.Call call) {
        JsonObject user = call.user();
        call.required("realName", "请输入真实名字");
        if (!call.param("gender").matches("[12]")) {
            throw new ApiServer.Refused("请选择性别");
        }
        call.required("birthday", "请选择出生年份");
        call.required("nativePlaceProvince", "请选择籍贯");
        if (call.intParam("education", 0) < 1) {
            throw new ApiServer.Refused("请选择学历");
        }
        int workYears = call.intParam("workYears", -1);
        if (workYears < 0 || workYears >= WORK_YEARS.length) {
            throw new ApiServer.Refused("请选择工作年限");
        }
        call.required("jobCode", "请选择求职意向");
        call.required("jobLocation", "请选择求职意向");
        JsonObject resume = resume(user);
        for (String k : new String[]{"realName", "birthday", "nativePlaceProvince", "nativePlaceCity", "jobCode", "jobLocation"}) {
            resume.addProperty(k, call.param(k).trim());
        }
        for (String k : new String[]{"gender", "education", "workYears", "salary"}) {
            resume.addProperty(k, call.intParam(k, 0));
        }
        user.addProperty("perName", call.param("realName").trim());
        return settle(user);
    }

    private static Object updateIntent(ApiServer.Call call) {
        JsonObject intent = parse(call.required("intentInfo", "请选择期望职位"), false).getAsJsonObject();
        if (s(intent, "jobCode").isEmpty()) {
            throw new ApiServer.Refused("请选择期望职位");
        }
        if (s(intent, "jobLocation").isEmpty()) {
            throw new ApiServer.Refused("请选择期望地区");
        }
        JsonObject user = call.user();
        JsonObject resume = resume(user);
        resume.addProperty("jobCode", s(intent, "jobCode"));
        resume.addProperty("jobLocation", s(intent, "jobLocation"));
        resume.addProperty("salary", i(intent, "salary"));
        if (intent.has("jobStatus")) {
            user.addProperty("jobStatus", i(intent, "jobStatus"));
        }
        settle(user);
        return "修改求职意向成功";
    }

    private static Object updateWork(ApiServer.Call call) {
        JsonArray work = parse(call.param("workInfo").isEmpty() ? "[]" : call.param("workInfo"), true).getAsJsonArray();
        for (JsonObject w : Json.list(work)) {
            if (s(w, "comName").isEmpty()) {
                throw new ApiServer.Refused("请输入公司名称");
            }
            if (s(w, "jobName").isEmpty()) {
                throw new ApiServer.Refused("请输入职位名称");
            }
            if (s(w, "begin").isEmpty()) {
                throw new ApiServer.Refused("请选择入职时间");
            }
            if (s(w, "end").isEmpty()) {
                throw new ApiServer.Refused("请选择离职时间");
            }
        }
        return save(call, "workInfo", work);
    }

    /** The sent JSON list (array) or object, else a refusal. */
    private static JsonElement parse(String json, boolean array) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (array ? e.isJsonArray() : e.isJsonObject()) {
                return e;
            }
        } catch (JsonSyntaxException e) {
            // refused below
        }
        throw new ApiServer.Refused("数据格式有误");
    }

    private static Object save(ApiServer.Call call, String key, Object value) {
        JsonObject user = call.user();
        Json.put(resume(user), key, value);
        settle(user);
        return "保存成功";
    }

    /** A user field that takes 0..max. */
    private static Object choice(ApiServer.Call call, String key, int max, String msg) {
        int v = call.intParam(key, -1);
        if (v < 0 || v > max) {
            throw new ApiServer.Refused(msg);
        }
        JsonObject user = call.user();
        user.addProperty(key, v);
        return Json.obj("mobile", s(user, "mobile"));
    }

    /** Recomputes resumePerfect (the basics are complete) and perfectNum (a percentage). */
    static JsonObject settle(JsonObject user) {
        JsonObject r = resume(user);
        boolean basics = !s(r, "realName").isEmpty() && i(r, "gender") > 0 && !s(r, "birthday").isEmpty()
                && !s(r, "nativePlaceProvince").isEmpty() && i(r, "education") > 0 && r.has("workYears")
                && !s(r, "jobCode").isEmpty() && !s(r, "jobLocation").isEmpty();
        int num = (basics ? 50 : 0) + (Json.strings(r, "advantage").isEmpty() ? 0 : 25)
                + (r.has("workInfo") && r.getAsJsonArray("workInfo").size() > 0 ? 25 : 0);
        user.addProperty("resumePerfect", basics ? 1 : 0);
        user.addProperty("perfectNum", num);
        return Json.obj("mobile", s(user, "mobile"), "avatar", s(user, "avatar"));
    }
}
