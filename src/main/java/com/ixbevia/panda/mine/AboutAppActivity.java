/*
 * Runs the About screen, which shows the installed version, checks for an update and loads the
 * service hotline. initData starts both requests through MineViewModel, and each request's
 * callback fills its own views. The update callback also records its outcome in mUpdateBean,
 * mUpdateCheckFailed and mUpdateErrorMsg. The update row's click listener reads those three fields
 * to choose between an error toast with a retry, a "latest version" toast, or UpdateDialog.
 */
package com.ixbevia.panda.mine;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.IndexParamCheckBean;
import com.ixbevia.panda.bean.UpdateBean;
import com.ixbevia.panda.databinding.ActivityAboutAppBinding;
import com.ixbevia.panda.dialog.UpdateDialog;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

public class AboutAppActivity extends BaseMvvmActivity<ActivityAboutAppBinding, MineViewModel>{
    /**
     * Holds the service hotline after getIndexParamCheck succeeds; the phone click handler reads
     * the text view, not this field.
     */
    private String phoneNumber;
    private UpdateBean mUpdateBean;
    /**
     * Set to true by onFailed and back to false by onSuccess; the click handler checks it before
     * mUpdateBean.
     */
    private boolean mUpdateCheckFailed;
    /**
     * The last failure message; when it is empty the click handler falls back to a fixed network
     * error text.
     */
    private String mUpdateErrorMsg;
    @Override
    public int onBindLayout() {
        return R.layout.activity_about_app;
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
        // Label built from the installed version name, for example "当前版本V1.2.0".
        mBinding.tvCurrentVersionName.setText("当前版本V" + AppUtils.getAppVersionName());
        // Both requests are started one after the other without waiting, and their callbacks
        // update separate views and fields.
        getAppUpdateInfo();
        getPhoneNumber();
    }

    @Override
    public void initListener() {
        mBinding.tvPhone.setOnClickListener(v -> {
            // Dials whatever the text view shows, so before the hotline request succeeds this is
            // the layout's default text.
            callPhone(mBinding.tvPhone.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //检查更新功能
        mBinding.llUpdate.setOnClickListener(v -> {
            // mUpdateBean stays null until the update check succeeds with data. A tap after a failed
            // request shows the error and checks again; a tap before the reply shows the "already latest" toast.
            if(mUpdateCheckFailed){
                CustomToaseUtils.getInstance().show(TextUtils.isEmpty(mUpdateErrorMsg) ? "网络不给力哦!" : mUpdateErrorMsg);
                // The toast appears at once, and the new check's result only affects the next tap.
                getAppUpdateInfo();
            }else if(mUpdateBean == null){
                CustomToaseUtils.getInstance().show("当前版本已是最新");
            }else{
                showUpdateDialog(mUpdateBean);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 获取app版本信息
     */
    private void getAppUpdateInfo() {
        // The installed version name is sent so the server can judge whether a newer one exists.
        mViewModel.getCheckUpdate(AppUtils.getAppVersionName(), new Callback<UpdateBean>() {
            @Override
            public void onSuccess(UpdateBean data) {
                mUpdateCheckFailed = false;
                // data may be null; the click handler then treats the app as up to date, and
                // initViewData only resets the label.
                mUpdateBean = data;
                initViewData(data);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                mUpdateCheckFailed = true;
                // mUpdateBean is left as it was.
                mUpdateErrorMsg = errorMsg;
            }
        });
    }

    /**
     * 获取电话号码
     */
    private void getPhoneNumber(){
        mViewModel.getIndexParamCheck(new Callback<IndexParamCheckBean>() {
            @Override
            public void onSuccess(IndexParamCheckBean data) {
                phoneNumber = data.getServiceHotline();
                mBinding.tvPhone.setText(phoneNumber);
            }

            // On failure the phone text keeps its current value.
            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }


    /**
     * 初始化view数据
     * @param bean
     */
    private void initViewData(UpdateBean bean) {
        // The label is first reset to the installed version, so a null bean shows for example
        // "V1.2.0"; a non-null bean then reveals ivVersionType and replaces the label with the
        // bean's version.
        mBinding.tvVersionName.setText("V" + AppUtils.getAppVersionName());
        if(bean == null){
            return;
        }
        mBinding.ivVersionType.setVisibility(View.VISIBLE);
        mBinding.tvVersionName.setText("V" + bean.getVersion());
    }


    /**
     * 版本更新提示
     * @param bean
     */
    private void showUpdateDialog(UpdateBean bean) {
        UpdateDialog dialog = new UpdateDialog(this, bean);
        // Neither a touch outside nor the back key closes this popup, so it closes only through
        // UpdateDialog's own controls.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(dialog)
                .show();

    }
}
