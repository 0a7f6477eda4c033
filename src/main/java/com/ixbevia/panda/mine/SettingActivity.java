package com.ixbevia.panda.mine;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.hyphenate.chat.EMClient;
import com.ixbevia.panda.R;
import com.ixbevia.panda.databinding.ActivitySettingBinding;
import com.ixbevia.panda.dialog.CancelAccountDialog;
import com.ixbevia.panda.dialog.ClearCacheDialog;
import com.ixbevia.panda.dialog.QuitAppConfirmDialog;
import com.ixbevia.panda.login.LoginActivity;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.XMJCUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.Calendar;

/**
 * 设置页面
 */
public class SettingActivity extends BaseMvvmActivity<ActivitySettingBinding, MineViewModel> {
    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_setting;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {

        // Styles the status bar against the title bar, the only setup this screen needs before
        // data is shown.
        showStatusBarWhite(mBinding.titleBar);
    }

    @Override
    public void initData() {
        // Cache size comes from XMJCUtils. Any exception is caught and printed, so a failed size
        // read leaves the label with whatever text the layout gave it instead of crashing the
        // screen.
        try {
            mBinding.tvSize.setText(XMJCUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mBinding.tvVersion.setText("星辰求职版权所有@"+ Calendar.getInstance().get(Calendar.YEAR));
    }

    @Override
    public void initListener() {
        // Both agreement rows open the same web view activity and differ only in the "type" extra
        // (1 here, 2 below) and the query value of the page address. Both report the same tracking
        // point 14, so the two taps are not told apart there.
        mBinding.llUserAgreement.setOnClickListener(v -> {
            Intent agreenIntent = new Intent(this, XieYiWebViewActivity.class);
            agreenIntent.putExtra("type", 1);
            agreenIntent.putExtra("xieyiUrl", "https://m.app-host.example/pages/login/userAgreement?type=0");
            startActivity(agreenIntent);
            SendPointUtils.sendPoint(14,"点击隐私协议/用户协议","","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.llUserPrivacy.setOnClickListener(v -> {
            Intent agreenIntent = new Intent(this, XieYiWebViewActivity.class);
            agreenIntent.putExtra("type", 2);
            agreenIntent.putExtra("xieyiUrl", "https://m.app-host.example/pages/login/userAgreement?type=1");
            startActivity(agreenIntent);
            SendPointUtils.sendPoint(14,"点击隐私协议/用户协议","","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.llAbout.setOnClickListener(v -> {
            startActivity(new Intent(this,AboutAppActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.llClear.setOnClickListener(v -> {
            showClearDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 注销账户
        mBinding.llCancelAccount.setOnClickListener(v -> {
            showCancelAccountDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //维护账号
        mBinding.llAccount.setOnClickListener(v -> {
            startActivity(new Intent(this, MineAccountActivity.class));
            // Tracking points 134 and 135 below tell the account row apart from the notification
            // row.
            SendPointUtils.sendPoint(134,"点击我的页面-设置-我的账号","","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //通知设置
        mBinding.llNoty.setOnClickListener(v -> {
            startActivity(new Intent(this, NotySetActivity.class));
            SendPointUtils.sendPoint(135,"点击我的页面-设置-通知设置","","","","");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //隐私设置
        mBinding.llYinsi.setOnClickListener(v -> {
            startActivity(new Intent(this, YinSiSetActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 退出登录的按钮
        mBinding.tvQuit.setOnClickListener(v -> {
            showQuitAppDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 注销账户弹框
     */
    private void showCancelAccountDialog(){
        CancelAccountDialog cancelAccountDialog = new CancelAccountDialog(this);
        // The confirm listener is attached after show() is called. This works because confirm can
        // only fire on a later user tap.
        new XPopup.Builder(this).asCustom(cancelAccountDialog).show();

        cancelAccountDialog.setmOnConfirmClickListener(() -> {
            // Confirm only opens the cancel-account screen; no account change happens in this
            // activity.
            startActivity(new Intent(this,CancelAccountActivity.class));

        });
    }

    /**
     * 清除缓存
     */
    private void showClearDialog(){
        ClearCacheDialog clearCacheDialog = new ClearCacheDialog(this);
        new XPopup.Builder(this).asCustom(clearCacheDialog).show();

        clearCacheDialog.setmOnConfirmClickListener(() -> {
            // After clearing, the label is set to a fixed "0KB" instead of measuring the cache
            // again.
            XMJCUtils.clearAllCache(this);
            mBinding.tvSize.setText("0KB");
        });
    }

    /**
     * 退出app弹框
     */
    private void showQuitAppDialog(){
        QuitAppConfirmDialog quitAppConfirmDialog = new QuitAppConfirmDialog(this);
        new XPopup.Builder(this).asCustom(quitAppConfirmDialog).show();
        quitAppConfirmDialog.setmOnConfirmClickListener(() -> {
            // 退出登录（IM）
            EMClient.getInstance().logout(true);
            LoginSuccessOrQuit.nextStep(null);
            SendPointUtils.sendPoint(136,"点击我的页面-设置-退出登录","","","","");
            // The login screen is started before finishAllActivity runs, while this activity is
            // still alive to launch it. finishAllActivity then closes this settings screen and the
            // screens beneath it.
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.create().finishAllActivity();
        });
    }

}
