/*
 * Robolectric tests that drive SearchActivity through AppHost, which setUp starts and tearDown
 * stops for each test, and whose server store the sign-up test reads and edits directly. Each test
 * sets text in et_input or clicks views, then calls AppHost.await, which runs the main looper,
 * with a condition on the rows, toasts or screens it expects. tapRow clicks a laid-out row by its
 * exact text, while rows reads the adapter's full data, so checks on content use rows and clicks
 * use tapRow. The cases cover empty input, suggestions, paging, the company tab, history order and
 * persistence, sorting and filters, area and town picks, a signed-in application and visitor
 * consent prompts.
 */
package com.ixbevia.panda.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LocationCityBean;
import com.ixbevia.panda.bean.SearchBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.dialog.SearchLocationDialog;
import com.ixbevia.panda.login.SplashActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Keyword search, history, hot words, filters, towns, visitor mode. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class SearchTest {

    /**
     * Set in setUp and stopped in tearDown, so no test sees the host of another; the sign-up test
     * reaches its server store for users and applications.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Clicks the row of this list that shows this text, and runs the main looper. */
    static void tapRow(Activity activity, int listId, String text) {
        // Only rows RecyclerView has laid out count in getChildCount, so a row scrolled out of the
        // tall screen set in @Config is not found and the method throws, even though rows() would
        // list it.
        RecyclerView list = activity.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                AppHost.await(() -> true);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Searches the view tree depth first; a TextView, EditText included, matches only when its
     * whole text equals the given text, so "5000～8000" does not match a longer label that contains
     * it.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the adapter's backing data, which includes rows that are not laid out; a list whose
     * adapter is not a BaseQuickAdapter fails here with ClassCastException.
     */
    static List<?> rows(Activity activity, int recyclerId) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerId)).getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static List<SearchBean.RowsDTO> results(Activity search) {
        // The cast is unchecked, so a wrong element type shows up only when a row is read as
        // RowsDTO.
        return (List<SearchBean.RowsDTO>) rows(search, R.id.recycler_view);
    }

    /**
     * Waits only for a non-empty result list, so it returns as soon as any rows are present.
     */
    private static Activity searchFor(Activity search, String keyword) {
        ((EditText) search.findViewById(R.id.et_input)).setText(keyword);
        search.findViewById(R.id.ll_search).performClick();
        AppHost.await(() -> !results(search).isEmpty());
        return search;
    }

    private static Activity openSearch() {
        return AppHost.launch(SearchActivity.class, new Intent());
    }

    @Test
    public void searchSuggestsThenListsPagesJobsAndCompanies() {
        Activity search = openSearch();
        // With empty input the search button and the Enter key give different toasts, so both
        // paths are checked.
        search.findViewById(R.id.ll_search).performClick();
        assertEquals("请输入关键词", ShadowToast.getTextOfLatestToast());
        EditText input = search.findViewById(R.id.et_input);
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.texts(search).containsAll(Arrays.asList("探厂视频", "名企推荐")));
        assertFalse(rows(search, R.id.recycler_view_video).isEmpty());
        assertFalse(rows(search, R.id.recycler_view_company).isEmpty());

        // Setting text alone, with no search click, brings up the suggestion list, and every
        // suggestion must contain the typed text.
        input.setText("电子");
        AppHost.await(() -> search.findViewById(R.id.recyclerview_match).getVisibility() == View.VISIBLE);
        for (Object s : rows(search, R.id.recyclerview_match)) {
            assertTrue((String) s, ((String) s).contains("电子"));
        }
        String pick = (String) rows(search, R.id.recyclerview_match).get(0);
        ((RecyclerView) search.findViewById(R.id.recyclerview_match)).getChildAt(0).findViewById(R.id.tv_name).performClick();
        AppHost.await(() -> !results(search).isEmpty());
        assertEquals(pick, input.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.recyclerview_match).getVisibility());
        // Every job of the 23 open in 东莞 has 东莞 in its company name: a page of 20, then the last 3.
        searchFor(search, "东莞");
        assertEquals(20, results(search).size());
        ((SmartRefreshLayout) search.findViewById(R.id.smart_refresh)).autoLoadMore();
        AppHost.await(() -> results(search).size() > 20);
        assertEquals(23, results(search).size());
        for (SearchBean.RowsDTO row : results(search)) {
            assertEquals("东莞市", row.getCity());
            assertEquals(0, (int) row.getDataType());
        }
        // The company tab replaces the job rows, so the wait is for fewer than 20 rows; the 7
        // company rows carry dataType 1.
        search.findViewById(R.id.tv_search_company).performClick();
        AppHost.await(() -> results(search).size() < 20);
        assertEquals(7, results(search).size());
        assertEquals(1, (int) results(search).get(0).getDataType());
    }

    @SuppressWarnings("unchecked")
    private static List<String> history(Activity search) {
        return (List<String>) rows(search, R.id.recycler_view_history);
    }

    @Test
    public void historyKeepsNewestFirstOnceEachSurvivesRestartAndClears() {
        Activity search = openSearch();
        assertEquals(View.GONE, search.findViewById(R.id.ll_search_title).getVisibility());
        // Searching 普工, 焊工, then 普工 again moves 普工 to the front instead of adding it twice, giving
        // [普工, 焊工].
        searchFor(search, "普工");
        searchFor(search, "焊工");
        searchFor(search, "普工");
        assertEquals(Arrays.asList("普工", "焊工"), history(search));
        // A hot word searches and joins the history.
        ((EditText) search.findViewById(R.id.et_input)).setText("");
        tapRow(search, R.id.recycler_view_hot, "叉车司机");
        AppHost.await(() -> !results(search).isEmpty());
        assertEquals("叉车司机", results(search).get(0).getPosName());
        assertEquals(Arrays.asList("叉车司机", "普工", "焊工"), history(search));

        // A new launch reads the stored history back, so its title row is visible and the order is
        // kept.
        Activity again = openSearch();
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_search_title).getVisibility());
        assertEquals(Arrays.asList("叉车司机", "普工", "焊工"), history(again));
        // Tapping 焊工 fills the input and moves it to the front: [焊工, 叉车司机, 普工].
        tapRow(again, R.id.recycler_view_history, "焊工");
        assertEquals("焊工", ((EditText) again.findViewById(R.id.et_input)).getText().toString());
        assertEquals(Arrays.asList("焊工", "叉车司机", "普工"), history(again));
        again.findViewById(R.id.iv_delete_all).performClick();
        assertTrue(history(again).isEmpty());
        assertEquals(View.GONE, again.findViewById(R.id.ll_search_title).getVisibility());
        // Clearing also clears storage, so a further launch starts with no history.
        assertTrue(history(openSearch()).isEmpty());
    }

    @Test
    public void orderNeedsLocationElseNewestAndFiltersNarrow() {
        Activity search = searchFor(openSearch(), "东莞");
        TextView order = search.findViewById(R.id.tv_location);
        // Without a location the order stays on newest jobs; choosing distance first only brings
        // up the permission prompt.
        assertEquals("最近发布职位", order.getText().toString());
        search.findViewById(R.id.ll_location).performClick();
        search.findViewById(R.id.tv_distance).performClick();
        assertTrue(AppHost.texts(search).contains("开启定位权限"));
        assertEquals("最近发布职位", order.getText().toString());
        // Permissions are granted before 去开启 is tapped, so the screen can switch the order to
        // distance.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        AppHost.viewWithText(search, "去开启").performClick();
        AppHost.await(() -> true);
        assertEquals("距离优先", order.getText().toString());
        search.findViewById(R.id.ll_location).performClick();
        AppHost.viewWithText(search, "距离最近").performClick();
        AppHost.await(() -> true);
        assertEquals("距离优先", order.getText().toString());
        double last = 0;
        for (SearchBean.RowsDTO row : results(search)) {
            // Distances read like "1.5km"; stripping "km" leaves a number, and each must be at
            // least the one before it.
            double km = Double.parseDouble(row.getDistance().replace("km", ""));
            assertTrue(row.getDistance(), km >= last);
            last = km;
        }

        search.findViewById(R.id.ll_xuan).performClick();
        AppHost.await(() -> true);
        tapRow(search, R.id.recyclerView_month, "5000～8000");
        tapRow(search, R.id.recyclerView_fuli, "周末双休");
        AppHost.viewWithText(search, "确定").performClick();
        // Picking one salary range and one welfare tag gives a count of 2; each of the 4 rows must
        // include 周末双休 and have a salary range overlapping 5000 to 8000.
        AppHost.await(() -> results(search).size() < 5);
        assertEquals("2", ((TextView) search.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(4, results(search).size());
        for (SearchBean.RowsDTO row : results(search)) {
            assertTrue(row.getBl().contains("周末双休"));
            assertTrue(Integer.parseInt(row.getMaxSalary()) >= 5000 && Integer.parseInt(row.getMinSalary()) <= 8000);
        }
    }

    @Test
    public void searchAreasComeFromTheAreaPickerAndTownsAreAtMostFive() {
        Activity search = searchFor(openSearch(), "东莞");
        search.findViewById(R.id.ll_select_city).performClick();
        Activity areas = AppHost.next();
        // The area screen is opened with type 1 in its Intent; confirming finishes it and narrows
        // the results to the two chosen towns.
        assertEquals(1, areas.getIntent().getIntExtra("type", 0));
        AppHost.await(() -> AppHost.viewWithText(areas, "长安镇") != null);
        tapRow(areas, R.id.recycler_view_right, "长安镇");
        tapRow(areas, R.id.recycler_view_right, "虎门镇");
        areas.findViewById(R.id.tv_confirm).performClick();
        assertTrue(areas.isFinishing());
        AppHost.await(() -> results(search).size() < 10);
        assertEquals("2", ((TextView) search.findViewById(R.id.tv_city_count)).getText().toString());
        for (SearchBean.RowsDTO row : results(search)) {
            assertTrue(row.getArea(), Arrays.asList("长安镇", "虎门镇").contains(row.getArea()));
        }

        // The town dialog of location_json.json (nothing in the screen opens it yet).
        SearchLocationDialog towns = new SearchLocationDialog(search);
        new XPopup.Builder(search).asCustom(towns).show();
        AppHost.await(() -> true);
        List<LocationCityBean.ChildDTO> chosen = new ArrayList<>();
        // The listener collects the confirmed towns, so chosen shows what the dialog hands back.
        towns.setmOnConFirmClickListener(chosen::addAll);
        towns.findViewById(R.id.tv_confirm).performClick();
        // Confirming with nothing chosen only toasts, and the listener is not called.
        assertEquals("请先选择镇区", ShadowToast.getTextOfLatestToast());
        // The dialog's list is found through the activity; the sixth town is refused with a toast,
        // so 5 towns reach the listener.
        for (String town : new String[]{"南城街道", "东城街道", "莞城街道", "长安镇", "虎门镇", "厚街镇"}) {
            tapRow(search, R.id.recyclerView_location, town);
        }
        assertEquals("最多只能选5个地区", ShadowToast.getTextOfLatestToast());
        towns.findViewById(R.id.tv_confirm).performClick();
        assertEquals(5, chosen.size());
        new XPopup.Builder(search).asCustom(towns).show();
        AppHost.await(() -> true);
        // Picking 全东莞 leaves one choice, shown as 1 of the 5 allowed on the confirm button.
        tapRow(search, R.id.recyclerView_location, "全东莞");
        assertEquals("确认1/5", ((TextView) towns.findViewById(R.id.tv_confirm)).getText().toString());
    }

    @Test
    public void signedInUserSignsUpFromTheResultsAndTakesTheNearbyOnes() {
        // The seeded user is given a token and passed to nextStep, which signs the app in before
        // the search opens.
        JsonObject user = host.server.store.find("users", "mobile", "13800000001");
        user.addProperty("token", "search-test");
        LoginSuccessOrQuit.nextStep(new Gson().fromJson(user, UserBean.class));
        int applied = host.server.store.list("applications").size();
        Activity search = searchFor(openSearch(), "叉车");
        SearchBean.RowsDTO first = results(search).get(0);
        assertEquals(0, (int) first.getHasApplyPos());
        search.findViewById(R.id.recycler_view).findViewById(R.id.tv_sing_up).performClick();
        AppHost.await(() -> AppHost.viewWithText(search, "一键投递") != null);
        // The same row object flips from 0 to 1 after the sign-up tap, before the one-key delivery
        // prompt is even used.
        assertEquals(1, (int) first.getHasApplyPos());
        AppHost.viewWithText(search, "一键投递").performClick();
        AppHost.await(() -> "一键投递成功".equals(ShadowToast.getTextOfLatestToast()));
        // The job chosen and the five nearby ones recommended after it.
        assertEquals(applied + 6, host.server.store.list("applications").size());
    }

    @Test
    public void visitorSearchesButSignUpCollectShareAndCallAskForConsent() {
        // Cancelling twice on the splash screen enters as a visitor and lands on SearchActivity.
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        splash.findViewById(R.id.tv_cancel).performClick();
        AppHost.await(() -> true);
        splash.findViewById(R.id.tv_cancel).performClick();
        Activity search = AppHost.next();
        assertEquals(SearchActivity.class, search.getClass());
        searchFor(search, "普工");
        search.findViewById(R.id.recycler_view).findViewById(R.id.tv_sing_up).performClick();
        AppHost.await(() -> true);
        assertTrue(AppHost.texts(search).contains("去授权"));

        tapRow(search, R.id.recycler_view, results(search).get(0).getPosName());
        Activity details = AppHost.next();
        assertEquals(LabelDetailsActivity.class, details.getClass());
        AppHost.await(() -> true);
        // Collect, share, call and sign-up each show the consent prompt, closed through the
        // iv_cancel of the prompt's parent view before the next action.
        for (int id : new int[]{R.id.iv_collect, R.id.iv_share, R.id.tv_phone, R.id.tv_baoming}) {
            details.findViewById(id).performClick();
            AppHost.await(() -> true);
            View confirm = AppHost.viewWithText(details, "去授权");
            assertNotNull(confirm);
            ((View) confirm.getParent()).findViewById(R.id.iv_cancel).performClick();
            AppHost.await(() -> true);
        }
        // Accepting consent finishes both the details and the search screens, and is_visitor_in
        // must then read true.
        details.findViewById(R.id.iv_collect).performClick();
        AppHost.viewWithText(details, "去授权").performClick();
        assertTrue(details.isFinishing());
        assertTrue(search.isFinishing());
        assertTrue(SPUtils.getInstance().getBoolean("is_visitor_in"));
    }
}
