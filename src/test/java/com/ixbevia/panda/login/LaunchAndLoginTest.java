/*
 * Robolectric tests that drive the launch and login screens through an AppHost that is started
 * before each test and stopped after it. Each test taps views, then checks the toast, the SPUtils
 * flags, the LoginDTO user and the intent that was started next. Splash tests either launch fresh
 * into the first-install consent dialog or first seed a returning user with returningUser. Login
 * tests open LoginActivity with a "type" extra that decides where a successful login leads.
 * Asynchronous replies are waited for with AppHost.await, and timers are moved on with
 * AppHost.pass.
 */
package com.ixbevia.panda.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.chat.EMClient;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.SearchActivity;
import com.ixbevia.panda.main.ZhaoRenActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mine.MineZhaoRenActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.view.NoLineClickSpan;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Consent, guide, role choice, SMS login, one-key login, the splash ad and route. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndLoginTest {

    /**
     * Harness for the running app; each test gets its own instance from setUp and releases it in
     * tearDown.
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

    /**
     * Takes the activity AppHost reports as started next. It fails with the expected class name
     * when nothing started, then requires that exact class, not a subclass, because it compares
     * Class objects with equals.
     */
    private static Activity startNext(Class<?> expected) {
        Activity next = AppHost.next();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected, next.getClass());
        return next;
    }

    @Test
    public void firstLaunchConsentOpensGuideThenRoleChoiceThenLogin() {
        // On a first install the splash shows the consent dialog, and tv_confirm accepts it.
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(AppHost.texts(splash).contains("用户协议和隐私政策"));
        splash.findViewById(R.id.tv_confirm).performClick();

        Activity guide = startNext(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.guide_vp);
        assertEquals(3, pager.getAdapter().getCount());
        // The enter button sits on the last of the three pages, so the pager jumps to index 2
        // without animation before the button is looked up.
        pager.setCurrentItem(2, false);
        AppHost.await(() -> true);
        View enter = pager.findViewById(R.id.go_home_bt);
        assertNotNull(enter);
        enter.performClick();
        assertTrue(guide.isFinishing());
        // The default of true makes a missing key fail here, so the tap must have written false.
        assertFalse(SPUtils.getInstance().getBoolean("is_first_install", true));

        Activity roles = startNext(MineZhaoRenActivity.class);
        roles.findViewById(R.id.ll_find_work).performClick();
        // getNextStartedActivity removes the intent it returns, so reading the find-work intent
        // here leaves only the hire intent for the next read.
        assertEquals(1, shadowOf(roles).getNextStartedActivity().getIntExtra("type", 0));
        roles.findViewById(R.id.ll_zhao_ren).performClick();
        Intent hire = shadowOf(roles).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), hire.getComponent().getClassName());
        assertEquals(2, hire.getIntExtra("type", 0));
    }

    @Test
    public void refusingTwiceEntersVisitorMode() {
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        splash.findViewById(R.id.tv_cancel).performClick();
        AppHost.await(() -> true);
        // Joining all texts lets the check find "浏览模式" inside a longer sentence, which a list
        // contains() would miss because it needs an exact match.
        assertTrue(String.join("|", AppHost.texts(splash)).contains("浏览模式"));
        assertNull(AppHost.viewWithText(splash, "用户协议和隐私政策"));
        // The first cancel only swaps the consent text for the visitor prompt. The second cancel
        // sets is_visitor_in and opens SearchActivity.
        splash.findViewById(R.id.tv_cancel).performClick();
        assertTrue(SPUtils.getInstance().getBoolean("is_visitor_in", false));
        assertEquals(SearchActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreementLinksOpenTheAgreementAndPrivacyPages() {
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        TextView content = splash.findViewById(R.id.tv_content);
        NoLineClickSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), NoLineClickSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"用户协议", "隐私政策"};
        // Link i is expected to open the page with type i + 1, so the agreement is 1 and the
        // privacy policy is 2, under the title titles[i].
        for (int i = 0; i < 2; i++) {
            links[i].onClick(content);
            Activity page = startNext(XieYiWebViewActivity.class);
            assertEquals(i + 1, page.getIntent().getIntExtra("type", 0));
            assertEquals(titles[i], ((TitleBar) page.findViewById(R.id.title_bar)).getTitleView().getText().toString());
            WebView web = findWebView(page.getWindow().getDecorView());
            // The web view must have loaded exactly the URL passed in the "xieyiUrl" extra.
            assertEquals(page.getIntent().getStringExtra("xieyiUrl"), shadowOf(web).getLastLoadedUrl());
        }
    }

    /**
     * Depth-first search of the view tree in child order. It returns the first WebView found, or
     * null if the tree has none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The type extra matches the role screen: 1 comes from find-work and 2 from hire.
     */
    private static Activity loginScreen(int type) {
        return AppHost.launch(LoginActivity.class, new Intent().putExtra("type", type));
    }

    @Test
    public void loginChecksRefuseEmptyFieldsAndTheUncheckedAgreement() {
        Activity login = loginScreen(1);
        // Asking for a code with no phone is refused with the same message as logging in without
        // one.
        login.findViewById(R.id.tv_code).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000002");
        // The checks run in order (phone, then code, then the agreement tick), so each step fills
        // one more field to reach the next message.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_code)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请认真阅读用户协议与隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(LoginDTO.getLoginDTO().getUser());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void smsLoginTakesTheTextedCodeStoresTheUserAndOpensMain() {
        Activity login = loginScreen(1);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000002");
        login.findViewById(R.id.tv_code).performClick();
        AppHost.await(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code reaches the phone by SMS only: the reply does not carry it, so nothing fills it in.
        EditText code = login.findViewById(R.id.et_code);
        assertEquals("", code.getText().toString());
        // Codes are stored under "0:" plus the phone number, e.g. "0:13800000002".
        code.setText(host.server.store.smsCodes.get("0:13800000002"));
        assertEquals("60s", ((TextView) login.findViewById(R.id.tv_code)).getText().toString());
        // The resend label counts down once per second, so after one second it reads 59s.
        AppHost.pass(Duration.ofSeconds(1));
        assertEquals("59s", ((TextView) login.findViewById(R.id.tv_code)).getText().toString());

        // ll_check ticks the agreement, which the previous test shows is required before login
        // goes through.
        login.findViewById(R.id.ll_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        AppHost.await(() -> login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A job-seeker login (type 1) lands on MainActivity with type 1.
        assertEquals(1, next.getIntExtra("type", 0));
        UserBean user = LoginDTO.getLoginDTO().getUser();
        assertEquals("13800000002", user.getMobile());
        // Success stores the user in memory, in the persisted "user_info" string and in the chat
        // client's login.
        assertTrue(SPUtils.getInstance().getString("user_info").contains("13800000002"));
        assertTrue(EMClient.getInstance().isLoggedIn());
    }

    @Test
    public void recruiterLoginOpensRecruiterSignUp() {
        Activity login = loginScreen(2);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000001");
        login.findViewById(R.id.tv_code).performClick();
        AppHost.await(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.et_code)).setText(host.server.store.smsCodes.get("0:13800000001"));
        login.findViewById(R.id.ll_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // A recruiter login (type 2) goes to ZhaoRenActivity with type 1 instead of MainActivity.
        AppHost.await(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ZhaoRenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        // No code was ever requested for this number, so the server rejects "123456". Its message
        // is toasted, no user is stored and the screen stays open.
        Activity login = loginScreen(1);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_code)).setText("123456");
        login.findViewById(R.id.ll_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        AppHost.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(LoginDTO.getLoginDTO().getUser());
    }

    @Test
    public void oneKeyLoginIsUnavailableSoTheSmsLoginStays() {
        Activity login = loginScreen(1);
        // One-key login reports itself unavailable as soon as the screen opens.
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("一键登录不可用"));
        // Clearing the toast makes the next wait depend on a new toast from the tv_phone_login
        // tap, not the one left over from startup.
        ShadowToast.reset();
        login.findViewById(R.id.tv_phone_login).performClick();
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("一键登录不可用"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Clears the first-install flag so the splash skips consent. When loggedIn is true, it also
     * passes a user with a phone and perId through LoginSuccessOrQuit.nextStep, as a finished
     * login would.
     */
    private static void returningUser(boolean loggedIn) {
        SPUtils.getInstance().put("is_first_install", false);
        if (loggedIn) {
            UserBean user = new UserBean();
            user.setMobile("13800000001");
            user.setPerId("1001");
            LoginSuccessOrQuit.nextStep(user);
        }
    }

    @Test
    public void laterLaunchShowsTheAdCountdownThenMain() {
        returningUser(true);
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // After 1600 ms the ad frame is shown. The ad image must then arrive from the server, with
        // the skip label starting at 3.
        AppHost.pass(Duration.ofMillis(1600));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.frame_bg).getVisibility());
        ImageView ad = splash.findViewById(R.id.iv_splash_bg);
        assertTrue(AppHost.await(() -> ad.getDrawable() != null)); // the server's picture
        assertEquals("跳过 3", ((TextView) splash.findViewById(R.id.tv_jump)).getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing starts while the countdown runs; four more seconds take it past zero and open
        // MainActivity.
        AppHost.pass(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skippingTheAdGoesToLoginWhenLoggedOut() {
        returningUser(false);
        Activity splash = AppHost.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        AppHost.pass(Duration.ofMillis(1600));
        // ll_jump skips the rest of the countdown, and with no stored user the route is
        // LoginActivity.
        splash.findViewById(R.id.ll_jump).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
