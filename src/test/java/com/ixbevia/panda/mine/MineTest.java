/*
 * Robolectric tests of the mine tab and the screens it links to: profile, avatar and job status,
 * applications by state, interview invitations, collected jobs and videos, and feedback. They run
 * in Robolectric's native graphics mode so decoded images carry real pixels, which headColour
 * samples to tell which picture the avatar shows. Some static helpers here serve other tests too:
 * mineTab opens the tab, pickPhotos answers the album picker with generated PNG files, and
 * shownList finds the list on a pager's current page. Each test logs in the same mobile, and
 * server records are read and edited through host.server.store.
 */
package com.ixbevia.panda.mine;

import static com.ixbevia.panda.mine.ResumeTest.popup;
import static com.ixbevia.panda.mine.ResumeTest.row;
import static com.ixbevia.panda.mine.ResumeTest.started;
import static com.ixbevia.panda.mine.ResumeTest.tapItem;
import static com.ixbevia.panda.mine.ResumeTest.text;
import static com.ixbevia.panda.mine.ResumeTest.toastAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ixbevia.panda.adapter.BasePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.dialog.EditHeadDialog;
import com.ixbevia.panda.dialog.MineWorkStateDialog;
import com.ixbevia.panda.fragment.MineFragment;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.MainActivity;
import com.ixbevia.panda.main.MapDetailsActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.view.BottomBar;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The mine tab, applications, interviews, collections and feedback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineTest {

    /**
     * Set by setUp for each test.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // No login here; each test logs in first.
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private JsonObject user() {
        // The logged-in account's server record, looked up again on each call so that server-side
        // changes can be checked.
        return host.server.store.find("users", "mobile", "13800000001");
    }

    /** Opens the main screen on its mine tab and returns the tab's page. */
    static View mineTab() {
        // Bottom bar item 3 is the mine tab; the fragment is then found by type among those
        // attached, and the error is thrown when none is a MineFragment.
        MainActivity main = AppHost.launch(MainActivity.class, new Intent());
        ((BottomBar) main.findViewById(R.id.bottom_bar)).setCurrentItem(3);
        AppHost.await(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** The photos the album picker hands back once the user has picked them. */
    /** The colour of the first photo pickPhotos picks (each next one is one step bluer). */
    static final int PHOTO_RED = 0xFF0000;

    /** Picks that many photos of one plain colour each in the picker the app opened. */
    static void pickPhotos(int count) throws Exception {
        // The picker must be the next activity the application started; reading it also consumes
        // that intent, so later nextStarted calls skip it.
        Intent picker = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        LocalMedia[] photos = new LocalMedia[count];
        for (int i = 0; i < count; i++) {
            // Each photo is an 8 by 8 PNG in a temp file filled with PHOTO_RED + i.
            File file = File.createTempFile("photo", ".png");
            BufferedImage photo = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            Graphics paint = photo.getGraphics();
            paint.setColor(new Color(PHOTO_RED + i));
            paint.fillRect(0, 0, 8, 8);
            ImageIO.write(photo, "png", file);
            photos[i] = new LocalMedia();
            photos[i].setPath(file.getPath());
        }
        // The results go straight to PictureSelectionConfig's static listener, without using the
        // picker's own screens.
        PictureSelectionConfig.listener.onResult(Arrays.asList(photos));
    }

    /** The list on the page the activity's pager shows. */
    static RecyclerView shownList(FragmentActivity activity) {
        // Asks the pager's adapter for the fragment at the current position and reads its
        // recycler_view, so the list follows whichever tab was selected last.
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment page = ((BasePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return page.getView().findViewById(R.id.recycler_view);
    }

    private static String nextStarted() {
        // Reads from the application's shadow, so it sees starts from any activity; returns the
        // class name, or null when nothing was started since the last read.
        Intent intent = shadowOf(AppHost.app()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The colour in the middle of the mine tab's head picture, or -1 while it shows none. */
    private static int headColour(View mine) {
        // Any drawable that is not a BitmapDrawable, or none at all, gives -1; otherwise the
        // centre pixel is masked to RGB, e.g. 0xFF4CAF50 becomes 0x4CAF50.
        Drawable head = ((ImageView) mine.findViewById(R.id.iv_head)).getDrawable();
        if (!(head instanceof BitmapDrawable)) {
            return -1;
        }
        Bitmap picture = ((BitmapDrawable) head).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) & 0xFFFFFF;
    }

    @Test
    public void mineTabShowsTheProfileAndChangesAvatarAndJobStatus() throws Exception {
        host.login("13800000001");
        View mine = mineTab();
        assertEquals("张三", text(mine, R.id.tv_nike_name));
        // The age changes with the current date, so only its digits are matched.
        assertTrue(text(mine, R.id.tv_describe).matches("男 \\| \\d+岁 \\| 1-3年 \\| 中专"));
        assertEquals("正在找工作", text(mine, R.id.tv_state));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_resume).getVisibility());
        // links and screens are paired by index; each click must start the screen at the same
        // position, and nextStarted consumes it before the next click.
        int[] links = {R.id.iv_edit, R.id.ll_sign_up, R.id.ll_interview, R.id.ll_collect, R.id.ll_feel_back};
        Class<?>[] screens = {EditJianLiActivity.class, MineSignUpActivity.class, MineInterViewActivity.class,
                MineCollectActivity.class, FeelBackHelpActivity.class};
        for (int i = 0; i < links.length; i++) {
            mine.findViewById(links[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted());
        }

        // The tab's context is the hosting MainActivity, which popup needs to find the dialogs.
        Activity main = (Activity) mine.getContext();
        mine.findViewById(R.id.iv_head).performClick();
        // The third default avatar, index 2, is chosen; the server then stores a path ending in
        // default_3.png.
        tapItem(popup(main, EditHeadDialog.class).findViewById(R.id.recyclerView_defult), 2);
        AppHost.await(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user().get("avatar").getAsString().endsWith("default_3.png"));
        assertTrue(AppHost.await(() -> headColour(mine) == 0x4CAF50)); // the server's picture for heads

        mine.findViewById(R.id.iv_head).performClick();
        // The previous avatar update left the same success toast, which would satisfy the await at
        // once without this reset.
        ShadowToast.reset();
        popup(main, EditHeadDialog.class).findViewById(R.id.tv_photo).performClick();
        pickPhotos(1);
        AppHost.await(() -> "更新成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.await(() -> headColour(mine) == PHOTO_RED)); // the photo as uploaded

        // The found-job choice in the status dialog changes the label and stores jobStatus 1 on
        // the server.
        mine.findViewById(R.id.ll_work_state).performClick();
        assertEquals("修改求职状态成功", toastAfter(popup(main, MineWorkStateDialog.class), R.id.tv_have_find));
        assertEquals("已经找到工作", text(mine, R.id.tv_state));
        assertEquals(1, user().get("jobStatus").getAsInt());
    }

    @Test
    public void applicationsShowByStateInFourTabsAndOpenJobAdvisorAndChat() throws Exception {
        host.login("13800000001");
        FragmentActivity apps = (FragmentActivity) AppHost.launch(MineSignUpActivity.class, new Intent());
        // tabs and counts pair by index; the tab name is the assertion message, so a failure names
        // the tab.
        String[] tabs = {"全部", "被查看", "约面试", "不合适"};
        int[] counts = {9, 7, 3, 1};
        for (int i = 0; i < tabs.length; i++) {
            AppHost.viewWithText(apps, tabs[i]).performClick();
            AppHost.await(() -> true);
            assertEquals(tabs[i], counts[i], shownList(apps).getAdapter().getItemCount());
        }

        // Row 8, the last of nine, is a job taken offline and starts nothing when tapped, unlike
        // row 0.
        AppHost.viewWithText(apps, "全部").performClick();
        RecyclerView all = shownList(apps);
        assertEquals("已报名", text(row(all, 0), R.id.tv_state));
        assertEquals("职位已下线", text(row(all, 8), R.id.tv_state));
        row(all, 8).performClick();
        assertNull(nextStarted());
        row(all, 0).performClick();
        Intent job = shadowOf(apps).getNextStartedActivity();
        assertEquals(LabelDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("3001", job.getStringExtra("posId"));
        // The head opens the advisor by comUserId and tv_goutong opens a chat.
        row(all, 0).findViewById(R.id.iv_head).performClick();
        assertEquals("2001", shadowOf(apps).getNextStartedActivity().getStringExtra("comUserId"));
        row(all, 0).findViewById(R.id.tv_goutong).performClick();
        assertEquals(ChatActivity.class.getName(), nextStarted());

        // The end-of-data footer is absent until a load-more finds nothing further, and the count
        // stays at 9.
        assertNull(AppHost.viewWithText(apps, "- 已加载全部数据 -"));
        ((SmartRefreshLayout) all.getParent()).autoLoadMore();
        AppHost.await(() -> AppHost.viewWithText(apps, "- 已加载全部数据 -") != null);
        assertNotNull(AppHost.viewWithText(apps, "- 已加载全部数据 -"));
        assertEquals(9, all.getAdapter().getItemCount());
    }

    @Test
    public void interviewsAreAnsweredInTheListAndInTheDetails() throws Exception {
        host.login("13800000001");
        Activity interviews = AppHost.launch(MineInterViewActivity.class, new Intent());
        RecyclerView list = interviews.findViewById(R.id.recycler_view);
        // The three invitations come back in the order pending, accepted, expired; the expired one
        // starts nothing when tapped.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("正在邀约", text(row(list, 0), R.id.tv_state));
        assertEquals("邀约成功", text(row(list, 1), R.id.tv_state));
        assertEquals("已过期", text(row(list, 2), R.id.tv_state));
        row(list, 2).performClick();
        assertNull(nextStarted());
        // Rejecting in the list changes the state label and hides the answer buttons of that row.
        assertEquals("修改成功", toastAfter(row(list, 0), R.id.tv_ju_jue));
        assertEquals("拒绝/邀约失败", text(row(list, 0), R.id.tv_state));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_interview).getVisibility());

        // The recruiter invites again; the details screen shows it with the distance from here.
        host.server.store.find("invites", "inviteId", "5001").addProperty("inviteStatus", 0);
        // A fixed position is set so the details screen can show a distance; the pattern accepts
        // any decimal number of km.
        MineApplication.getInstance().setmLatitude("22.95");
        MineApplication.getInstance().setmLongitude("113.70");
        row(list, 0).performClick();
        Activity details = started(MineInterviewDetailsActivity.class);
        assertEquals("正在邀约", text(details, R.id.tv_state));
        assertEquals("13900002002", text(details, R.id.tv_phone));
        assertTrue(text(details, R.id.tv_location_des).matches("距您住址位置[\\d.]+km"));
        details.findViewById(R.id.bmap_view).performClick();
        assertEquals(MapDetailsActivity.class.getName(), nextStarted());
        // The call permission is granted first, so confirming the dialog starts an ACTION_CALL
        // intent to the interviewer's number.
        shadowOf(AppHost.app()).grantPermissions("android.permission.CALL_PHONE");
        details.findViewById(R.id.iv_phone).performClick();
        AppHost.viewWithText(details, "拨打电话").performClick();
        Intent call = shadowOf(AppHost.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900002002", call.getDataString());

        // Accepting in the details also updates row 0 of the list still open underneath.
        assertEquals("接受成功", toastAfter(details, R.id.tv_jie_shou));
        assertEquals("邀约成功", text(details, R.id.tv_state));
        assertEquals(View.GONE, details.findViewById(R.id.ll_interview).getVisibility());
        assertEquals("邀约成功", text(row(list, 0), R.id.tv_state));
    }

    @Test
    public void collectedJobsAreSwipedAwayAndVideosOpenTheFeed() throws Exception {
        host.login("13800000001");
        FragmentActivity collect = (FragmentActivity) AppHost.launch(MineCollectActivity.class, new Intent());
        RecyclerView jobs = shownList(collect);
        assertEquals(3, jobs.getAdapter().getItemCount());
        // The second title is kept to show that the list shifts up after the first entry is
        // removed.
        String second = text(row(jobs, 1), R.id.tv_label_name);
        row(jobs, 0).performClick();
        assertEquals("3002", shadowOf(collect).getNextStartedActivity().getStringExtra("posId"));
        // The reset lets the await see only this removal's toast; the parent of the delete label
        // is the view that takes the click.
        ShadowToast.reset();
        ((View) AppHost.viewWithText(collect, "删除").getParent()).performClick();
        AppHost.await(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, jobs.getAdapter().getItemCount());
        assertEquals(second, text(row(jobs, 0), R.id.tv_label_name));
        // The removed job is gone from the server's collects too.
        assertNull(host.server.store.find("collects", "posId", "3002"));

        // On the video tab the one item opens the player with video_type 3.
        AppHost.viewWithText(collect, "短视频").performClick();
        RecyclerView videos = shownList(collect);
        assertEquals(1, videos.getAdapter().getItemCount());
        row(videos, 0).performClick();
        Intent feed = shadowOf(collect).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals(3, feed.getIntExtra("video_type", 0));
    }

    @Test
    public void feedbackRefusesAWrongPhoneAndSendsTypeTextAndPictures() throws Exception {
        host.login("13800000001");
        Activity feedback = AppHost.launch(FeelBackHelpActivity.class, new Intent());
        View send = feedback.findViewById(R.id.tv_confirm);
        // Send starts disabled until type, text and phone are given.
        assertFalse(send.isEnabled());
        // Type index 1 is stored on the server as type "1".
        tapItem(feedback.findViewById(R.id.recycler_view_feel), 1);
        ((EditText) feedback.findViewById(R.id.et_contant)).setText("希望能按工资筛选");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("1380000");
        // A seven-digit phone is refused before anything reaches the server's feedback list.
        assertEquals("请输入正确的手机号", toastAfter(feedback, R.id.tv_confirm));
        assertEquals(0, host.server.store.list("feedback").size());
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13800000001");

        // Two picked photos plus the add cell make three cells.
        RecyclerView pictures = feedback.findViewById(R.id.recycler_view_img);
        row(pictures, 0).findViewById(R.id.rv_img).performClick();
        pickPhotos(2);
        assertEquals(3, pictures.getAdapter().getItemCount());
        assertEquals("反馈成功", toastAfter(feedback, R.id.tv_confirm));
        assertTrue(AppHost.await(feedback::isFinishing));
        // The stored record holds the images as one comma-joined string, so two photos give two
        // parts.
        JsonObject sent = host.server.store.list("feedback").get(0).getAsJsonObject();
        assertEquals("1", sent.get("type").getAsString());
        assertEquals("希望能按工资筛选", sent.get("content").getAsString());
        assertEquals("13800000001", sent.get("contactInfo").getAsString());
        assertEquals(2, sent.get("images").getAsString().split(",").length);
    }
}
