/*
 * Saves and shares the QR picture from the adviser WeChat screen and from the recruiter QR dialog,
 * and checks the result through the device's MediaStore. Native graphics mode is on so that
 * bitmaps are really drawn and encoded for saving and sharing. One test grants the storage
 * permissions and expects one album entry per save; another expects a denial toast, a settings
 * prompt and an empty album when the permissions are missing. The share test follows the WeChat
 * SDK intent.
 */
package com.ixbevia.panda.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;

import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.dialog.ZhaoRenRemindDialog;
import com.ixbevia.panda.main.ZhaoRenActivity;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Saving the WeChat QR picture to the album, with and without storage permission, and sharing it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePictureTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** The pictures in the album: each one's bytes, with its MIME type and folder checked. */
    private static List<byte[]> album() throws Exception {
        // Queries every image row in external MediaStore storage. Each row must be a PNG under
        // Pictures/DCIM/, and its bytes are opened by its id. A null cursor gives an empty list.
        List<byte[]> out = new ArrayList<>();
        try (Cursor c = AppHost.app().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            while (c != null && c.moveToNext()) {
                assertEquals("image/png", c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.MIME_TYPE)));
                assertEquals("Pictures/DCIM/", c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.RELATIVE_PATH)));
                long id = c.getLong(c.getColumnIndexOrThrow(MediaStore.MediaColumns._ID));
                try (InputStream in = AppHost.app().getContentResolver().openInputStream(
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))) {
                    out.add(readAll(in));
                }
            }
        }
        return out;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Reads in 4 KB chunks until read returns -1, so a stream of any length is collected
        // whole.
        for (int n; (n = in.read(buf)) != -1; ) {
            bytes.write(buf, 0, n);
        }
        return bytes.toByteArray();
    }

    private static Activity weChatScreen(String picture) {
        // as the message list opens it for an adviser's WeChat message
        return AppHost.launch(AddWeChatActivity.class, new Intent().putExtra("type", 0)
                .putExtra("titleTrip", "扫码添加顾问微信").putExtra("titleName", "陈顾问").putExtra("weChatImg", picture));
    }

    /** Long-presses the QR and taps the menu's item: 保存 (tv_save) or 分享 (tv_share). */
    private static void longPressAndTap(Activity screen, int item) {
        // The long-press menu is searched for in the window's decor view, and the test waits until
        // the chosen item appears there.
        screen.findViewById(R.id.rv_img).performLongClick();
        AppHost.await(() -> screen.getWindow().getDecorView().findViewById(item) != null);
        screen.getWindow().getDecorView().findViewById(item).performClick();
    }

    private static View showRecruiterQr(Activity recruiter) {
        // what ZhaoRenActivity shows after a recruiter signs up, with no QR address from the server
        new XPopup.Builder(recruiter).asCustom(new ZhaoRenRemindDialog(recruiter, "")).show();
        // The dialog is shown straight on the recruiter page, and its QR view is looked up in the
        // decor view once it is attached.
        AppHost.await(() -> recruiter.getWindow().getDecorView().findViewById(R.id.iv_wechat_qr) != null);
        return recruiter.getWindow().getDecorView().findViewById(R.id.iv_wechat_qr);
    }

    @Test
    public void withStoragePermissionThePictureIsWrittenToTheAlbum() throws Exception {
        // Both storage permissions are granted, so the save can write to the album.
        shadowOf(AppHost.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String qr = host.server.store.find("advisors", "comUserId", "2001").get("wxQrCode").getAsString();

        longPressAndTap(weChatScreen(qr), R.id.tv_save);
        AppHost.await(() -> "保存相册成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("保存相册成功", ShadowToast.getTextOfLatestToast());
        List<byte[]> saved = album();
        assertEquals(1, saved.size());
        // The saved picture must match, byte for byte, what the QR address serves, so the download
        // is stored unchanged.
        try (InputStream served = new URL(qr).openStream()) {
            assertArrayEquals(readAll(served), saved.get(0));
        }

        // The toast record is cleared so the wait below is met only by the recruiter QR's own
        // toast. A second album entry with content must follow.
        ShadowToast.reset();
        showRecruiterQr(AppHost.launch(ZhaoRenActivity.class, new Intent())).performClick();
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("保存相册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, album().size());
        assertTrue(album().get(1).length > 0);
    }

    @Test
    public void theQrIsSharedToAWeChatFriendWithAThumbnail() throws Exception {
        String qr = host.server.store.find("advisors", "comUserId", "2001").get("wxQrCode").getAsString();
        Activity screen = weChatScreen(qr);
        longPressAndTap(screen, R.id.tv_share);
        AppHost.await(() -> screen.getWindow().getDecorView().findViewById(R.id.iv_wechat) != null);
        screen.getWindow().getDecorView().findViewById(R.id.iv_wechat).performClick();

        // Sharing ends in an intent to the WeChat package. It targets the friend-chat scene and
        // carries both the picture bytes and a non-empty thumbnail.
        AppHost.await(() -> shadowOf(AppHost.app()).peekNextStartedActivity() != null);
        Intent toWeChat = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(SendMessageToWX.Req.WXSceneSession, toWeChat.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1));
        assertTrue(toWeChat.getByteArrayExtra("_wximageobject_imageData").length > 0); // the QR picture
        assertTrue(toWeChat.getByteArrayExtra("_wxobject_thumbdata").length > 0);
    }

    @Test
    public void withoutStoragePermissionNothingIsSaved() throws Exception {
        // With no storage permission granted, tapping the recruiter QR only shows the denial
        // toast.
        View qr = showRecruiterQr(AppHost.launch(ZhaoRenActivity.class, new Intent()));
        qr.performClick();
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("权限被拒绝,无法保存,相关功能无法使用!", ShadowToast.getTextOfLatestToast());

        // On the WeChat screen, the save instead brings up a dialog with a settings confirm
        // button, and the album stays empty.
        Activity weChat = weChatScreen(null);
        longPressAndTap(weChat, R.id.tv_save);
        AppHost.await(() -> weChat.getWindow().getDecorView().findViewById(R.id.base_tv_set_confirm) != null);
        assertNotNull(weChat.getWindow().getDecorView().findViewById(R.id.base_tv_set_confirm));
        assertEquals(0, album().size());
    }
}
