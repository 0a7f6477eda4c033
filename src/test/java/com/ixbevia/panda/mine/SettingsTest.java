/*
 * Exercises the settings screen and its sub-pages after a real login: agreement and privacy pages,
 * cache size and clearing, about and the update check, log out, privacy toggles stored on the
 * server, notification switches and the guarantee pages. login and popup are static so that other
 * screens' tests reuse them. The server store is read and changed directly, to check what a tap
 * saved or to set up what a screen will load.
 */
package com.ixbevia.panda.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.NotyStateBean;
import com.ixbevia.panda.dialog.UpdateDialog;
import com.ixbevia.panda.login.LoginActivity;
import com.ixbevia.panda.utils.XMJCUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, about/update, cache, notifications, privacy and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in through the login screen with the code the server sends. */
    static void login(ApiServer server, String mobile) {
        // The login screen is opened with type 1. A code is requested for the number, and the test
        // waits until the server has stored one under the key made of "0:" and the mobile number.
        Activity login = AppHost.launch(LoginActivity.class, new Intent().putExtra("type", 1));
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        login.findViewById(R.id.tv_code).performClick();
        AppHost.await(() -> server.store.smsCodes.containsKey("0:" + mobile));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.store.smsCodes.get("0:" + mobile));
        // ll_check is tapped before tv_login, and the login screen must finish.
        login.findViewById(R.id.ll_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(AppHost.await(login::isFinishing));
        // Started activities are cleared so that later checks of the next started activity see
        // only what the test itself triggers.
        shadowOf(AppHost.app()).clearNextStartedActivities();
    }

    /** The popup shown last over the activity's content. */
    static View popup(Activity activity) {
        // Only the last child of the content view is checked, and it must be a popup. Unlike the
        // class-filtered lookup in ResumeTest, there is no wait and no type filter.
        ViewGroup content = activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue("no popup shown", last instanceof BasePopupView);
        return last;
    }

    static Activity open(Activity from, int id, Class<?> expected) {
        from.findViewById(id).performClick();
        // The test waits until some activity is queued, then takes it through AppHost.next and
        // requires the expected class.
        AppHost.await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Activity next = AppHost.next();
        assertNotNull(next);
        assertEquals(expected, next.getClass());
        return next;
    }

    @Test
    public void settingsOpenAgreementPrivacyAndClearTheCache() throws Exception {
        login(host.server, "13800000002");
        File cached = new File(AppHost.app().getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        // A 3 × 1024 = 3072-byte file in the cache directory shows as 3KB.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        assertEquals("3KB", ((TextView) settings.findViewById(R.id.tv_size)).getText().toString());

        // Both pages open the same web activity and differ only in the type extra: 1 for the
        // agreement, 2 for privacy.
        assertEquals(1, open(settings, R.id.ll_user_agreement, XieYiWebViewActivity.class).getIntent().getIntExtra("type", 0));
        assertEquals(2, open(settings, R.id.ll_user_privacy, XieYiWebViewActivity.class).getIntent().getIntExtra("type", 0));

        settings.findViewById(R.id.ll_clear).performClick();
        popup(settings).findViewById(R.id.tv_confirm).performClick();
        // Confirming the clear dialog deletes the file, and both the screen and XMJCUtils then
        // report 0KB.
        assertFalse(cached.exists());
        assertEquals("0KB", ((TextView) settings.findViewById(R.id.tv_size)).getText().toString());
        assertEquals("0KB", XMJCUtils.getTotalCacheSize(settings));
    }

    @Test
    public void aboutShowsVersionHotlineAndTheUpdateCheck() {
        login(host.server, "13800000002");
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        Activity about = open(settings, R.id.ll_about, AboutAppActivity.class);
        // The hotline arrives after the screen opens, so the test waits for it before reading the
        // version fields.
        AppHost.await(() -> "400-800-6688".contentEquals(((TextView) about.findViewById(R.id.tv_phone)).getText()));
        assertEquals("当前版本V1.0.0", ((TextView) about.findViewById(R.id.tv_current_version_name)).getText().toString());
        about.findViewById(R.id.ll_update).performClick();
        assertEquals("当前版本已是最新", ShadowToast.getTextOfLatestToast());

        // Raising latestApp's version in the server store only affects screens that load it
        // afterwards, so the about screen is launched again. It then shows the new version with
        // its marker visible, and the update tap opens UpdateDialog instead of the up-to-date
        // toast.
        JsonObject latest = host.server.store.data.getAsJsonObject("settings").getAsJsonObject("latestApp");
        latest.addProperty("version", "1.2.0");
        Activity again = AppHost.launch(AboutAppActivity.class, new Intent());
        AppHost.await(() -> "V1.2.0".contentEquals(((TextView) again.findViewById(R.id.tv_version_name)).getText()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.iv_version_type).getVisibility());
        again.findViewById(R.id.ll_update).performClick();
        assertTrue(popup(again) instanceof UpdateDialog);
    }

    @Test
    public void logOutClearsTheUserAndImSessionThenShowsLogin() {
        login(host.server, "13800000002");
        // The login also signed the IM client in, so logging out must clear both the stored user
        // and the IM session.
        assertTrue(EMClient.getInstance().isLoggedIn());
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        settings.findViewById(R.id.tv_quit).performClick();
        popup(settings).findViewById(R.id.tv_confirm).performClick();
        assertNull(LoginDTO.getLoginDTO().getUser());
        assertFalse(EMClient.getInstance().isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    private JsonObject serverUser(String mobile) {
        return host.server.store.find("users", "mobile", mobile);
    }

    @Test
    public void privacyTogglesChangeWhatTheServerKeeps() {
        login(host.server, "13800000002");
        Activity privacy = open(AppHost.launch(SettingActivity.class, new Intent()), R.id.ll_yinsi, YinSiSetActivity.class);
        privacy.findViewById(R.id.iv_label).performClick();
        // Each toggle tap is awaited on the server record and then checked in the local user copy
        // as well. A second tap on the same toggle sets posRecommend back to 0.
        AppHost.await(() -> serverUser("13800000002").get("posRecommend").getAsInt() == 1);
        assertEquals(1, LoginDTO.getLoginDTO().getUser().getPosRecommend());
        privacy.findViewById(R.id.iv_jianli).performClick();
        AppHost.await(() -> serverUser("13800000002").get("resumeStatus").getAsInt() == 1);
        assertEquals(1, LoginDTO.getLoginDTO().getUser().getResumeStatus());
        privacy.findViewById(R.id.iv_label).performClick();
        AppHost.await(() -> serverUser("13800000002").get("posRecommend").getAsInt() == 0);
        assertEquals(0, LoginDTO.getLoginDTO().getUser().getPosRecommend());
    }

    @Test
    public void notificationSwitchesSilenceTheirPushes() {
        login(host.server, "13800000002");
        Activity noty = open(AppHost.launch(SettingActivity.class, new Intent()), R.id.ll_noty, NotySetActivity.class);
        Switch message = noty.findViewById(R.id.sw_message);
        // The message switch starts on, and the tap turns it off.
        assertTrue(message.isChecked());
        message.performClick();
        NotificationManager manager = (NotificationManager) AppHost.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Two pushes with different actions go through MineApplication.sendMessage, and exactly
        // one notification must be posted.
        for (String action : new String[]{"im", "interviewDetail"}) {
            NotyStateBean bean = new NotyStateBean();
            bean.setAction(action);
            MineApplication.sendMessage(Message.obtain(null, 0, bean));
        }
        AppHost.await(() -> true);
        assertEquals(1, shadowOf(manager).size());
        // A freshly launched settings screen still shows the switch off, so the choice was kept.
        assertFalse(((Switch) AppHost.launch(NotySetActivity.class, new Intent()).findViewById(R.id.sw_message)).isChecked());
    }

    @Test
    public void guaranteesShowTheNoticesTheViolationListsAndPages() {
        // This page needs no login. The test waits until the notices have loaded before reading
        // the page's texts.
        Activity page = AppHost.launch(MineBaoZhangActivity.class, new Intent());
        AppHost.await(() -> AppHost.texts(page).contains("李**"));
        assertTrue(AppHost.texts(page).contains("东莞某电子有限公司"));
        // Each violation page must list its own entries and not those of the main page or of the
        // other list.
        List<String> companies = AppHost.texts(open(page, R.id.ll_qiye_weigui, QiYeWeiGuiActivity.class));
        assertTrue(companies.contains("入职前收取服装费"));
        assertFalse(companies.contains("李**"));
        List<String> seekers = AppHost.texts(open(page, R.id.ll_qiuzhi_weigui, QiuZhiWeiGuiActivity.class));
        assertTrue(seekers.contains("平台先行赔付800元"));
        assertFalse(seekers.contains("东莞某电子有限公司"));
        // Both guarantee pages open the web activity with their own title extra.
        assertEquals("求职·保障", open(page, R.id.ll_qiuzhi_baozhang, XieYiWebViewActivity.class).getIntent().getStringExtra("title"));
        assertEquals("七真·七好", open(page, R.id.ll_qizhen_qihao, XieYiWebViewActivity.class).getIntent().getStringExtra("title"));
    }
}
