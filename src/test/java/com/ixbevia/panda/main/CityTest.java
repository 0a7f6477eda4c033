/*
 * Robolectric tests, on a 400dp by 1600dp screen, for the area pickers, the city switch, the
 * expected-work-location picker and the company search. Each test runs against a fresh AppHost.
 * The areas helper launches LocationSelectActivity with a type and a city name and waits until the
 * right-hand list has rows. Type 0 picks up to three home areas that become the app's area, type 2
 * picks one factory area that is posted on EventBus, and type 1 is used for the city switch. Row
 * lists and row taps come from SearchTest.rows and SearchTest.tapRow. Receiver collects posted
 * SearchEventBusBean events; tests unregister it in finally so a failed assertion does not leave
 * it on the default bus.
 */
package com.ixbevia.panda.main;

import static com.ixbevia.panda.main.SearchTest.rows;
import static com.ixbevia.panda.main.SearchTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.ixbevia.panda.bean.JianLiInfoBean;
import com.ixbevia.panda.bean.SearchBean;
import com.ixbevia.panda.bean.SearchEventBusBean;
import com.ixbevia.panda.mine.AddWorkExpActivity;
import com.ixbevia.panda.mine.JobIntentionActivity;
import com.ixbevia.panda.mine.MineLocationCitySelectActivity2;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Areas, city switch, expected work locations, company search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class CityTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * Waits until the right-hand list has rows, so callers can tap rows as soon as the helper
     * returns.
     */
    private static Activity areas(int type, String cityName) {
        Activity areas = AppHost.launch(LocationSelectActivity.class, new Intent().putExtra("type", type).putExtra("cityName", cityName));
        AppHost.await(() -> !rows(areas, R.id.recycler_view_right).isEmpty());
        return areas;
    }

    /**
     * The confirm label shows the count selected over the limit, e.g. "确认1/3".
     */
    private static String confirmText(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_confirm)).getText().toString();
    }

    @Test
    public void homeAreasAreAtMostThreeAndBecomeTheAppsArea() {
        Activity areas = areas(0, null);
        assertEquals("东莞市", ((TextView) areas.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(13, rows(areas, R.id.recycler_view_right).size());
        // One selection is already counted when the screen opens, out of a limit of three.
        assertEquals("确认1/3", confirmText(areas));
        // Three towns fill the selection to 3/3. The fourth tap, 长安镇, is refused with a toast and
        // not added.
        for (String town : new String[]{"南城街道", "东城街道", "莞城街道", "长安镇"}) {
            tapRow(areas, R.id.recycler_view_right, town);
        }
        assertEquals("最多只能选3个地址", ShadowToast.getTextOfLatestToast());
        assertEquals("确认3/3", confirmText(areas));
        // Tapping the whole-city row clears the chosen towns, so the count drops back to 1/3.
        tapRow(areas, R.id.recycler_view_right, "全东莞");
        assertEquals("确认1/3", confirmText(areas));
        tapRow(areas, R.id.recycler_view_right, "长安镇");
        tapRow(areas, R.id.recycler_view_right, "虎门镇");
        areas.findViewById(R.id.tv_confirm).performClick();
        assertTrue(areas.isFinishing());
        assertEquals("东莞市", MineApplication.getInstance().getmCurrentCity());
        // The two towns picked after the whole-city row replace it. The area code is their two
        // codes joined by a comma, and the current city stays 东莞市.
        assertEquals("441900119,441900121", MineApplication.getInstance().getAreaCode());
    }

    public static class Receiver {
        final List<SearchEventBusBean> events = new ArrayList<>();

        @Subscribe
        public void on(SearchEventBusBean event) {
            events.add(event);
        }
    }

    @Test
    public void factoryAreaIsASingleChoice() {
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            Activity areas = areas(2, "全惠州");
            tapRow(areas, R.id.recycler_view_right, "惠城区");
            tapRow(areas, R.id.recycler_view_right, "惠阳区");
            // Counting checked rows across the whole list shows that tapping 惠阳区 replaced 惠城区
            // rather than adding to it, which leaves exactly one.
            int checked = 0;
            for (Object row : rows(areas, R.id.recycler_view_right)) {
                checked += ((CitySelsectAdBean.RowsDTO) row).isCheck() ? 1 : 0;
            }
            assertEquals(1, checked);
            assertEquals("确认1/1", confirmText(areas));
            areas.findViewById(R.id.tv_confirm).performClick();
            SearchEventBusBean event = receiver.events.get(0);
            // Confirming posts one event with state 1024, the city name without its 市 suffix, and
            // the chosen row, whose id for 惠阳区 is 441303.
            assertEquals(1024, event.getmState());
            assertEquals("惠州", event.getCityName());
            assertEquals("441303", event.getRowsDTO().getId());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }

    @Test
    public void aRemovedFactoryAreaGivesWayToTheWholeCity() {
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            Activity areas = areas(2, "全惠州");
            tapRow(areas, R.id.recycler_view_right, "惠城区");
            RecyclerView chips = areas.findViewById(R.id.recycler_view_select);
            // Only chips that are laid out are children, so the scan finds the chip by its text
            // among the visible ones.
            for (int i = 0; i < chips.getChildCount(); i++) {
                if ("惠城区".contentEquals(((TextView) chips.getChildAt(i).findViewById(R.id.tv_name)).getText())) {
                    chips.getChildAt(i).findViewById(R.id.ll_content).performClick();
                }
            }
            areas.findViewById(R.id.tv_confirm).performClick();
            // After its only chosen area is removed, the confirm falls back to the whole-city row
            // 全惠州.
            assertEquals("全惠州", receiver.events.get(0).getRowsDTO().getName());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }

    @Test
    public void citySwitchSearchesTheAssetAndReloadsTheAreas() {
        Activity areas = areas(1, "东莞市");
        ((TitleBar) areas.findViewById(R.id.title_bar)).getRightView().performClick();
        Activity cities = AppHost.next();
        assertEquals(CitySelectActivity.class, cities.getClass());
        AppHost.await(() -> AppHost.texts(cities).contains("您可能感兴趣的城市"));
        assertTrue(AppHost.texts(cities).containsAll(java.util.Arrays.asList("北京市", "邵阳市", "来宾市", "东莞市")));

        View index = cities.findViewById(R.id.side_index_bar);
        // The touch lands at 18.5/26 of the bar's height, the middle of the 19th of 26 equal
        // slots. The 19th letter from A to Z is S, so the overlay shows "S".
        float y = index.getHeight() * 18.5f / 26;
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        assertEquals("S", ((TextView) cities.findViewById(R.id.cp_overlay)).getText().toString());
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, y, 0));

        EditText search = cities.findViewById(R.id.et_search);
        // Enter on an empty field is refused with a toast. "上海" finds nothing here and shows
        // ll_no_data. "惠" narrows the list so that 东莞市 disappears.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索的内容", ShadowToast.getTextOfLatestToast());
        search.setText("上海");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(View.VISIBLE, cities.findViewById(R.id.ll_no_data).getVisibility());
        search.setText("惠");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHost.await(() -> true);
        assertNull(AppHost.viewWithText(cities, "东莞市"));
        ((View) AppHost.viewWithText(cities, "惠州市").getParent()).performClick();
        assertTrue(cities.isFinishing());

        // Picking a city finishes the city list and reloads the areas screen, which then lists 惠州市
        // with 全惠州 first.
        AppHost.await(() -> AppHost.viewWithText(areas, "惠城区") != null);
        assertEquals("惠州市", ((TextView) areas.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("全惠州", ((CitySelsectAdBean.RowsDTO) rows(areas, R.id.recycler_view_right).get(0)).getName());
    }

    @Test
    public void expectedWorkLocationsAreOneToThreeAndGoBackToTheIntention() {
        JianLiInfoBean intention = new JianLiInfoBean();
        intention.setJobLocation("441900");
        intention.setJobLocationStr("东莞市");
        // The intention starts with one location, 441900 / 东莞市, so the picker opens with one
        // selected area.
        intention.setSalary(-1);
        Activity screen = AppHost.launch(JobIntentionActivity.class, new Intent().putExtra("qiuzhiBean", intention));
        screen.findViewById(R.id.ll_location).performClick();
        Activity picker = AppHost.next();
        assertEquals(MineLocationCitySelectActivity2.class, picker.getClass());
        assertEquals("441900", picker.getIntent().getStringExtra("jobLocationId"));
        assertEquals(1, rows(picker, R.id.recycler_view_select).size());

        // The picker allows three areas, so the fourth town, 虎门镇, is refused with "最多只能选3个地区".
        for (String town : new String[]{"南城街道", "东城街道", "长安镇", "虎门镇"}) {
            tapRow(picker, R.id.recycler_view_country, town);
        }
        assertEquals("最多只能选3个地区", ShadowToast.getTextOfLatestToast());
        assertEquals(3, rows(picker, R.id.recycler_view_select).size());
        // After clearing, confirm refuses an empty choice with "请选择期望地区".
        picker.findViewById(R.id.tv_clear).performClick();
        picker.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择期望地区", ShadowToast.getTextOfLatestToast());
        AppHost.await(() -> true);
        // Switching to 深圳市 loads its districts into recycler_view_country before the two districts
        // are tapped.
        tapRow(picker, R.id.recycler_view_city, "深圳市");
        tapRow(picker, R.id.recycler_view_country, "宝安区");
        tapRow(picker, R.id.recycler_view_country, "龙华区");
        picker.findViewById(R.id.tv_confirm).performClick();
        assertTrue(picker.isFinishing());
        // The chosen district names come back to the intention screen joined by "/".
        assertEquals("宝安区/龙华区", ((TextView) screen.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void companySearchGivesAResultOrTheTypedNameBack() {
        Activity work = AppHost.launch(AddWorkExpActivity.class, new Intent());
        TextView name = work.findViewById(R.id.tv_com_name);
        name.performClick();
        Activity search = AppHost.next();
        assertEquals(SearchCompanyActivity.class, search.getClass());
        ((TitleBar) search.findViewById(R.id.title_bar)).getRightView().performClick();
        // Confirming with an empty name is refused, and the search screen stays open.
        assertEquals("请输入公司名称", ShadowToast.getTextOfLatestToast());
        assertTrue(!search.isFinishing());
        ((EditText) search.findViewById(R.id.et_com_name)).setText("五金");
        // Typing alone starts the search with no confirm tap; "五金" matches one company.
        AppHost.await(() -> !rows(search, R.id.recycler_view).isEmpty());
        assertEquals(1, rows(search, R.id.recycler_view).size());
        assertEquals("东莞捷顺五金制品有限公司", ((SearchBean.RowsDTO) rows(search, R.id.recycler_view).get(0)).getComName());
        AppHost.viewWithText(search, "东莞捷顺五金制品有限公司").performClick();
        assertTrue(search.isFinishing());
        // Tapping a result finishes the search and writes that name into the work-experience
        // field.
        assertEquals("东莞捷顺五金制品有限公司", name.getText().toString());

        name.performClick();
        Activity again = AppHost.next();
        // Reopening the search fills the input with the name already chosen.
        assertEquals("东莞捷顺五金制品有限公司", ((EditText) again.findViewById(R.id.et_com_name)).getText().toString());
        ((EditText) again.findViewById(R.id.et_com_name)).setText("村口小作坊");
        ((TitleBar) again.findViewById(R.id.title_bar)).getRightView().performClick();
        assertTrue(again.isFinishing());
        assertEquals("村口小作坊", name.getText().toString());
    }
}
