/*
 * Shows a confirmation screen before account cancellation, with bold prompt, cancel and confirm
 * texts. Confirm opens CancelAccountActivity and leaves this screen on the stack. Cancel uses
 * ActivityManager to close SettingActivity and YinSiSetActivity along with this screen.
 * posAccountCancel calls getWithdrawAuthorization with a loading indicator, and on success passes
 * null to LoginSuccessOrQuit.nextStep and then finishes every activity.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.databinding.ActivityAccountCancelBinding;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class AccountCancelActivity extends BaseMvvmActivity<ActivityAccountCancelBinding, MineViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_account_cancel;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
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
        showStatusBarWhite(mBinding.titleBar);
    }

    @Override
    public void initData() {
        CommonUtils.setTextViewBold(mBinding.tvTirp);
        CommonUtils.setTextViewBold(mBinding.tvCancel);
        CommonUtils.setTextViewBold(mBinding.tvConfirm);
    }

    @Override
    public void initListener() {
        mBinding.tvConfirm.setOnClickListener(v -> {
            // This screen is not finished, so pressing back from the next screen returns here.
            startActivity(new Intent(AccountCancelActivity.this,CancelAccountActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            // Closing the two settings screens together with this one takes the user back past the
            // whole settings path.
            ActivityManager.create().finishActivity(SettingActivity.class);
            ActivityManager.create().finishActivity(YinSiSetActivity.class);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


    }

    /**
     * 注销账号接口请求
     */
    private void posAccountCancel() {
        // The loading indicator stays until one of the two callbacks dismisses it.
        showLoading();
        mViewModel.getWithdrawAuthorization(new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // nextStep runs before finishAllActivity clears the activity stack.
                LoginSuccessOrQuit.nextStep(null);

                ActivityManager.create().finishAllActivity(); //结束之前所有页面
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // On failure only the indicator is removed, and the user stays here with no
                // message.
                dismissLoading();
            }
        });
    }

    @Override
    public void initViewObservable() {

    }
}
