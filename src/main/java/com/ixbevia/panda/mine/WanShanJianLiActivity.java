/*
 * Resume-completion screen that scores the user's resume and lists its personal advantages and
 * work experience. Each onResume fetches the resume through MineViewModel. On success,
 * initViewData takes the first row, works out the score, fills the two lists, switches the empty
 * hints and sets the title bar's right button. That row is kept in resumeInFo and shared with the
 * click handlers, which do nothing until a fetch has succeeded. Screens opened from here edit the
 * resume, and coming back triggers a fresh fetch.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.JianLiPerAdvAdapter;
import com.ixbevia.panda.adapter.WorkExpAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.ResumeInfoBean;
import com.ixbevia.panda.databinding.ActivityWanShanJianLiBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.io.Serializable;

/**
 * 完善简历
 */
public class WanShanJianLiActivity extends BaseMvvmActivity<ActivityWanShanJianLiBinding, MineViewModel> {

    /**
     * The title bar's right view, whose label switches between finish and skip depending on how
     * complete the resume is.
     */
    private TextView tvRight;
    private ResumeInfoBean mResumeInfoBean;
    /**
     * First row of the last successful fetch; it stays null until one succeeds.
     */
    private ResumeInfoBean.RowsDTO resumeInFo;
    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_wan_shan_jian_li;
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
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void onRightClick(View v) {
      // The right button closes the screen whether it reads finish or skip.
      finish();
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);

        CommonUtils.setTextViewBold(mBinding.tvTitle);
        CommonUtils.setTextViewBold(mBinding.tvPersonTitle);
        CommonUtils.setTextViewBold(mBinding.tvWorkTitle);

        tvRight = mBinding.titleBar.getRightView();
    }

    @Override
    public void initData() {
        // 设置进度条颜色
        mBinding.circleView.setProgColor(new int[]{R.color.color_circle_view,R.color.colorAccent});

        // HTML is used so that only the first phrase is drawn in the accent blue.
        mBinding.tvTitle.setText(Html.fromHtml("<font color='#006EFF'>分数越高</font>入职几率越大～"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 获取简历
        getResumeInfo();
    }

    @Override
    public void initListener() {
        // 进入个人标签页面
        mBinding.llPersonYoushi.setOnClickListener(v -> {
            // Taps before the first successful fetch are ignored, because there is no list yet to
            // pass along.
            if (resumeInFo == null) return;
            Intent intentPer = new Intent(this, PersonalAdvActivity.class);
            intentPer.putExtra("perAdvList", (Serializable) resumeInFo.getAdvantage());
            startActivity(intentPer);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //添加工作经验
        mBinding.llAddWorkExp.setOnClickListener(v -> {
            if (resumeInFo == null) return;
            Intent intentAddWorkExp = new Intent(this, AddWorkExpActivity.class);
            intentAddWorkExp.putExtra("workList", (Serializable)resumeInFo.getWorkInfo());
            // Adding passes -1 as the position, while tapping an existing item below passes that
            // item's index. The full work list goes along in both cases.
            intentAddWorkExp.putExtra("position",-1);
            startActivity(intentAddWorkExp);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 获取简历的信息
     */
    private void getResumeInfo() {
        mViewModel.getResumeInfo(new Callback<ResumeInfoBean>() {
            @Override
            public void onSuccess(ResumeInfoBean bean) {
                mResumeInfoBean = bean;

                initViewData();
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    /**
     * 初始化控件
     */
    private void initViewData() {
        // The screen updates only when the bean, its rows and the first row are all present.
        // Otherwise every view keeps its previous state.
        if (mResumeInfoBean != null && mResumeInfoBean.getRows() != null && !mResumeInfoBean.getRows().isEmpty() && mResumeInfoBean.getRows().get(0) != null) {
            resumeInFo = mResumeInfoBean.getRows().get(0);
            // 基础50分，个人优势和工作经历非空时各加25分
            int percent = 50;
            if (resumeInFo.getAdvantage().size() != 0) percent += 25;
            if (resumeInFo.getWorkInfo().size() != 0) percent += 25;

            mBinding.circleView.setProgress(percent);
            mBinding.tvPoin.setText("" + percent);

            if (resumeInFo.getAdvantage().size() == 0) {
                mBinding.tvBiaoqianTrip.setVisibility(View.VISIBLE);

                mBinding.recyclerViewBiao.setVisibility(View.GONE);
            } else {
                mBinding.tvBiaoqianTrip.setVisibility(View.GONE);
                mBinding.recyclerViewBiao.setVisibility(View.VISIBLE);
            }
            // A new adapter and layout manager are built on every successful fetch, so each return
            // to the screen rebinds the lists from fresh data.
            JianLiPerAdvAdapter adapter = new JianLiPerAdvAdapter(resumeInFo.getAdvantage());
            // 自动换行
            mBinding.recyclerViewBiao.setLayoutManager(new FlowLayoutManager());
            mBinding.recyclerViewBiao.setAdapter(adapter);

            //工作经验列表
            if (resumeInFo.getWorkInfo().size() == 0) {
                mBinding.tvWorkTrip.setVisibility(View.VISIBLE);

                mBinding.recyclerViewWork.setVisibility(View.GONE);

                // The divider is shown only while the work list is empty and hidden once entries
                // exist.
                mBinding.viewLine.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvWorkTrip.setVisibility(View.GONE);

                mBinding.recyclerViewWork.setVisibility(View.VISIBLE);

                mBinding.viewLine.setVisibility(View.GONE);
            }

            // The right button reads "完成" in the accent color only when both lists are non-empty.
            // Otherwise it reads "跳过" in a translucent grey.
            if (resumeInFo.getAdvantage().size() != 0 && resumeInFo.getWorkInfo().size() != 0) {
                tvRight.setText("完成");
                tvRight.setTextColor(ColorUtils.getColor(R.color.colorAccent));
            } else {
                tvRight.setText("跳过");
                tvRight.setTextColor(Color.parseColor("#73161d35"));
            }

            WorkExpAdapter workExpAdapter = new WorkExpAdapter(resumeInFo.getWorkInfo());
            mBinding.recyclerViewWork.setLayoutManager(new LinearLayoutManager(this));
            mBinding.recyclerViewWork.setAdapter(workExpAdapter);

            // Tapping a work entry opens the same edit screen with the full list and the tapped
            // index, so that entry can be edited.
            workExpAdapter.setOnItemClickListener((adapter1, view, position) -> {
                Intent intentAddWorkExp = new Intent(this, AddWorkExpActivity.class);
                intentAddWorkExp.putExtra("workList", (Serializable)resumeInFo.getWorkInfo());
                intentAddWorkExp.putExtra("position",position);
                startActivity(intentAddWorkExp);
            });
        }
    }
}
