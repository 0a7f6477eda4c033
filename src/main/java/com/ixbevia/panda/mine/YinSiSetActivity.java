/*
 * Screen with two switch images that change account settings on the server, plus rows that open a
 * dialog and the system app-details page. initData reads the logged-in user's posRecommend and
 * resumeStatus into fields and paints each image. A tap calls the view model, and only its success
 * callback flips the field, writes it to the user bean, passes the bean to
 * LoginSuccessOrQuit.nextStep, repaints and posts an EventBus event. On failure the loading view
 * is hidden and both field and image keep their old state.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.ActivityYinSiSetBinding;
import com.ixbevia.panda.dialog.YinsiCancelDialog;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * @Desc 隐私设置
 */
public class YinSiSetActivity extends BaseMvvmActivity<ActivityYinSiSetBinding, MineViewModel> {

    /**
     * Bean from LoginDTO read in initData; the success handlers set the new value on this object
     * before handing it to nextStep.
     */
    private UserBean mUserBean;
    /**
     * 0 is drawn with icon_open, any other value with icon_close.
     */
    private int posRecommend;
    /**
     * Opposite convention to posRecommend: 1 is drawn with icon_open, anything else with
     * icon_close.
     */
    private int resumeStatus;

    @Override
    public int onBindLayout() {
        return R.layout.activity_yin_si_set;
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
        mUserBean = LoginDTO.getLoginDTO().getUser();
        posRecommend = mUserBean.getPosRecommend();
        resumeStatus = mUserBean.getResumeStatus();

        mBinding.ivLabel.setImageResource(posRecommend == 0 ? R.mipmap.icon_open : R.mipmap.icon_close);
        mBinding.ivJianli.setImageResource(resumeStatus == 1 ? R.mipmap.icon_open : R.mipmap.icon_close);
    }

    @Override
    public void initListener() {
        // Each listener runs its action first and then reports the click to
        // SensorsDataAutoTrackHelper.
        mBinding.ivLabel.setOnClickListener(v -> {
            posRecommendState();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.ivJianli.setOnClickListener(v -> {
            posJianLiState();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.llApply.setOnClickListener(view -> {
            showYinsiCancelDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llSetting.setOnClickListener(view -> {
            goToSettingIntent();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void showYinsiCancelDialog() {
        YinsiCancelDialog yinsiCancelDialog = new YinsiCancelDialog(this);
        new XPopup.Builder(this)
                .asCustom(yinsiCancelDialog)
                .show();
    }

    private void posRecommendState() {
        showLoading();
        // The request carries no value, so initViewData computes the new state locally instead of
        // reading it from the response.
        mViewModel.getUpdateRecommend(new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                initViewData();
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }

    private void initViewData() {
        // Flips between 0 and 1: for example 0 becomes 1, icon_close is shown and event 1010 is
        // posted. Any value other than 0 becomes 0.
        posRecommend = posRecommend == 0 ? 1 : 0;
        mUserBean.setPosRecommend(posRecommend);
        LoginSuccessOrQuit.nextStep(mUserBean);
        mBinding.ivLabel.setImageResource(posRecommend == 0 ? R.mipmap.icon_open : R.mipmap.icon_close);
        EventBus.getDefault().post(new EventBusBean(1010));
    }

    private void posJianLiState() {
        showLoading();
        // Sends the wanted new value as a string: resumeStatus 0 sends "1", any other value sends
        // "0".
        mViewModel.getModifyResumeStatus((resumeStatus == 0 ? "1" : "0"), new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                initV();
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }

    private void initV() {
        // Matches the value sent in posJianLiState: 0 becomes 1 and shows icon_open, and any
        // non-zero value becomes 0. Event 1011 is posted afterwards.
        resumeStatus = resumeStatus != 0 ? 0 : 1;
        mUserBean.setResumeStatus(resumeStatus);
        LoginSuccessOrQuit.nextStep(mUserBean);
        mBinding.ivJianli.setImageResource(resumeStatus == 1 ? R.mipmap.icon_open : R.mipmap.icon_close);
        EventBus.getDefault().post(new EventBusBean(1011));
    }

    public void goToSettingIntent() {

        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and up open ACTION_APPLICATION_DETAILS_SETTINGS with a "package:" URI built from
        // getPackageName().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            //进入到具体应用的设置界面
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings",
                    "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName",
                    getPackageName());
        }
        startActivity(intent);
    }

    @Override
    public void initViewObservable() {

    }
}
