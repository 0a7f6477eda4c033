/*
 * Hosts the app's four-tab home screen, where a BottomBar drives a ViewPager and the launching
 * intent's "type" extra decides which tab opens and which screen, if any, is started on top of it.
 * initView reads the intent, the first-launch flag and the logged-in user. initData then builds
 * the tabs, logs into the chat client when needed and clears the first-launch flag. EventBus
 * events arrive on the main thread and switch tabs or update the unread badge and home icon; event
 * 1020 starts the ad, agreement and update requests, whose callbacks show XPopup dialogs. Delayed
 * navigations go through mHandler, which is cleared in onDestroy.
 */
package com.ixbevia.panda.main;

import android.content.Intent;
import android.os.Handler;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MainPagerAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CheckXieYiBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusChatItem;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.bean.NotyStateBean;
import com.ixbevia.panda.bean.UpdateBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.ActivityMainBinding;
import com.ixbevia.panda.dialog.AgreenmentUpdateDialog;
import com.ixbevia.panda.dialog.MainSplashDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.UpdateDialog;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.mine.JianLiActivity;
import com.ixbevia.panda.mine.MineHaveLookActivity;
import com.ixbevia.panda.mine.MineInterViewActivity;
import com.ixbevia.panda.mine.MineInterviewDetailsActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.XMJCUtils;
import com.ixbevia.panda.view.BottomBar;
import com.ixbevia.panda.view.BottomBarTab;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BottomBar.OnTabSelectedListener so the bar's selection callbacks below keep the
 * pager, icon sizes and click tracking in step.
 */
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding, MainViewModel> implements BottomBar.OnTabSelectedListener {

    /**
     * Index of the selected tab, set in onTabSelected; events 1001 and 1002 are ignored unless it
     * is 0.
     */
    private int mCurretPosition;

    /**
     * Logged-in user captured once in initView; null skips both the chat login and the type 1
     * resume redirect.
     */
    private UserBean userBean;

    private int type = 0;//0正常打开 1判断简历不完整跳转简历 2离线打开消息通知跳转
    /**
     * Url from the "link" extra, opened in the web view for types 3 and 5; it is null when the
     * extra is absent.
     */
    private String link;

    /**
     * Last ad list received; showSplashAdDialog reads its rows to chain one dialog after another.
     */
    private HomeBannerBean mHomeBannerBean;

    /**
     * Index of the ad row being shown, incremented on each dismiss to pick the next row.
     */
    private int count = 0;

    /**
     * Push payload read from the intent only for type 2; offLineJump needs it and its action to be
     * non-null.
     */
    private NotyStateBean notyStateBean;

    /**
     * Stored first-launch flag as read in initView, defaulting to true; initData then writes
     * false, so only the very first launch suppresses the agreement dialog.
     */
    private boolean isFirstIn = true;

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // A missing "type" extra yields 0, which initTab handles in its default branch.
        type = getIntent().getIntExtra("type", 0);
        link = getIntent().getStringExtra("link");
        isFirstIn = (boolean) SPUtils.getInstance().getBoolean("is_first_in", true);
        this.userBean = LoginDTO.getLoginDTO().getUser();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        initTab();
        // Same as: a user is present and the chat client is either not logged in or not connected.
        if ((!EMClient.getInstance().isLoggedIn() && userBean != null) || (!EMClient.getInstance().isConnected() && userBean != null)) {
            loginHX(userBean);
        }
        // Written after isFirstIn was read into memory, so this launch still behaves as the first
        // one.
        SPUtils.getInstance().put("is_first_in", false);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 1500 ms navigations so they cannot start a screen after this activity
        // is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created with the constructing thread's looper, here the main thread, so posted runnables run
     * on the UI thread.
     */
    private final Handler mHandler = new Handler();

    private void initTab() {
        ((ActivityMainBinding) mBinding).bottomBar
                .addItem(new BottomBarTab(this, R.drawable.tab_home_selector, "首页"))
                .addItem(new BottomBarTab(this, R.drawable.tab_factory_selector, "探厂"))
                .addItem(new BottomBarTab(this, R.drawable.tab_message_selector, "消息"))
                .addItem(new BottomBarTab(this, R.drawable.tab_mine_selector, "我的"));

        ((ActivityMainBinding) mBinding).bottomBar.setOnTabSelectedListener(this);

        ((ActivityMainBinding) mBinding).mainViewPage.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), 1));
        ((ActivityMainBinding) mBinding).mainViewPage.setOffscreenPageLimit(4);

        // Although default is written first, it only matches types not listed below, including 0.
        switch (type) {
            default://首页
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(0);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(0);
                break;
            case 1://简历
                // Only a logged-in user whose getResumePerfect() is 0 is sent to JianLiActivity,
                // 1500 ms later through mHandler; this case sets no tab.
                if (userBean != null) {
                    if (userBean.getResumePerfect() == 0) {
                        mHandler.postDelayed(() -> {
                            startActivity(new Intent(this, JianLiActivity.class));
                        }, 1500);
                    }
                }
                break;
            case 2://离线推送
                // The cast requires the extra to be a NotyStateBean; offLineJump reads it at once.
                notyStateBean = (NotyStateBean) getIntent().getSerializableExtra("notyStateBean");
                offLineJump();
                break;
            case 3: //直播间链接
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(0);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(0);

                // The home tab was selected first, so the web view with type 4 opens on top of it.
                Intent intent = new Intent(this, XieYiWebViewActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("xieyiUrl", link);
                intent.putExtra("title", "直播间");
                startActivity(intent);
                break;
            case 4://视频面试记录
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(0);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(0);
                // Same 1500 ms delay as type 1, through mHandler so onDestroy can cancel it.
                mHandler.postDelayed(() -> {
                    startActivity(new Intent(this, MineInterViewActivity.class));
                }, 1500);
                break;
            case 5: //查探厂
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(0);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(0);
                // Same web view launch as type 3, but with an empty title.
                Intent intent2 = new Intent(this, XieYiWebViewActivity.class);
                intent2.putExtra("type", 4);
                intent2.putExtra("xieyiUrl", link);
                intent2.putExtra("title", "");
                startActivity(intent2);
                break;
            case 6: //回首页到消息
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(2);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(2);
                break;
        }
    }

    /**
     * MAIN thread mode lets each case touch views directly even when the event is posted from a
     * background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean bean) {
        switch (bean.getmState()) {
            case 1009://消息未读数
                ((ActivityMainBinding) mBinding).bottomBar.getItem(2).setUnreadCount(bean.getCount());
                break;
            case 1020:
                // Starts three independent requests; each acts only in its own success callback,
                // so their dialogs can appear in any order.
                getAdverList();
                checkXieYiState();
                getVersionInfo();
                break;
            case 1001:
                // Icon events matter only while home is showing; otherwise the icon keeps the
                // normal image set by onTabUnselected.
                if (mCurretPosition != 0) {
                    return;
                }
                ((ActivityMainBinding) mBinding).bottomBar.getItem(0).getmIcon().setImageResource(MineApplication.getInstance().isUp() ? R.mipmap.icon_home_up : R.mipmap.icon_home_select);
                break;
            case 1012:
            // Both codes fall through to the same switch to tab 2, moving bar and pager together.
            case 1013:
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(2);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(2);
                break;
            case 1006:
            case 1007:
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(1);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(1);
                break;
            case 1002:
                if (mCurretPosition != 0) {
                    return;
                }
                ((ActivityMainBinding) mBinding).bottomBar.getItem(0).getmIcon().setImageResource(R.mipmap.icon_home_select);
                break;
        }
    }

    @Override
    public void onTabSelected(int position, int previousPosition) {
        // Stored first so that later 1001 and 1002 events see the new tab.
        mCurretPosition = position;
        if (position == 0) {
            ((ActivityMainBinding) mBinding).bottomBar.getItem(position).getmIcon().setImageResource(MineApplication.getInstance().isUp() ? R.mipmap.icon_home_up : R.mipmap.icon_home_select);
            ((ActivityMainBinding) mBinding).bottomBar.getItem(position).getmTvTitle().setVisibility(View.GONE);
            // The home tab icon grows to 36dp with its title hidden; at density 3.0 that is 108 px
            // square, against 84 px for the 28dp used when unselected.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                    this.getResources().getDisplayMetrics());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(px, px);
            ((ActivityMainBinding) mBinding).bottomBar.getItem(position).getmIcon().setLayoutParams(layoutParams);
            SendPointUtils.sendPoint(21, "点击首页页面", "", "", "", "");
        } else {
            ((ActivityMainBinding) mBinding).bottomBar.getItem(position).getmTvTitle().setVisibility(View.VISIBLE);
        }
        ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(position);
        if (position == 1) {
            SendPointUtils.sendPoint(140, "点击首页探厂", "", "", "", "");
        }

        if (position == 2) {
            SendPointUtils.sendPoint(90, "点击首页消息页面", "", "", "", "");
        }
        if (position == 3) {
            SendPointUtils.sendPoint(109, "点击首页我的页面", "", "", "", "");
        }
    }

    @Override
    public void onTabUnselected(int position) {
        // Only the home tab swaps to its normal image, but every tab gets its title back and a
        // 28dp icon, undoing the enlarged home layout.
        if (position == 0) {
            ((ActivityMainBinding) mBinding).bottomBar.getItem(position).getmIcon().setImageResource(R.mipmap.icon_home_normal);
        }
        ((ActivityMainBinding) mBinding).bottomBar.getItem(position).getmTvTitle().setVisibility(View.VISIBLE);
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                this.getResources().getDisplayMetrics());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(px, px);
        ((ActivityMainBinding) mBinding).bottomBar.getItem(position).getmIcon().setLayoutParams(layoutParams);
    }

    @Override
    public void onTabReselected(int position) {
        // Re-tapping home posts event 1003 only while MineApplication reports isUp().
        if (position == 0) {
            if (MineApplication.getInstance().isUp()) {
                EventBus.getDefault().post(new EventBusBean(1003));
            }
        }
    }

    private void loginHX(UserBean userBean) {
        EMClient.getInstance().login(userBean.getEasemobName(), userBean.getEasemobWord(), new EMCallBack() {//回调
            @Override
            public void onSuccess() {
                LogUtils.e("TAG", "登录成功");
                // Loads the locally stored conversations into the chat manager once the login
                // succeeds.
                EMClient.getInstance().chatManager().loadAllConversations();

            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                // A failure is only logged; nothing here retries the login.
                LogUtils.e("TAG", "登录失败--" + message + "code=" + code);
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When XMJCUtils.checkHistory() returns false, the key only shows a toast; otherwise
            // every activity tracked by ActivityManager is finished and the key is consumed.
            if (!XMJCUtils.checkHistory()) {
                CustomToaseUtils.getInstance().show("再按一次退出应用");
                return false;
            }
            ActivityManager.create().finishAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void checkXieYiState() {
        mViewModel.getSysPrivacyAuth(new Callback<CheckXieYiBean>() {
            @Override
            public void onSuccess(CheckXieYiBean bean) {
                // A flag of 0 shows nothing; a non-zero flag is passed unchanged to
                // AgreenmentUpdateDialog, except on the first launch.
                if (bean != null && bean.getFlag() != 0) {
                    if (!isFirstIn) {
                        showAgreenmentDialog(bean.getFlag());
                    }
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }


    /**
     * 更新检测
     */
    private void getVersionInfo() {
        // Sends the running version name; any non-null result goes to showUpdateDialog, and
        // failures are ignored.
        mViewModel.getCheckUpdate(AppUtils.getAppVersionName(), new Callback<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean result) {
                if (result != null) {
                    showUpdateDialog(result);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * 首页广告弹窗获取
     */
    private void getAdverList() {
        mViewModel.getAdvertList(new Callback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean bean) {
                mHomeBannerBean = bean;
                // Needs at least one row; only the first is shown here, and the rest follow
                // through the dismiss callback in showSplashAdDialog.
                if (mHomeBannerBean != null && mHomeBannerBean.getRows() != null && mHomeBannerBean.getRows().size() != 0) {
                    showSplashAdDialog(bean.getRows().get(0));
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }


    /**
     * 显示协议弹窗是否更新
     */
    private void showAgreenmentDialog(Integer flag) {
        // Tapping outside or pressing back cannot dismiss it, so only the dialog's own controls
        // close it.
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(new AgreenmentUpdateDialog(this,flag))
                .show();
    }

    private void showResumeRemindDialog() {
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(new ResumeRemindDialog(this))
                .show();
    }

    /**
     * 显示版本更新弹窗
     */
    private void showUpdateDialog(UpdateBean bean) {
        // An isMandatory value of 1 shows the dialog on every check, and touch or back cannot
        // close it.
        if (bean.getIsMandatory() == 1) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new UpdateDialog(this, bean))
                    .show();
        } else {
            // Optional updates appear at most once per 24 h, which is 24*60*60*1000 = 86,400,000
            // ms. With the default 0 the span is the whole current time, so the first check shows
            // it; one shown an hour ago gives 3,600,000 and is skipped. The timestamp is stored
            // before showing.
            long tsLong = SPUtils.getInstance().getLong("VERSION_UPDATE_TIME", 0);
            long timeSpan = System.currentTimeMillis() - tsLong;
            if (timeSpan > 24 * 60 * 60 * 1000) {
                SPUtils.getInstance().put("VERSION_UPDATE_TIME", System.currentTimeMillis());
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(new UpdateDialog(this, bean))
                        .show();
            }
        }
    }

    /**
     * 首页广告弹窗展示循环
     */
    private void showSplashAdDialog(HomeBannerBean.RowsDTO bannerBean) {
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Chains the ads: with 3 rows, getAdverList shows row 0, and the next
                        // dismisses raise count to 1 and 2 to show rows 1 and 2; the third dismiss
                        // makes count 3, above 2, and stops.
                        count++;
                        if (count > mHomeBannerBean.getRows().size() - 1)
                            return;
                        showSplashAdDialog(mHomeBannerBean.getRows().get(count));
                    }
                })
                .asCustom(new MainSplashDialog(this, bannerBean))
                .show();
    }

    /**
     * 离线跳转
     */
    private void offLineJump() {
        // A switch on a String, so a null action throws NullPointerException; unknown actions fall
        // through to the home tab.
        switch (notyStateBean.getAction()) {
            case "positionDetail"://跳转职位详情
                Intent intent1 = new Intent(this, LabelDetailsActivity.class);
                intent1.putExtra("posId", notyStateBean.getPosId());
                startActivity(intent1);
                SendPointUtils.sendPoint(148, "个推消息-跳转职位详情", "", notyStateBean.getPosId(), "", "");
                break;
            case "interviewDetail"://跳转面试详情
                // Posted as sticky, so a subscriber that registers after this call still receives
                // it.
                EventBus.getDefault().postSticky(new EventBusChatItem(1, notyStateBean.getInviteId()));
                Intent intent2 = new Intent(this, MineInterviewDetailsActivity.class);
                startActivity(intent2);
                SendPointUtils.sendPoint(150, "个推消息-跳转面试详情", "", notyStateBean.getPosId(), "", "");
                break;
            case "lookMe"://跳转谁看过我
                Intent intent3 = new Intent(this, MineHaveLookActivity.class);
                startActivity(intent3);
                SendPointUtils.sendPoint(149, "个推消息-跳转谁看过我", "", notyStateBean.getPosId(), "", "");
                break;
            case "H5"://跳转H5
                Intent intent4 = new Intent(this, XieYiWebViewActivity.class);
                intent4.putExtra("type", 4);
                intent4.putExtra("xieyiUrl", notyStateBean.getUrl());
                intent4.putExtra("title", "详情");
                startActivity(intent4);
                SendPointUtils.sendPoint(151, "个推消息-跳转H5", "", notyStateBean.getPosId(), "", "");
                break;
            case "im"://跳转消息列表
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(2);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(2);
                SendPointUtils.sendPoint(152, "个推消息-跳转消息列表", "", notyStateBean.getPosId(), "", "");
                break;
            case "newPositionRecommend"://跳转新职位
                Intent intent5 = new Intent(this, NewLabelsActivity.class);
                startActivity(intent5);
                SendPointUtils.sendPoint(162, "个推消息-新职位", "", "", "", "");
                break;
            case "nearPositionRecommend"://跳转附近岗位
                Intent intent6 = new Intent(this, NearbyLabelActivity.class);
                startActivity(intent6);
                SendPointUtils.sendPoint(161, "个推消息-附近岗位", "", "", "", "");
                break;
            default:
                ((ActivityMainBinding) mBinding).bottomBar.setCurrentItem(0);
                ((ActivityMainBinding) mBinding).mainViewPage.setCurrentItem(0);
                break;
        }
    }
}
