/*
 * Tests the popups MainActivity adds to its content view on launch: advertising dialogs, the
 * changed-privacy dialog and the app update dialog. Each test edits the settings object in
 * host.server.store, reopens the main screen through relaunch and reads the popups back with
 * popups. The update offer is limited by the VERSION_UPDATE_TIME preference unless the server
 * marks it mandatory. The download test sets the installed app's signature and the downloaded
 * archive's signature to decide whether an install intent starts.
 */
package com.ixbevia.panda.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.dialog.AgreenmentUpdateDialog;
import com.ixbevia.panda.dialog.MainSplashDialog;
import com.ixbevia.panda.dialog.UpdateDialog;
import com.ixbevia.panda.mine.XieYiWebViewActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen's ads, popups in turn, a changed agreement, app updates. */
@RunWith(RobolectricTestRunner.class)
public class MainPopupsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // Logs a user in, so MainActivity runs its launch checks for a signed-in account.
        host.login("13800000001");
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The main screen opened again after the user left the app. */
    static MainActivity relaunch() {
        // Closing every activity first makes home start MainActivity afresh, so its launch popups
        // are decided again from the current store.
        AppHost.closeAll();
        return MainScreenTest.home();
    }

    private JsonObject settings() {
        // Gson returns the stored object itself, so properties added here change what the server
        // answers on the next request.
        return host.server.store.data.getAsJsonObject("settings");
    }

    /** The popups of this kind shown over the activity. */
    static <T extends View> List<T> popups(Activity activity, Class<T> cls) {
        // Only direct children of the content view are checked, in child order, so a popup nested
        // deeper would not be counted.
        List<T> out = new ArrayList<>();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (cls.isInstance(content.getChildAt(i))) {
                out.add(cls.cast(content.getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void adPopupsShowOneAfterAnotherAndALinkAdOpensItsPage() {
        MainActivity main = relaunch();
        List<MainSplashDialog> ads = popups(main, MainSplashDialog.class);
        // Only one ad is shown at a time; the next waits until this one closes.
        assertEquals(1, ads.size());
        // The tap must wait until the ad image has loaded.
        assertTrue(AppHost.await(() -> ((ImageView) ads.get(0).findViewById(R.id.iv_link)).getDrawable() != null));
        // The first ad (type 12) has no page to open: a tap leaves it up.
        ads.get(0).findViewById(R.id.iv_link).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        // Closing the first ad is what brings up the second.
        ads.get(0).findViewById(R.id.iv_cancel).performClick();
        MainScreenTest.idle();
        List<MainSplashDialog> next = popups(main, MainSplashDialog.class);
        assertEquals(1, next.size());
        assertTrue(AppHost.await(() -> ((ImageView) next.get(0).findViewById(R.id.iv_link)).getDrawable() != null));
        next.get(0).findViewById(R.id.iv_link).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(XieYiWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://m.recruit.example/pages/activity/subsidy", page.getStringExtra("xieyiUrl"));
        assertEquals("入职补贴", page.getStringExtra("title"));
        // Opening the linked page closes the second ad, and no further ad follows.
        assertTrue(popups(main, MainSplashDialog.class).isEmpty());
    }

    @Test
    public void aNewUserIsAskedOnlyForAPrivacyPolicyChangedSinceLoginAndConfirmingSavesIt() throws Exception {
        host.login("13800000088");
        // The new user agreed to the current version at login, so two relaunches in a row ask
        // nothing.
        assertTrue(popups(relaunch(), AgreenmentUpdateDialog.class).isEmpty());
        assertTrue(popups(relaunch(), AgreenmentUpdateDialog.class).isEmpty());
        settings().addProperty("privacyVersion", 3);
        MainActivity main = relaunch();
        List<AgreenmentUpdateDialog> asked = popups(main, AgreenmentUpdateDialog.class);
        assertEquals(1, asked.size());
        // Only the privacy policy changed, so the dialog names it and leaves out the user
        // agreement.
        assertTrue(AppHost.texts(main).stream().anyMatch(t -> t.contains("《隐私政策》") && !t.contains("《用户协议》")));
        asked.get(0).findViewById(R.id.tv_confirm).performClick();
        MainScreenTest.idle();
        assertTrue(popups(main, AgreenmentUpdateDialog.class).isEmpty());
        // Confirming records the new version 3 on the user's server record, and the next relaunch
        // then asks nothing.
        assertEquals(3, host.server.store.find("users", "mobile", "13800000088").get("agreedPrivacy").getAsInt());
        assertTrue(popups(relaunch(), AgreenmentUpdateDialog.class).isEmpty());
    }

    @Test
    public void aNewerVersionIsOfferedOnceADayUnlessTheServerForcesIt() {
        // The server now offers 1.1.0, and the dialog shows it as V1.1.0.
        settings().getAsJsonObject("latestApp").addProperty("version", "1.1.0");
        MainActivity main = relaunch();
        List<UpdateDialog> offered = popups(main, UpdateDialog.class);
        assertEquals(1, offered.size());
        assertTrue(AppHost.texts(main).contains("V1.1.0"));
        offered.get(0).findViewById(R.id.tv_cancel).performClick();
        assertTrue(popups(main, UpdateDialog.class).isEmpty());
        // A cancel stores the time, and a relaunch the same day offers nothing.
        assertTrue(popups(relaunch(), UpdateDialog.class).isEmpty());
        // A day later it is offered again.
        SPUtils.getInstance().put("VERSION_UPDATE_TIME", System.currentTimeMillis() - 24 * 3600 * 1000 - 1000);
        assertEquals(1, popups(relaunch(), UpdateDialog.class).size());

        settings().getAsJsonObject("latestApp").addProperty("isMandatory", 1);
        main = relaunch();
        UpdateDialog forced = popups(main, UpdateDialog.class).get(0);
        // A mandatory update hides the cancel button, and back leaves the dialog up.
        assertEquals(View.GONE, forced.findViewById(R.id.tv_cancel).getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(1, popups(main, UpdateDialog.class).size());
    }

    @Test
    public void theDownloadShowsProgressAndOnlyThisAppSignedAlikeIsInstalled() throws Exception {
        settings().getAsJsonObject("latestApp").addProperty("version", "1.1.0");
        // Mandatory, so each relaunch in the loop shows the dialog whatever the saved offer time
        // is.
        settings().getAsJsonObject("latestApp").addProperty("isMandatory", 1);
        byte[] apk = "panda 1.1.0 package".getBytes(StandardCharsets.UTF_8);
        host.server.store.putFile("panda.apk", apk);
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String pkg = AppHost.app().getPackageName();
        // The path the download is saved to and where the package manager is told an archive lies.
        File file = new File(AppHost.app().getExternalCacheDir(), "xmjc/apk/xmjc.apk");
        // The installed app gets one signature; the loop first tries an archive with a different
        // one, then with the same one.
        shadowOf(AppHost.app().getPackageManager()).getInternalMutablePackageInfo(pkg).signatures =
                new Signature[]{new Signature("0a0b0c")};

        for (String signature : new String[]{"0d0e0f", "0a0b0c"}) {
            PackageInfo archive = new PackageInfo();
            archive.packageName = pkg;
            archive.signatures = new Signature[]{new Signature(signature)};
            shadowOf(AppHost.app().getPackageManager()).setPackageArchiveInfo(file.getAbsolutePath(), archive);
            MainActivity main = relaunch();
            UpdateDialog dialog = popups(main, UpdateDialog.class).get(0);
            // The toast is reset so each round reads only its own outcome.
            ShadowToast.reset();
            dialog.findViewById(R.id.tv_confirm).performClick();
            // Confirming swaps the button for a progress bar while the file downloads.
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_progress).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.tv_confirm).getVisibility());
            MainScreenTest.idle();
            // The file is written in full in both rounds; only the signature check decides what
            // happens next.
            assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
            Intent install = shadowOf(main).getNextStartedActivity();
            if (signature.equals("0d0e0f")) {
                // A mismatch is reported as a failed download, starts nothing and brings back the
                // confirm button so the dialog stays usable.
                assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
                assertNull(install);
                assertEquals(1, popups(main, UpdateDialog.class).size());
                assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_confirm).getVisibility());
            } else {
                assertEquals(Intent.ACTION_VIEW, install.getAction());
                assertEquals("application/vnd.android.package-archive", install.getType());
                // A match installs through a FileProvider content URI under the app's package, and
                // the dialog closes.
                assertEquals("content://" + pkg + ".fileprovider/apk/xmjc.apk", install.getData().toString());
                assertTrue(popups(main, UpdateDialog.class).isEmpty());
            }
        }
    }
}
