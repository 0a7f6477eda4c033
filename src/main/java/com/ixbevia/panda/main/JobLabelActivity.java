/*
 * Lets the user edit a set of at most seven job labels. The current selection arrives in the
 * "JobLabelSelect" Intent extra and the common labels are fetched through MainViewModel. Tapping a
 * common label adds it, and tapping delete on a selected one removes it. Both adapters are built
 * with mNormalList and mSelectList, so each change edits these lists in place and then notifies
 * the adapter. Saving sends the selected IDs as one comma-separated string, posts EventBus event
 * 1004 on success and closes. The screen also closes when event 1007 arrives, which is why it
 * registers with EventBus in initView and unregisters in onDestroy.
 */
package com.ixbevia.panda.main;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.LabelNormalAdapter;
import com.ixbevia.panda.adapter.LabelSelectAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.JobLabelBean;
import com.ixbevia.panda.bean.ParamCheckBean;
import com.ixbevia.panda.databinding.ActivityJobLabelBinding;
import com.ixbevia.panda.dialog.LabelTipsDialog;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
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

/**
 * Description:选择求职标签
 */

public class JobLabelActivity extends BaseMvvmActivity<ActivityJobLabelBinding, MainViewModel> {

    private LabelNormalAdapter mLabelNormalAdapter;
    private LabelSelectAdapter mLabelSelectAdapter;

    /**
     * Filled by getXMJCJOB. It is cleared and refilled in place rather than replaced, because the
     * normal adapter was constructed with this instance.
     */
    private List<JobLabelBean.JobListDTO> mNormalList = new ArrayList<>();
    /**
     * The working selection; its size drives the count label and the limit of seven.
     */
    private List<ParamCheckBean.JobFunLabelDTO> mSelectList = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.activity_job_label;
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
        EventBus.getDefault().register(this);
        // The extra is copied into the existing list instead of being assigned, keeping the
        // instance that the select adapter is built with.
        mSelectList.addAll((List<ParamCheckBean.JobFunLabelDTO>) getIntent().getSerializableExtra("JobLabelSelect"));
        initTripCount(mSelectList.size() + "");
        CommonUtils.setTextViewBold(mBinding.tvTrip);

    }

    @Override
    public void initData() {
        //常用标签
        mLabelNormalAdapter = new LabelNormalAdapter(mNormalList);
        mBinding.recyclerViewLabel.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewLabel.setAdapter(mLabelNormalAdapter);
        //已选标签
        mLabelSelectAdapter = new LabelSelectAdapter(mSelectList);
        mBinding.recyclerViewSelect.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.recyclerViewSelect.setAdapter(mLabelSelectAdapter);


        // Labels whose names contain either protected text stay in the selection. Any other label
        // is removed by equals on the DTO, and then the count is refreshed.
        mLabelSelectAdapter.setmOnItemClickDeteleListener(dto -> {
            //这里判断是否普工标签，临时工不允许删除
            if (dto.getName().contains("普工/操作工") || dto.getName().contains("临时工")) {
                CustomToaseUtils.getInstance().show("该标签无法删除！");
            } else {
                mSelectList.remove(dto);
                mLabelSelectAdapter.notifyDataSetChanged();
                initTripCount(mSelectList.size() + "");
            }
        });

        mLabelNormalAdapter.setmItemClickListener(dto -> {
            // Checked before the duplicate test, so a full list reports the limit even for a label
            // that is already selected; the return also skips the notify at the end.
            if (mSelectList.size() >= 7) {
                CustomToaseUtils.getInstance().show("最多只能添加7个标签!");
                return;
            } else {
                //判断选中的标签是否存在列表中
                boolean isExist = false;
                // Duplicates are detected by name only, not by ID.
                for (int i = 0; i < mSelectList.size(); i++) {
                    if (mSelectList.get(i).getName().equals(dto.getName())) {
                        isExist = true;
                        break;
                    }
                }
                if (isExist) {
                    //标签已存在，提示
                    CustomToaseUtils.getInstance().show("已添加");
                } else {
                    //标签不存在则添加到选中列表中
                    ParamCheckBean.JobFunLabelDTO jobMDTO = new ParamCheckBean.JobFunLabelDTO();
                    jobMDTO.setName(dto.getName());
                    jobMDTO.setId(dto.getId());
                    mSelectList.add(jobMDTO);
                    initTripCount(mSelectList.size() + "");
                }
            }
            // Runs after both the duplicate case and the add case; the limit case returns before
            // reaching it.
            mLabelSelectAdapter.notifyDataSetChanged();
        });

        getXMJCJOB();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivTrip.setOnClickListener(v -> {
            LabelTipsDialog labelTipsDialog = new LabelTipsDialog(JobLabelActivity.this);
            XPopup.Builder builder = new XPopup.Builder(JobLabelActivity.this).autoOpenSoftInput(false);
            builder.asCustom(labelTipsDialog).show();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvSave.setOnClickListener(v -> {
            saveLabel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(JobLabelActivity.this, SearchActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * Sends the app's version name with the request. On failure the common list is left as it was,
     * which is empty on first load.
     */
    public void getXMJCJOB() {
        mViewModel.getXMJCJOB(AppUtils.getAppVersionName(), new Callback<JobLabelBean>() {
            @Override
            public void onSuccess(JobLabelBean bean) {
                mNormalList.clear();
                mNormalList.addAll(bean.getJobList());
                mLabelNormalAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        });
    }

    private void saveLabel() {
        // Joins the IDs without a trailing comma: IDs 12, 35 and 40 give "12,35,40", and an empty
        // selection sends an empty string.
        StringBuffer mString = new StringBuffer();
        for (int i = 0; i < mSelectList.size(); i++) {
            if (i == (mSelectList.size() - 1)) {
                mString.append(mSelectList.get(i).getId());
            } else {
                mString.append(mSelectList.get(i).getId() + ",");
            }
        }
        mViewModel.getUpdateJobFunLabel(mString.toString(), new Callback() {
            @Override
            public void onSuccess(Object o) {
                CustomToaseUtils.getInstance().show("保存成功!");
                // Event 1004 is posted before finish() and notifies other subscribers that the
                // labels changed.
                EventBus.getDefault().post(new EventBusBean(1004));
                finish();
            }

            @Override
            public void onFailed(int errorCode, String msg) {

            }
        });

    }

    /**
     * count is an already-formatted number; with 3 selected the label reads "我的求职标签(3/7)".
     */
    public void initTripCount(String count) {
        mBinding.tvTrip.setText("我的求职标签" + "(" + count + "/7)");
    }


    /**
     * Runs on the main thread because it calls finish(); any other state value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(EventBusBean eventBusBean) {
        if (eventBusBean.getmState() == 1007) {
            finish();
        }
    }

}
