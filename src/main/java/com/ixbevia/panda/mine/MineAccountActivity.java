/*
 * Shows the logged-in user's phone number, links to phone verification, and holds a hidden
 * server-domain switcher. The chosen domain key is stored through SPUtils under "app_domain", and
 * API.initDomain is called after each change so it can pick up the new key. initData reflects the
 * stored key back onto the radio buttons.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.config.API;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.ActivityMineAccountBinding;
import com.ixbevia.panda.login.LoginActivity;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class MineAccountActivity extends BaseMvvmActivity<ActivityMineAccountBinding, MineViewModel> {
    /**
     * Tap counter for tvHttp. It is never reset, so once the panel is shown it stays visible for
     * the life of this activity instance.
     */
    private int count = 0;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
    }

    @Override
    public void initData() {
        UserBean userBean = LoginDTO.getLoginDTO().getUser();
        mBinding.tvPhone.setText(userBean.getMobile());


        String app_domain = SPUtils.getInstance().getString("app_domain");
        // With no stored key, no radio button is preselected. A key outside the three cases, such
        // as "app_custom", falls through the switch and also leaves every button unchecked.
        if (TextUtils.isEmpty(app_domain)) {
            return;
        }
        switch (app_domain) {
            case "app_dev":
                mBinding.rbBendi.setChecked(true);
                break;
            case "app_test":
                mBinding.rbCeshi.setChecked(true);
                break;
            case "app_release":
                mBinding.rbZhengshi.setChecked(true);
                break;
        }

    }

    @Override
    public void initListener() {
        mBinding.llAccount.setOnClickListener(view -> {
            startActivity(new Intent(this, YanZhengPhoneActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvHttp.setOnClickListener(view -> {
            count++;
            // The panel appears on the 16th tap, and later taps leave it visible.
            if (count > 15) {
                mBinding.llHttp.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        //切换到本地
        mBinding.rbBendi.setOnCheckedChangeListener((compoundButton, b) -> {
            // The listener fires on both check and uncheck, so only the newly checked button
            // writes its key.
            if (b) {
                SPUtils.getInstance().put("app_domain", "app_dev");
                API.initDomain();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });

        //切换到测试
        mBinding.rbCeshi.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                SPUtils.getInstance().put("app_domain", "app_test");
                API.initDomain();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });

        //切换正式
        mBinding.rbZhengshi.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                SPUtils.getInstance().put("app_domain", "app_release");
                API.initDomain();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });

        //前往登录，选中自定义时保存自定义地址
        mBinding.tvLogin.setOnClickListener(view -> {
            // The custom address is saved only when heading to login. It takes the edit text as
            // typed and reinitializes the domain before LoginActivity starts.
            if (mBinding.rbCustom.isChecked()) {
                SPUtils.getInstance().put("app_domain", "app_custom");
                SPUtils.getInstance().put("app_custom_http", mBinding.etHttp.getText().toString());
                API.initDomain();
            }
            startActivity(new Intent(this, LoginActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_account;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }
}
