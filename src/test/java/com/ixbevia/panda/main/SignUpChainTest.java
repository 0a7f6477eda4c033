/*
 * Drives the job details screen under Robolectric and checks sign-up by its effect on AppHost's
 * applications store as well as by what the screen shows. Each test starts a new host, logs in the
 * seeded job seeker, and stops the host afterwards. details() opens the screen for a job id, tap()
 * clicks by visible text, and applications() counts the stored results. The tests cover a plain
 * sign-up followed by one-click delivery, signing up from a recommended row, the incomplete-resume
 * and missing-education branches, the far-job confirmation, and a visitor who is stopped before
 * each action.
 */
package com.ixbevia.panda.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomePageChildAdapter;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mine.JianLiActivity;

import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-up from the job details, its pre-check branches, and the visitor gate. */
@RunWith(RobolectricTestRunner.class)
public class SignUpChainTest {

    /**
     * A new host is started in setUp and stopped in tearDown, so each test works against its own
     * host.
     */
    private AppHost host;
    /**
     * The stored record of the logged-in user. Tests edit it in place, and where the app must see
     * an edit they log in again with it.
     */
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        user = login(host);
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The seeded job seeker logged in as an SMS login leaves the app, located in Dongguan (Chang'an). */
    static JsonObject login(AppHost host) {
        JsonObject user = host.server.store.find("users", "mobile", "13800000001");
        // A fresh random token each run. The record then goes through Gson into a UserBean before
        // nextStep gets it.
        user.addProperty("token", UUID.randomUUID().toString());
        LoginSuccessOrQuit.nextStep(new Gson().fromJson(user, UserBean.class));
        // Marks the app as already installed before any screen is launched.
        SPUtils.getInstance().put("is_first_install", false);
        // Fixed coordinates, kept as strings, give the far-job test a stable distance to report.
        MineApplication.getInstance().setmLatitude("22.82");
        MineApplication.getInstance().setmLongitude("113.80");
        return user;
    }

    static Activity details(String posId) {
        return AppHost.launch(LabelDetailsActivity.class, new Intent().putExtra("posId", posId));
    }

    /** Taps the text as a finger would: the click goes to the nearest clickable view holding it. */
    static void tap(Activity activity, String text) {
        // Fails with the missing text in the message rather than a NullPointerException further
        // on.
        View view = AppHost.viewWithText(activity, text);
        assertNotNull("no \"" + text + "\" on screen", view);
        // Climbs only while the parent is a View, so it stops at the root. If nothing up the chain
        // is clickable, the topmost view reached gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The condition is always true, so the call is made for the pass through AppHost.await
        // itself, not to wait for any state.
        AppHost.await(() -> true);
    }

    /**
     * Counts user 1001's applications for one job, or for every job when posId is null. For
     * example, after signing up for 3003 alone, applications("3003") is 1 and applications(null)
     * is the seeded count plus 1.
     */
    private int applications(String posId) {
        int n = 0;
        for (JsonElement a : host.server.store.list("applications")) {
            if (a.getAsJsonObject().get("perId").getAsString().equals("1001")
                    && (posId == null || a.getAsJsonObject().get("posId").getAsString().equals(posId))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void signUpMarksTheJobAppliedThenAppliesToTheFiveNearbyJobsOffered() {
        Activity page = details("3003");
        // Taken before the tap, so the later total can be checked without knowing how many
        // applications the seed holds.
        int before = applications(null);
        page.findViewById(R.id.tv_baoming).performClick();
        // The recommendation panel appearing marks the sign-up as done, so the toast and label
        // checks run after it.
        AppHost.await(() -> AppHost.viewWithText(page, "为你推荐以下职位") != null);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已报名", ((TextView) page.findViewById(R.id.tv_baoming)).getText().toString());
        assertEquals(1, applications("3003"));

        tap(page, "一键投递");
        AppHost.await(() -> "一键投递成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("一键投递成功", ShadowToast.getTextOfLatestToast());
        // Five recommended jobs are added on top of 3003's application. If the seed held 2, the
        // count goes 2 → 3 after sign-up and 3 → 8 after delivery, which is before + 6.
        assertEquals(before + 6, applications(null));
        assertNull(AppHost.viewWithText(page, "为你推荐以下职位"));

        Activity again = details("3003");
        assertEquals("已报名", ((TextView) again.findViewById(R.id.tv_baoming)).getText().toString());
        // On an applied job, a second tap only repeats the label as a toast. The count staying at
        // 1 shows no duplicate application was stored.
        again.findViewById(R.id.tv_baoming).performClick();
        assertEquals("已报名", ShadowToast.getTextOfLatestToast());
        assertEquals(1, applications("3003"));
    }

    @Test
    public void aRecommendedJobIsCheckedAndSignedUpForItselfAfterThePagesJob() {
        Activity page = details("3003");
        page.findViewById(R.id.tv_baoming).performClick();
        AppHost.await(() -> applications("3003") == 1);
        // Either of the two lists can hold the recommendations, depending on which one is shown.
        RecyclerView list = page.findViewById(((View) page.findViewById(R.id.recycler_view_label_open)).isShown()
                ? R.id.recycler_view_label_open : R.id.recycler_view_label_close);
        List<HomePageBean.RowsDTO> rows = ((HomePageChildAdapter) list.getAdapter()).getData();
        int row = 0;
        // Skips rows already applied for. The test needs at least one unapplied row, or rows.get
        // throws.
        while (applications(rows.get(row).getPosId()) != 0) {
            row++;
        }
        String posId = rows.get(row).getPosId();
        // Uses the data index as the child index, which holds only while the list is unscrolled
        // and that row is laid out.
        list.getChildAt(row).findViewById(R.id.tv_sing_up).performClick();
        AppHost.await(() -> applications(posId) == 1);
        assertEquals(1, applications(posId));
    }

    @Test
    public void incompleteResumeOpensTheReminderInsteadOfSigningUp() {
        // Logging in again with the edited record is what makes the incomplete resume visible to
        // the app.
        user.addProperty("resumePerfect", 0);
        LoginSuccessOrQuit.nextStep(new Gson().fromJson(user, UserBean.class));
        Activity page = details("3003");
        page.findViewById(R.id.tv_baoming).performClick();
        AppHost.await(() -> true);
        // The reminder's button starts the resume screen, and no application is stored.
        tap(page, "去完善");
        assertEquals(JianLiActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, applications("3003"));
    }

    @Test
    public void missingEducationIsAskedForAndSavedWithoutSigningUp() {
        // Education 0 counts as missing. This edit is made without logging in again.
        user.getAsJsonObject("resume").addProperty("education", 0);
        Activity page = details("3003");
        page.findViewById(R.id.tv_baoming).performClick();
        AppHost.await(() -> AppHost.viewWithText(page, "高中") != null);
        tap(page, "高中");
        tap(page, "确定");
        // Choosing the option and confirming must set education to 2. The wait watches the same
        // JsonObject the test edited.
        AppHost.await(() -> user.getAsJsonObject("resume").get("education").getAsInt() == 2);
        assertEquals(2, user.getAsJsonObject("resume").get("education").getAsInt());
        assertEquals(0, applications("3003"));
        // The button keeps its unapplied label, so saving the education does not sign up by
        // itself.
        assertEquals("立即报名", ((TextView) page.findViewById(R.id.tv_baoming)).getText().toString());
    }

    @Test
    public void farJobAsksFirstWithTheDistanceAndSignsUpOnlyOnConfirm() {
        Activity page = details("3027");
        page.findViewById(R.id.tv_baoming).performClick();
        AppHost.await(() -> AppHost.viewWithText(page, "继续报名") != null);
        // The whole dialog sentence, distance threshold included, is matched exactly.
        assertTrue(AppHost.texts(page).contains("当前职位离你的距离较远，超过67公里，是否继续报名？"));
        // Cancelling leaves no application. The second tap below reopens the same dialog.
        tap(page, "取消");
        assertEquals(0, applications("3027"));

        page.findViewById(R.id.tv_baoming).performClick();
        AppHost.await(() -> AppHost.viewWithText(page, "继续报名") != null);
        tap(page, "继续报名");
        AppHost.await(() -> applications("3027") == 1);
        assertEquals(1, applications("3027"));
        assertEquals("已报名", ((TextView) page.findViewById(R.id.tv_baoming)).getText().toString());
    }

    @Test
    public void visitorIsStoppedByTheEmpowerDialogBeforeEveryAction() {
        // Clearing the login and setting the visitor flag puts the app in visitor mode before the
        // screen opens.
        LoginSuccessOrQuit.nextStep(null);
        SPUtils.getInstance().put("is_visitor_in", true);
        Activity page = details("3003");
        assertEquals(View.GONE, page.findViewById(R.id.custom_card_view).getVisibility());
        int collects = host.server.store.list("collects").size();
        // Sign-up, collect, share and phone must each show the authorization dialog and not the
        // share sheet. The dialog is left through its authorize button before the next click.
        for (int id : new int[]{R.id.tv_baoming, R.id.iv_collect, R.id.iv_share, R.id.tv_phone}) {
            page.findViewById(id).performClick();
            AppHost.await(() -> true);
            assertNotNull(AppHost.viewWithText(page, "授权提示"));
            assertNull(AppHost.viewWithText(page, "分享到"));
            tap(page, "去授权");
        }
        // Going to authorize ends the details screen, and neither applications nor collects grew.
        assertTrue(page.isFinishing());
        assertEquals(0, applications("3003"));
        assertEquals(collects, host.server.store.list("collects").size());

        // The advisor details screen gates its share button in the same way.
        Activity advisor = AppHost.launch(GuWenDetialsActivity.class, new Intent().putExtra("comUserId", "2001"));
        tap(advisor, "分享");
        assertNotNull(AppHost.viewWithText(advisor, "授权提示"));
        assertNull(AppHost.viewWithText(advisor, "分享到"));
    }
}
