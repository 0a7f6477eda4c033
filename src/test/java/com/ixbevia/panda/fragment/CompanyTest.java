package com.ixbevia.panda.fragment;

import static com.ixbevia.panda.fragment.FactoryTest.count;
import static com.ixbevia.panda.fragment.FactoryTest.find;
import static com.ixbevia.panda.fragment.FactoryTest.fragment;
import static com.ixbevia.panda.fragment.FactoryTest.hasText;
import static com.ixbevia.panda.fragment.FactoryTest.player;
import static com.ixbevia.panda.fragment.FactoryTest.row;
import static com.ixbevia.panda.fragment.FactoryTest.startNext;
import static com.ixbevia.panda.fragment.FactoryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.ImageDetailsActivity;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.MapDetailsActivity;
import com.ixbevia.panda.main.VRDetailsActivity;
import com.ixbevia.panda.main.VRVideoActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.main.ZhiBoEndActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A company's page, its photos, VR tours and videos, the VR tour list and the live room. */
@RunWith(RobolectricTestRunner.class)
public class CompanyTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // Start has to come first: it clears the saved preferences and sets the app's user to
        // null, so a login made before it would be wiped.
        host = AppHost.start();
        FactoryTest.login(host);
    }

    @After
    public void tearDown() {
        // Stop also destroys every activity launched in the test; otherwise they would still
        // receive the app's events in the next test.
        host.stop();
    }

    /**
     * Waits until the pager has an adapter, which these tests take as the page having loaded;
     * waitFor fails the test after 10 s.
     */
    private static FragmentActivity companyPage(String comId) {
        FragmentActivity page = AppHost.launch(CompanyDetailsActivity.class, new Intent().putExtra("comId", comId));
        waitFor(() -> ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter() != null);
        return page;
    }

    @Test
    public void companyPageShowsInfoBenefitsMapVideosAndJobs() {
        FragmentActivity page = companyPage("c1");
        // The seeded company c1 fills three items in this list.
        assertEquals(3, count(page.getWindow().getDecorView(), R.id.recycler_view_bl));
        assertTrue(AppHost.texts(page).containsAll(Arrays.asList("   东莞鸿达电子科技有限公司 ★", "2000人以上 | 电子/电器", "包吃包住", "公司信息", "短视频(2)", "在招职位(4)", "无尘车间,中央空调",
                "4人间,独立卫浴,空调热水", "陈鸿达", "2008-04-16", "广东省-东莞市-长安镇", "长安镇锦厦社区振安中路88号")));
        // The map card shows the company's place; a tap opens the map page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.custom_card_view).getVisibility());
        page.findViewById(R.id.bmap_view).performClick();
        // getNextStartedActivity takes the intent off the queue without launching the map page, so
        // later startNext calls see only later starts.
        Intent map = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(MapDetailsActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("22.8190", map.getStringExtra("latitude"));
        assertEquals("东莞鸿达电子科技有限公司", map.getStringExtra("comName"));

        // Page 1 of this pager holds CompanyVideoFragment and page 2 holds CompanyLabelFragment,
        // as the lookups below rely on.
        ViewPager tabs = page.findViewById(R.id.view_pager);
        tabs.setCurrentItem(1);
        // fragment with a null parent searches the activity's own fragment manager and returns the
        // first instance of the class.
        View videos = fragment(page, null, CompanyVideoFragment.class).getView();
        waitFor(() -> count(videos, R.id.recycler_view_video) == 2);
        // The second of c1's two videos is tapped.
        row(videos, R.id.recycler_view_video, 1).performClick();
        Activity feed = startNext(VideoPlayerActivity.class);
        assertEquals("c1", feed.getIntent().getStringExtra("video_comid"));
        // The feed opens at the tapped index: its page 1 plays the same video.
        assertEquals("https://video.recruit.example/factory/6002.mp4", player(feed, 1).getUrl());

        tabs.setCurrentItem(2);
        waitFor(() -> count(fragment(page, null, CompanyLabelFragment.class).getView(), R.id.recycler_view_label) == 4);
    }

    @Test
    public void aCompanyWithoutItsInfoBlockStillOpensItsTabs() {
        // Every com/detail answer becomes an empty object, so the page has no info block to show;
        // the tabs must still be built.
        host.server.route("com/detail", call -> new JsonObject());
        FragmentActivity page = companyPage("c1");
        waitFor(() -> fragment(page, null, CompanyDetailsFragment.class).getView() != null);
        assertTrue(AppHost.texts(page).contains("公司信息"));
    }

    /**
     * Switches to the jobs page and fetches the row again on each call, so callers get the row as
     * bound now rather than a view from before a change.
     */
    private static View jobRow(FragmentActivity page, int position) {
        ((ViewPager) page.findViewById(R.id.view_pager)).setCurrentItem(2);
        View jobs = fragment(page, null, CompanyLabelFragment.class).getView();
        waitFor(() -> count(jobs, R.id.recycler_view_label) == 4);
        return row(jobs, R.id.recycler_view_label, position);
    }

    @Test
    public void companyJobSignUpThenTheRecommendedJobsInOneGo() {
        FragmentActivity page = companyPage("c1");
        // In the seed, c1's first job is already signed up for and its second is not.
        assertTrue(hasText(jobRow(page, 0), "已报名"));
        View job = jobRow(page, 1);
        assertFalse(hasText(job, "已报名"));
        job.findViewById(R.id.tv_sing_up).performClick();
        // The row is bound again after the change; then nearby jobs are offered.
        waitFor(() -> hasText(jobRow(page, 1), "已报名") && AppHost.viewWithText(page, "一键投递") != null);
        assertTrue(AppHost.texts(page).contains("为你推荐以下职位"));
        AppHost.viewWithText(page, "一键投递").performClick();
        // ShadowToast records the app's last toast, which the one-click sign-up reports.
        waitFor(() -> "一键投递成功".equals(ShadowToast.getTextOfLatestToast()));
        // SMT操作员 was among them.
        assertTrue(hasText(jobRow(companyPage("c1"), 2), "已报名"));
    }

    /** Drags the company's media strip past its end, as a finger would, to pull out "查看更多". */
    private static void pullGallery(Activity page) {
        // The strip is scrolled to its last item first, so the drag below starts at the end.
        RecyclerView strip = page.findViewById(R.id.recycler_view_video);
        strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
        // A condition that is already true idles the main looper once and returns, which lays out
        // the scroll before the touches.
        AppHost.await(() -> true);
        // All events share this down time; each event's own time steps 10 ms later.
        long t = SystemClock.uptimeMillis();
        // Half the strip's height keeps every event inside the strip vertically.
        float y = strip.getHeight() / 2f;
        // Twelve events: i = 0 is the down, i = 11 the up, and the ten between are moves. x runs
        // from 300 to 300 − 11 × 30 = −30, a leftward drag of 330 px.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            strip.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 300 - i * 30, y, 0));
        }
    }

    /** Taps a section's title in the strip, which scrolls to the section, then that section's first tile. */
    private static void openTile(Activity photos, String title) {
        ((View) AppHost.viewWithText(photos, title).getParent()).performClick();
        // The header is bound only after the tap's scroll settles, so the test waits for it before
        // reading.
        View sections = photos.findViewById(R.id.recycler_view);
        waitFor(() -> find(sections, v -> v.getId() == R.id.tv_label_name && hasText(v, title)) != null);
        // The header's parent is the section, which also holds the section's tile list.
        View section = (View) find(sections, v -> v.getId() == R.id.tv_label_name && hasText(v, title)).getParent();
        ((RecyclerView) section.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.rv_img).performClick();
    }

    @Test
    public void galleryShowsPhotosVrToursAndVideosInSections() {
        pullGallery(companyPage("c1"));
        Activity photos = startNext(ImageDetailsActivity.class);
        // All five media items of c1 are handed to the gallery in the intent.
        assertEquals(5, ((List<?>) photos.getIntent().getSerializableExtra("imgList")).size());
        assertTrue(AppHost.texts(photos).containsAll(Arrays.asList("厂区全景(1)", "车间(1)", "宿舍(1)", "鸿达电子员工宿舍实拍(1)")));

        openTile(photos, "厂区全景(1)");
        Activity vr = startNext(VRDetailsActivity.class);
        // The VR page loads the company's tour address into its web view; the shadow records the
        // last address loaded.
        assertEquals("https://vr.recruit.example/c1", shadowOf((WebView) vr.findViewById(R.id.web_view)).getLastLoadedUrl());

        openTile(photos, "鸿达电子员工宿舍实拍(1)");
        Activity feed = startNext(VideoPlayerActivity.class);
        // The video tile opens the feed with a video_type extra of 4, unlike the company video
        // tab.
        assertEquals(4, feed.getIntent().getIntExtra("video_type", 0));
        assertEquals("https://video.recruit.example/factory/6002.mp4", player(feed, 0).getUrl());
        // The feed starts playing the tapped video without a further tap.
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player(feed, 0).getCurrentState());

        openTile(photos, "车间(1)");
        // A photo tile opens an image viewer popup in the same window instead of a new activity.
        // Its pager has one page, as the section title "车间(1)" shows one photo.
        assertEquals(1, ((ViewPager) find(find(photos, ImageViewerPopupView.class), ViewPager.class::isInstance)).getAdapter().getCount());
    }

    @Test
    public void vrToursListCompaniesWithVrPagesAndOpensTheCompany() {
        // Opened from the home page's VR entries; Dongguan's companies with a VR page.
        VRVideoActivity tours = AppHost.launch(VRVideoActivity.class, new Intent());
        // The decor view covers the whole window, so lists are counted wherever they sit in the
        // layout.
        View root = tours.getWindow().getDecorView();
        // Two companies in Dongguan have a VR page in the seed.
        waitFor(() -> count(root, R.id.recycler_view_vr) == 2);
        assertTrue(AppHost.texts(tours).containsAll(Arrays.asList("东莞鸿达电子科技有限公司", "东莞松湖智能装备有限公司")));
        // The refresh layout's load-more callback is called directly instead of by a drag.
        tours.onLoadMore(tours.findViewById(R.id.smart_refresh));
        waitFor(() -> hasText(root, "- 已加载全部数据 -"));
        // Loading more adds nothing: the footer changes and the count stays at two.
        assertEquals(2, count(root, R.id.recycler_view_vr));
        // Row 1 is the second company, c4.
        row(root, R.id.recycler_view_vr, 1).performClick();
        assertEquals("c4", startNext(CompanyDetailsActivity.class).getIntent().getStringExtra("comId"));
    }

    /**
     * Walks up from the matching text to the view whose parent is a RecyclerView, that is the
     * whole row, whose click listener opens the conversation.
     */
    private static void tapConversation(Activity main, String name) {
        // viewWithText returns only visible views, so the message tab must already be showing.
        View view = AppHost.viewWithText(main, name);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void liveRoomEntriesOpenTheRoomOrTheEndedPage() {
        // The live room's account writes to the user; its conversation is on the message tab.
        host.server.store.list("advisors").add(JsonParser.parseString(
                "{comUserId:'2100', comId:'c1', comUserName:'直播招聘', easemobName:'panda_zhibo_100'}"));
        // Both times are the current time, taken when the test runs.
        host.server.store.list("conversations").add(JsonParser.parseString("{conversationId:'7100', perId:'1001', comUserId:'2100', time:"
                + System.currentTimeMillis() + ", messages:[{from:'com', msgId:'m7100', content:'直播开始啦', time:" + System.currentTimeMillis() + "}]}"));
        // Launched only after the store changes, so the first loads already include the new
        // advisor and conversation.
        FragmentActivity main = AppHost.launch(MainActivity.class, new Intent());
        View home = fragment(main, null, HomePageTuiFragment.class).getView();
        // The live-room entry area shows only once the home page's data has arrived.
        waitFor(() -> home.findViewById(R.id.ll_gif).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.iv_zhi_bo).performClick();
        Activity room = startNext(XieYiWebViewActivity.class);
        // The live room opens in the app's web page activity, with type 4 and the room's address
        // as extras.
        assertEquals(4, room.getIntent().getIntExtra("type", 0));
        assertEquals("直播间", room.getIntent().getStringExtra("title"));
        assertEquals("https://m.recruit.example/live/room/1", room.getIntent().getStringExtra("xieyiUrl"));

        ((ViewPager) main.findViewById(R.id.main_view_page)).setCurrentItem(2);
        waitFor(() -> AppHost.viewWithText(main, "直播招聘") != null);
        tapConversation(main, "直播招聘");
        // The conversation of the live account opens the same room while its advert exists.
        assertEquals("https://m.recruit.example/live/room/1", startNext(XieYiWebViewActivity.class).getIntent().getStringExtra("xieyiUrl"));

        // The live has ended: no live-room advert any more.
        host.server.store.list("adverts").remove(host.server.store.find("adverts", "type", "3"));
        tapConversation(main, "直播招聘");
        Activity ended = startNext(ZhiBoEndActivity.class);
        ended.findViewById(R.id.tv_back).performClick();
        // tv_back only finishes the ended page.
        assertTrue(ended.isFinishing());
        tapConversation(main, "直播招聘");
        Activity again = startNext(ZhiBoEndActivity.class);
        again.findViewById(R.id.tv_back_home).performClick();
        // tv_back_home starts MainActivity as well as finishing the page.
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
