package com.ixbevia.panda;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.ixbevia.panda.api.config.API;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.luck.picture.lib.tools.DoubleUtils;
import com.google.gson.Gson;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import apiserver.ApiServer;
import apiserver.Store;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The host's part for tests and StartApp: the server stand-in, the app pointed at it through its
 * own setting, activities started as the system would start them, and the main looper run.
 */
public final class AppHost {

    public final ApiServer server;
    private static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    private AppHost(ApiServer server) {
        this.server = server;
    }

    /** Starts the server stand-in and points the app's "app_custom" server setting at it. */
    public static AppHost start() throws Exception {
        // Requests run where they are subscribed (the main thread), so each answer is on the main
        // looper as soon as the call returns.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // PictureSelector keeps its last tap time statically; the test clock starts again each test
        Field lastClick = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0L);
        ApiServer server = ApiServer.start();
        // SPUtils keeps its preferences across tests; each test starts from none, as a new install.
        SPUtils.getInstance().clear();
        SPUtils.getInstance().put("app_domain", "app_custom");
        SPUtils.getInstance().put("app_custom_http", server.baseUrl());
        API.initDomain();
        LoginDTO.getLoginDTO().setUser(null);
        seedIm(server.store);
        return new AppHost(server);
    }

    /** Closes the activities launched, as the end of the app's process would, and stops the server. */
    public void stop() {
        closeAll();
        server.stop();
    }

    /** The IM server's side of the seed: it holds the seeded conversations' messages too. */
    private static void seedIm(Store store) {
        EMChatManager im = EMClient.getInstance().chatManager();
        im.wipe();
        for (JsonElement e : store.list("conversations")) {
            JsonObject c = e.getAsJsonObject();
            String user = store.find("users", "perId", c.get("perId").getAsString()).get("EasemobName").getAsString();
            String other = store.find("advisors", "comUserId", c.get("comUserId").getAsString()).get("easemobName").getAsString();
            for (JsonElement me : c.getAsJsonArray("messages")) {
                JsonObject m = me.getAsJsonObject();
                String content = m.get("content").getAsString();
                EMMessage msg;
                if ("per".equals(m.get("from").getAsString())) {
                    msg = EMMessage.createTxtSendMessage(content, other);
                    msg.setFrom(user);
                } else {
                    msg = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
                    msg.addBody(new EMTextMessageBody(content));
                    msg.setFrom(other);
                    msg.setTo(user);
                    msg.setUnread(false);
                }
                msg.setMsgTime(m.get("time").getAsLong());
                im.storeOnServer(msg);
            }
        }
    }

    /** The last usage point the app sent to the server with this scene, or null. */
    public JsonObject lastPoint(int scene) {
        JsonObject found = null;
        for (JsonElement point : server.store.list("points")) {
            if (String.valueOf(scene).equals(point.getAsJsonObject().get("scene").getAsString())) {
                found = point.getAsJsonObject();
            }
        }
        return found;
    }

    /**
     * Destroys every activity started so far, as when the user leaves the app; open ones would
     * still receive the app's events (in the next launch or the next test).
     */
    public static void closeAll() {
        for (int i = LAUNCHED.size() - 1; i >= 0; i--) {
            if (!LAUNCHED.get(i).get().isDestroyed()) {
                LAUNCHED.get(i).pause().stop().destroy();
            }
        }
        LAUNCHED.clear();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An activity not yet created, for tests that drive its lifecycle; closeAll ends it too. */
    public static <T extends Activity> ActivityController<T> build(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        LAUNCHED.add(controller);
        return controller;
    }

    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = build(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Starts the activity the app asked for last, as the system would; null if none. */
    public static Activity next() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and waits for network answers) until the condition holds or 10 s pass. */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return false;
    }

    /** Lets the app's timers run for the given time. */
    public static void pass(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The texts of the visible text views under the activity's window (popups included). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing this text. */
    public static View viewWithText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs the mobile in on the server stand-in (SMS code, then login) and keeps the user as the app does. */
    public UserBean login(String mobile) throws IOException {
        post("verify/sendMobileValidCode", "mobile", mobile, "type", "0");
        String code = server.store.smsCodes.get("0:" + mobile);
        JsonObject user = post("user/login", "mobile", mobile, "validCode", code, "type", "0");
        UserBean bean = GsonUtils.fromJson(user.toString(), UserBean.class);
        LoginSuccessOrQuit.nextStep(bean);
        SPUtils.getInstance().put("is_first_install", false);
        return bean;
    }

    private JsonObject post(String path, String... params) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < params.length; i += 2) {
            form.add(params[i], params[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        return JsonParser.parseString(new OkHttpClient().newCall(request).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data");
    }
}
