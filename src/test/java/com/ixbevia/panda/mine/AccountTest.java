/*
 * Robolectric tests of account screens under settings: changing the bound phone number, cancelling
 * the account, withdrawing privacy consent, and a switch on the account screen that points the API
 * client at another server. Each test starts its own AppHost without a login and logs in through
 * SettingsTest.login, which takes a server, so the switch test can log in against a second
 * ApiServer. Verification codes are read from the server store's smsCodes map, keyed by a purpose
 * prefix and the phone. Outcomes are checked on screen through toasts and started activities, and
 * also in LoginDTO and the server store.
 */
package com.ixbevia.panda.mine;

import static com.ixbevia.panda.mine.SettingsTest.login;
import static com.ixbevia.panda.mine.SettingsTest.open;
import static com.ixbevia.panda.mine.SettingsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.config.API;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.login.LoginActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Phone change, cancelling, withdrawing consent, the server switch. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Set fresh by setUp; each test logs in with its own mobile, so nothing here assumes a user.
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

    private String perId(String mobile) {
        // The server's person id for this mobile; a mobile with no user makes find return null and
        // the get throw.
        return host.server.store.find("users", "mobile", mobile).get("perId").getAsString();
    }

    /** Types the phone and, when asked, the code texted to it; the reply carries no code, so none is filled in. */
    private void fill(Activity activity, String phone, boolean sendCode) {
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        // Toasts are cleared first so the await sees this send's success toast and not an older
        // one; the code field must still be empty, then the code is copied from the store under
        // prefix 1: for ChangePhoneActivity and 0: otherwise, e.g. 0:13800000002 on the verify
        // screen.
        if (sendCode) {
            ShadowToast.reset();
            activity.findViewById(R.id.tv_code).performClick();
            AppHost.await(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
            EditText code = activity.findViewById(R.id.et_code);
            assertEquals("", code.getText().toString());
            code.setText(host.server.store.smsCodes.get((activity instanceof ChangePhoneActivity ? "1:" : "0:") + phone));
        }
    }

    private static void refused(Activity activity, int button, String toast) {
        // Clears toasts so the await waits only for the toast this click produces, then checks its
        // text and that the click started no screen.
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void changePhoneVerifiesTheOldNumberBindsTheNewOneAndItLogsIn() {
        login(host.server, "13800000002");
        // Taken before the change so the same person can be recognised under the new number
        // afterwards.
        String perId = perId("13800000002");
        // open clicks the given view and checks which screen was started; ll_account is the id of
        // the row clicked on both the settings and the account screens.
        Activity account = open(AppHost.launch(SettingActivity.class, new Intent()), R.id.ll_account, MineAccountActivity.class);
        assertEquals("13800000002", ((TextView) account.findViewById(R.id.tv_phone)).getText().toString());
        Activity verify = open(account, R.id.ll_account, YanZhengPhoneActivity.class);
        fill(verify, "13800000002", true);
        Activity change = open(verify, R.id.tv_confirm, ChangePhoneActivity.class);
        fill(change, "13800000003", true);
        // A successful rebind finishes the screen, clears the logged-in user in LoginDTO and
        // starts LoginActivity.
        change.findViewById(R.id.tv_confirm).performClick();
        AppHost.await(change::isFinishing);
        assertEquals("换绑成功", ShadowToast.getTextOfLatestToast());
        assertNull(LoginDTO.getLoginDTO().getUser());
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());

        // The new number must log into the same perId, while the old number now gives a different
        // one.
        login(host.server, "13800000003");
        assertEquals(perId, LoginDTO.getLoginDTO().getUser().getPerId());
        login(host.server, "13800000002");
        assertNotEquals(perId, LoginDTO.getLoginDTO().getUser().getPerId());
    }

    @Test
    public void phoneChangeChecksRefuseEmptyFieldsAndAnotherAccountsNumber() {
        login(host.server, "13800000002");
        Activity verify = AppHost.launch(YanZhengPhoneActivity.class, new Intent());
        // Checks are hit in order: no phone, then a phone but no code (fill with false leaves the
        // code empty), then a valid code for a number other than the logged-in one.
        refused(verify, R.id.tv_code, "请输入手机号");
        refused(verify, R.id.tv_confirm, "请输入手机号");
        fill(verify, "13800000002", false);
        refused(verify, R.id.tv_confirm, "请输入验证码");
        fill(verify, "13800000001", true);
        refused(verify, R.id.tv_confirm, "手机号与当前账号不一致");

        // ChangePhoneActivity is given the current number in the phone extra, as the verify screen
        // would pass it.
        Activity change = AppHost.launch(ChangePhoneActivity.class, new Intent().putExtra("phone", "13800000002"));
        refused(change, R.id.tv_code, "请输入新手机号");
        refused(change, R.id.tv_confirm, "请输入新手机号");
        fill(change, "13800000001", false);
        refused(change, R.id.tv_confirm, "请输入验证码");
        // This time the code is stored under 1:13800000001, yet that number already belongs to
        // another account, so binding is refused.
        fill(change, "13800000001", true);
        refused(change, R.id.tv_confirm, "该手机号已被注册");
        // None of the refusals changed the logged-in mobile.
        assertEquals("13800000002", LoginDTO.getLoginDTO().getUser().getMobile());
    }

    private static void chooseReason(Activity cancel, int index) {
        // The list is measured and laid out at 1080 by 3000 so view holders exist;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, and
        // the click would then throw.
        RecyclerView reasons = cancel.findViewById(R.id.recycler_view_reason);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 3000);
        reasons.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void cancelAccountChecksTheReasonThenRemovesTheAccount() {
        login(host.server, "13800000004");
        String perId = perId("13800000004");
        Activity settings = AppHost.launch(SettingActivity.class, new Intent());
        // The settings confirmation popup must be accepted before CancelAccountActivity opens.
        settings.findViewById(R.id.ll_cancel_account).performClick();
        popup(settings).findViewById(R.id.tv_confirm).performClick();
        Activity cancel = AppHost.next();
        assertEquals(CancelAccountActivity.class, cancel.getClass());
        // Confirming with no reason is refused first.
        refused(cancel, R.id.tv_confirm, "请选择注销原因");
        // Reason 8 reveals the extra explanation field, which then becomes required.
        chooseReason(cancel, 8);
        assertEquals(View.VISIBLE, cancel.findViewById(R.id.ll_other).getVisibility());
        refused(cancel, R.id.tv_confirm, "请输入其他说明");
        ((EditText) cancel.findViewById(R.id.et_input)).setText("不再找工作");
        // With a reason and text the cancel goes through and finishes the screen.
        cancel.findViewById(R.id.tv_confirm).performClick();
        AppHost.await(cancel::isFinishing);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Cancelling also finishes the settings screen and logs out, the typed text is stored as
        // the reason, and logging in again with the same mobile reports isNewUser 1.
        assertTrue(settings.isFinishing());
        assertNull(LoginDTO.getLoginDTO().getUser());
        assertEquals("不再找工作", host.server.store.find("cancellations", "perId", perId).get("reason").getAsString());
        login(host.server, "13800000004");
        assertEquals(1, LoginDTO.getLoginDTO().getUser().getIsNewUser());
    }

    @Test
    public void withdrawingConsentCancelsTheAccountAndEndsAtTheStart() {
        login(host.server, "13800000002");
        Activity privacy = AppHost.launch(YinSiSetActivity.class, new Intent());
        privacy.findViewById(R.id.ll_apply).performClick();
        // The popup's confirm starts disabled and, after 5 s, becomes the read-and-withdraw
        // button.
        TextView confirm = popup(privacy).findViewById(R.id.tv_confirm);
        assertFalse(confirm.isEnabled());
        AppHost.pass(Duration.ofSeconds(5));
        assertEquals("已阅读,确定撤回", confirm.getText().toString());
        confirm.performClick();
        Activity notice = AppHost.next();
        assertEquals(AccountCancelActivity.class, notice.getClass());
        // The notice screen leads to the same cancel screen as settings; reason 0 needs no extra
        // text.
        Activity cancel = open(notice, R.id.tv_confirm, CancelAccountActivity.class);
        chooseReason(cancel, 0);
        cancel.findViewById(R.id.tv_confirm).performClick();
        AppHost.await(cancel::isFinishing);
        // Both earlier screens finish, the saved user_info preference is removed and the server no
        // longer has the user.
        assertTrue(privacy.isFinishing() && notice.isFinishing());
        assertNull(LoginDTO.getLoginDTO().getUser());
        assertNull(SPUtils.getInstance().getString("user_info", null));
        assertNull(host.server.store.find("users", "mobile", "13800000002"));
    }

    @Test
    public void hiddenServerSwitchSendsTheNextRequestsToTheChosenServer() throws Exception {
        login(host.server, "13800000002");
        // A second server is started so requests can be shown to reach it and not the host's; the
        // finally stops it even when an assertion fails.
        ApiServer other = ApiServer.start();
        try {
            Activity account = AppHost.launch(MineAccountActivity.class, new Intent());
            // Fifteen taps on tv_http leave the server panel hidden; the sixteenth shows it.
            for (int i = 0; i < 15; i++) {
                account.findViewById(R.id.tv_http).performClick();
            }
            assertEquals(View.GONE, account.findViewById(R.id.ll_http).getVisibility());
            account.findViewById(R.id.tv_http).performClick();
            assertEquals(View.VISIBLE, account.findViewById(R.id.ll_http).getVisibility());
            // The test option stores app_test as the domain and switches API.BASE_URL to
            // API.TEST_URL straight away.
            account.findViewById(R.id.rb_ceshi).performClick();
            assertEquals("app_test", SPUtils.getInstance().getString("app_domain"));
            assertEquals(API.TEST_URL, API.BASE_URL);

            // The custom address takes effect when tv_login is tapped, which also opens
            // LoginActivity; then the stored domain is app_custom and BASE_URL is the other
            // server's.
            account.findViewById(R.id.rb_custom).performClick();
            ((EditText) account.findViewById(R.id.et_http)).setText(other.baseUrl());
            open(account, R.id.tv_login, LoginActivity.class);
            assertEquals("app_custom", SPUtils.getInstance().getString("app_domain"));
            assertEquals(other.baseUrl(), API.BASE_URL);
            // The new account appears only in the other server's store, proving later requests
            // went there.
            login(other, "13800000009");
            assertNotNull(other.store.find("users", "mobile", "13800000009"));
            assertNull(host.server.store.find("users", "mobile", "13800000009"));
        } finally {
            other.stop();
        }
    }
}
