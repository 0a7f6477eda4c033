/*
 * Shows the logged-in user's resume as a read-only summary and lets the user open the screens that
 * edit each part of it. Every onResume fetches the resume through the view model. The first row of
 * the reply fills the header, the intention, the advantage tags and the work list. The resume
 * on/off switch reads its status from the logged-in user and sends the opposite value to the
 * server. After a success it flips the local copy, saves it back to the user and shows or hides
 * the status row. An EventBus event with state 1011 refreshes only that row, so the activity stays
 * registered from initView until onDestroy.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.JianLiPerAdvAdapter;
import com.ixbevia.panda.adapter.WorkExpAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.JianLiInfoBean;
import com.ixbevia.panda.bean.ResumeInfoBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.ActivityEditJianliBinding;
import com.ixbevia.panda.dialog.JianLiCloseTripDialog;
import com.ixbevia.panda.dialog.JianLiSetDialog;
import com.ixbevia.panda.mainview.LoginSuccessOrQuit;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditJianLiActivity extends BaseMvvmActivity<ActivityEditJianliBinding, MineViewModel> {

    /**
     * Last successful reply from getResumeInfo, kept whole so the job-intention click can read its
     * first row again.
     */
    private ResumeInfoBean mResumeInfoBean;

    /**
     * First row of the last reply, or null until a load succeeds; the advantage and
     * work-experience clicks do nothing while it is null.
     */
    private ResumeInfoBean.RowsDTO resumeInFo;
    /**
     * Filled from the login data just before a status toggle; initV writes the flipped status into
     * this object, so it must be set before posJianLiState runs.
     */
    private UserBean userBean;
    /**
     * Status as it was before the toggle; a value of 0 makes the request send "1", and any other
     * value sends "0".
     */
    private int resumeStatus;

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_edit_jianli;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.llTitle);
        CommonUtils.setTextViewBold(mBinding.tvName);
        CommonUtils.setTextViewBold(mBinding.tvFindTitle);
        CommonUtils.setTextViewBold(mBinding.tvPersonTitle);
        CommonUtils.setTextViewBold(mBinding.tvWorkTitle);

        // Registered here and removed in onDestroy, so events with state 1011 reach onEventChang
        // only while this screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        UserBean userBean = LoginDTO.getLoginDTO().getUser();
        // The status row is hidden when the stored status is 0 and shown for any other value;
        // initV and onEventChang apply the same rule later.
        mBinding.llResumeState.setVisibility(userBean.getResumeStatus() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than once in initData means returning from an editor screen shows
        // the saved changes.
        getResumeInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        mBinding.llBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);}
        );
        mBinding.llPersonYoushi.setOnClickListener(view -> {
            // Until the first load succeeds there is no list to hand over, so the tap is recorded
            // for analytics and nothing opens.
            if(resumeInFo == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Intent intent = new Intent(EditJianLiActivity.this, PersonalAdvActivity.class);
            intent.putExtra("perAdvList",(Serializable) resumeInFo.getAdvantage());
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llAddWorkExp.setOnClickListener(view -> {
            if(resumeInFo == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Intent intent = new Intent(EditJianLiActivity.this, AddWorkExpActivity.class);
            intent.putExtra("workList",(Serializable) resumeInFo.getWorkInfo());
            // Passes -1 in place of an item index, while tapping an existing entry passes that
            // entry's adapter position.
            intent.putExtra("position", -1);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.ivSetting.setOnClickListener(view -> {
            showJianLiSetDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llEdit.setOnClickListener(view -> {
            startActivity(new Intent(EditJianLiActivity.this,JianLiActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llFindWork.setOnClickListener(view -> {
            // The row is read from the stored reply rather than resumeInFo, so an empty or missing
            // row list ends the click early.
            if(mResumeInfoBean == null || mResumeInfoBean.getRows() == null || mResumeInfoBean.getRows().isEmpty()){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            ResumeInfoBean.RowsDTO rowsDTO = mResumeInfoBean.getRows().get(0);
            // Copies only the job code, location, their display strings and the salary into a
            // fresh bean for the intention editor.
            JianLiInfoBean qiuzhiBean = new JianLiInfoBean();
            qiuzhiBean.setJobCodeStr(rowsDTO.getJobCodeStr());
            qiuzhiBean.setJobLocation(rowsDTO.getJobLocation());
            qiuzhiBean.setJobLocationStr(rowsDTO.getJobLocationStr());
            qiuzhiBean.setSalary(rowsDTO.getSalary());
            qiuzhiBean.setJobCode(rowsDTO.getJobCode());
            Intent intent = new Intent(EditJianLiActivity.this, JobIntentionActivity.class);
            intent.putExtra("editIntent", 1);
            intent.putExtra("qiuzhiBean",qiuzhiBean);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.llResumeState.setOnClickListener(view -> {
            // Reads the user and status again at tap time, because posJianLiState and initV use
            // the fields and not the login data directly.
            userBean = LoginDTO.getLoginDTO().getUser();
            resumeStatus = userBean.getResumeStatus();
            posJianLiState();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void getResumeInfo() {
        // On failure nothing changes, so the screen keeps whatever the previous successful load
        // drew.
        mViewModel.getResumeInfo(new Callback<ResumeInfoBean>() {
            @Override
            public void onSuccess(ResumeInfoBean resumeInfoBean) {
                mResumeInfoBean = resumeInfoBean;
                initViewData();
            }
            @Override
            public void onFailed(int state, String message) { }
        });

    }
    private void initViewData() {
        // Leaves every view untouched when the reply has no usable first row.
        if(mResumeInfoBean == null || mResumeInfoBean.getRows() == null || mResumeInfoBean.getRows().isEmpty() || mResumeInfoBean.getRows().get(0) == null){return;}
        resumeInFo = mResumeInfoBean.getRows().get(0);
        mBinding.tvName.setText(resumeInFo.getRealName());
        mBinding.tvPhone.setText(resumeInFo.getMobile());
        String sexStr = "";
        String desStr = "";
        // Gender codes 1, 0 and 2 each map to a label; any other code leaves the label empty, so
        // the line then starts with " | ".
        switch (resumeInFo.getGender()){
            case 1: sexStr = "男"; break;
            case 0: sexStr = "未知"; break;
            case 2: sexStr = "女"; break;
            default: break;
        }
        // Native city and education are each optional in the description line. With no city and
        // education 0 it reads "gender | age | work years". A non-empty city is added after age,
        // and a non-zero education adds its formatted label before the work years.
        if (!TextUtils.isEmpty(resumeInFo.getNativePlaceCityStr())) {
            if (resumeInFo.getEducation() == 0) {
                desStr = sexStr + " | " + resumeInFo.getAge() + " | " + resumeInFo.getNativePlaceCityStr() + " | " + resumeInFo.getWorkYearsDesc();
            } else {
                desStr = sexStr + " | " + resumeInFo.getAge() + " | " + resumeInFo.getNativePlaceCityStr() + " | " + DataFormatUtils.getXueLiStr(resumeInFo.getEducation()) + " | " + resumeInFo.getWorkYearsDesc();
            }
        } else {
            if (resumeInFo.getEducation() == 0) {
                desStr = sexStr + " | " + resumeInFo.getAge() + " | " + resumeInFo.getWorkYearsDesc();
            } else {
                desStr = sexStr + " | " + resumeInFo.getAge() + " | " + DataFormatUtils.getXueLiStr(resumeInFo.getEducation()) + " | " + resumeInFo.getWorkYearsDesc();
            }
        }
        mBinding.tvDescribe.setText(desStr);
        mBinding.tvWorkDescribe.setText(resumeInFo.getJobCodeStr());
        mBinding.tvMoney.setText(DataFormatUtils.getJobLabelStr(resumeInFo.getSalary().intValue()));

        mBinding.tvAttentionArea.setText(resumeInFo.getJobLocationStr());
        GlideUtils.getInstance().loadImg(EditJianLiActivity.this, resumeInFo.getAvatar(), mBinding.ivHead);

        if (resumeInFo.getAdvantage() == null || resumeInFo.getAdvantage().size() == 0) {
            mBinding.tvBiaoqianTrip.setVisibility(View.VISIBLE);
            mBinding.recyclerViewBiao.setVisibility(View.GONE);
        } else {
            mBinding.tvBiaoqianTrip.setVisibility(View.GONE);
            mBinding.recyclerViewBiao.setVisibility(View.VISIBLE);
        }
        // The adapter is built even for an empty list; only its visibility changes, with the hint
        // text shown in its place.
        JianLiPerAdvAdapter jianLiPerAdvAdapter = new JianLiPerAdvAdapter(resumeInFo.getAdvantage());
        mBinding.recyclerViewBiao.setLayoutManager(new FlowLayoutManager());
        mBinding.recyclerViewBiao.setAdapter(jianLiPerAdvAdapter);

        // The divider line is shown only while the empty hint is showing.
        if (resumeInFo.getWorkInfo() == null || resumeInFo.getWorkInfo().size() == 0) {
            mBinding.tvWorkTrip.setVisibility(View.VISIBLE);
            mBinding.recyclerViewWork.setVisibility(View.GONE);
            mBinding.viewLine.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvWorkTrip.setVisibility(View.GONE);
            mBinding.recyclerViewWork.setVisibility(View.VISIBLE);
            mBinding.viewLine.setVisibility(View.GONE);
        }
        // Each load builds a new adapter and layout manager, so item clicks always read the latest
        // row's work list.
        WorkExpAdapter workExpAdapter = new WorkExpAdapter(resumeInFo.getWorkInfo());
        mBinding.recyclerViewWork.setLayoutManager(new LinearLayoutManager(EditJianLiActivity.this));
        mBinding.recyclerViewWork.setAdapter(workExpAdapter);
        workExpAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(EditJianLiActivity.this, AddWorkExpActivity.class);
            intent.putExtra("workList",(Serializable) resumeInFo.getWorkInfo());
            // Sends the full list together with the tapped index so the editor knows which entry
            // to change.
            intent.putExtra("position", position);
            startActivity(intent);
        });
    }

    /**
     * Asks for confirmation before the toggle; posJianLiState runs only when the user confirms.
     */
    private void showCloseTripDialog() {
        JianLiCloseTripDialog bindCodeDialog = new JianLiCloseTripDialog(EditJianLiActivity.this);
        new XPopup.Builder(EditJianLiActivity.this)
                .asCustom(bindCodeDialog).show();
        bindCodeDialog.setmOnConfirmClickListener(new JianLiCloseTripDialog.OnConfirmClickListener() {
            @Override
            public void onConfirmClik() {
                posJianLiState();
            }
        });
    }

    private void posJianLiState() {
        showLoading();
        // The listener is set after show(); confirming later still works because the callback is
        // read only on the confirm tap.
        mViewModel.getModifyResumeStatus(resumeStatus == 0?"1":"0", new Callback<Object>() {
            @Override
            public void onSuccess(Object object) {
                dismissLoading();
                // The message is chosen from the status as it was before the request, because
                // initV flips it only after this branch.
                if(resumeStatus == 0){
                    CustomToaseUtils.getInstance().show("已关闭简历");
                }else{
                    CustomToaseUtils.getInstance().show("已开启简历");
                }
                // The local flip and save happen only on success, so a failed request leaves the
                // user's stored status as it was.
                initV();
            }

            @Override
            public void onFailed(int state, String message) {
                dismissLoading();
            }
        });
    }

    // Flips the local resume status after a successful change and saves it to the logged-in user
    private void initV() {
        if(resumeStatus != 0){
            resumeStatus = 0;
        }else{
            resumeStatus = 1;
        }
        userBean.setResumeStatus(resumeStatus);
        // Passes the changed user on so the new status is kept beyond this screen; the next
        // initData and onEventChang calls read it from the login data.
        LoginSuccessOrQuit.nextStep(userBean);
        mBinding.llResumeState.setVisibility(resumeStatus == 0 ? View.GONE : View.VISIBLE);
    }

    private void showJianLiSetDialog() {
        // The status passed to the dialog is read fresh from the login data each time the menu
        // opens.
        userBean = LoginDTO.getLoginDTO().getUser();
        resumeStatus = userBean.getResumeStatus();
        JianLiSetDialog jianLiSetDialog = new JianLiSetDialog(EditJianLiActivity.this, resumeStatus);
        new XPopup.Builder(EditJianLiActivity.this)
                .offsetY(0)
                .offsetX(40)
                .isViewMode(true)
                .hasShadowBg(false)
                .hasStatusBar(true)
                .atView(mBinding.llTitle)
                .asCustom(jianLiSetDialog).show();
        jianLiSetDialog.setmOnItemClickListener(new JianLiSetDialog.OnItemClickListener() {
            @Override
            public void onItemYinSiClick() {
                startActivity(new Intent(EditJianLiActivity.this, YinSiSetActivity.class));
            }

            @Override
            public void onItemCloseClick() {
                // A status of 0 goes through the confirmation dialog first, while any other status
                // sends the request at once.
                if (resumeStatus == 0) {
                    showCloseTripDialog();
                } else {
                    posJianLiState();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChang(EventBusBean eventBusBean) {
        switch (eventBusBean.getmState()){
            // Only state 1011 is handled, and it re-applies the status-row visibility rule from
            // the current login data; every other state is ignored.
            case 1011:
                UserBean userBean = LoginDTO.getLoginDTO().getUser();
                mBinding.llResumeState.setVisibility(userBean.getResumeStatus() == 0 ? View.GONE : View.VISIBLE);
                break;
        }
    }


}
