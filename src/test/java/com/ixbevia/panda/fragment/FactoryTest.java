package com.ixbevia.panda.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.SearchEventBusBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.dialog.DistanceSelectDialog;
import com.ixbevia.panda.dialog.IndustryDialog;
import com.ixbevia.panda.dialog.LabelListDialog;
import com.ixbevia.panda.dialog.ShareDialog;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.LocationSelectActivity;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.SearchActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mine.MineCollectActivity;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The factory tab's videos and famous companies, and the video feed. */
@RunWith(RobolectricTestRunner.class)
public class FactoryTest {

    /**
     * Made fresh for each test in setUp.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // No login here: collectTogglesWithItsToastAndMyCollectedVideosFollow first checks the
        // logged-out case.
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The seeded job seeker, logged in with a session the server knows. */
    static void login(AppHost host) {
        JsonObject user = host.server.store.find("users", "mobile", "13800000001");
        // The token is added to the user object before it is converted, so the bean the app keeps
        // carries it.
        user.addProperty("token", "token-1001");
        // nextStep receives the user as after a real login, skipping the SMS code requests that
        // AppHost.login makes.
        LoginSuccessOrQuit.nextStep(GsonUtils.fromJson(user.toString(), UserBean.class));
    }

    /** More videos of a company, newer than the seeded ones. */
    private static void addVideos(AppHost host, String comId, String posId, int count) {
        // Each video gets id "9" + comId + i and a URL ending in comId + i. For c1 and i = 18 that
        // is more/c118.mp4, which the feed test checks. Times go back one second per i, so video 0
        // is the newest.
        for (int i = 0; i < count; i++) {
            host.server.store.list("videos").add(JsonParser.parseString("{videoId:'9" + comId + i + "', comId:'" + comId
                    + "', posId:'" + posId + "', title:'车间" + i + "', url:'https://video.recruit.example/more/" + comId + i
                    + ".mp4', time:" + (System.currentTimeMillis() - i * 1000L) + "}"));
        }
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Fragment parent, Class<T> cls) {
        // A null parent searches the activity's fragment manager, otherwise the parent's child
        // fragments; the first instance of the class wins.
        for (Fragment f : (parent == null ? activity.getSupportFragmentManager() : parent.getChildFragmentManager()).getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        // A missing fragment fails the test as an assertion, not with a null.
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The first view under root that matches, or null. */
    static View find(View root, Predicate<View> match) {
        // Depth-first, parent before children, so the first match in layout order is returned.
        if (match.test(root)) {
            return root;
        }
        // Views that are not groups have no children to search.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends View> T find(Activity activity, Class<T> cls) {
        // cls.cast passes null through, so the result is null when nothing matches.
        return cls.cast(find(activity.getWindow().getDecorView(), cls::isInstance));
    }

    static boolean hasText(View root, String text) {
        // The whole text must match; a view that merely contains the text does not count.
        return find(root, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())) != null;
    }

    static int count(View root, int listId) {
        // Counts the adapter's items, so rows not laid out on screen count too.
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    static View row(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        // Scrolling to the position makes the list bind that row, which is then waited for.
        list.scrollToPosition(position);
        AppHost.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // If the wait ran out, the holder is still null here and this line throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Activity startNext(Class<?> expected) {
        // peek leaves the intent queued, so AppHost.next can still take and launch it.
        AppHost.await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Activity next = AppHost.next();
        // AppHost.next gives null when nothing was started within the wait.
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        // The class must match exactly; a subclass would fail.
        assertEquals(expected, next.getClass());
        return next;
    }

    static void waitFor(BooleanSupplier condition) {
        assertTrue(AppHost.await(condition));
    }

    /** The factory tab, on the page of its title the user taps. */
    private static <T extends Fragment> T factoryTab(Class<T> page, String title) {
        // Main is launched with the extra type 1006, then the tab's title is tapped.
        FragmentActivity main = AppHost.launch(MainActivity.class, new Intent().putExtra("type", 1006));
        AppHost.viewWithText(main, title).performClick();
        // One idle pass makes the tapped page's fragment exist before it is looked up.
        AppHost.await(() -> true);
        // The page fragment sits under FactoryFragment's child manager, not the activity's.
        return fragment(main, fragment(main, null, FactoryFragment.class), page);
    }

    static GSYVideoView player(Activity feed, int position) {
        // The position is the feed's adapter position; row scrolls the feed there first.
        return row(feed.getWindow().getDecorView(), R.id.vrv_recyclerView, position).findViewById(R.id.video_item_player);
    }

    @Test
    public void factoryVideosOfTheCityPageAndOpenTheFeedAtTheTappedVideo() {
        // With these six, Dongguan has 12 videos: the first page shows 10 and one load-more adds
        // 2.
        addVideos(host, "c4", "3011", 6);
        FactoryVideoFragment videos = factoryTab(FactoryVideoFragment.class, "视频探厂");
        View root = videos.getView();
        waitFor(() -> count(root, R.id.recycler_view_video) == 10);
        // The city chosen on the city screen reloads the list for that city.
        EventBus.getDefault().post(new SearchEventBusBean(1005, "深圳市"));
        waitFor(() -> count(root, R.id.recycler_view_video) == 1);
        EventBus.getDefault().post(new SearchEventBusBean(1005, "东莞市"));
        waitFor(() -> count(root, R.id.recycler_view_video) == 10);
        // The load-more callback is called directly with the refresh layout.
        videos.onLoadMore(root.findViewById(R.id.smart_refresh));
        waitFor(() -> count(root, R.id.recycler_view_video) == 12);
        videos.onLoadMore(root.findViewById(R.id.smart_refresh));
        // A third page has nothing, so the footer shows all loaded and the count stays at 12.
        waitFor(() -> hasText(root, "- 已加载全部数据 -"));
        assertEquals(12, count(root, R.id.recycler_view_video));

        // The last of the twelve; the feed opens at the same index and plays it.
        row(root, R.id.recycler_view_video, 11).performClick();
        Activity feed = startNext(VideoPlayerActivity.class);
        assertEquals(11, feed.getIntent().getIntExtra("video_position", -1));
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player(feed, 11).getCurrentState());
        assertEquals("https://video.recruit.example/factory/6007.mp4", player(feed, 11).getUrl());
    }

    private static List<String> companyNames(View root) {
        List<String> names = new ArrayList<>();
        // Reads the adapter's data, not views, so every loaded company counts wherever it is
        // scrolled.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(R.id.recycler_view_company)).getAdapter()).getData()) {
            names.add(((FamousCompanyBean.RowsDTO) row).getComName());
        }
        return names;
    }

    /** Taps industries (all but the last position) and a size (the last), then confirms. */
    private static void filter(View root, int... industriesThenSize) {
        // Opens the filter dialog; the idle pass then attaches it to the window so find can reach
        // it.
        root.findViewById(R.id.ll_shaixuan).performClick();
        AppHost.await(() -> true);
        IndustryDialog dialog = find((Activity) root.getContext(), IndustryDialog.class);
        // The last index picks in the size grid, all earlier ones in the industry grid. For (1, 4,
        // 5), industries 1 and 4 and size 5 are tapped; for (0, 0), industry 0 and size 0.
        for (int i = 0; i < industriesThenSize.length; i++) {
            row(dialog, i < industriesThenSize.length - 1 ? R.id.recyclerView_industry : R.id.recyclerView_people, industriesThenSize[i]).performClick();
        }
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static void sort(View root, int option) {
        root.findViewById(R.id.ll_sort_company).performClick();
        AppHost.await(() -> true);
        // option is a view id inside the order dialog, such as R.id.tv_new or R.id.tv_distance.
        find((Activity) root.getContext(), DistanceSelectDialog.class).findViewById(option).performClick();
    }

    @Test
    public void famousCompaniesFollowIndustrySizeOrderAndAreaThenOpenTheCompany() {
        // Granted up front, so ordering by distance here does not first ask for the permission.
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        View root = factoryTab(FactoryCompanyFragment.class, "名企100+").getView();
        // Dongguan, the city shown by default.
        waitFor(() -> companyNames(root).size() == 7);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_ming_qi).getVisibility());
        assertEquals(4, count(root, R.id.recycler_view_hot_company));
        View tab = fragment((FragmentActivity) root.getContext(), null, FactoryFragment.class).getView();
        // Page 1 is showing because its title was tapped.
        assertEquals(1, ((ViewPager) tab.findViewById(R.id.factory_view_pager)).getCurrentItem());
        tab.findViewById(R.id.ll_search).performClick();
        // The search intent is taken off the queue, so the later startNext sees only the area
        // picker.
        assertEquals(SearchActivity.class.getName(), shadowOf(AppHost.app()).getNextStartedActivity().getComponent().getClassName());

        // 电子/电器 or 智能制造, 1000-2000 workers; then "全部" in both grids
        filter(root, 1, 4, 5);
        // Only one company matches both industries and the size.
        waitFor(() -> companyNames(root).equals(Arrays.asList("东莞松湖智能装备有限公司")));
        filter(root, 0, 0);
        waitFor(() -> companyNames(root).size() == 7);

        sort(root, R.id.tv_new);
        // Newest first.
        waitFor(() -> companyNames(root).subList(0, 2).equals(Arrays.asList("东莞鸿达电子科技有限公司", "东莞顺达物流有限公司")));
        sort(root, R.id.tv_distance);
        // Nearest first; the order differs from the newest-first order.
        waitFor(() -> companyNames(root).subList(0, 2).equals(Arrays.asList("东莞顺达物流有限公司", "东莞新宇服装有限公司")));

        root.findViewById(R.id.ll_location).performClick();
        Activity areas = startNext(LocationSelectActivity.class);
        // The area picker is opened with type 2.
        assertEquals(2, areas.getIntent().getIntExtra("type", 0));
        // Row 4 of the right list is 长安镇, as the title check below shows.
        row(areas.getWindow().getDecorView(), R.id.recycler_view_right, 4).performClick();
        areas.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> companyNames(root).equals(Arrays.asList("东莞鸿达电子科技有限公司")));
        assertEquals("长安镇", ((TextView) root.findViewById(R.id.tv_city)).getText().toString());

        row(root, R.id.recycler_view_company, 0).performClick();
        assertEquals("c1", startNext(CompanyDetailsActivity.class).getIntent().getStringExtra("comId"));

        // Another city drops the area picked in the last one.
        EventBus.getDefault().post(new SearchEventBusBean(1005, "深圳市"));
        waitFor(() -> companyNames(root).equals(Arrays.asList("深圳宝华电子有限公司")));
    }

    @Test
    public void companyFilterResetLiftsItAndDistanceOrderFirstAsksForLocation() {
        View root = factoryTab(FactoryCompanyFragment.class, "名企100+").getView();
        // Industry 3 with size 0 leaves one company.
        filter(root, 3, 0);
        waitFor(() -> companyNames(root).equals(Arrays.asList("东莞新宇服装有限公司")));
        root.findViewById(R.id.ll_shaixuan).performClick();
        AppHost.await(() -> true);
        IndustryDialog dialog = find((Activity) root.getContext(), IndustryDialog.class);
        // Reset clears the picks; confirm then lists all seven again.
        dialog.findViewById(R.id.tv_reset).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> companyNames(root).size() == 7);
        // Without the location permission, distance order first asks for it (the home tab asked at start).
        for (int i = 0; i < 3 && hasText(root.getRootView(), "暂不开启"); i++) {
            find(root.getRootView(), v -> v instanceof TextView && "暂不开启".contentEquals(((TextView) v).getText())).performClick();
            AppHost.await(() -> true);
        }
        assertFalse(hasText(root.getRootView(), "开启定位权限"));
        sort(root, R.id.tv_distance);
        // Without the permission, sorting by distance only raises the prompt.
        waitFor(() -> hasText(root.getRootView(), "开启定位权限"));
        // The list keeps its seven companies while the permission is asked.
        assertEquals(7, companyNames(root).size());
        // Once allowed, the location fix reloads the list nearest first.
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        // The permission is granted before "去开启" is tapped, so the location fix follows at once.
        find(root.getRootView(), v -> v instanceof TextView && "去开启".contentEquals(((TextView) v).getText())).performClick();
        waitFor(() -> companyNames(root).subList(0, 2).equals(Arrays.asList("东莞顺达物流有限公司", "东莞新宇服装有限公司")));
    }

    /** Opens company c1's short-video tab and taps the video at this position. */
    static Activity companyVideo(int position) {
        // Same loading steps as CompanyTest's companyPage, then the company's video tab.
        FragmentActivity page = AppHost.launch(CompanyDetailsActivity.class, new Intent().putExtra("comId", "c1"));
        ViewPager tabs = page.findViewById(R.id.view_pager);
        waitFor(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(1);
        View videos = fragment(page, null, CompanyVideoFragment.class).getView();
        // More rows than the position are needed, so the tapped index exists.
        waitFor(() -> count(videos, R.id.recycler_view_video) > position);
        row(videos, R.id.recycler_view_video, position).performClick();
        return startNext(VideoPlayerActivity.class);
    }

    @Test
    public void feedSwipesToTheNextVideoAndLoadsMoreAtTheEnd() {
        login(host);
        // The 20 new videos are newer than c1's two seeded ones, so they fill the first page of
        // 20.
        addVideos(host, "c1", "3001", 20);
        Activity feed = companyVideo(18);
        RecyclerView pages = feed.findViewById(R.id.vrv_recyclerView);
        assertEquals(20, pages.getAdapter().getItemCount());
        GSYVideoView first = player(feed, 18);
        assertEquals("https://video.recruit.example/more/c118.mp4", first.getUrl());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());
        // Dragging part way binds the next page, which waits until the swipe selects it.
        pages.scrollBy(0, 50);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());

        // row scrolls the feed to position 19, which selects it: the new video plays and the first
        // is reset.
        GSYVideoView next = player(feed, 19);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, next.getCurrentState());
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, first.getCurrentState());
        // A tap on the picture pauses, another resumes.
        View surface = ((View) next.getParent()).findViewById(R.id.surface_container);
        surface.performClick();
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, next.getCurrentState());
        surface.performClick();
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, next.getCurrentState());
        // The last of 20 asks for the company's next page.
        waitFor(() -> pages.getAdapter().getItemCount() == 22);
        assertEquals("https://video.recruit.example/factory/6002.mp4", player(feed, 21).getUrl());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // as the app runs
    public void feedButtonsOpenTheirPagesAndShareHandsTheLinkToWeChatOrCopiesIt() {
        login(host);
        // A package entry named like WeChat's is installed in the shadow package manager, so the
        // share code finds WeChat installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        shadowOf(AppHost.app().getPackageManager()).installPackage(weChat);
        Activity feed = companyVideo(0);
        View page = row(feed.getWindow().getDecorView(), R.id.vrv_recyclerView, 0);
        // Buttons and expected starts go in pairs by index. Each string is split into class, extra
        // key and value; "LabelDetailsActivity posId 3001" becomes "LabelDetailsActivity 3001".
        int[] buttons = {R.id.ll_label, R.id.tv_sing_up, R.id.ll_guwen, R.id.ll_com};
        String[] opens = {"LabelDetailsActivity posId 3001", "LabelDetailsActivity posId 3001",
                "GuWenDetialsActivity comUserId 2001", "CompanyDetailsActivity comId c1"};
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            // Taking the intent without launching keeps the same feed page for the next button.
            Intent opened = shadowOf(AppHost.app()).getNextStartedActivity();
            String[] expected = opens[i].split(" ");
            // The first six characters of the short class name are dropped before comparing.
            assertEquals(expected[0] + " " + expected[2], opened.getComponent().getShortClassName().substring(6) + " " + opened.getStringExtra(expected[1]));
        }
        page.findViewById(R.id.iv_label).performClick();
        LabelListDialog sheet = find(feed, LabelListDialog.class);
        // The label sheet lists the company's two jobs.
        waitFor(() -> count(sheet, R.id.recyclerView_label) == 2);
        assertTrue(hasText(sheet, "SMT操作员"));

        // The share dialog is opened again for each button: first the WeChat share, then the
        // copy-link button.
        for (int button : new int[]{R.id.iv_wechat, R.id.iv_link}) {
            page.findViewById(R.id.iv_share).performClick();
            AppHost.await(() -> true);
            find(feed, ShareDialog.class).findViewById(button).performClick();
        }
        // The SDK builds its message on a worker thread and hands it to WeChat's entry activity.
        String link = "https://m.jobsite.example/pages/tanChang/videoDetail?videoId=6001&from=1";
        // The share intent is started off the main thread, so its start is waited for.
        waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        // Extra keys written by the WeChat SDK carry the page link, title, scene and thumbnail.
        assertEquals(link, toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("东莞鸿达电子科技有限公司", toWeChat.getStringExtra("_wxobject_title"));
        assertEquals(0, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1)); // chat, not moments
        assertTrue(toWeChat.getByteArrayExtra("_wxobject_thumbdata").length > 0); // the video's cover
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy-link button puts the same link on the clipboard.
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    /** The videos on the "短视频" tab of 我的收藏. */
    private static List<String> myCollectedVideos() {
        FragmentActivity mine = AppHost.launch(MineCollectActivity.class, new Intent());
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1);
        AppHost.await(() -> true);
        SwipeRecyclerView list = fragment(mine, null, MineColloctVideoFragment.class).getView().findViewById(R.id.recycler_view);
        List<String> ids = new ArrayList<>();
        // SwipeRecyclerView wraps the list's adapter; getOriginAdapter returns the
        // BaseQuickAdapter with the data.
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getOriginAdapter()).getData()) {
            ids.add(((FactoryVideoBean.RowsDTO) row).getVideoId());
        }
        return ids;
    }

    private static int icon(ImageView view) {
        // The icon is identified by the resource id its drawable was made from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectTogglesWithItsToastAndMyCollectedVideosFollow() {
        ImageView like = ((View) player(companyVideo(0), 0).getParent()).findViewById(R.id.iv_diaozan);
        like.performClick();
        // No login yet: the tap only shows the login toast and the icon stays normal.
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_video_dianzan_normal, icon(like));

        login(host);
        // After login, a new feed shows video 6001 as collected, as the seed has it.
        ImageView liked = ((View) player(companyVideo(0), 0).getParent()).findViewById(R.id.iv_diaozan);
        assertEquals(R.mipmap.icon_video_dianzan_select, icon(liked));
        assertEquals(Arrays.asList("6001"), myCollectedVideos());
        liked.performClick();
        // The second tap removes the collection and the list empties; the third adds it back.
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_video_dianzan_normal, icon(liked));
        assertEquals(Arrays.asList(), myCollectedVideos());
        liked.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_video_dianzan_select, icon(liked));
        assertEquals(Arrays.asList("6001"), myCollectedVideos());
    }
}
