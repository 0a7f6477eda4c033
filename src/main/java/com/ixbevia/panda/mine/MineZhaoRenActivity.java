/*
 * Offers two entries that each open LoginActivity and differ only in the "type" extra, 1 or 2.
 * Opening the screen stores false under "is_first_zhaoren" in shared preferences. The layout draws
 * under a transparent status bar with dark status-bar icons, and no TitleBar is supplied, so the
 * layout's own title texts are bolded instead.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.databinding.ActivityMineZhaoRenBinding;
import com.ixbevia.panda.login.LoginActivity;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class MineZhaoRenActivity extends BaseMvvmActivity<ActivityMineZhaoRenBinding, MineViewModel> {

    @Override
    public TitleBar titleView() {
        return null;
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
    public void initView() {
        // Light mode is set together with the transparent bar, so the layout shows behind the
        // status bar with dark icons on top.
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.transparentStatusBar(this);
        CommonUtils.setTextViewBold(mBinding.tvTitle);
        CommonUtils.setTextViewBold(mBinding.tvTitleWork);
        CommonUtils.setTextViewBold(mBinding.tvTitlePer);
    }

    @Override
    public void initData() {
        // The value is written each time this screen is created, so the key reads false once the
        // screen has been shown at least once; nothing in this class reads it.
        SPUtils.getInstance().put("is_first_zhaoren", false);
    }

    @Override
    public void initListener() {
        // Both entries build the same intent apart from the "type" value, so LoginActivity can
        // tell which entry was used only from that extra.
        mBinding.llFindWork.setOnClickListener(view -> {
            Intent intent = new Intent(MineZhaoRenActivity.this, LoginActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llZhaoRen.setOnClickListener(view -> {
            Intent intent = new Intent(MineZhaoRenActivity.this, LoginActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_zhao_ren;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
