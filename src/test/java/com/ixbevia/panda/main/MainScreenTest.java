/*
 * Tests MainActivity's bottom tabs, home lists, filters, category tabs and job label editor
 * against the host's server. It also offers static helpers to other tests. home and fragment reach
 * a loaded recommend list, and rows, km, texts and rowWithText read lists. idle, click, tapRow and
 * toastAfter act and let the main looper run. categoryPage, fromPush and pageToTheEnd reach a
 * tab's page, a pushed screen, and the end of a paged list. Rows of item type 0 are jobs and type
 * 1 holds the banner, and distances are strings in m or km that km brings to kilometres.
 */
package com.ixbevia.panda.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.fragment.FactoryFragment;
import com.ixbevia.panda.fragment.HomePageTuiFragment;
import com.ixbevia.panda.fragment.MainFragment;
import com.ixbevia.panda.fragment.MessageFragment;
import com.ixbevia.panda.fragment.MineFragment;
import com.ixbevia.panda.view.BottomBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs, the home lists, filters, category tabs and job labels. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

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

    /** The main screen of a logged-in user whose phone lets the app locate it. */
    static MainActivity home() {
        // Location permissions are granted before launch, so the app can locate the user without
        // asking.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        // fragment returns null until the page has a view, so that is checked before the list is
        // read. The wait ends once the recommend list holds at least one job row.
        AppHost.await(() -> fragment(main, HomePageTuiFragment.class) != null && !rows(list(fragment(main, HomePageTuiFragment.class))).isEmpty());
        return main;
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // A fragment without a view has not been created yet, so it is skipped even if it has
            // the right type.
            if (cls.isInstance(f) && f.getView() != null) {
                return cls.cast(f);
            }
        }
        return null;
    }

    static RecyclerView list(Fragment fragment) {
        // Throws if the fragment has no view yet, which fragment already rules out for pages it
        // returns.
        return fragment.getView().findViewById(R.id.recycler_view);
    }

    /** The job rows of a list (the banner row left out). */
    @SuppressWarnings("unchecked")
    static List<HomePageBean.RowsDTO> rows(RecyclerView list) {
        List<HomePageBean.RowsDTO> out = new ArrayList<>();
        // The cast is unchecked; a list with another adapter throws ClassCastException.
        for (HomePageBean.RowsDTO row : ((BaseQuickAdapter<HomePageBean.RowsDTO, ?>) list.getAdapter()).getData()) {
            if (row.getItemType() == 0) {
                out.add(row);
            }
        }
        return out;
    }

    /** The server's record of a listed job. */
    JsonObject pos(HomePageBean.RowsDTO row) {
        return host.server.store.find("positions", "posId", row.getPosId());
    }

    static double km(HomePageBean.RowsDTO row) {
        String d = row.getDistance();
        // km is checked first because a value ending in km also ends in m. So "850m" gives 0.85,
        // and "1.2km" gives 1.2.
        return d.endsWith("km") ? Double.parseDouble(d.replace("km", "")) : Double.parseDouble(d.replace("m", "")) / 1000;
    }

    static void tapRow(RecyclerView list, int position) {
        // Lets 100 ms of looper time pass so the row at that position is bound; an unbound row
        // would give a null holder.
        AppHost.pass(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // A TextView is taken as a leaf, so buttons and edit texts count too, and each text keeps
        // tree order.
        if (root instanceof TextView) {
            out.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Runs what is due on the main looper (requests answer on it at once). */
    static void idle() {
        AppHost.pass(Duration.ZERO);
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    @Test
    public void bottomBarOpensEachTabAndBackTwiceExits() {
        MainActivity main = home();
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        ViewPager pager = main.findViewById(R.id.main_view_page);
        Class<?>[] pages = {MainFragment.class, FactoryFragment.class, MessageFragment.class, MineFragment.class};
        // The order 1, 2, 3, 0 visits every tab and ends back on the home page.
        for (int i : new int[]{1, 2, 3, 0}) {
            bar.getItem(i).performClick();
            idle();
            assertEquals(i, pager.getCurrentItem());
            Fragment page = ((com.ixbevia.panda.adapter.BasePagerAdapter) pager.getAdapter()).getItem(i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isResumed());
        }
        // Only key-down events are sent. The first back only shows a toast, and the second
        // finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsTheLocatedCityAndListsRecommendedLatestAndNearbyJobs() {
        // Seeds the preferences the location client reads, so the app reports this city and
        // position.
        AppHost.app().getSharedPreferences(LocationClient.PREFS, 0).edit().putString("city", "深圳市")
                .putString("latitude", "22.5550").putString("longitude", "113.8830").apply();
        MainActivity main = home();
        assertEquals("深圳市", ((TextView) main.findViewById(R.id.tv_location)).getText().toString());
        assertEquals(Arrays.asList("推荐", "普工/操作工", "临时工", "技工", "质检员", "仓管员"),
                texts(main.findViewById(R.id.magic_indicator)));
        HomePageTuiFragment tui = fragment(main, HomePageTuiFragment.class);
        RecyclerView list = list(tui);
        List<HomePageBean.RowsDTO> recommended = rows(list);
        // 25 job rows make up the first page of the recommend list.
        assertEquals(25, recommended.size());
        // The user's job labels and intention come first.
        assertEquals("1", pos(recommended.get(0)).get("posCategory").getAsString());
        assertEquals(View.VISIBLE, tui.getView().findViewById(R.id.banner_image).getVisibility());

        // The latest tab lists only jobs in the located city.
        click(tui.getView(), R.id.rl_zuixin);
        List<HomePageBean.RowsDTO> latest = rows(list);
        assertFalse(latest.isEmpty());
        for (HomePageBean.RowsDTO row : latest) {
            assertEquals("深圳市", row.getCity());
        }

        click(tui.getView(), R.id.rl_fujin);
        List<HomePageBean.RowsDTO> nearby = rows(list);
        assertEquals(25, nearby.size());
        // The nearby tab is ordered by distance, each row no farther than the next.
        for (int i = 1; i < nearby.size(); i++) {
            assertTrue(km(nearby.get(i - 1)) <= km(nearby.get(i)));
        }

        tapRow(list, 0);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(LabelDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Tapping the first nearby row opens details for that row's posId.
        assertEquals(nearby.get(0).getPosId(), details.getStringExtra("posId"));
    }

    @Test
    public void nearbyIgnoresAFixWithoutACityAfterLocationIsAllowed() {
        // An empty saved city gives a location fix without a city.
        AppHost.app().getSharedPreferences(LocationClient.PREFS, 0).edit().putString("city", "").apply();
        SPUtils.getInstance().put("IS_FIRST_MAIN_LOCATION", false);
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        AppHost.await(() -> fragment(main, HomePageTuiFragment.class) != null && !rows(list(fragment(main, HomePageTuiFragment.class))).isEmpty());
        // The city before location is allowed; a fix without a city must not replace it.
        String city = MineApplication.getInstance().getmCurrentCity();
        click(fragment(main, HomePageTuiFragment.class).getView(), R.id.rl_fujin);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppHost.viewWithText(main, "去开启").performClick();
        idle();
        assertEquals(city, MineApplication.getInstance().getmCurrentCity());
    }

    @Test
    public void refreshAddsTheBannerAndLoadingMoreStopsAtTheServersLastPage() {
        MainActivity main = home();
        HomePageTuiFragment tui = fragment(main, HomePageTuiFragment.class);
        RecyclerView list = list(tui);
        SmartRefreshLayout refresh = tui.getView().findViewById(R.id.smart_refresh);
        // autoRefresh returns true when it starts, and two seconds let the refresh and its request
        // finish.
        assertTrue(refresh.autoRefresh());
        AppHost.pass(Duration.ofSeconds(2));
        // After a refresh the banner row sits at index 3, between job rows.
        assertEquals(1, ((HomePageBean.RowsDTO) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(3)).getItemType());
        list.scrollToPosition(3);
        AppHost.pass(Duration.ofMillis(100));
        Banner banner = list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.banner_image);
        // The banner holds one slide for each banner record in the store.
        assertEquals(host.server.store.list("banners").size(), banner.getRealCount());
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertTrue(AppHost.await(() -> slides.getChildCount() > 0 && ((ImageView) slides.getChildAt(0)).getDrawable() != null));
        assertEquals(25, rows(list).size());
        // Two more pages load before an empty page ends the list, and the rows then match the
        // count of open jobs.
        assertEquals(openJobs(), pageToTheEnd(tui.getView(), 2).size());
    }

    @Test
    public void filtersNarrowEveryTabAndNearbyRefusesAnAreaChange() {
        MainActivity main = home();
        HomePageTuiFragment tui = fragment(main, HomePageTuiFragment.class);
        RecyclerView list = list(tui);
        int all = rows(list).size();
        click(tui.getView(), R.id.ll_xuan);
        tapRow(main.findViewById(R.id.recyclerView_zhiye), 1);      // 普工
        tapRow(main.findViewById(R.id.recyclerView_month), 4);      // 5000～8000
        tapRow(main.findViewById(R.id.recyclerView_fuli), 2);       // 包吃
        click(main.getWindow().getDecorView(), R.id.tv_confirm);
        // Three filters chosen (type, pay band and welfare) show a count of 3.
        assertEquals("3", ((TextView) tui.getView().findViewById(R.id.tv_count)).getText().toString());
        // Each pass checks the list now shown and then switches tab. So recommend and then latest
        // are checked, and the last click goes back to recommend.
        for (int tab : new int[]{R.id.rl_zuixin, R.id.rl_tui}) {
            List<HomePageBean.RowsDTO> found = rows(list);
            assertTrue(found.size() > 0 && found.size() < all);
            for (HomePageBean.RowsDTO row : found) {
                assertEquals("1", pos(row).get("posCategory").getAsString());
                assertTrue(row.getBl().contains("包吃"));
                // A job passes when its pay range overlaps 5000-8000, so 4000-6000 counts while
                // 9000-12000 does not.
                assertTrue(Integer.parseInt(row.getMinSalary()) <= 8000 && Integer.parseInt(row.getMaxSalary()) >= 5000);
            }
            click(tui.getView(), tab);
        }
        // "不限" lifts the welfare filter again
        click(tui.getView(), R.id.ll_xuan);
        tapRow(main.findViewById(R.id.recyclerView_fuli), 0);
        click(main.getWindow().getDecorView(), R.id.tv_confirm);
        assertTrue(rows(list).stream().anyMatch(row -> !row.getBl().contains("包吃")));

        // On the nearby tab, both the area picker and the city label only toast, and neither opens
        // a screen.
        click(tui.getView(), R.id.rl_fujin);
        ShadowToast.reset();
        click(tui.getView(), R.id.ll_location);
        assertEquals("附近位置不支持切换区域", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(main.getWindow().getDecorView(), R.id.tv_location);
        assertEquals("附近位置不支持切换区域", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aCategoryTabListsThatCategorysJobs() {
        MainActivity main = home();
        AppHost.viewWithText(main, "临时工").performClick();
        idle();
        // The third tab is index 2 of the pager, after recommend and the first category.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
        Fragment page = categoryPage(main, 2);
        // The page gets its category id as the mId argument, and every row it lists has that
        // category.
        assertEquals("2", page.getArguments().getString("mId"));
        List<HomePageBean.RowsDTO> found = rows(list(page));
        assertEquals(3, found.size());
        for (HomePageBean.RowsDTO row : found) {
            assertEquals("2", pos(row).get("posCategory").getAsString());
        }
        tapRow(list(page), 0);
        assertEquals(found.get(0).getPosId(), shadowOf(main).getNextStartedActivity().getStringExtra("posId"));
    }

    /** The innermost list row (an itemView under a RecyclerView) showing this text. */
    static View rowWithText(View root, String text) {
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = rowWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Children are searched first, so the deepest matching row is returned. A view counts only
        // if its parent is a RecyclerView and one of its texts equals the given text exactly.
        return root.getParent() instanceof RecyclerView && texts(root).contains(text) ? root : null;
    }

    static String toastAfter(Runnable action) {
        // The toast is reset first, so null means the action showed no toast at all.
        ShadowToast.reset();
        action.run();
        AppHost.pass(Duration.ofMillis(100));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void jobLabelsKeepTheirRulesAndSavingChangesTheHomeTabs() {
        MainActivity main = home();
        click(main.getWindow().getDecorView(), R.id.iv_add);
        Activity labels = AppHost.next();
        assertEquals(JobLabelActivity.class, labels.getClass());
        idle();
        View selected = labels.findViewById(R.id.recyclerView_select);
        View all = labels.findViewById(R.id.recyclerView_label);
        TextView count = labels.findViewById(R.id.tv_trip);
        // Five labels are chosen out of at most seven.
        assertEquals("我的求职标签(5/7)", count.getText().toString());

        // These two labels refuse removal with a toast.
        assertEquals("该标签无法删除！", toastAfter(() -> rowWithText(selected, "普工/操作工").findViewById(R.id.iv_delete).performClick()));
        assertEquals("该标签无法删除！", toastAfter(() -> rowWithText(selected, "临时工").findViewById(R.id.iv_delete).performClick()));
        rowWithText(selected, "质检员").findViewById(R.id.iv_delete).performClick();
        // Removing the inspector label leaves 4.
        assertEquals("我的求职标签(4/7)", count.getText().toString());
        AppHost.pass(Duration.ofMillis(100));
        // The technician label is still chosen, so tapping it only says it is already there and
        // the count stays 4. The next three labels bring it to 7.
        assertEquals("已添加", toastAfter(() -> rowWithText(all, "技工").performClick()));
        for (String name : new String[]{"焊工", "电工", "叉车司机"}) {
            rowWithText(all, name).performClick();
        }
        assertEquals("我的求职标签(7/7)", count.getText().toString());
        // At 7 labels, any further tap is refused with the limit toast.
        assertEquals("最多只能添加7个标签!", toastAfter(() -> rowWithText(all, "模具工").performClick()));

        // The help icon opens an explanation dialog, which confirm closes.
        labels.findViewById(R.id.iv_trip).performClick();
        assertTrue(AppHost.texts(labels).contains("求职标签说明"));
        click(labels.getWindow().getDecorView(), R.id.tv_confirm);

        assertEquals("保存成功!", toastAfter(() -> click(labels.getWindow().getDecorView(), R.id.tv_save)));
        assertTrue(labels.isFinishing());
        // Saving rebuilds the home tabs: recommend first, then the kept labels in order, then the
        // three new ones.
        assertEquals(Arrays.asList("推荐", "普工/操作工", "临时工", "技工", "仓管员", "焊工", "电工", "叉车司机"),
                texts(main.findViewById(R.id.magic_indicator)));
        // The tab now at the removed label's place lists its own jobs.
        AppHost.viewWithText(main, "仓管员").performClick();
        idle();
        // Index 4 counts recommend as 0, so it is the warehouse tab, which lists one job of
        // category 9.
        List<HomePageBean.RowsDTO> found = rows(list(categoryPage(main, 4)));
        assertEquals(1, found.size());
        assertEquals("9", pos(found.get(0)).get("posCategory").getAsString());
    }

    /** The page of the home tab at this index. */
    static Fragment categoryPage(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.view_pager);
        // instantiateItem returns the page already created at that index, or creates it.
        return (Fragment) pager.getAdapter().instantiateItem(pager, index);
    }

    /** Opens the screen a push message names, as MainActivity does for an offline push. */
    static Activity fromPush(String action) {
        com.ixbevia.panda.bean.NotyStateBean push = new com.ixbevia.panda.bean.NotyStateBean();
        push.setAction(action);
        // The type 2 extra with a push bean makes MainActivity open the screen named by the
        // action, and that screen is the next activity.
        AppHost.launch(MainActivity.class, new Intent().putExtra("type", 2).putExtra("notyStateBean", push));
        Activity screen = AppHost.next();
        idle();
        return screen;
    }

    int openJobs() {
        // Open jobs are every position record but one.
        return host.server.store.list("positions").size() - 1;   // one is closed
    }

    /** Loads pages until the server's list ends (an empty page); returns the rows then shown. */
    static List<HomePageBean.RowsDTO> pageToTheEnd(View screen, int pagesLeft) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.smart_refresh);
        int pages = 0;
        // autoLoadMore returns true while it can start a load, and each load gets two seconds. The
        // loop ends once the server sends an empty page.
        while (refresh.autoLoadMore()) {
            AppHost.pass(Duration.ofSeconds(2));
            pages++;
        }
        // The count of pages is checked, so a list that ends early or late fails here.
        assertEquals(pagesLeft, pages);
        return rows(screen.findViewById(R.id.recycler_view));
    }

    @Test
    public void nearbyAndNewJobScreensListAndPageToTheEnd() {
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity nearby = fromPush("nearPositionRecommend");
        assertEquals(NearbyLabelActivity.class, nearby.getClass());
        List<HomePageBean.RowsDTO> near = pageToTheEnd(nearby.getWindow().getDecorView(), 1);
        // The nearby screen lists 23 jobs in one city over one extra page, ordered by distance.
        assertEquals(23, near.size());
        for (int i = 0; i < near.size(); i++) {
            assertEquals("东莞市", near.get(i).getCity());
            assertTrue(i == 0 || km(near.get(i - 1)) <= km(near.get(i)));
        }

        Activity newest = fromPush("newPositionRecommend");
        assertEquals(NewLabelsActivity.class, newest.getClass());
        List<HomePageBean.RowsDTO> latest = pageToTheEnd(newest.getWindow().getDecorView(), 2);
        // The new-jobs screen lists every open job, newest createTime first, over two extra pages.
        assertEquals(openJobs(), latest.size());
        for (int i = 1; i < latest.size(); i++) {
            assertTrue(latest.get(i - 1).getCreateTime() >= latest.get(i).getCreateTime());
        }
        tapRow(newest.findViewById(R.id.recycler_view), 0);
        // Tapping the first row opens the newest job's details.
        assertEquals(latest.get(0).getPosId(), shadowOf(newest).getNextStartedActivity().getStringExtra("posId"));
    }
}
