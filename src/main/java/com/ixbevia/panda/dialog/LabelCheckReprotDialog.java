/*
 * A bottom sheet pager of report pages that collects three descriptions arriving as EventBus
 * events and passes them on once all are present. The sheet registers with EventBus in onCreate
 * and unregisters in dismiss, so events are handled only while it is open. Events 1025 and 1026
 * also turn the pager forward one page. When labelDes, xinziDes and workDes are all non-empty, the
 * listener receives them. Closing with the icon reports "0" for all three.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MessageReportPagerAdapter;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简历标签体检报告
 */
public class LabelCheckReprotDialog extends BottomPopupView implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView ivClose;
    private ViewPager mViewPager;
    private TextView tvPage;
    private OnConfirmListener onConfirmListener;
    private String labelDes;//简历标签描述
    private String xinziDes;//期望薪资描述
    private String workDes;//工作经历描述

    public LabelCheckReprotDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_label_check_report;
    }

    private void initData() {
        tvTitle = findViewById(R.id.tv_title);
        ivClose = findViewById(R.id.iv_close);
        mViewPager = findViewById(R.id.view_pager);
        tvPage = findViewById(R.id.tv_page);

        CommonUtils.setTextViewBold(tvTitle);
        ivClose.setOnClickListener(this);
        initViewPager();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unregisters after the superclass dismiss, pairing with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The zero values are reported after dismiss, which has already unregistered from
        // EventBus.
        if (v.getId() == R.id.iv_close) {
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm("0", "0", "0");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void initViewPager() {
        // The context passed to the constructor must be a FragmentActivity, because the pager's
        // fragments come from its support fragment manager.
        FragmentManager supportFragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        MessageReportPagerAdapter adapter = new MessageReportPagerAdapter(supportFragmentManager, 0);
        mViewPager.setAdapter(adapter);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The counter is 1-based: selecting page index 2 shows "3".
                tvPage.setText((i + 1) + "");

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mViewPager.setCurrentItem(0);
        // Keeps up to three pages on each side of the current one alive while the events turn the
        // pager.
        mViewPager.setOffscreenPageLimit(3);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean eventBusBean) {
        switch (eventBusBean.getmState()) {
            case 1025:
                mViewPager.setCurrentItem(1);
                labelDes = (eventBusBean.getVal());
                break;
            case 1026:
                mViewPager.setCurrentItem(2);
                xinziDes = (eventBusBean.getVal());
                break;
            case 1027:
                workDes = eventBusBean.getVal();
                break;

        }

        // This check runs after every event, including one with any other state. Once all three
        // are set, each further event reports them again.
        if (!TextUtils.isEmpty(labelDes) && !TextUtils.isEmpty(xinziDes) && !TextUtils.isEmpty(workDes)) {
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(labelDes, xinziDes, workDes);
            }

        }
    }


    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(String labelDes, String xinziDes, String workDes);
    }
}
