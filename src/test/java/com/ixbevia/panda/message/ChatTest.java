/*
 * Exercises the chat screen and the message tab, checking both what the chat lists and what
 * AppHost's server store and the IM client's chat manager hold. Messages reach the app in two
 * ways: advisorSays() writes a record into a stored conversation and delivers a matching IM
 * message, while send() types into the chat screen and sends. open() and fromJob() reach a chat
 * from the message tab or from a job's details. texts() reads the chat adapter's messages as
 * digests, and serverMessages() reads the stored side for comparison. find(), list(), shows() and
 * row() search only shown views, so tests click by what is on screen.
 */
package com.ixbevia.panda.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.ChatListAdapter;
import com.ixbevia.panda.adapter.MessageAdapter;
import com.ixbevia.panda.bean.ChatEMMessage;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.ReportActivity;
import com.ixbevia.panda.view.BottomBar;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Chat about a job, text and pictures, recall, copy, history, header buttons, interview and sign-up cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1200dp")
public class ChatTest {

    /**
     * A new host per test, stopped after it. setUp logs in the seeded job seeker by mobile number.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        host.login("13800000001");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The message tab of the main screen, which logs in to the IM service. */
    static Activity messageTab() {
        // The main screen must be up for the IM login. Its third bottom-bar item is the message
        // tab.
        Activity main = AppHost.launch(MainActivity.class, new Intent());
        ((BottomBar) main.findViewById(R.id.bottom_bar)).getItem(2).performClick();
        // Waits until the advisor's conversation is among the laid-out rows, meaning the
        // conversation list has loaded.
        AppHost.await(() -> row(main, MessageAdapter.class, "陈顾问") != null);
        return main;
    }

    /** The first shown view under this one that matches. */
    static View find(View view, Predicate<View> match) {
        // Searches depth-first in pre-order, so a matching shown view wins over its children. A
        // hidden view is skipped, but its children are still visited; they fail isShown too, since
        // it checks ancestors.
        if (view.isShown() && match.test(view)) {
            return view;
        }
        // The instanceof test in the loop condition makes a plain View a leaf, with no iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static RecyclerView list(View root, Class<?> adapter) {
        // Takes the first shown RecyclerView whose adapter is of that class, so with two such
        // lists the earlier one in the tree is used. Returns null if there is none.
        return (RecyclerView) find(root, v -> v instanceof RecyclerView && adapter.isInstance(((RecyclerView) v).getAdapter()));
    }

    static boolean shows(View view, String text) {
        // contentEquals compares characters, so styled text matches by its characters alone.
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    /** The row of the list with that adapter showing this text. */
    static View row(Activity activity, Class<?> adapter, String text) {
        // Only laid-out children are searched, so a row scrolled out of view is not found and null
        // comes back.
        RecyclerView list = list(activity.getWindow().getDecorView(), adapter);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Opens a conversation from the message tab. */
    private static Activity open(String advisor) {
        // messageTab launches a new main screen on each call. The row's click starts the chat,
        // which AppHost.next returns.
        row(messageTab(), MessageAdapter.class, advisor).performClick();
        Activity chat = AppHost.next();
        // The wait needs the conversation to list at least one message.
        AppHost.await(() -> !texts(chat).isEmpty());
        AppHost.pass(Duration.ofMillis(100));
        return chat;
    }

    /** Advisor hr2001 sends the user a text: the IM service delivers it, the app server records it. */
    static EMMessage advisorSays(AppHost host, String text) {
        // Conversation 7001 is the one with hr2001.
        return advisorSays(host, "hr2001", "7001", text);
    }

    /** This advisor sends the user a text in this conversation, delivered and recorded as above. */
    static EMMessage advisorSays(AppHost host, String advisor, String conversationId, String text) {
        // A receive-type message built locally, so the app sees it as coming in from the advisor
        // to per1001.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(advisor);
        message.setTo("per1001");
        message.addBody(new EMTextMessageBody(text));
        // The stored copy marks the sender as the company side and takes the IM message's own
        // timestamp, so both copies carry the same time.
        JsonObject record = new JsonObject();
        record.addProperty("from", "com");
        record.addProperty("content", text);
        record.addProperty("time", message.getMsgTime());
        // The server record is added before delivery. find must locate the conversation id, or the
        // call fails before anything is delivered.
        host.server.store.find("conversations", "conversationId", conversationId).getAsJsonArray("messages").add(record);
        EMClient.getInstance().chatManager().deliverMessage(message);
        return message;
    }

    /** The messages the chat lists. */
    private static List<String> texts(Activity chat) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's backing list rather than the views, so off-screen messages count
        // too. Each message becomes the digest string of the IM UI library, for example "[图片]" for
        // a picture, as the copy test checks.
        for (ChatEMMessage m : ((ChatListAdapter) ((RecyclerView) chat.findViewById(R.id.recyclerView_message)).getAdapter()).getmList()) {
            out.add(EaseCommonUtils.getMessageDigest(m.getEmMessage(), chat));
        }
        return out;
    }

    /** Opens the chat of job 3008 from its details, once the main screen logged in to the IM service. */
    private static Activity fromJob() {
        // The main screen is launched first for its IM login. The details screen's talk button
        // then starts the chat.
        AppHost.launch(MainActivity.class, new Intent());
        AppHost.launch(LabelDetailsActivity.class, new Intent().putExtra("posId", "3008")).findViewById(R.id.tv_gou_tong).performClick();
        return AppHost.next();
    }

    private static List<String> serverMessages(AppHost host, String conversationId) {
        List<String> out = new ArrayList<>();
        JsonObject c = host.server.store.find("conversations", "conversationId", conversationId);
        // Contents in stored order. For a picture, the content ends with the file's name, as the
        // copy test checks.
        c.getAsJsonArray("messages").forEach(m -> out.add(m.getAsJsonObject().get("content").getAsString()));
        return out;
    }

    /**
     * The text goes straight into the field and then the send button is clicked. 100 ms of clock
     * then pass before callers look.
     */
    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_send_message)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
        AppHost.pass(Duration.ofMillis(100));
    }

    private static void bubble(Activity chat, View bubble, int action) {
        // The long click opens the bubble's menu, and the action view is then looked up in the
        // chat window's decor view.
        bubble.performLongClick();
        AppHost.pass(Duration.ofMillis(100));
        chat.getWindow().getDecorView().findViewById(action).performClick();
        AppHost.pass(Duration.ofMillis(100));
    }

    @Test
    public void chatFromAJobCreatesTheConversationShowsTheJobAndMirrorsWhatIsSent() {
        Activity chat = fromJob();
        assertEquals(ChatActivity.class, chat.getClass());
        // Opening the chat from a job creates a server conversation keyed by the employer's user
        // id.
        JsonObject created = host.server.store.find("conversations", "comUserId", "2003");
        assertEquals("服装车位工", ((TextView) chat.findViewById(R.id.tv_label)).getText().toString());
        assertEquals("黄姐", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        String id = created.get("conversationId").getAsString();
        String greeting = "这个职位还在招人吗？我很感兴趣，想跟你聊聊这个岗位";
        // The greeting is sent once automatically; its arrival on the server marks the chat as
        // ready.
        AppHost.await(() -> serverMessages(host, id).size() == 1);
        assertEquals(Collections.singletonList(greeting), texts(chat));

        // Whitespace-only input is not sent, so the list still holds just the greeting.
        send(chat, "   ");
        assertEquals(1, texts(chat).size());
        send(chat, "请问几点上班？");
        assertEquals(Arrays.asList(greeting, "请问几点上班？"), texts(chat));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_send_message)).getText().toString());
        AppHost.await(() -> serverMessages(host, id).size() == 2);
        assertEquals(Arrays.asList(greeting, "请问几点上班？"), serverMessages(host, id));
        // The IM conversation's peer is hr followed by the employer id, e.g. hr2003 for employer
        // 2003.
        assertEquals("hr2003", EMClient.getInstance().chatManager().getConversation("hr2003").getLastMessage().getTo());
    }

    @Test
    public void aTextThatOnlyMentionsPosIdIsListedAndShownAsText() {
        // A plain text message whose words include posId must still be listed and shown as text.
        advisorSays(host, "请把posId发我");
        Activity chat = open("陈顾问");
        assertTrue(shows(chat.getWindow().getDecorView(), "请把posId发我"));
    }

    @Test
    public void copyTakesTextOnlyAndAPickedPictureIsSentAsAnImage() throws Exception {
        Activity chat = open("陈顾问");
        // Copying from a seeded text bubble's menu puts the whole text on the system clipboard.
        bubble(chat, AppHost.viewWithText(chat, "包住的，4人间，有空调和独立卫浴。"), R.id.tv_copy);
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("包住的，4人间，有空调和独立卫浴。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The more panel's picture entry is clicked through its parent, the view that takes the
        // click.
        chat.findViewById(R.id.btn_more).performClick();
        AppHost.pass(Duration.ofMillis(100));
        ((View) AppHost.viewWithText(chat, "照片").getParent()).performClick();
        // A three-byte temp file is enough, since only its path and name are checked.
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        // The user picks the photo in PictureSelector's gallery.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        AppHost.pass(Duration.ofMillis(100));
        assertEquals(EMMessage.Type.IMAGE, EMClient.getInstance().chatManager().getConversation("hr2001").getLastMessage().getType());
        // Index 3 because the seeded conversation already lists three messages, as the recall test
        // asserts.
        assertEquals("[图片]", texts(chat).get(3));
        // The server gets the picture as the conversation's fourth message.
        AppHost.await(() -> serverMessages(host, "7001").size() == 4);
        assertTrue(serverMessages(host, "7001").get(3).endsWith(photo.getName()));

        RecyclerView list = chat.findViewById(R.id.recyclerView_message);
        // The last laid-out child is the picture just sent. Copying it is refused with a text-only
        // toast.
        bubble(chat, list.getChildAt(list.getChildCount() - 1).findViewById(R.id.rv_img), R.id.tv_copy);
        assertEquals("只支持复制文字", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recallWorksWithinTwoMinutesOfSendingOnly() {
        Activity chat = open("陈顾问");
        // Three seeded messages. The seeded one from the user is older than two minutes, so
        // recalling it fails and nothing is removed.
        assertEquals(3, texts(chat).size());
        bubble(chat, AppHost.viewWithText(chat, "可以的，请问包住宿吗？"), R.id.tv_detelect);
        assertEquals("已超过两分钟,无法撤回", ShadowToast.getTextOfLatestToast());
        assertEquals(3, texts(chat).size());

        // A message just sent is within the window. Recall removes it from the list and from the
        // IM conversation, whose last message goes back to the seeded reply.
        send(chat, "我明天能来面试吗？");
        bubble(chat, AppHost.viewWithText(chat, "我明天能来面试吗？"), R.id.tv_detelect);
        assertEquals("撤回成功", ShadowToast.getTextOfLatestToast());
        assertFalse(texts(chat).contains("我明天能来面试吗？"));
        assertEquals("包住的，4人间，有空调和独立卫浴。",
                ((EMTextMessageBody) EMClient.getInstance().chatManager().getConversation("hr2001").getLastMessage().getBody()).getMessage());
    }

    @Test
    public void pullingDownLoadsEarlierMessagesFromTheServer() {
        // Delivered before the chat opens, so the chat starts with only this message, and opening
        // it marks the message read.
        EMMessage incoming = advisorSays(host, "明天上午来厂里面试吧");

        Activity chat = open("陈顾问");
        assertEquals(Collections.singletonList("明天上午来厂里面试吧"), texts(chat));
        assertFalse(incoming.isUnread());
        ((SmartRefreshLayout) chat.findViewById(R.id.smart_refresh)).autoRefresh();
        // Two seconds of clock let the refresh run. The three earlier server messages then come
        // before the delivered one, giving 3 + 1 = 4.
        AppHost.pass(Duration.ofSeconds(2));
        AppHost.await(() -> texts(chat).size() == 4);
        assertEquals("你好，看到你报名了电子厂普工，方便聊聊吗？", texts(chat).get(0));
        assertEquals("明天上午来厂里面试吧", texts(chat).get(3));
        // A message that arrives while the chat is open is appended at index 4 and is read at
        // once.
        EMMessage next = advisorSays(host, "带上身份证");
        assertEquals("带上身份证", texts(chat).get(4));
        assertFalse(next.isUnread());
    }

    @Test
    public void headerButtonsCheckTheSignUpBeforeCallingAndOpenReportAndJob() {
        Activity chat = fromJob();
        // Before the job has an application, calling is refused with a toast.
        chat.findViewById(R.id.ll_phone_call).performClick();
        assertEquals("需要投递简历后才能进行电话拨打哦", ShadowToast.getTextOfLatestToast());
        chat.findViewById(R.id.ll_no_like).performClick();
        assertEquals("功能在开发中...", ShadowToast.getTextOfLatestToast());
        // The resume button applies to job 3008, changing the sign-up label and adding a server
        // application.
        chat.findViewById(R.id.ll_jianli).performClick();
        AppHost.await(() -> "已投递".contentEquals(((TextView) chat.findViewById(R.id.tv_sing_up)).getText()));
        assertNotNull(host.server.store.find("applications", "posId", "3008"));
        // With CALL_PHONE granted, the same button now starts a dial intent with the employer's
        // number.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        chat.findViewById(R.id.ll_phone_call).performClick();
        assertEquals("tel:13900002003", shadowOf(chat).getNextStartedActivity().getDataString());
        // Resuming the chat is followed by a look for the question among all on-screen texts.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(chat);
        AppHost.pass(Duration.ofMillis(100));
        assertTrue(AppHost.texts(chat).contains("这个职位还在招人吗?"));
        // The report and job buttons only start activities; the job intent carries the chat's
        // posId.
        chat.findViewById(R.id.iv_report).performClick();
        assertEquals(ReportActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        chat.findViewById(R.id.ll_pos).performClick();
        Intent job = shadowOf(chat).getNextStartedActivity();
        assertEquals(LabelDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("3008", job.getStringExtra("posId"));
    }

    @Test
    public void interviewAndSignUpCardsShowTheServersStateAndCanBeAnswered() {
        // The seeded invite starts out pending, so only the accept button shows. Accepting sets
        // inviteStatus to 1 on the server and swaps in the details button.
        Activity chat = open("刘顾问");
        AppHost.await(() -> AppHost.viewWithText(chat, "接受邀请") != null);
        assertNull(AppHost.viewWithText(chat, "查看详情"));
        AppHost.viewWithText(chat, "接受邀请").performClick();
        AppHost.await(() -> AppHost.viewWithText(chat, "查看详情") != null);
        assertNull(AppHost.viewWithText(chat, "接受邀请"));
        assertEquals(1, host.server.store.find("invites", "inviteId", "5001").get("inviteStatus").getAsInt());

        // A turned-down invite and a pending one: each card shows its own state, whichever row it reuses.
        JsonObject refused = host.server.store.find("invites", "inviteId", "5001").deepCopy();
        // The copy gets a new id and status 2, the refused state, and is stored as a second
        // invite.
        refused.addProperty("inviteId", "5009");
        refused.addProperty("inviteStatus", 2);
        host.server.store.list("invites").add(refused);
        // Job fields shared by the three card bodies below.
        String job = "\"posName\": \"五金冲压工\", \"minSalary\": \"5500\", \"maxSalary\": \"7000\"";
        // Type 6 is a job card for 3006 with an empty bl list, and type 5 is an interview card
        // pointing at invite 5009 or 5001. Each is sent as JSON text in conversation 7003.
        for (String body : new String[]{"\"type\": 6, \"posId\": \"3006\", \"posDetail\": {" + job + ", \"bl\": []}",
                "\"type\": 5, \"posId\": \"3005\", \"inviteId\": \"5009\", " + job, "\"type\": 5, \"posId\": \"3005\", \"inviteId\": \"5001\", " + job}) {
            advisorSays(host, "hr2002", "7003", "{" + body + "}");
        }
        // The reopened chat lists the three cards last, so count - 1 is the accepted 5001 card and
        // count - 3 is the job card.
        Activity cards = open("刘顾问");
        AppHost.await(() -> AppHost.viewWithText(cards, "已拒绝") != null);
        RecyclerView list = cards.findViewById(R.id.recyclerView_message);
        // The turned-down card's row is reused for the accepted one, as scrolling does.
        RecyclerView.ViewHolder row = list.findContainingViewHolder(AppHost.viewWithText(cards, "已拒绝"));
        // Rebinding the refused card's row with the accepted invite must clear the refused label
        // and enable the details button.
        list.getAdapter().bindViewHolder(row, list.getAdapter().getItemCount() - 1);
        assertTrue(shows(row.itemView, "查看详情"));
        assertFalse(shows(row.itemView, "已拒绝"));
        assertTrue(row.itemView.findViewById(R.id.tv_check_details).isEnabled());
        // The same row reused for a job invite shows its sign-up button only.
        list.getAdapter().bindViewHolder(row, list.getAdapter().getItemCount() - 3);
        assertTrue(shows(row.itemView, "报名职位"));
        assertFalse(shows(row.itemView, "查看详情"));

        // Another advisor's conversation holds a job card, and its sign-up button applies to job
        // 3013.
        Activity other = open("周顾问");
        AppHost.await(() -> AppHost.viewWithText(other, "报名职位") != null);
        AppHost.viewWithText(other, "报名职位").performClick();
        AppHost.await(() -> AppHost.viewWithText(other, "已报名") != null);
        assertNotNull(host.server.store.find("applications", "posId", "3013"));
    }
}
