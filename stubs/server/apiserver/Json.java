package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/** Small helpers over Gson trees: reading fields, building objects, lists and pages. */
final class Json {

    private Json() {
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String key) {
        return (int) num(s(o, key), 0);
    }

    static double num(String v, double fallback) {
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** An object from key/value pairs; values are strings, numbers, booleans or Json trees. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            put(o, (String) kv[k], kv[k + 1]);
        }
        return o;
    }

    static void put(JsonObject o, String key, Object v) {
        if (v == null) {
            o.add(key, null);
        } else if (v instanceof JsonElement) {
            o.add(key, (JsonElement) v);
        } else if (v instanceof Number) {
            o.addProperty(key, (Number) v);
        } else if (v instanceof Boolean) {
            o.addProperty(key, (Boolean) v);
        } else {
            o.addProperty(key, v.toString());
        }
    }

    /** Copies the named fields that o has. */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                out.add(k, o.get(k).deepCopy());
            }
        }
        return out;
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static <T> List<T> filter(List<T> in, Predicate<T> keep) {
        List<T> out = new ArrayList<>();
        for (T t : in) {
            if (keep.test(t)) {
                out.add(t);
            }
        }
        return out;
    }

    static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(o instanceof JsonElement ? (JsonElement) o : new JsonPrimitive(o.toString()));
        }
        return a;
    }

    static <T> JsonArray map(List<T> items, Function<T, JsonObject> f) {
        JsonArray a = new JsonArray();
        for (T t : items) {
            a.add(f.apply(t));
        }
        return a;
    }

    /** Comma list to trimmed, non-empty parts ("不限" means no choice). */
    static List<String> parts(String csv) {
        List<String> out = new ArrayList<>();
        for (String p : Arrays.asList(csv.split("[,，]"))) {
            if (!p.trim().isEmpty() && !p.trim().equals("不限")) {
                out.add(p.trim());
            }
        }
        return out;
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<>();
        if (o.has(key) && o.get(key).isJsonArray()) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsString());
            }
        }
        return out;
    }

    /** One page of items by pageNo/pageSize, with the totals the page beans carry. */
    static <T> JsonObject page(ApiServer.Call call, List<T> items, Function<T, JsonObject> row) {
        int size = Math.max(1, call.intParam("pageSize", 10));
        int no = Math.max(1, call.intParam("pageNo", 1));
        int from = Math.min(items.size(), (no - 1) * size);
        JsonObject page = obj("pageNo", no, "pageSize", size, "totalRecord", items.size(),
                "totalPage", (items.size() + size - 1) / size, "total", items.size());
        page.add("rows", map(items.subList(from, Math.min(items.size(), from + size)), row));
        return page;
    }

    static JsonObject rows(JsonArray rows) {
        return obj("rows", rows, "total", rows.size());
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** Puts base before every string in the tree that names a file of this server ("files/..."). */
    static JsonElement rebase(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> kv : e.getAsJsonObject().entrySet()) {
                kv.setValue(rebase(kv.getValue(), base));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) {
                a.set(k, rebase(a.get(k), base));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("files/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }
}
