/*
 * Walks the résumé screens with a real login and server store. It checks the new-résumé form one
 * required field at a time, the advantage tags, work experience added through a company search and
 * date dialogs, the three-job cap on the job intention, and closing and reopening the résumé. The
 * static helpers tap views and catch the toast, find popups and list rows, follow started
 * activities and turn picker wheels. Other screens' tests can reuse them, because none of them
 * touches the per-test host.
 */
package com.ixbevia.panda.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixbevia.panda.AppHost;
import com.ixbevia.panda.R;
import com.ixbevia.panda.dialog.BirthtyDateDialog;
import com.ixbevia.panda.dialog.JiGuanDialog;
import com.ixbevia.panda.dialog.JianLiCloseTripDialog;
import com.ixbevia.panda.dialog.JianLiSetDialog;
import com.ixbevia.panda.dialog.JobIntentionLabelDialog;
import com.ixbevia.panda.dialog.JobIntentionMoneyDialog;
import com.ixbevia.panda.dialog.JoinOrLeaveDateDialog;
import com.ixbevia.panda.dialog.WorkExpDialog;
import com.ixbevia.panda.dialog.XueLiDialog;
import com.ixbevia.panda.main.SearchCompanyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The résumé basics with their checks, then advantages, work, intention and visibility. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    /**
     * Started before and stopped after every test.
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

    /** Taps the view with this id on the screen (activity or popup) and returns the toast it brings. */
    static String toastAfter(Object screen, int id) {
        // The toast record is cleared first, so the wait below is only met by a toast raised by
        // this tap. Without the reset, an older toast would end the wait at once.
        ShadowToast.reset();
        find(screen, id).performClick();
        AppHost.await(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown popup of this class. */
    static <T extends View> T popup(Activity activity, Class<T> cls) {
        AppHost.await(() -> true);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Children are scanned from the last one down, so when popups are stacked the topmost
        // match wins. When none matches, the test fails with the class name.
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (cls.isInstance(content.getChildAt(i))) {
                return cls.cast(content.getChildAt(i));
            }
        }
        throw new AssertionError("no " + cls.getSimpleName() + " shown");
    }

    /** Lays the list out in full and returns the row at this position. */
    static View row(RecyclerView list, int position) {
        AppHost.await(() -> true);
        // Measuring and laying the list out in a 1080 by 8000 box binds rows far below the screen,
        // such as tile 8 of the label grid. findViewHolderForAdapterPosition only returns holders
        // for rows that have been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tapItem(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    /** The view with this id on a screen: an activity, a popup or a row. */
    static View find(Object screen, int id) {
        // Anything that is not an Activity is cast to View, so rows and popups go through the same
        // lookup.
        return screen instanceof Activity ? ((Activity) screen).findViewById(id) : ((View) screen).findViewById(id);
    }

    static String text(Object screen, int id) {
        // The cast to TextView also covers EditText fields, which is how the name field is read
        // later in this file.
        return ((TextView) find(screen, id)).getText().toString();
    }

    static Activity started(Class<?> expected) {
        // AppHost.next can return null when nothing was started; the intention test relies on this
        // when it checks that no screen follows the save.
        Activity next = AppHost.next();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), next);
        assertEquals(expected, next.getClass());
        return next;
    }

    /** The user comes back to this screen. */
    static void backTo(Activity screen) {
        // onResume is driven directly, standing in for the user returning from a child screen. The
        // checks after each backTo expect the screen to show the data saved on that child screen.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        AppHost.await(() -> true);
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Opens a picker with the tap on openId, turns its first wheel to position and confirms. */
    static void pick(Activity screen, int openId, Class<? extends View> picker, int wheelsId, int position) {
        // The first child of the wheels container is taken as the wheel to turn. The position is
        // an item index: 3 on the education wheel gives the value checked right after.
        screen.findViewById(openId).performClick();
        View dialog = popup(screen, picker);
        ((WheelView) ((ViewGroup) dialog.findViewById(wheelsId)).getChildAt(0)).smoothScrollTo(position);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void newResumeRefusesEachEmptyFieldThenSavesAndOpensTheDetails() throws Exception {
        // This user has no résumé yet, so the mine tab shows the placeholder name and the form
        // starts empty.
        host.login("13800000021");
        View mine = MineTest.mineTab();
        assertEquals("待填写", text(mine, R.id.tv_nike_name));
        mine.findViewById(R.id.tv_resume_wanshan).performClick();
        Activity form = started(JianLiActivity.class);
        // Each refused confirm names only the first missing field. The fields are then filled in
        // order: name, birth year, native place, education and job intention.
        assertEquals("请输入真实名字", toastAfter(form, R.id.tv_confirm));
        type(form, R.id.et_name, "李四");
        assertEquals("请选择出生年份", toastAfter(form, R.id.tv_confirm));
        pick(form, R.id.ll_data_year, BirthtyDateDialog.class, R.id.date_wheel_layout, 40);
        // The birth-year field shows a four-digit year and a two-digit month.
        assertTrue(text(form, R.id.tv_year).matches("\\d{4}-\\d\\d"));
        assertEquals("请选择籍贯", toastAfter(form, R.id.tv_confirm));
        pick(form, R.id.ll_jiguan, JiGuanDialog.class, R.id.linkage_wheel_layout, 1);
        assertEquals("请选择学历", toastAfter(form, R.id.tv_confirm));
        pick(form, R.id.ll_xueli, XueLiDialog.class, R.id.wheel_option_xueli, 3);
        assertEquals("大专", text(form, R.id.tv_xueli));
        // Reopening the education picker and confirming without turning the wheel keeps the
        // earlier choice.
        form.findViewById(R.id.ll_xueli).performClick();
        popup(form, XueLiDialog.class).findViewById(R.id.tv_confirm).performClick();
        assertEquals("大专", text(form, R.id.tv_xueli));
        assertEquals("请选择求职意向", toastAfter(form, R.id.tv_confirm));

        // The job intention lives on its own screen, with its own required fields in order: label,
        // salary and area.
        form.findViewById(R.id.ll_qiuzhi).performClick();
        Activity intention = started(JobIntentionActivity.class);
        assertEquals("请选择期望职位", toastAfter(intention, R.id.tv_confirm));
        intention.findViewById(R.id.ll_label).performClick();
        JobIntentionLabelDialog labels = popup(intention, JobIntentionLabelDialog.class);
        tapItem(labels.findViewById(R.id.recyclerView_label), 0);
        labels.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择期望薪资", toastAfter(intention, R.id.tv_confirm));
        // Salary wheel index 6 is the range that appears in the form summary below.
        pick(intention, R.id.ll_money, JobIntentionMoneyDialog.class, R.id.wheel_option, 6);
        assertEquals("请选择期望地区", toastAfter(intention, R.id.tv_confirm));
        intention.findViewById(R.id.ll_location).performClick();
        Activity areas = started(MineLocationCitySelectActivity2.class);
        tapItem(areas.findViewById(R.id.recycler_view_country), 1);
        areas.findViewById(R.id.tv_confirm).performClick();
        // The area is read back from the screen rather than fixed, because it comes from the
        // second row of the country list.
        String area = text(intention, R.id.tv_location);
        intention.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.await(intention::isFinishing));
        // The form's summary joins label, salary and area with CRLF between them.
        assertEquals("普工/操作工\r\n6000-7999\r\n" + area, text(form, R.id.tv_describe));

        // Gender and work years start unset ("0", "-1"); the server refuses them with their own toasts.
        assertEquals("请选择性别", toastAfter(form, R.id.tv_confirm));
        form.findViewById(R.id.rb_woman).performClick();
        assertEquals("请选择工作年限", toastAfter(form, R.id.tv_confirm));
        // Work-years wheel index 1 gives the years shown in the mine tab's description at the end.
        pick(form, R.id.ll_work_exp, WorkExpDialog.class, R.id.wheel_option_xueli, 1);
        assertEquals("生成简历成功", toastAfter(form, R.id.tv_confirm));
        assertTrue(AppHost.await(form::isFinishing));

        // Saving a new résumé finishes the form and opens the details screen with its score and a
        // skip option. It also sets the server user's resumePerfect flag to 1.
        Activity details = started(WanShanJianLiActivity.class);
        assertEquals("50", text(details, R.id.tv_poin));
        assertNotNull(AppHost.viewWithText(details, "跳过"));
        assertEquals(1, host.server.store.find("users", "mobile", "13800000021").get("resumePerfect").getAsInt());
        // The mine tab was captured before the form opened, and it now shows the saved name and
        // the line of gender, age, work years and education.
        assertEquals("李四", text(mine, R.id.tv_nike_name));
        assertTrue(text(mine, R.id.tv_describe).matches("女 \\| \\d+岁 \\| 1-3年 \\| 大专"));
    }

    @Test
    public void advantagesAndWorkExperienceAreCheckedAndSaved() throws Exception {
        // This user already has a résumé with two saved advantage tags, at tiles 0 and 2, and one
        // work entry.
        host.login("13800000001");
        Activity resume = AppHost.launch(EditJianLiActivity.class, new Intent());
        resume.findViewById(R.id.ll_person_youshi).performClick();
        Activity adv = started(PersonalAdvActivity.class);
        RecyclerView tags = adv.findViewById(R.id.recycler_view);
        tapItem(tags, 0);
        tapItem(tags, 2);
        assertEquals("请选择亮点标签", toastAfter(adv, R.id.tv_confirm)); // both saved ones unchecked
        // With tile 1 as the only checked tag, the save goes through, and the first tag row on the
        // résumé later shows its name.
        tapItem(tags, 1);
        adv.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.await(adv::isFinishing));

        resume.findViewById(R.id.ll_add_work_exp).performClick();
        Activity work = started(AddWorkExpActivity.class);
        assertEquals("请输入公司名称", toastAfter(work, R.id.tv_confirm));
        work.findViewById(R.id.tv_com_name).performClick();
        Activity search = started(SearchCompanyActivity.class);
        // The search text is typed, and the first result's name is tapped to fill the company
        // field with the full company name.
        type(search, R.id.et_com_name, "鸿达");
        row(search.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_name).performClick();
        assertEquals("东莞鸿达电子科技有限公司", text(work, R.id.tv_com_name));
        assertEquals("请输入职位名称", toastAfter(work, R.id.tv_confirm));
        type(work, R.id.et_zhiwei, "质检员");
        assertEquals("请选择入职时间", toastAfter(work, R.id.tv_confirm));
        work.findViewById(R.id.ll_join_date).performClick();
        JoinOrLeaveDateDialog dates = popup(work, JoinOrLeaveDateDialog.class);
        ((DateWheelLayout) dates.findViewById(R.id.date_wheel_layout)).getYearWheelView().smoothScrollTo(45);
        dates.findViewById(R.id.tv_year_confirm).performClick();
        dates.findViewById(R.id.tv_year_cancel).performClick();
        assertEquals("请选择离职时间", toastAfter(work, R.id.tv_confirm));
        work.findViewById(R.id.ll_leave_date).performClick();
        // Confirming the leave dialog without turning it sets the open-ended value that is checked
        // on the next line.
        popup(work, JoinOrLeaveDateDialog.class).findViewById(R.id.tv_year_confirm).performClick();
        assertEquals("至今", text(work, R.id.tv_leave_time));
        // Opened at the leave date, its join tab picks the join date.
        String joined = text(work, R.id.tv_join_time);
        work.findViewById(R.id.ll_leave_date).performClick();
        dates = popup(work, JoinOrLeaveDateDialog.class);
        dates.findViewById(R.id.ll_join).performClick();
        ((DateWheelLayout) dates.findViewById(R.id.date_wheel_layout)).getYearWheelView().smoothScrollTo(44);
        dates.findViewById(R.id.tv_year_confirm).performClick();
        dates.findViewById(R.id.tv_year_cancel).performClick();
        // Year index 44 differs from 45, so the join time changes while the leave time stays
        // open-ended.
        assertNotEquals(joined, text(work, R.id.tv_join_time));
        assertEquals("至今", text(work, R.id.tv_leave_time));
        work.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.await(work::isFinishing));

        backTo(resume);
        assertEquals("踏实肯干", text(row(resume.findViewById(R.id.recycler_view_biao), 0), R.id.tv_name));
        RecyclerView jobs = resume.findViewById(R.id.recycler_view_work);
        // The saved entry and the new one make two rows, with the new one at position 1 and its
        // time range ending open.
        assertEquals(2, jobs.getAdapter().getItemCount());
        assertEquals("质检员", text(row(jobs, 1), R.id.tv_zhiwei));
        assertTrue(text(row(jobs, 1), R.id.tv_time).matches("\\d{4}-\\d\\d-至今"));

        // Tapping the row reopens the work form for that entry. After saving, row 1 shows the new
        // job title.
        row(jobs, 1).performClick();
        Activity edit = started(AddWorkExpActivity.class);
        type(edit, R.id.et_zhiwei, "组长");
        edit.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppHost.await(edit::isFinishing));
        backTo(resume);
        assertEquals("组长", text(row(resume.findViewById(R.id.recycler_view_work), 1), R.id.tv_zhiwei));
    }

    @Test
    public void intentionTakesAtMostThreeJobsAndIsSaved() throws Exception {
        host.login("13800000001");
        Activity resume = AppHost.launch(EditJianLiActivity.class, new Intent());
        resume.findViewById(R.id.ll_find_work).performClick();
        Activity intention = started(JobIntentionActivity.class);
        intention.findViewById(R.id.ll_label).performClick();
        JobIntentionLabelDialog labels = popup(intention, JobIntentionLabelDialog.class);
        TextView count = labels.findViewById(R.id.tv_confirm);
        // The counter shows picked over the maximum; this user starts with two intention jobs.
        assertEquals("确认2/3", count.getText().toString());
        RecyclerView grid = labels.findViewById(R.id.recyclerView_label);
        tapItem(grid, 4);
        assertEquals("确认3/3", count.getText().toString());
        ShadowToast.reset();
        // A fourth tile is refused with a toast, and the counter stays at 3/3.
        tapItem(grid, 5);
        assertEquals("最多只能选3个职位", ShadowToast.getTextOfLatestToast());
        assertEquals("确认3/3", count.getText().toString());
        // Unticking tiles 0, 2 and 4 leaves nothing selected, so the confirm asks for a job first.
        tapItem(grid, 0);
        tapItem(grid, 2);
        tapItem(grid, 4);
        assertEquals("请先选择期望职位", toastAfter(labels, R.id.tv_confirm));
        tapItem(grid, 8);
        labels.findViewById(R.id.tv_confirm).performClick();
        assertEquals("仓管员", text(intention, R.id.tv_label_name));
        // Salary wheel index 8 is the range checked on the résumé screen after returning.
        pick(intention, R.id.ll_money, JobIntentionMoneyDialog.class, R.id.wheel_option, 8);
        assertEquals("修改求职意向成功", toastAfter(intention, R.id.tv_confirm));
        assertTrue(AppHost.await(intention::isFinishing));

        backTo(resume);
        assertEquals("仓管员", text(resume, R.id.tv_work_describe));
        assertEquals("10000-14999", text(resume, R.id.tv_money));

        // The basics form opens prefilled. Saving an existing résumé gives its own toast and just
        // finishes: unlike the new-résumé flow, no details screen follows.
        resume.findViewById(R.id.ll_edit).performClick();
        Activity basics = started(JianLiActivity.class);
        assertEquals("张三", text(basics, R.id.et_name));
        assertEquals("保存成功", toastAfter(basics, R.id.tv_confirm));
        assertTrue(AppHost.await(basics::isFinishing));
        assertNull(AppHost.next());
    }

    @Test
    public void resumeIsClosedAfterConfirmingAndOpenedAgain() throws Exception {
        host.login("13800000001");
        Activity resume = AppHost.launch(EditJianLiActivity.class, new Intent());
        View closed = resume.findViewById(R.id.ll_resume_state);
        // The closed-résumé banner is hidden while the résumé is open.
        assertEquals(View.GONE, closed.getVisibility());
        resume.findViewById(R.id.iv_setting).performClick();
        JianLiSetDialog menu = popup(resume, JianLiSetDialog.class);
        assertEquals("关闭简历", text(menu, R.id.tv_close));
        menu.findViewById(R.id.tv_close).performClick();
        JianLiCloseTripDialog ask = popup(resume, JianLiCloseTripDialog.class);
        // Confirming the close dialog shows the banner and stores resumeStatus 1 on the server.
        // Tapping the banner reopens the résumé and hides the banner again.
        assertEquals("已关闭简历", toastAfter(ask, R.id.tv_confirm));
        assertEquals(View.VISIBLE, closed.getVisibility());
        assertEquals(1, host.server.store.find("users", "mobile", "13800000001").get("resumeStatus").getAsInt());
        assertEquals("已开启简历", toastAfter(resume, R.id.ll_resume_state));
        assertEquals(View.GONE, closed.getVisibility());
    }
}
