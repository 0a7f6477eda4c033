/*
 * Robolectric tests that drive the main screen's message tab against the server run by AppHost.
 * They cover unread badges on conversation rows, the bottom bar and the mine tab, where a tapped
 * conversation leads, deletion by long press, the who-viewed-me list and AddWeChatActivity. Each
 * test starts its own host and logs in one fixed mobile before it runs, and stops the host
 * afterwards. Helpers shared with ChatTest open the message tab and find list rows by their shown
 * name. Tests stage server-side changes by editing host.server.store directly, then move time on
 * with AppHost.pass or await before reading the screen.
 */
package com.ixbevia.panda.message;

import static com.ixbevia.panda.message.ChatTest.messageTab;
import static com.ixbevia.panda.message.ChatTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HaveLookAdapter;
import com.ixbevia.panda.adapter.MessageAdapter;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.main.GuWenDetialsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.NewLabelsActivity;
import com.ixbevia.panda.mine.AddWeChatActivity;
import com.ixbevia.panda.mine.MineHaveLookActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.view.BottomBar;
import com.ixbevia.panda.view.BottomBarTab;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Message centre badges, conversation routing and deletion, who viewed me, add WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class MessageCentreTest {

    /**
     * Set by setUp for each test; its server's store is edited directly to make server-side
     * changes appear.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // Login must follow start because it talks to the host's server; every test in this class
        // runs as this one account.
        host.login("13800000001");
    }

    @After
    public void tearDown() {
        // Runs after every test, including a failing one, so the next test's start is not left
        // with this host running.
        host.stop();
    }

    /** Taps the conversation of this name; what it started, if anything. */
    private static Intent tap(Activity main, String name) {
        // Clicks the row, lets 100 ms of scheduled work run, then takes the next started intent; a
        // null result means the click started nothing, which the incomplete-résumé case relies on.
        row(main, MessageAdapter.class, name).performClick();
        AppHost.pass(Duration.ofMillis(100));
        return shadowOf(main).getNextStartedActivity();
    }

    private static String text(View root, int id) {
        // The view under id must be a TextView or the cast throws; a missing id gives a
        // NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabListsConversationsAndItsBadgesFollowTheUnreadCounts() {
        Activity main = messageTab();
        // Before any new message the row shows its last message and no unread count.
        View row = row(main, MessageAdapter.class, "陈顾问");
        assertEquals("包住的，4人间，有空调和独立卫浴。", text(row, R.id.tv_content));
        assertEquals(View.GONE, row.findViewById(R.id.tv_count).getVisibility());
        // This tv_count sits under framelayout_message on the main screen, so it is the tab badge
        // rather than the per-row count.
        View unread = main.findViewById(R.id.framelayout_message).findViewById(R.id.tv_count);
        assertEquals(View.GONE, unread.getVisibility());

        // One incoming message must raise the row count, the tab badge and bottom bar item 2 all
        // to 1; the row is looked up again because the list rebinds its views.
        ChatTest.advisorSays(host, "明天上午来厂里面试吧");
        AppHost.pass(Duration.ofMillis(100));
        row = row(main, MessageAdapter.class, "陈顾问");
        assertEquals("明天上午来厂里面试吧", text(row, R.id.tv_content));
        assertEquals("1", text(row, R.id.tv_count));
        assertEquals("1", ((TextView) unread).getText().toString());
        BottomBarTab tab = ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(2);
        assertTrue(ChatTest.shows(tab, "1"));

        // Opening the chat and then forcing a pull-to-refresh on the list's parent
        // SmartRefreshLayout, with 2 s passed, must clear all three counts.
        row.performClick();
        assertEquals(ChatActivity.class, AppHost.next().getClass());
        ((SmartRefreshLayout) ChatTest.list(main.getWindow().getDecorView(), MessageAdapter.class).getParent()).autoRefresh();
        AppHost.pass(Duration.ofSeconds(2));
        assertEquals(View.GONE, unread.getVisibility());
        assertFalse(ChatTest.shows(tab, "1"));
        assertEquals(View.GONE, row(main, MessageAdapter.class, "陈顾问").findViewById(R.id.tv_count).getVisibility());

        // The "who viewed me" page loaded with the tab, so the server counts those views as seen.
        View seen = main.findViewById(R.id.framelayout_have_look).findViewById(R.id.tv_have_look_count);
        assertEquals(View.GONE, seen.getVisibility());
        // A viewer entry with readFlag 0 and the current time is added on the server; posting
        // EventBusBean code 1015 must make the tab show the viewer badge again.
        host.server.store.list("viewers").add(JsonParser.parseString("{perId:'1001',comUserId:'2005',posId:'3015',readFlag:0,time:" + System.currentTimeMillis() + "}"));
        EventBus.getDefault().post(new EventBusBean(1015));
        AppHost.pass(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, seen.getVisibility());
        // Going to the viewer tab, away and back makes the viewer list load again; the await waits
        // for a known row before the badge is checked as gone.
        main.findViewById(R.id.framelayout_have_look).performClick();
        main.findViewById(R.id.framelayout_message).performClick();
        main.findViewById(R.id.framelayout_have_look).performClick();
        AppHost.await(() -> row(main, HaveLookAdapter.class, "吴经理") != null);
        assertEquals(View.GONE, seen.getVisibility());

        // An unread new greeting is counted on the new greetings tab while it is open; the all tab
        // hides that count and gives the total.
        main.findViewById(R.id.framelayout_message).performClick();
        main.findViewById(R.id.tv_new).performClick();
        // This overload names the sender's account and conversation id, so the message lands in a
        // second conversation, the one counted as a new greeting.
        ChatTest.advisorSays(host, "hr2004", "7002", "还在考虑吗？");
        View greetings = main.findViewById(R.id.new_count);
        AppHost.await(() -> greetings.getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) greetings).getText().toString());
        // Switching to the all tab hides the greeting count, while the bottom bar still shows the
        // single unread message.
        main.findViewById(R.id.tv_all).performClick();
        AppHost.await(() -> greetings.getVisibility() == View.GONE);
        assertTrue(ChatTest.shows(tab, "1"));
        // The mine tab sums up all conversations, whichever tab of the list is open.
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_conversion).getVisibility());
        // tv_goutong filters the list so the greeting's row disappears, yet ll_conversion stays
        // shown and tv_total keeps reading 1/1.
        main.findViewById(R.id.tv_goutong).performClick();
        AppHost.await(() -> row(main, MessageAdapter.class, "周顾问") == null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_conversion).getVisibility());
        assertEquals("1/1", text(main.getWindow().getDecorView(), R.id.tv_total));
    }

    @Test
    public void tappingAConversationRoutesByAccountOnceTheResumeIsComplete() throws Exception {
        Activity main = messageTab();
        // The fixed system rows each open their own screen: one NewLabelsActivity, one a web view
        // given the live-room URL in xieyiUrl, one AddWeChatActivity with a title and a QR image
        // under the server's files path.
        assertEquals(NewLabelsActivity.class.getName(), tap(main, "快聘消息").getComponent().getClassName());
        Intent live = tap(main, "直播招聘");
        assertEquals(XieYiWebViewActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("https://m.recruit.example/live/room/1", live.getStringExtra("xieyiUrl"));
        Intent wechat = tap(main, "熊猫招聘小助手");
        assertEquals(AddWeChatActivity.class.getName(), wechat.getComponent().getClassName());
        assertEquals("添加招聘小助手微信，第一时间获取高薪职位", wechat.getStringExtra("titleTrip"));
        assertEquals(host.server.baseUrl() + "files/qr/recruit.png", wechat.getStringExtra("weChatImg"));
        // An advisor row opens ChatActivity with type 1 and leaves the chat details as a sticky
        // EventBus event, read here for IM account hr2004 and position 3011.
        Intent chat = tap(main, "周顾问");
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("type", 0));
        EventBusConversationBean sticky = EventBus.getDefault().getStickyEvent(EventBusConversationBean.class);
        assertEquals("hr2004", sticky.getChatBean().getConversationId());
        assertEquals("3011", sticky.getChatBean().getPosId());

        // With an incomplete résumé no conversation opens; the user is asked to complete it.
        host.server.store.find("users", "mobile", "13800000001").addProperty("resumePerfect", 0);
        // Logging in again makes the client pick up resumePerfect 0; the same tap then starts
        // nothing and the completion prompt appears instead.
        host.login("13800000001");
        assertNull(tap(main, "周顾问"));
        assertTrue(AppHost.texts(main).contains("完善简历，获得更多面试机会"));
    }

    @Test
    public void longPressAsksThenDeletesTheConversationFromBothStores() {
        Activity main = messageTab();
        // The first long press is answered with cancel and the row must stay; 100 ms passes after
        // each click so the dialog can open or close.
        row(main, MessageAdapter.class, "周顾问").performLongClick();
        AppHost.pass(Duration.ofMillis(100));
        main.getWindow().getDecorView().findViewById(R.id.tv_cancel).performClick();
        AppHost.pass(Duration.ofMillis(100));
        assertNotNull(row(main, MessageAdapter.class, "周顾问"));
        row(main, MessageAdapter.class, "周顾问").performLongClick();
        AppHost.pass(Duration.ofMillis(100));
        // Confirming removes the row asynchronously, so the await polls until it is gone before
        // the toast is read.
        main.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        AppHost.await(() -> row(main, MessageAdapter.class, "周顾问") == null);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Deletion must reach both stores: the server record with conversation id 7002 and the
        // local EMClient conversation kept under account hr2004.
        assertNull(host.server.store.find("conversations", "conversationId", "7002"));
        assertNull(EMClient.getInstance().chatManager().getConversation("hr2004"));
        // Only the chosen conversation goes; the other advisor's row remains.
        assertNotNull(row(main, MessageAdapter.class, "陈顾问"));
    }

    @Test
    public void whoViewedMeListsPagesAndOpensTheJobTheAdvisorOrAChat() {
        // Twenty viewer entries with readFlag 1 and times 1000 to 1019 are added before the page
        // opens; together with what the store already holds, the first page shows 20 and one
        // load-more brings the list to 24.
        for (int i = 0; i < 20; i++) {
            host.server.store.list("viewers").add(JsonParser.parseString(
                    "{perId:'1001',comUserId:'2005',posId:'3015',readFlag:1,time:" + (1000L + i) + "}"));
        }
        Activity looks = AppHost.launch(MineHaveLookActivity.class, new Intent());
        HaveLookAdapter adapter = (HaveLookAdapter) ChatTest.list(looks.getWindow().getDecorView(), HaveLookAdapter.class).getAdapter();
        assertEquals(20, adapter.getData().size());
        assertEquals("赵顾问", adapter.getData().get(0).getComUserName());
        SmartRefreshLayout refresh = looks.findViewById(R.id.smart_refresh);
        // autoLoadMore asks for the second page; 2 s lets the refresh run, then the await waits
        // for the four further entries.
        refresh.autoLoadMore();
        AppHost.pass(Duration.ofSeconds(2));
        AppHost.await(() -> adapter.getData().size() == 24);
        assertEquals(24, adapter.getData().size());

        View row = row(looks, HaveLookAdapter.class, "赵顾问");
        // Within one row the label area opens the job by posId, the logo opens the advisor by
        // comUserId, and the chat button opens a chat of type 2, not the 1 used from the message
        // list.
        row.findViewById(R.id.ll_label).performClick();
        Intent job = shadowOf(looks).getNextStartedActivity();
        assertEquals(LabelDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("3024", job.getStringExtra("posId"));
        row.findViewById(R.id.rv_logo).performClick();
        assertEquals("2008", shadowOf(looks).getNextStartedActivity().getStringExtra("comUserId"));
        row.findViewById(R.id.tv_chat).performClick();
        Intent chat = shadowOf(looks).getNextStartedActivity();
        assertEquals(2, chat.getIntExtra("type", 0));
        assertEquals("hr2008", EventBus.getDefault().getStickyEvent(EventBusConversationBean.class).getChatBean().getConversationId());
    }

    @Test
    public void addWeChatShowsTheServersQrAndOffersSaveAndShare() {
        // The add-contact link sits on the main screen; the await polls until the title arrives
        // from the server.
        Activity main = AppHost.launch(MainActivity.class, new Intent());
        main.findViewById(R.id.ll_add_wechat).performClick();
        Activity wechat = AppHost.next();
        assertEquals(AddWeChatActivity.class, wechat.getClass());
        AppHost.await(() -> "熊猫招聘小助手".contentEquals(((TextView) wechat.findViewById(R.id.tv_title_name)).getText()));
        // A long press on the QR image offers save and share; choosing share replaces that menu
        // with the two share targets, so the save entry is gone.
        wechat.findViewById(R.id.rv_img).performLongClick();
        AppHost.pass(Duration.ofMillis(100));
        assertTrue(AppHost.texts(wechat).containsAll(Arrays.asList("保存图片", "分享给微信好友")));
        AppHost.viewWithText(wechat, "分享给微信好友").performClick();
        AppHost.pass(Duration.ofMillis(100));
        assertNull(AppHost.viewWithText(wechat, "保存图片"));
        assertTrue(AppHost.texts(wechat).containsAll(Arrays.asList("微信好友", "朋友圈")));
    }
}
