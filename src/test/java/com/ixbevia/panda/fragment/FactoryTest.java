package com.ixbevia.panda.fragment;

import static org.junit.Assert.assertEquals;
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.JsonObject;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mine.MineCollectActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs E1–E3: the factory tab's videos and famous companies, and the video feed. */
@RunWith(RobolectricTestRunner.class)
public class FactoryTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The seeded job seeker, logged in with a session the server knows. */
    static void login(AppHost host) {
        JsonObject user = host.server.store.find("users", "mobile", "13800000001");
        user.addProperty("token", "token-1001");
        LoginSuccessOrQuit.nextStep(GsonUtils.fromJson(user.toString(), UserBean.class));
    }

    /** More videos of a company, newer than the seeded ones. */
    static void addVideos(AppHost host, String comId, String posId, int count) {
        for (int i = 0; i < count; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("videoId", "9" + comId + i);
            v.addProperty("comId", comId);
            v.addProperty("posId", posId);
            v.addProperty("title", comId + "车间" + i);
            v.addProperty("url", "https://video.recruit.example/more/" + comId + i + ".mp4");
            v.addProperty("time", System.currentTimeMillis() - i * 1000L);
            host.server.store.list("videos").add(v);
        }
    }

    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    static void clickRow(View root, int listId, int position) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(position);
        AppHost.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static Activity startNext(Class<?> expected) {
        Activity next = AppHost.next();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected, next.getClass());
        return next;
    }

    static void waitFor(BooleanSupplier condition) {
        assertTrue(AppHost.await(condition));
    }

    private static Fragment factoryTab() {
        FragmentActivity main = AppHost.launch(MainActivity.class, new Intent().putExtra("type", 1006));
        return fragment(main.getSupportFragmentManager(), FactoryFragment.class);
    }

    @Test
    public void factoryVideosOfTheCityPageAndOpenTheFeedAtTheTappedVideo() {
        addVideos(host, "c4", "3011", 6);
        Fragment tab = factoryTab();
        FactoryVideoFragment videos = fragment(tab.getChildFragmentManager(), FactoryVideoFragment.class);
        View root = videos.getView();
        waitFor(() -> count(root, R.id.recycler_view_video) == 10);
        // The city chosen on the city screen reloads the list for that city.
        EventBus.getDefault().post(new SearchEventBusBean(1005, "深圳市"));
        waitFor(() -> count(root, R.id.recycler_view_video) == 1);
        EventBus.getDefault().post(new SearchEventBusBean(1005, "东莞市"));
        waitFor(() -> count(root, R.id.recycler_view_video) == 10);
        SmartRefreshLayout refresh = root.findViewById(R.id.smart_refresh);
        videos.onLoadMore(refresh);
        waitFor(() -> count(root, R.id.recycler_view_video) == 12);
        videos.onLoadMore(refresh);
        waitFor(() -> hasText(refresh, "- 已加载全部数据 -"));
        assertEquals(12, count(root, R.id.recycler_view_video));

        clickRow(root, R.id.recycler_view_video, 11);
        Activity feed = startNext(VideoPlayerActivity.class);
        assertEquals(11, feed.getIntent().getIntExtra("video_position", -1));
        GSYVideoView player = player(feedPage(feed, 11));
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals("https://video.recruit.example/factory/6007.mp4", player.getUrl());
    }

    /** The first view of this class under the activity's window (popups included). */
    static <T extends View> T find(Activity activity, Class<T> cls) {
        View found = find(activity.getWindow().getDecorView(), cls);
        assertNotNull("no " + cls.getSimpleName(), found);
        return cls.cast(found);
    }

    private static View find(View view, Class<?> cls) {
        if (cls.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<String> companyNames(View root) {
        List<String> names = new ArrayList<>();
        RecyclerView list = root.findViewById(R.id.recycler_view_company);
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((FamousCompanyBean.RowsDTO) row).getComName());
        }
        return names;
    }

    private static void filter(Activity main, View root, int... industryThenSize) {
        root.findViewById(R.id.ll_shaixuan).performClick();
        AppHost.await(() -> true);
        IndustryDialog dialog = find(main, IndustryDialog.class);
        clickRow(dialog, R.id.recyclerView_industry, industryThenSize[0]);
        for (int i = 1; i < industryThenSize.length - 1; i++) {
            clickRow(dialog, R.id.recyclerView_industry, industryThenSize[i]);
        }
        clickRow(dialog, R.id.recyclerView_people, industryThenSize[industryThenSize.length - 1]);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static void sort(Activity main, View root, int option) {
        root.findViewById(R.id.ll_sort_company).performClick();
        AppHost.await(() -> true);
        find(main, DistanceSelectDialog.class).findViewById(option).performClick();
    }

    @Test
    public void famousCompaniesFollowIndustrySizeOrderAndAreaThenOpenTheCompany() {
        shadowOf(AppHost.app()).grantPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
        FactoryCompanyFragment companies = fragment(factoryTab().getChildFragmentManager(), FactoryCompanyFragment.class);
        Activity main = companies.getActivity();
        View root = companies.getView();
        waitFor(() -> companyNames(root).size() == 9);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_ming_qi).getVisibility());
        assertEquals(6, count(root, R.id.recycler_view_hot_company));

        // 电子/电器 or 五金/机械, 1000-2000 workers
        filter(main, root, 1, 2, 5);
        waitFor(() -> companyNames(root).equals(Arrays.asList("深圳宝华电子有限公司")));
        // "全部" in both grids lifts the filter
        filter(main, root, 0, 0);
        waitFor(() -> companyNames(root).size() == 9);

        sort(main, root, R.id.tv_new);
        waitFor(() -> companyNames(root).get(0).equals("东莞鸿达电子科技有限公司"));
        assertEquals("东莞顺达物流有限公司", companyNames(root).get(1));
        sort(main, root, R.id.tv_distance);
        waitFor(() -> companyNames(root).get(0).equals("东莞顺达物流有限公司"));
        assertEquals("东莞新宇服装有限公司", companyNames(root).get(1));

        EventBus.getDefault().post(new SearchEventBusBean(1005, "东莞市"));
        waitFor(() -> companyNames(root).size() == 7 && count(root, R.id.recycler_view_hot_company) == 4);
        root.findViewById(R.id.ll_location).performClick();
        Activity areas = startNext(LocationSelectActivity.class);
        assertEquals(2, areas.getIntent().getIntExtra("type", 0));
        clickRow(areas.getWindow().getDecorView(), R.id.recycler_view_right, 4);
        areas.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> companyNames(root).equals(Arrays.asList("东莞鸿达电子科技有限公司")));
        assertEquals("长安镇", ((TextView) root.findViewById(R.id.tv_city)).getText().toString());

        clickRow(root, R.id.recycler_view_company, 0);
        assertEquals("c1", startNext(CompanyDetailsActivity.class).getIntent().getStringExtra("comId"));
    }

    @Test
    public void companyFilterResetLiftsItAndDistanceOrderFirstAsksForLocation() {
        FactoryCompanyFragment companies = fragment(factoryTab().getChildFragmentManager(), FactoryCompanyFragment.class);
        Activity main = companies.getActivity();
        View root = companies.getView();
        waitFor(() -> companyNames(root).size() == 9);
        // 服装/纺织, any size
        filter(main, root, 3, 0);
        waitFor(() -> companyNames(root).equals(Arrays.asList("东莞新宇服装有限公司")));
        root.findViewById(R.id.ll_shaixuan).performClick();
        AppHost.await(() -> true);
        IndustryDialog dialog = find(main, IndustryDialog.class);
        dialog.findViewById(R.id.tv_reset).performClick();
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> companyNames(root).size() == 9);

        List<String> before = companyNames(root);
        sort(main, root, R.id.tv_distance);
        waitFor(() -> AppHost.viewWithText(main, "开启定位权限") != null);
        assertEquals(before, companyNames(root));
    }

    /** Opens company c1's short-video tab and taps the video at this position. */
    static Activity companyVideo(int position) {
        Activity page = AppHost.launch(CompanyDetailsActivity.class, new Intent().putExtra("comId", "c1"));
        ViewPager tabs = page.findViewById(R.id.view_pager);
        AppHost.await(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(1);
        View videos = fragment(((FragmentActivity) page).getSupportFragmentManager(), CompanyVideoFragment.class).getView();
        AppHost.await(() -> count(videos, R.id.recycler_view_video) > position);
        clickRow(videos, R.id.recycler_view_video, position);
        return startNext(VideoPlayerActivity.class);
    }

    static View feedPage(Activity feed, int position) {
        RecyclerView pages = feed.findViewById(R.id.vrv_recyclerView);
        pages.scrollToPosition(position);
        AppHost.await(() -> pages.findViewHolderForAdapterPosition(position) != null);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    static GSYVideoView player(View page) {
        return page.findViewById(R.id.video_item_player);
    }

    @Test
    public void feedSwipesToTheNextVideoAndLoadsMoreAtTheEnd() {
        login(host);
        addVideos(host, "c1", "3001", 20);
        Activity feed = companyVideo(18);
        RecyclerView pages = feed.findViewById(R.id.vrv_recyclerView);
        assertEquals(20, pages.getAdapter().getItemCount());
        GSYVideoView first = player(feedPage(feed, 18));
        assertEquals("https://video.recruit.example/more/c118.mp4", first.getUrl());
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, first.getCurrentState());

        GSYVideoView next = player(feedPage(feed, 19));
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, next.getCurrentState());
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, first.getCurrentState());
        // The last of 20 asks for the company's next page.
        waitFor(() -> pages.getAdapter().getItemCount() == 22);
        assertEquals("https://video.recruit.example/factory/6002.mp4", player(feedPage(feed, 21)).getUrl());
    }

    @Test
    public void feedButtonsOpenTheJobAdvisorCompanyAndTheAdvisorsJobs() {
        login(host);
        Activity feed = companyVideo(0);
        View page = feedPage(feed, 0);
        String[][] opens = {{"LabelDetailsActivity", "posId", "3001"}, {"LabelDetailsActivity", "posId", "3001"},
                {"GuWenDetialsActivity", "comUserId", "2001"}, {"CompanyDetailsActivity", "comId", "c1"}};
        int[] buttons = {R.id.ll_label, R.id.tv_sing_up, R.id.ll_guwen, R.id.ll_com};
        for (int i = 0; i < buttons.length; i++) {
            page.findViewById(buttons[i]).performClick();
            Intent opened = shadowOf(AppHost.app()).getNextStartedActivity();
            assertEquals("com.ixbevia.panda.main." + opens[i][0], opened.getComponent().getClassName());
            assertEquals(opens[i][2], opened.getStringExtra(opens[i][1]));
        }
        page.findViewById(R.id.iv_label).performClick();
        waitFor(() -> AppHost.viewWithText(feed, "在招职位") != null);
        LabelListDialog sheet = find(feed, LabelListDialog.class);
        waitFor(() -> count(sheet, R.id.recyclerView_label) == 2);
        assertNotNull(AppHost.viewWithText(feed, "SMT操作员"));
    }

    @Test
    public void feedShareHandsTheLinkToWeChatOrCopiesIt() {
        login(host);
        host.server.store.find("videos", "videoId", "6001").addProperty("image", "");
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(AppHost.app().getPackageManager()).installPackage(weChat);
        String link = "https://m.jobsite.example/pages/tanChang/videoDetail?videoId=6001&from=1";

        Activity feed = companyVideo(0);
        feedPage(feed, 0).findViewById(R.id.iv_share).performClick();
        AppHost.await(() -> true);
        find(feed, ShareDialog.class).findViewById(R.id.iv_wechat).performClick();
        // The SDK builds its message on a worker thread and hands it to WeChat's entry activity.
        waitFor(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(link, toWeChat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("东莞鸿达电子科技有限公司", toWeChat.getStringExtra("_wxobject_title"));
        assertEquals(SendMessageToWX.Req.WXSceneSession, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));

        feedPage(feed, 0).findViewById(R.id.iv_share).performClick();
        AppHost.await(() -> true);
        find(feed, ShareDialog.class).findViewById(R.id.iv_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());
    }

    /** The videos on the "短视频" tab of 我的收藏. */
    private static List<String> myCollectedVideos() {
        FragmentActivity mine = AppHost.launch(MineCollectActivity.class, new Intent());
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1);
        SwipeRecyclerView list = fragment(mine.getSupportFragmentManager(), MineColloctVideoFragment.class).getView().findViewById(R.id.recycler_view);
        AppHost.await(() -> true);
        List<String> ids = new ArrayList<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getOriginAdapter()).getData()) {
            ids.add(((FactoryVideoBean.RowsDTO) row).getVideoId());
        }
        return ids;
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectTogglesWithItsToastAndMyCollectedVideosFollow() {
        ImageView like = feedPage(companyVideo(0), 0).findViewById(R.id.iv_diaozan);
        like.performClick();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_video_dianzan_normal, icon(like));

        login(host);
        ImageView liked = feedPage(companyVideo(0), 0).findViewById(R.id.iv_diaozan);
        assertEquals(R.mipmap.icon_video_dianzan_select, icon(liked));
        assertEquals(Arrays.asList("6001"), myCollectedVideos());
        liked.performClick();
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_video_dianzan_normal, icon(liked));
        assertEquals(Arrays.asList(), myCollectedVideos());
        liked.performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_video_dianzan_select, icon(liked));
        assertEquals(Arrays.asList("6001"), myCollectedVideos());
    }
}
