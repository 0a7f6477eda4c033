/*
 * Drives the job details screen and the screens it opens against the in-process server that
 * AppHost starts, with the user logged in through SignUpChainTest before each test. Each test
 * opens a page in one of three ways: from the home list, through SignUpChainTest.details with a
 * posId, or by building the activity by hand. It then taps views and waits through AppHost.await.
 * Finally it checks what the screen shows, the intents it starts, the latest toast and the records
 * in host.server.store against one another. The views and text helpers read the live view tree,
 * and collected reads the "collects" records of person 1001.
 */
package com.ixbevia.panda.main;

import static com.ixbevia.panda.main.SignUpChainTest.details;
import static com.ixbevia.panda.main.SignUpChainTest.tap;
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
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomePageChildAdapter;
import com.ixbevia.panda.adapter.MessageReportAdapter;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job details, the advisor page, calls and their report, salary, complaint and map. */
@RunWith(RobolectricTestRunner.class)
public class JobDetailsTest {

    /**
     * Started fresh for each test; its server.store is both the data the app is served and the
     * record the assertions read back.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // The host must be running before SignUpChainTest.login can sign the user in through it.
        host = AppHost.start();
        SignUpChainTest.login(host);
    }

    @After
    public void tearDown() {
        // Stopping the host after each test keeps one test's stored records and open activities
        // out of the next.
        host.stop();
    }

    /**
     * Walks the tree depth first, checking root before its children. A view is added only if it
     * has the given type and isShown holds. A view under a hidden parent is itself not shown, so a
     * hidden subtree is still walked but adds nothing.
     */
    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root) && root.isShown()) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /**
     * Throws if the id is missing from the layout or is not a TextView, so a wrong id fails the
     * test at once.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * True when any collects record pairs person 1001 with this posId. A record lacking either
     * field would throw rather than be skipped.
     */
    private boolean collected(String posId) {
        for (JsonElement c : host.server.store.list("collects")) {
            if (c.getAsJsonObject().get("perId").getAsString().equals("1001") && c.getAsJsonObject().get("posId").getAsString().equals(posId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void jobFromTheHomeListShowsItsDetailsAndCollects() {
        Activity main = AppHost.launch(MainActivity.class, new Intent().putExtra("type", 1));
        RecyclerView list = null;
        // The decor view can hold several RecyclerViews, so this keeps the first one that shows
        // home rows and already has children laid out.
        for (RecyclerView rv : views(main.getWindow().getDecorView(), RecyclerView.class)) {
            if (list == null && rv.getAdapter() instanceof HomePageChildAdapter && rv.getChildCount() > 0) {
                list = rv;
            }
        }
        assertNotNull(list);
        // The first row's posId is the key for looking up the position, its company and its
        // advisor in the store below.
        String posId = ((HomePageChildAdapter) list.getAdapter()).getData().get(0).getPosId();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity page = AppHost.next();
        assertEquals(LabelDetailsActivity.class, page.getClass());

        // Chains store lookups: the position gives comId and comUserId, which then find the
        // company and the advisor.
        JsonObject pos = host.server.store.find("positions", "posId", posId);
        JsonObject com = host.server.store.find("companies", "comId", pos.get("comId").getAsString());
        JsonObject advisor = host.server.store.find("advisors", "comUserId", pos.get("comUserId").getAsString());
        List<String> texts = AppHost.texts(page);
        // The texts are joined because the job name may appear inside a longer label rather than
        // as a whole text.
        assertTrue(String.join("|", texts).contains(pos.get("posName").getAsString()));
        // Company, advisor, welfare, the map card's info window with the address, the recommended list.
        assertTrue(texts.containsAll(Arrays.asList(com.get("comName").getAsString(), advisor.get("comUserName").getAsString(),
                com.get("address").getAsString(), "为你推荐")));
        for (JsonElement welfare : pos.get("bl").getAsJsonArray()) {
            assertTrue(texts.contains(welfare.getAsString()));
        }
        List<String> onMap = new ArrayList<>();
        // Only texts under the map view are gathered, so the address must appear in the map's own
        // info window, not just elsewhere on the page.
        for (TextView v : views(page.findViewById(R.id.bmap_view), TextView.class)) {
            onMap.add(v.getText().toString());
        }
        assertTrue(onMap.contains(com.get("address").getAsString()));
        // More than one item means the recommended list holds real entries, not just a single row.
        assertTrue(((RecyclerView) page.findViewById(R.id.recycler_view_label_open)).getAdapter().getItemCount() > 1);

        // The starting state is read from the store, so two taps always end where the test began.
        // Starting uncollected, the first tap expects a record and the success toast, and the
        // second removes it and expects the cancel toast.
        boolean was = collected(posId);
        for (int i = 0; i < 2; i++) {
            page.findViewById(R.id.iv_collect).performClick();
            // now is declared inside each pass of the loop, so the await lambda below can capture
            // it.
            boolean now = !was;
            AppHost.await(() -> collected(posId) == now);
            assertEquals(now ? "收藏成功" : "取消收藏成功", ShadowToast.getTextOfLatestToast());
            assertEquals(now, collected(posId));
            was = now;
        }
    }

    /**
     * Waits until the app has queued a started activity, then removes it from the queue, so the
     * next call sees only the next share.
     */
    private static Intent awaitWeChat() {
        AppHost.await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        return shadowOf(AppHost.app()).getNextStartedActivity();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app runs
    public void shareHandsTheLinkToWeChatOrCopiesIt() {
        Activity page = details("3003");
        page.findViewById(R.id.iv_share).performClick();
        AppHost.await(() -> true);
        // The share sheet's buttons are searched for in the page's own decor view.
        View sheet = page.getWindow().getDecorView();
        // The link the sheet must hand out: the details page URL carrying posId 3003.
        String link = "https://m.jobsite.example/pages/home/positionDetail?id=3003";

        sheet.findViewById(R.id.iv_wechat).performClick();
        // The WeChat SDK sends through an intent to that app's package. Its extras carry the web
        // page URL, the title, the scene and the thumbnail bytes.
        Intent toWeChat = awaitWeChat();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(link, toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("品质检验员", toWeChat.getStringExtra("_wxobject_title"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(toWeChat.getByteArrayExtra("_wxobject_thumbdata").length > 0); // the company's logo
        sheet.findViewById(R.id.iv_circle).performClick();
        Intent toMoments = awaitWeChat();
        // The second target differs only in scene: timeline instead of session.
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, toMoments.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(toMoments.getByteArrayExtra("_wxobject_thumbdata").length > 0);

        // Copying needs no app; the link must land on the clipboard and a confirmation toast must
        // follow.
        sheet.findViewById(R.id.iv_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aJobThatFailsToLoadLeavesItsButtonsIdle() {
        // 9999 has no position record, so the page never gets its details. Every button is tapped
        // anyway, and none of them may start an activity.
        Activity page = details("9999");
        for (int id : new int[]{R.id.iv_collect, R.id.ll_guwen, R.id.ll_com, R.id.tv_gou_tong, R.id.iv_message, R.id.iv_share}) {
            page.findViewById(id).performClick();
            AppHost.await(() -> true);
        }
        // The share sheet's first target is also tapped, to cover a sheet that opened without
        // data.
        page.getWindow().getDecorView().findViewById(R.id.iv_wechat).performClick();
        AppHost.await(() -> true);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void advisorPageShowsTheAdvisorAndTheirJobsAndSignsUp() {
        details("3001").findViewById(R.id.ll_guwen).performClick();
        Activity advisor = AppHost.next();
        assertEquals(GuWenDetialsActivity.class, advisor.getClass());
        assertEquals("陈顾问", text(advisor, R.id.tv_name));
        assertTrue(text(advisor, R.id.tv_com_name).startsWith("东莞鸿达电子科技有限公司"));
        assertEquals("TA的在招职位(2)", text(advisor, R.id.tv_total_count));
        RecyclerView list = advisor.findViewById(R.id.recycler_view_label);
        ((GuWenDetialsActivity) advisor).onLoadMore(advisor.findViewById(R.id.smart_refresh));
        AppHost.await(() -> true);
        assertEquals(2, list.getAdapter().getItemCount());

        // Scrolling first binds row 1; findViewHolderForAdapterPosition returns null for an
        // unbound row.
        list.scrollToPosition(1);
        AppHost.await(() -> true);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("SMT操作员", ((TextView) row.findViewById(R.id.tv_label_name)).getText().toString().trim());
        row.findViewById(R.id.tv_sing_up).performClick();
        // A finished sign-up brings up the recommendation dialog, so its text shows the request
        // has been answered.
        AppHost.await(() -> AppHost.viewWithText(advisor, "为你推荐以下职位") != null);
        // The store's applications are matched as JSON text for posId 3002, the job of the tapped
        // row.
        assertTrue(host.server.store.list("applications").toString().contains("\"posId\":\"3002\""));
        // The holder is fetched again because the row may be rebound once the sign-up changes its
        // state.
        assertEquals("已报名", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_sing_up)).getText().toString());
    }

    @Test
    public void callingNeedsTheSignUpThenDialsAndAsksTheReportOnReturn() {
        // For 3003 the user has not signed up, so the call button only shows a toast and dials
        // nothing.
        details("3003").findViewById(R.id.tv_phone).performClick();
        assertEquals("报名后才可以打电话", ShadowToast.getTextOfLatestToast());

        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // A controller is built instead of using AppHost.launch, so the test can drive the page's
        // lifecycle by hand below.
        ActivityController<LabelDetailsActivity> controller = AppHost.build(LabelDetailsActivity.class,
                new Intent().putExtra("posId", "3001")).setup();
        AppHost.await(() -> true);
        Activity page = controller.get();
        page.findViewById(R.id.tv_phone).performClick();
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the advisor's number as a tel: URI. Using ACTION_DIAL opens the
        // dialer rather than placing the call.
        assertEquals("tel:13900002001", dial.getDataString());

        // A pause, stop and restart is how returning from the dialer reaches the page, and that
        // return must raise the report question.
        controller.pause().stop().restart().start().resume();
        AppHost.await(() -> true);
        assertNotNull(AppHost.viewWithText(page, "这个职位还在招人吗?"));
        // Each question has its own MessageReportAdapter list, and three are expected.
        List<RecyclerView> questions = new ArrayList<>();
        for (RecyclerView rv : views(page.getWindow().getDecorView(), RecyclerView.class)) {
            if (rv.getAdapter() instanceof MessageReportAdapter) {
                questions.add(rv);
            }
        }
        assertEquals(3, questions.size());
        for (int i = 0; i < 3; i++) {
            // Item i of list i is picked, so the answers are 1, 2 and 3, which the report must
            // store as reason1 to reason3.
            questions.get(i).findViewHolderForAdapterPosition(i).itemView.performClick();
            AppHost.await(() -> true);
        }
        // Waits for exactly one report, so answering all three questions sends a single request,
        // not one per question.
        AppHost.await(() -> host.server.store.list("phoneReports").size() == 1);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        JsonObject report = host.server.store.list("phoneReports").get(0).getAsJsonObject();
        assertEquals("3001", report.get("posId").getAsString());
        assertEquals(Arrays.asList("1", "2", "3"), Arrays.asList(report.get("reason1").getAsString(),
                report.get("reason2").getAsString(), report.get("reason3").getAsString()));
        assertNull(AppHost.viewWithText(page, "这个职位还在招人吗?"));

        // A pause and resume without a stop must not ask the question again.
        controller.pause().resume();
        AppHost.await(() -> true);
        assertNull(AppHost.viewWithText(page, "这个职位还在招人吗?"));
    }

    @Test
    public void salaryCalculatorShowsTheFiguresOfTheJobsPay() {
        View teach = details("3001").findViewById(R.id.tv_ji_suan);
        assertTrue(teach.isShown());
        teach.performClick();
        Activity calculator = AppHost.next();
        assertEquals(SalaryAccountActivity.class, calculator.getClass());
        // The calculator opens with 8 hours a day and 26 days a month.
        assertEquals("8", text(calculator, R.id.et_hours));
        assertEquals("26", text(calculator, R.id.et_day));
        calculator.findViewById(R.id.tv_account).performClick();
        Activity result = AppHost.next();
        assertEquals(SalaryAccountDetailsActivity.class, result.getClass());
        // 3001: 5000-7000 a month, weekend overtime 29/h, insurance 300-450: 29 * (26 - 21.75) * 8 = 986.
        assertTrue(AppHost.texts(result).contains("29元/小时 * (26 - 21.75) * 8\n总计986.0元"));
        List<Float> values = new ArrayList<>();
        for (PieEntry e : ((PieChart) result.findViewById(R.id.piechatr)).getData().getDataSet().getEntries()) {
            values.add(e.getValue());
        }
        // The pie values are the overtime 986, the top monthly pay 7000, and the pay plus overtime
        // minus the 300 insurance. For 7000 + 986 - 300 that is 7686, and the last value is 0.
        assertEquals(Arrays.asList(986f, 7000f, 7000f + 986f - 300f, 0f), values);

        // A lone "." or an emptied field leaves the last result on screen.
        EditText days = result.findViewById(R.id.et_month_day);
        EditText hours = result.findViewById(R.id.et_day_hours);
        // The field passes through a lone "." in both fields, then an empty day count, and only
        // then a valid number of hours. No step has two valid numbers, so the earlier result must
        // stay.
        days.setText(".");
        hours.setText(".");
        days.setText("");
        hours.setText("10");
        assertTrue(AppHost.texts(result).contains("29元/小时 * (26 - 21.75) * 8\n总计986.0元"));
    }

    @Test
    public void complaintNeedsACategoryThenUploadsTwoPicturesAndReports() throws Exception {
        Activity page = details("3001");
        TextView safety = page.findViewById(R.id.tv_content);
        ((Spanned) safety.getText()).getSpans(0, safety.length(), ClickableSpan.class)[0].onClick(safety);
        Activity report = AppHost.next();
        assertEquals(ReportActivity.class, report.getClass());
        assertTrue(AppHost.texts(report).contains("电子厂普工"));
        // Submit stays disabled until some text is typed. Once text exists it is enabled, but the
        // category check then stops the report with a toast.
        assertFalse(report.findViewById(R.id.tv_submit).isEnabled()); // nothing written yet
        ((EditText) report.findViewById(R.id.et_input)).setText("面试要先交押金");
        assertTrue(report.findViewById(R.id.tv_submit).isEnabled());
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择投诉类型,至少一种", ShadowToast.getTextOfLatestToast());

        // Two complaint types are picked by their labels.
        tap(report, "空号");
        tap(report, "违法诈骗");
        RecyclerView images = report.findViewById(R.id.recycler_view_img);
        // Cell 0 of the image list is the add button, and tapping it starts the library's picture
        // picker.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_img).performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File file = File.createTempFile("picked", ".jpg");
            // Each file gets three bytes, with the last byte differing, so the two uploads differ.
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) i});
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            picked.add(media);
        }
        // The picked media go straight to the picker's static result listener, without running the
        // picker activity.
        PictureSelectionConfig.listener.onResult(picked);
        // Two pictures plus the add cell make 3 items.
        assertEquals(3, images.getAdapter().getItemCount());
        report.findViewById(R.id.tv_submit).performClick();
        AppHost.await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = host.server.store.list("reports").get(0).getAsJsonObject();
        // The sent report carries the posId, the three reason codes the chosen types produced and
        // the typed text.
        assertEquals(Arrays.asList("3001", "1", "-1", "8", "面试要先交押金"), Arrays.asList(sent.get("posId").getAsString(),
                sent.get("reason1").getAsString(), sent.get("reason2").getAsString(), sent.get("reason3").getAsString(),
                sent.get("information").getAsString()));
        // The images field holds both uploaded images, joined with commas.
        assertEquals(2, sent.get("images").getAsString().split(",").length);
    }

    @Test
    public void mapShowsTheWorkplaceAndHandsNavigationToAMapApp() {
        details("3001").findViewById(R.id.bmap_view).performClick();
        Activity map = AppHost.next();
        assertEquals(MapDetailsActivity.class, map.getClass());
        List<String> texts = AppHost.texts(map);
        // The map screen shows the company, the street address, the province-city-town line and
        // the straight-line distance.
        assertTrue(texts.containsAll(Arrays.asList("东莞鸿达电子科技有限公司", "长安镇锦厦社区振安中路88号", "广东省-东莞市-长安镇", "直线距离166m")));
        map.findViewById(R.id.iv_goto).performClick();
        AppHost.await(() -> true);

        // With checkActivities on, starting an activity that no installed app handles throws. The
        // app then reports the map app as missing, and its chooser stays open.
        shadowOf(AppHost.app()).checkActivities(true);
        tap(map, "高德地图");
        assertEquals("请安装高德地图", ShadowToast.getTextOfLatestToast());
        assertNotNull(AppHost.viewWithText(map, "高德地图"));

        // With checking off the start succeeds, so the navigation intent can be read back.
        shadowOf(AppHost.app()).checkActivities(false);
        tap(map, "高德地图");
        Intent navigate = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navigate.getPackage());
        // The route starts with the destination's latitude, and no coordinate or name may be the
        // text null.
        assertTrue(navigate.getDataString().startsWith("amapuri://route/plan/?dlat=22.81"));
        assertFalse(navigate.getDataString().contains("null"));
    }
}
