/*
 * Lets the user edit three job-intention choices (desired position labels, salary and location),
 * seeded from a resume object passed in the launching Intent, and then either saves them to the
 * server or hands them back over EventBus. initData copies the resume's ids and names into the
 * StringBuffer fields and a salary bean, and each picker overwrites those fields and the matching
 * TextView. Location picks arrive later as an EventBus post from MineLocationCitySelectActivity2,
 * so the activity registers in initView and unregisters in onDestroy. On save, editIntent picks
 * the path: 1 sends a JSON update through the view model, and any other value posts an
 * EventBusJianLiBean and finishes.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusJianLiBean;
import com.ixbevia.panda.bean.JianLiInfoBean;
import com.ixbevia.panda.bean.JobLabelBean;
import com.ixbevia.panda.bean.JobLabelMoneyBean;
import com.ixbevia.panda.bean.LocationCityBean;
import com.ixbevia.panda.bean.ProvincesBean;
import com.ixbevia.panda.bean.UpdateIntentInfoBean;
import com.ixbevia.panda.databinding.ActivityJobIntentionBinding;
import com.ixbevia.panda.dialog.JobIntentionLabelDialog;
import com.ixbevia.panda.dialog.JobIntentionLocationDialog;
import com.ixbevia.panda.dialog.JobIntentionMoneyDialog;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobIntentionActivity extends BaseMvvmActivity<ActivityJobIntentionBinding, MineViewModel> {
    /**
     * Resume passed as the "qiuzhiBean" extra. initData dereferences it without a null check, so
     * the caller must supply it. Its salary is overwritten in place when a salary is picked.
     */
    private JianLiInfoBean mJianLiInfoBean;
    /**
     * These four buffers hold comma-joined ids and slash-joined names of the current picks. Each
     * stays null until the resume supplies a value or a picker confirms, and save calls toString
     * on them once the placeholder text checks pass.
     */
    private StringBuffer selectLabelId;
    private StringBuffer jobLocationId;
    private StringBuffer selectLabelStr;
    private StringBuffer jobLocationStr;
    /**
     * Current salary pick: its id is sent on both save paths, and its name is also sent on the
     * EventBus path.
     */
    private JobLabelMoneyBean mJobLabelMoneyBean;

    //职位标签列表
    private List<JobLabelBean.JobListDTO> mLabelList = new ArrayList<>();

    //0是编辑简历特有，1是我的-求职意向插入的选择
    private int editIntent;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        //注册eventbus
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, which routes save to the EventBus path.
        editIntent = getIntent().getIntExtra("editIntent", 0);
        //获取到传递过来的简历信息
        mJianLiInfoBean = (JianLiInfoBean) getIntent().getSerializableExtra("qiuzhiBean");
        if (!TextUtils.isEmpty(mJianLiInfoBean.getJobCodeStr())) {
            mBinding.tvLabelName.setText(mJianLiInfoBean.getJobCodeStr());
        }
        // A salary of -1 is treated as no salary, so the field keeps its layout text and no salary
        // bean is built.
        if (mJianLiInfoBean.getSalary() != -1) {
            mBinding.tvMoneyName.setText(DataFormatUtils.getJobLabelStr(mJianLiInfoBean.getSalary()));
        }
        if (!TextUtils.isEmpty(mJianLiInfoBean.getJobLocationStr())) {
            mBinding.tvLocation.setText(mJianLiInfoBean.getJobLocationStr());
        }

        // Picker state is seeded only when ids exist, so a resume without them leaves the buffers
        // null.
        if (!TextUtils.isEmpty(mJianLiInfoBean.getJobLocation())) {
            jobLocationId = new StringBuffer();
            jobLocationId.append(mJianLiInfoBean.getJobLocation());

            jobLocationStr = new StringBuffer();
            jobLocationStr.append(mJianLiInfoBean.getJobLocationStr());
        }

        if (!TextUtils.isEmpty(mJianLiInfoBean.getJobCode())) {
            selectLabelId = new StringBuffer();
            selectLabelId.append(mJianLiInfoBean.getJobCode());

            selectLabelStr = new StringBuffer();
            selectLabelStr.append(mJianLiInfoBean.getJobCodeStr());
        }
        if (mJianLiInfoBean.getSalary() != -1) {
            mJobLabelMoneyBean = new JobLabelMoneyBean();
            mJobLabelMoneyBean.setId(mJianLiInfoBean.getSalary());
            mJobLabelMoneyBean.setName(DataFormatUtils.getJobLabelStr(mJianLiInfoBean.getSalary()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //解绑
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        //选择期望职位
        mBinding.llLabel.setOnClickListener(view -> {
            // The label list is fetched on the first tap only. getXMJCJOB opens the dialog itself
            // on success, and if the server returns an empty list every tap fetches again.
            if (mLabelList.size() == 0) {
                getXMJCJOB();
            } else {
                showLabelDialog();
            }
            SendPointUtils.sendPoint(111, "进入简历编辑页面-期望职位页面", "", "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //选择期望薪资
        mBinding.llMoney.setOnClickListener(view -> {
            showMoneyDialog();
            SendPointUtils.sendPoint(112, "进入简历编辑页面-期望薪资页面", "", "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //选择期望地区
        mBinding.llLocation.setOnClickListener(view -> {
            // The chosen areas come back through onEventChang rather than an activity result. The
            // current ids, when present, are passed along with the launch.
            Intent intentSelectLocation = new Intent(this, MineLocationCitySelectActivity2.class);
            if (jobLocationId != null) {
                intentSelectLocation.putExtra("jobLocationId", jobLocationId.toString());
            }
            startActivity(intentSelectLocation);
            SendPointUtils.sendPoint(113, "进入简历编辑页面-求职区域页面", "", "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //点击保存
        mBinding.tvConfirm.setOnClickListener(view -> {
            // Checks run in the order position, salary, location, and stop at the first field
            // still showing the placeholder text, with a toast naming that field.
            if (mBinding.tvLabelName.getText().equals("请选择")) {
                CustomToaseUtils.getInstance().show("请选择期望职位");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if (mBinding.tvMoneyName.getText().equals("请选择")) {
                CustomToaseUtils.getInstance().show("请选择期望薪资");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            } else if (mBinding.tvLocation.getText().equals("请选择")) {
                CustomToaseUtils.getInstance().show("请选择期望地区");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // 1 saves straight to the server, and any other value returns the picks to the caller
            // through EventBus.
            if (editIntent == 1) {
                UpdateIntentInfoBean mUpdate = new UpdateIntentInfoBean();
                mUpdate.setJobCode(selectLabelId.toString());
                // Job status is not edited on this screen; it is copied from the logged-in user's
                // resume status.
                mUpdate.setJobStatus(LoginDTO.getLoginDTO().getUser().getResumeStatus());
                mUpdate.setSalary(mJobLabelMoneyBean.getId());
                //区域id
                mUpdate.setJobLocation(jobLocationId.toString());

                // The activity finishes only in the success callback, so after a failure it stays
                // open with the picks intact.
                updateIntentInFo(GsonUtils.toJson(mUpdate));
            } else {
                EventBusJianLiBean mEventBus = new EventBusJianLiBean();
                //选择的职位标签
                mEventBus.setSelectLabelId(selectLabelId.toString());
                //选择的地区
                mEventBus.setSelectLocationId(jobLocationId.toString());
                mEventBus.setSelectMoneyId(mJobLabelMoneyBean.getId());

                //选择的名称
                mEventBus.setSelectLabelName(selectLabelStr.toString());
                mEventBus.setSelectLocationName(jobLocationStr.toString());
                mEventBus.setSelectMoneyName(mJobLabelMoneyBean.getName());
                // Both ids and display names go into the event, so the receiver can show the picks
                // without another lookup; this activity finishes right after posting.
                EventBus.getDefault().post(mEventBus);
                finish();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * A loading indicator is shown, and both callbacks dismiss it. Failure shows no message and
     * leaves the screen open.
     */
    private void updateIntentInFo(String toJson) {
        showLoading();
        mViewModel.getUpdateIntentInfo(toJson, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("修改求职意向成功");
                finish();
            }

            @Override
            public void onFailed(int code, String desc) {
                dismissLoading();
            }
        });
    }

    private void showMoneyDialog() {
        // The dialog receives the formatted salary name rather than the id. The confirm listener
        // is attached after show().
        JobIntentionMoneyDialog mJobIntentionMoneyDialog = new JobIntentionMoneyDialog(this, DataFormatUtils.getJobLabelStr(mJianLiInfoBean.getSalary()));
        new XPopup.Builder(this)
                .asCustom(mJobIntentionMoneyDialog)
                .show();
        mJobIntentionMoneyDialog.setmOnConFirmClickListener(jobLabelMoneyBean -> {
            mJobLabelMoneyBean = jobLabelMoneyBean;
            // Written back into the resume so the next opening of the dialog is given the new
            // salary.
            mJianLiInfoBean.setSalary(jobLabelMoneyBean.getId());
            mBinding.tvMoneyName.setText(mJobLabelMoneyBean.getName());
        });
    }

    private void showLocationDialog() {
        // String concatenation turns a null buffer into the text "null", so the dialog always gets
        // a non-null string.
        JobIntentionLocationDialog mJobIntentionLocationDialog = new JobIntentionLocationDialog(this, jobLocationId + "");
        new XPopup.Builder(this)
                .asCustom(mJobIntentionLocationDialog)
                .show();
        mJobIntentionLocationDialog.setmOnConFirmClickListener(mList -> {
            jobLocationStr = new StringBuffer();
            jobLocationId = new StringBuffer();
            // Builds both strings in one pass, adding a separator after every item but the last.
            // For example, items (A, 3) and (B, 7) give "A/B" and "3,7", and an empty list gives
            // two empty strings.
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    jobLocationStr.append(((LocationCityBean.ChildDTO) mList.get(i)).getName());
                    jobLocationId.append(((LocationCityBean.ChildDTO) mList.get(i)).getId());
                } else {
                    jobLocationStr.append(((LocationCityBean.ChildDTO) mList.get(i)).getName() + "/");
                    jobLocationId.append(((LocationCityBean.ChildDTO) mList.get(i)).getId() + ",");
                }
            }
            mBinding.tvLocation.setText(jobLocationStr);
        });
    }

    public void showLabelDialog() {
        // Preselection uses the current picks when any exist, otherwise the resume's job code.
        JobIntentionLabelDialog mJobIntentionLabelDialog = new JobIntentionLabelDialog(this, mLabelList, selectLabelId != null ? selectLabelId.toString() : mJianLiInfoBean.getJobCode());
        new XPopup.Builder(this)
                .asCustom(mJobIntentionLabelDialog)
                .show();
        mJobIntentionLabelDialog.setmOnComfirmListenner((mList) -> {
            selectLabelStr = new StringBuffer();
            selectLabelId = new StringBuffer();
            // Same joining as the location dialog: names with "/", ids with ",", and no trailing
            // separator.
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    selectLabelStr.append(((JobLabelBean.JobListDTO.ChildDTO) mList.get(i)).getName());
                    selectLabelId.append(((JobLabelBean.JobListDTO.ChildDTO) mList.get(i)).getId());
                } else {
                    selectLabelStr.append(((JobLabelBean.JobListDTO.ChildDTO) mList.get(i)).getName() + "/");
                    selectLabelId.append(((JobLabelBean.JobListDTO.ChildDTO) mList.get(i)).getId() + ",");
                }
            }
            mBinding.tvLabelName.setText(selectLabelStr);
        });
    }

    public void getXMJCJOB() {
        showLoading();
        // The app version name is sent with the request. On success the cached list is replaced,
        // not appended to, before the dialog opens.
        mViewModel.getXMJCJOB(AppUtils.getAppVersionName(), new Callback<JobLabelBean>() {
            @Override
            public void onSuccess(JobLabelBean data) {
                dismissLoading();
                mLabelList.clear();
                mLabelList.addAll(data.getJobList());
                showLabelDialog();
            }

            @Override
            public void onFailed(int code, String desc) {
                dismissLoading();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChang(EventBusBean eventBusBean) {
        //求职区域选择结果
        if (eventBusBean.getmState() == 1021) {
            // Only events with state 1021 are handled here. Their val is a JSON array decoded into
            // ChildrenDTO items and joined like the dialog picks, replacing any earlier location
            // choice. ThreadMode.MAIN lets this update the TextView directly.
            List<ProvincesBean.ChildDTO.ChildrenDTO> mList = GsonUtils.fromJson(eventBusBean.getVal(), new TypeToken<List<ProvincesBean.ChildDTO.ChildrenDTO>>() {
            }.getType());
            jobLocationStr = new StringBuffer();
            jobLocationId = new StringBuffer();
            for (int i = 0; i < mList.size(); i++) {
                if (i == mList.size() - 1) {
                    jobLocationStr.append(mList.get(i).getName());
                    jobLocationId.append(mList.get(i).getId());
                } else {
                    jobLocationStr.append(mList.get(i).getName() + "/");
                    jobLocationId.append(mList.get(i).getId() + ",");
                }
            }
            mBinding.tvLocation.setText(jobLocationStr);
        }
    }


    @Override
    public int onBindLayout() {
        return R.layout.activity_job_intention;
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

    @Override
    public void initViewObservable() {

    }

}
