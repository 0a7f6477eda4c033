// Stand-in for the app's recruitment API server, which cannot be had here: a JDK HttpServer on a
// loopback port over an in-memory store loaded from seed.json. Each endpoint the app calls does its
// real work on that store; answers are {code, msg, data} with code 200 for success. It also serves
// the pictures and files it names, at files/<name> on its own base URL.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ApiServer {

    public static final int SUCCESS = 200;
    public static final int REFUSED = 500;
    public static final int NOT_LOGGED_IN = 401;

    /** One endpoint: returns the data of a successful answer, or throws Refused. */
    public interface Endpoint {
        Object handle(Call call);
    }

    /** A request the server turns down: the app sees code and msg. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refused(String msg) {
            this(REFUSED, msg);
        }
    }

    /** One request: its parameters (query and form), uploaded parts and the calling user. */
    public static class Call {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final Map<String, byte[]> files = new LinkedHashMap<>();
        final String token;
        final Store store;
        /** This server's address as the caller reached it, e.g. http://127.0.0.1:1234/. */
        String base = "";

        Call(String method, String path, Map<String, String> params, String token, Store store) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.token = token;
            this.store = store;
        }

        public String param(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        public String required(String name, String msg) {
            String v = param(name).trim();
            if (v.isEmpty()) {
                throw new Refused(msg);
            }
            return v;
        }

        /** The logged-in user of the "token" header, or null. */
        public JsonObject userOrNull() {
            return token == null ? null : store.userByToken(token);
        }

        public JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) {
                throw new Refused(NOT_LOGGED_IN, "请先登录");
            }
            return user;
        }
    }

    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Gson gson = new Gson();
    public final Store store;
    private HttpServer http;

    public ApiServer(Store store) {
        this.store = store;
        AccountApi.register(this);
        IndexApi.register(this);
        HomeApi.register(this);
        PositionApi.register(this);
        CompanyApi.register(this);
        VideoApi.register(this);
        MineApi.register(this);
        ResumeApi.register(this);
        MessageApi.register(this);
        SettingsApi.register(this);
    }

    /** Starts on a free loopback port with the seed data. */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer(Store.seeded());
        server.listen();
        return server;
    }

    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    public void listen() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        Json.rebase(store.data, baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] body = readAll(ex.getRequestBody());
        Map<String, String> params = parseForm(ex.getRequestURI().getRawQuery());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Call call = new Call(ex.getRequestMethod(), path, params, ex.getRequestHeaders().getFirst("token"), store);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        } else if (type != null && type.startsWith("multipart/form-data")) {
            Multipart.parse(body, type, params, call.files);
        }
        if (path.startsWith("files/")) {
            String name = path.substring("files/".length());
            serveFile(ex, store.uploads.containsKey(name) ? store.uploads.get(name) : seedPicture(name), name);
            return;
        }
        call.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        Endpoint endpoint = routes.get(path);
        Object answer;
        int status = 200;
        if (endpoint == null) {
            status = 404;
            answer = envelope(404, "not found: " + path, null);
        } else {
            try {
                Object data;
                synchronized (store) {
                    data = endpoint.handle(call);
                }
                answer = envelope(SUCCESS, "success", data);
            } catch (Refused r) {
                answer = envelope(r.code, r.getMessage(), null);
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * A seed picture, named by its kind's folder (ad/splash.gif, hr/2001.png, ...): a small image of
     * one plain colour per kind, GIF or PNG as its name ends; null for a name of no kind. It is
     * 120x120, not the 96x96 of a WeChat share thumbnail, as a real server's pictures are not.
     */
    static byte[] seedPicture(String name) throws IOException {
        Integer rgb = PICTURE_COLOURS.get(name.substring(0, Math.max(0, name.indexOf('/'))));
        if (rgb == null) {
            return null;
        }
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 120; y++) {
            for (int x = 0; x < 120; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, name.endsWith(".gif") ? "gif" : "png", out);
        return out.toByteArray();
    }

    /** Ads orange, banners blue, heads green, logos purple, covers grey-blue, QR codes black. */
    private static final Map<String, Integer> PICTURE_COLOURS = new HashMap<>();

    static {
        PICTURE_COLOURS.put("ad", 0xFF9800);
        PICTURE_COLOURS.put("banner", 0x2196F3);
        PICTURE_COLOURS.put("hr", 0x4CAF50);
        PICTURE_COLOURS.put("avatar", 0x4CAF50);
        PICTURE_COLOURS.put("logo", 0x9C27B0);
        PICTURE_COLOURS.put("sys", 0x9C27B0);
        PICTURE_COLOURS.put("video", 0x607D8B);
        PICTURE_COLOURS.put("com", 0x607D8B);
        PICTURE_COLOURS.put("vr", 0x607D8B);
        PICTURE_COLOURS.put("qr", 0x212121);
    }

    /** A kept file (Store.putFile) or seed picture as plain bytes, with its length so the app can show progress. */
    private static void serveFile(HttpExchange ex, byte[] file, String name) throws IOException {
        ex.getResponseHeaders().add("Content-Type", name.endsWith(".gif") ? "image/gif" : name.endsWith(".png") ? "image/png" : "application/octet-stream");
        ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (file != null) {
                os.write(file);
            }
        }
    }

    private JsonObject envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
        }
        return o;
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
