/*
 * Drives the recruiter page under Robolectric after a real login through the login screen. It
 * checks the picture's size ratio, copying the site to the clipboard with its toast, the sign-up
 * tip popup, the hotline dial intent, and the back key's jump to the main screen. Each test gets
 * an AppHost that is started before it and stopped after it.
 */
package com.ixbevia.panda.mine;

import static com.ixbevia.panda.mine.SettingsTest.login;
import static com.ixbevia.panda.mine.SettingsTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.dialog.ZhaoRenTripDialog;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.ZhaoRenActivity;

import apiserver.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The recruiter page as the code joins it. */
@RunWith(RobolectricTestRunner.class)
public class RecruiterTest {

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
     * Reads the first item of the clipboard's primary clip as text, so it only has a value after
     * something has been copied, as the copy tap before it does.
     */
    private static String clip() {
        ClipboardManager clipboard = (ClipboardManager) AppHost.app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void recruiterPageShowsTheSiteTheTipAndTheHotlineAndBackGoesToMain() {
        login(host.server, "13800000001");
        // CALL_PHONE is granted before the page opens, because the hotline tap later in the test
        // is expected to start an activity carrying tel: data.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity page = AppHost.launch(ZhaoRenActivity.class, new Intent().putExtra("type", 1));
        View image = page.findViewById(R.id.iv_link);
        // The height must be the width scaled by 480/360 in integer math: a width of 360 gives
        // 480, and 720 gives 960.
        assertEquals(image.getLayoutParams().width * 480 / 360, image.getLayoutParams().height);

        page.findViewById(R.id.tv_copy).performClick();
        assertEquals("www.jobsite.example", clip());
        assertEquals("已复制", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.iv_sing_up).performClick();
        View tip = popup(page);
        assertTrue(tip instanceof ZhaoRenTripDialog);
        tip.findViewById(R.id.tv_confirm).performClick();
        assertFalse(tip.isAttachedToWindow());

        page.findViewById(R.id.iv_phone).performClick();
        // The dial intent may start after the click returns, so the test waits until one is
        // queued. Peeking leaves the intent in place for the next line to take.
        AppHost.await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        assertEquals("tel:400-800-6688", shadowOf(page).getNextStartedActivity().getDataString());

        // The back key is sent straight to onKeyDown, and it must start MainActivity with type 1
        // rather than only closing the page.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Intent main = shadowOf(page).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("type", 0));
    }
}
