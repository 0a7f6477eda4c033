package com.ixbevia.panda.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.login.SplashActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Usage points reach the server; Sensors starts only after consent. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    /**
     * Started anew for each test; lastPoint reads the points from its server's store.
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

    @Test
    public void openingTheAppAndTappingAJobSendTheirPoints() {
        // Set before the splash launch because the launch point's clientLocation is asserted
        // below.
        shadowOf((TelephonyManager) AppHost.app().getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46001");
        SPUtils.getInstance().put("is_first_install", false);
        // A logged-in user with perId 1001 is kept as the app keeps one, so the launch point is
        // expected to carry perUserId 1001.
        UserBean user = new UserBean();
        user.setMobile("13800000001");
        user.setPerId("1001");
        LoginSuccessOrQuit.nextStep(user);

        AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Read straight after launch: launch idles the main looper and requests run on the
        // trampolined scheduler, so scene 2 is already stored.
        JsonObject launch = host.lastPoint(2);
        assertEquals("进入APP启动页", launch.get("action").getAsString());
        assertEquals("1001", launch.get("perUserId").getAsString());
        assertEquals("Android", launch.get("appType").getAsString());
        assertEquals(PushManager.getInstance().getClientid(AppHost.app()), launch.get("deviceUUId").getAsString());
        assertEquals("联通", launch.get("clientLocation").getAsString());

        // Six seconds of looper time pass before next starts the activity the splash asked for,
        // which must be MainActivity.
        AppHost.pass(Duration.ofSeconds(6));
        Activity main = AppHost.next();
        assertEquals(MainActivity.class, main.getClass());
        // Waits for the job list to load from the server before looking the row up.
        AppHost.await(() -> AppHost.viewWithText(main, "电子厂普工") != null);
        View item = AppHost.viewWithText(main, "电子厂普工");
        // Climbs from the matching text view to the RecyclerView's direct child, so the click goes
        // to the list row itself.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Only the started intent is checked; the details activity is never launched here.
        assertEquals(LabelDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The tap point, scene 40, must carry the job's ids and a jsoninfo string naming the
        // source, and must have no areaCode field.
        JsonObject tap = host.lastPoint(40);
        assertEquals("点击首页职位列表详情", tap.get("action").getAsString());
        assertEquals("3001", tap.get("posId").getAsString());
        assertEquals("c1", tap.get("comId").getAsString());
        assertTrue(tap.get("jsoninfo").getAsString().contains("\"source\":\"推荐\""));
        assertFalse(tap.has("areaCode"));
    }

    @Test
    public void sensorsStartsOnlyAfterConsentAtTheConfiguredServer() {
        // Stored before launch; the SDK instance must stay the empty implementation until
        // tv_confirm is clicked, then point at this URL.
        SPUtils.getInstance().put("sensors_server_url", host.server.baseUrl() + "sa");
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(SensorsDataAPI.sharedInstance(AppHost.app()) instanceof SensorsDataAPIEmptyImplementation);
        splash.findViewById(R.id.tv_confirm).performClick();
        SensorsDataAPI sensors = SensorsDataAPI.sharedInstance(AppHost.app());
        assertFalse(sensors instanceof SensorsDataAPIEmptyImplementation);
        assertEquals(host.server.baseUrl() + "sa", sensors.getServerUrl());
    }
}
