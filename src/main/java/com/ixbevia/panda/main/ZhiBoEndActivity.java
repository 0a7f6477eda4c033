/*
 * End screen with two text buttons: initView bolds them and initListener wires them, one only
 * closing this screen and one going back to MainActivity. initData and initViewObservable are
 * empty, so nothing is loaded or observed here.
 */
package com.ixbevia.panda.main;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.databinding.ActivityZhiboEndBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class ZhiBoEndActivity extends BaseMvvmActivity<ActivityZhiboEndBinding, MainViewModel> {
    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_zhibo_end;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        CommonUtils.setTextViewBold(mBinding.tvBackHome);
        CommonUtils.setTextViewBold(mBinding.tvBack);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The back text only closes this screen. The back-home text returns to the main screen,
        // which opens on its home tab.
        mBinding.tvBack.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvBackHome.setOnClickListener(v -> {
            // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing MainActivity in the
            // task, this one included; finish also closes this screen when no such MainActivity
            // exists.
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });
    }

    @Override
    public void initViewObservable() {

    }
}
