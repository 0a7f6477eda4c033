/*
 * Drives the push intent service and the deep-link activity as the system would, and checks where
 * the app routes. push feeds a payload to the service, finds the one new notification and returns
 * its click intent, which targets ActionBaseActivity; that relay asks for MainActivity with type
 * 2, and MainActivity opens the target page and posts a usage point. pandajob links go through
 * LinkBaseActivity, which hands MainActivity a type and link chosen by the JSON in p. Sticky
 * EventBus events are cleared after each test.
 */
package com.ixbevia.panda.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.EventBusChatItem;
import com.ixbevia.panda.gtservice.GTIntentService;
import com.ixbevia.panda.mine.MineHaveLookActivity;
import com.ixbevia.panda.mine.MineInterViewActivity;
import com.ixbevia.panda.mine.MineInterviewDetailsActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A Getui push becomes a notification that opens its target; SMS deep links. */
@RunWith(RobolectricTestRunner.class)
public class PushAndLinkTest {

    /**
     * Started anew in setUp; lastPoint and the store show what the app sent.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        // Sticky events outlive activities; the interviewDetail push leaves one behind, so they
        // are removed before the host stops.
        EventBus.getDefault().removeAllStickyEvents();
        host.stop();
    }

    /** Hands the payload to the app's intent service as the SDK would; the click of the notification shown. */
    private static Intent push(String payload) {
        // pushes arrive at different moments (the notification id comes from the time)
        AppHost.pass(Duration.ofMillis(1));
        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Snapshot of the notifications already shown, so removing them later leaves only the one
        // this push adds.
        List<Notification> before = new ArrayList<>(shadowOf(manager).getAllNotifications());
        Intent delivery = new Intent(AppHost.app(), GTIntentService.class)
                .putExtra(com.igexin.sdk.GTIntentService.EXTRA_PAYLOAD, payload.getBytes(StandardCharsets.UTF_8));
        // create then startCommand runs the service's handling on this thread, with flags 0 and
        // start id 1.
        Robolectric.buildService(GTIntentService.class, delivery).create().startCommand(0, 1);
        // An always-true condition makes await idle the main looper once, running whatever the
        // service posted.
        AppHost.await(() -> true);
        List<Notification> shown = new ArrayList<>(shadowOf(manager).getAllNotifications());
        shown.removeAll(before);
        assertEquals(1, shown.size());
        // The intent saved in the notification's PendingIntent is what a tap would send.
        Intent click = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(ActionBaseActivity.class.getName(), click.getComponent().getClassName());
        return click;
    }

    /**
     * The next intent the app asked to start, not launched; null when there is none.
     */
    private static Intent next() {
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    public void pushNotificationClickOpensTheJob() {
        Intent click = push("{\"action\":\"positionDetail\",\"posId\":\"3001\"}");
        // The relay must finish at once; the activities it leads to are then started one at a time
        // through AppHost.next.
        Activity relay = AppHost.launch(ActionBaseActivity.class, click);
        assertTrue(relay.isFinishing());
        assertEquals(MainActivity.class, AppHost.next().getClass());
        Activity details = AppHost.next();
        assertEquals(LabelDetailsActivity.class, details.getClass());
        // Waits for the job details to arrive from the server before checking the company name.
        AppHost.await(() -> String.join("|", AppHost.texts(details)).contains("电子厂普工"));
        assertTrue(AppHost.texts(details).contains("东莞鸿达电子科技有限公司"));
        assertEquals("3001", host.lastPoint(148).get("posId").getAsString());
    }

    @Test
    public void eachPushActionRoutesFromMainActivity() {
        // Each row holds the payload fields, the activity MainActivity must start (null when it
        // starts none) and the point scene expected (0 when none is checked). Example: im starts
        // nothing and must leave the pager on tab 2; birthday starts nothing, stays on tab 0 and
        // has no point checked.
        Object[][] cases = {
                {"\"action\":\"positionDetail\",\"posId\":\"3001\"", LabelDetailsActivity.class, 148},
                {"\"action\":\"interviewDetail\",\"inviteId\":\"5001\"", MineInterviewDetailsActivity.class, 150},
                {"\"action\":\"lookMe\"", MineHaveLookActivity.class, 149},
                {"\"action\":\"H5\",\"url\":\"https://h5.example/news\"", XieYiWebViewActivity.class, 151},
                {"\"action\":\"im\"", null, 152},
                {"\"action\":\"newPositionRecommend\"", NewLabelsActivity.class, 162},
                {"\"action\":\"nearPositionRecommend\"", NearbyLabelActivity.class, 161},
                {"\"action\":\"birthday\"", null, 0},
        };
        for (Object[] c : cases) {
            // Each push's click intent goes to the relay, which must ask for MainActivity with
            // type extra 2.
            AppHost.launch(ActionBaseActivity.class, push("{" + c[0] + "}"));
            Intent toMain = next();
            assertEquals(2, toMain.getIntExtra("type", 0));
            // Only created: the target page is already asked for by then, and main.destroy at the
            // loop's end closes it before the next row.
            ActivityController<MainActivity> main = AppHost.build(MainActivity.class, toMain).create();
            Intent opened = next();
            int tab = ((ViewPager) main.get().findViewById(R.id.main_view_page)).getCurrentItem();
            if (c[1] == null) {
                assertNull(c[0].toString(), opened);
                // c[2].equals(152) compares the boxed Integer by value, so only the im row expects
                // tab 2.
                assertEquals(c[0].toString(), c[2].equals(152) ? 2 : 0, tab);
            } else {
                assertEquals(((Class<?>) c[1]).getName(), opened.getComponent().getClassName());
            }
            if (!c[2].equals(0)) {
                assertEquals(c[0].toString(), "Android", host.lastPoint((Integer) c[2]).get("appType").getAsString());
            }
            main.destroy();
        }
        // The interviewDetail row left a sticky EventBusChatItem with its inviteId, and the last
        // scene-148 point still holds the first row's posId.
        assertEquals("5001", EventBus.getDefault().getStickyEvent(EventBusChatItem.class).getInterviewId());
        assertEquals("3001", host.lastPoint(148).get("posId").getAsString());
    }

    /**
     * A null json gives a link with no query; otherwise the JSON goes into p as written, so any &
     * or = inside it stays raw in the URI.
     */
    private static Intent link(String json) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("pandajob://link" + (json == null ? "" : "?p=" + json)))
                .addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void smsLinksOpenTheirPagesAndLaterLinksArriveThroughOnNewIntent() {
        // The link inside the JSON has its own query, so the route must be read from the text
        // after the first equals sign.
        Intent first = link("{\"action\":1,\"link\":\"https://live.example/room?id=5\"}");
        // The manifest must resolve this browsable view intent to LinkBaseActivity.
        assertEquals(LinkBaseActivity.class.getName(),
                AppHost.app().getPackageManager().resolveActivity(first, 0).activityInfo.name);
        // Set up once and kept: later links reach this same instance through newIntent, and each
        // asks for a fresh MainActivity.
        ActivityController<LinkBaseActivity> linkScreen = AppHost.build(LinkBaseActivity.class, first).setup();
        MainActivity main = AppHost.build(MainActivity.class, next()).create().get();
        Intent room = next();
        // Action 1 opens the web page with the link as xieyiUrl and a fixed title.
        assertEquals(XieYiWebViewActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("直播间", room.getStringExtra("title"));
        assertEquals("https://live.example/room?id=5", room.getStringExtra("xieyiUrl"));

        // Action 0 only leaves MainActivity on pager tab 2.
        linkScreen.newIntent(link("{\"action\":0}"));
        main = AppHost.build(MainActivity.class, next()).create().get();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_view_page)).getCurrentItem());

        // Action 2 opens nothing at once; the interviews page is asked for only after 1.5 s of
        // looper time.
        linkScreen.newIntent(link("{\"action\":2}"));
        AppHost.build(MainActivity.class, next()).create();
        assertNull(next());
        AppHost.pass(Duration.ofMillis(1500));
        assertEquals(MineInterViewActivity.class.getName(), next().getComponent().getClassName());

        // Action 3 opens the link in the web page with an empty title.
        linkScreen.newIntent(link("{\"action\":3,\"link\":\"https://h5.example/factory\"}"));
        AppHost.build(MainActivity.class, next()).create();
        Intent factory = next();
        assertEquals("https://h5.example/factory", factory.getStringExtra("xieyiUrl"));
        assertEquals("", factory.getStringExtra("title"));
    }

    @Test
    public void linkJsonAfterTheFirstEqualsSignPicksTheRoute() {
        // Each row holds the p value, the type extra expected on the MainActivity intent, the link
        // extra, and the category of the scene-160 point (null when no point may be added).
        // Example: action 1 gives type 3, its link and category 1; action 8, no p, an empty p and
        // non-JSON all give type 0 and no point.
        Object[][] cases = {
                {"{\"action\":0}", 6, null, "3"},
                {"{\"action\":1,\"link\":\"https://live.example/room?id=5&x=1\"}", 3, "https://live.example/room?id=5&x=1", "1"},
                {"{\"action\":2}", 4, null, "2"},
                {"{\"action\":3,\"link\":\"https://h5.example/f?c=1\"}", 5, "https://h5.example/f?c=1", null},
                {"{\"action\":8}", 0, null, null},
                {null, 0, null, null},
                {"", 0, null, null},
                {"abc", 0, null, null},
        };
        for (Object[] c : cases) {
            // Counted before each launch so the added count belongs to this row alone, though
            // earlier rows add points too.
            int before = host.server.store.list("points").size();
            Activity screen = AppHost.launch(LinkBaseActivity.class, link((String) c[0]));
            Intent toMain = next();
            // The link screen must finish itself in every row, including input it cannot read.
            assertTrue(screen.isFinishing());
            assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
            assertEquals(String.valueOf(c[0]), c[1], toMain.getIntExtra("type", 0));
            assertEquals(c[2], toMain.getStringExtra("link"));
            int added = host.server.store.list("points").size() - before;
            assertEquals(String.valueOf(c[0]), c[3] == null ? 0 : 1, added);
            if (c[3] != null) {
                JsonObject point = host.lastPoint(160);
                assertEquals("短信个性推送", point.get("action").getAsString());
                assertEquals(c[3], point.get("category").getAsString());
            }
        }
    }
}
