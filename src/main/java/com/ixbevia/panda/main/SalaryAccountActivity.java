/*
 * Shows the intro page of a job's salary calculator. It reads the "LabelBean" extra and prefills
 * daily hours and a rest-day count. The tvAccount button forwards the same bean to one of two
 * calculator screens, chosen by the job's source, pay type and position type. initData and the
 * click handler read getPosInfo() without checks, so the extra must be present.
 */
package com.ixbevia.panda.main;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.databinding.ActivitySalaryAccountBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

/**
 * 职位标签-教你算
 */
public class SalaryAccountActivity extends BaseMvvmActivity<ActivitySalaryAccountBinding, MainViewModel> {

    private LabelDetailsBean mLabelDetailsBean;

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
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_salary_account;
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        // The same key is used when passing the bean on to the calculator screen.
        mLabelDetailsBean = (LabelDetailsBean) getIntent().getSerializableExtra("LabelBean");
        CommonUtils.setTextViewBold(mBinding.tvTitle);
        CommonUtils.setTextViewBold(mBinding.tvAccount);
    }

    @Override
    public void initData() {
        // Daily hours come straight from the formatted dayTime.
        mBinding.etHours.setText(CommonUtils.getDataFormat(mLabelDetailsBean.getPosInfo().getDayTime()));
        // Rest days are 30 minus the monthly working days: a formatted monthTime of "22" gives
        // "8". getDataFormat must return an integer string for parseInt.
        mBinding.etDay.setText("" + (30 - Integer.parseInt(CommonUtils.getDataFormat(mLabelDetailsBean.getPosInfo().getMonthTime()))));
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        mBinding.tvAccount.setOnClickListener(v -> {
            //按岗位来源和计薪方式选择计算页面
            Intent intent;
            // comFrom 0 together with payType 3 or posType 0 opens the hourly calculator. For
            // example, comFrom 0, payType 1 and posType 0 goes hourly, while any comFrom other
            // than 0 goes to SalaryAccountDetailsActivity.
            if ((mLabelDetailsBean.getPosInfo().getComFrom() == 0 && mLabelDetailsBean.getPosInfo().getPayType() == 3)
                    || (mLabelDetailsBean.getPosInfo().getComFrom() == 0 && mLabelDetailsBean.getPosInfo().getPosType() == 0)) {
                intent = new Intent(this, SalaryAccountDetailsHoursActivity.class);
            } else {
                intent = new Intent(this, SalaryAccountDetailsActivity.class);
            }
            intent.putExtra("LabelBean", mLabelDetailsBean);
            // The next screen is started before the analytics point is sent.
            startActivity(intent);
            //埋点
            SendPointUtils.sendPoint(55, "点击职位详情教你算页面的计算按钮", "", mLabelDetailsBean.getPosInfo().getPosId(), "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
