/*
 * A bottom sheet with two tabs for picking the month a job started and the month it ended, shown
 * one at a time. The join tab uses a year-month DateWheelLayout. The leave tab uses a two-level
 * linkage wheel, which this class feeds as its LinkageProvider. Wheel listeners format the current
 * pick into joinStr or leaveStr, and mType decides what confirm does. Confirming a join date
 * reports it and switches to the leave tab without closing; confirming a leave date reports it and
 * closes. The constructor's type picks the starting tab, and a listener must be set before confirm
 * is tapped.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.YearAndMonthBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JoinOrLeaveDateDialog extends BottomPopupView implements LinkageProvider, View.OnClickListener {
    private DateWheelLayout mDateWheelLayout;
    private LinkageWheelLayout mLinkageWheelLayout;
    private LinearLayout mLlJoin;//入职时间
    private LinearLayout mLlLeave;//离职时间
    private TextView tvTitle;
    private TextView tvYearCancel;//取消
    private TextView tvYearConfirm;//确认
    /**
     * mType decides what confirm reports. Tapping mLlJoin or mLlLeave switches the visible
     * wheel and sets mType to match.
     */
    private int mType = 0;//默认值为零 1入职时间 2离职时间

    /**
     * Join pick as "year-0month" or "year-month"; empty until the date wheel reports a change or
     * confirm fills it with the current month.
     */
    private String joinStr;
    /**
     * Leave pick: either the 至今 label alone or year-month; empty until the linkage wheel reports a
     * selection.
     */
    private String leaveStr;
    private OnConFirmListener onConFirmListener;
    /**
     * First-level entries for the leave wheel, built once and read both by provideFirstData and by
     * the confirm fallback.
     */
    private List<YearAndMonthBean> mList;

    /**
     * 最大年龄
     */
    private static final int MAX_AGE = 50;


    public JoinOrLeaveDateDialog(Context context, int type) {
        super(context);
        mType = type;
        // Built before onCreate runs, since setData(this) in initView reads it through
        // provideFirstData.
        mList = DataFormatUtils.getYearAndMonth(MAX_AGE);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_join_leave_date;
    }

    private void initView() {
        mDateWheelLayout = findViewById(R.id.date_wheel_layout);
        mLinkageWheelLayout = findViewById(R.id.linkage_wheel_layout);
        mLlJoin = findViewById(R.id.ll_join);
        mLlLeave = findViewById(R.id.ll_leave);

        tvTitle = findViewById(R.id.tv_title);
        tvYearCancel = findViewById(R.id.tv_year_cancel);
        tvYearConfirm = findViewById(R.id.tv_year_confirm);
        CommonUtils.setTextViewBold(tvTitle);
        mDateWheelLayout.getYearWheelView().setCurtainCorner(4);
        mDateWheelLayout.getMonthWheelView().setCurtainCorner(5);


        mDateWheelLayout.setDateMode(1);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DATE);
        // The join range runs from 1 January, MAX_AGE years before the current year, up to today,
        // with today as the starting position, so a later join date cannot be picked.
        DateEntity startValue = DateEntity.target(currentYear - MAX_AGE, 1, 1);
        DateEntity endValue = DateEntity.target(currentYear, currentMonth, currentDay);
        DateEntity defaultValue = DateEntity.target(currentYear, currentMonth, currentDay);
        mDateWheelLayout.setRange(startValue, endValue, defaultValue);
        //设置滚轮选择监听
        mDateWheelLayout.setOnDateSelectedListener((year, month, day) -> {
            // Pads single-digit months with a zero: month 3 gives a "-03" suffix and month 11
            // gives "-11"; the day is dropped.
            if (month < 10) {
                joinStr = year + "-0" + month;
            } else {
                joinStr = year + "-" + month;
            }
        });

        mLinkageWheelLayout.getFirstWheelView().setCurtainCorner(4);
        mLinkageWheelLayout.getSecondWheelView().setCurtainCorner(5);
        mLinkageWheelLayout.setData(this);
        //设置选项选择监听器
        mLinkageWheelLayout.setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                YearAndMonthBean yearAndMonthBean = (YearAndMonthBean) first;
                String month = (String) second;
                // The 至今 entry carries no month, so leaveStr is just its label.
                if (yearAndMonthBean.getYear().equals("至今")) {
                    leaveStr = yearAndMonthBean.getYear();
                } else {
                    leaveStr = yearAndMonthBean.getYear() + "-" + month;
                }
            }
        });
        mLlJoin.setOnClickListener(this);
        mLlLeave.setOnClickListener(this);
        tvYearCancel.setOnClickListener(this);
        tvYearConfirm.setOnClickListener(this);
        // Only 1 and 2 change the views; with any other type both wheels keep their layout
        // visibility, and confirm does nothing until a tab is tapped.
        setTitleBgState(mType);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_join://入职时间
                mType = 1;
                setTitleBgState(1);
                break;
            case R.id.ll_leave://离职时间
                mType = 2;
                setTitleBgState(2);
                break;

            case R.id.tv_year_cancel:
                dismiss();
                break;
            case R.id.tv_year_confirm:
                if (mType == 1) {
                    // A join confirm moves straight to the leave tab, so the sheet stays open for
                    // the second pick.
                    mType = 2;
                    setTitleBgState(2);
                    if (TextUtils.isEmpty(joinStr)) {
                        // With no date-wheel event yet, the current month is used, which matches
                        // the wheel's default of today and is padded the same way.
                        if (Calendar.getInstance().get(Calendar.MONTH) + 1 < 10) {
                            joinStr = Calendar.getInstance().get(Calendar.YEAR) + "-0" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
                        } else {
                            joinStr = Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1);
                        }
                    }
                    onConFirmListener.onJoinConFirm(joinStr);
                } else if (mType == 2) {
                    if (TextUtils.isEmpty(leaveStr)) {
                        // Without a linkage event, the first entry's year label is reported, which
                        // is the entry the wheel starts on.
                        leaveStr = mList.get(0).getYear();
                    }
                    onConFirmListener.onLeaveConFirm(leaveStr);
                    dismiss();
                }
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 根据不同的状态  改变界面效果
     */
    private void setTitleBgState(int type) {
        switch (type) {
            case 1:
                mDateWheelLayout.setVisibility(VISIBLE);
                mLinkageWheelLayout.setVisibility(GONE);
                mLlJoin.setBackgroundResource(R.drawable.person_data_year_select);
                mLlLeave.setBackground(null);
                tvTitle.setText("请选择您的入职时间");
                break;
            case 2:
                mDateWheelLayout.setVisibility(GONE);
                mLinkageWheelLayout.setVisibility(VISIBLE);
                mLlJoin.setBackground(null);
                mLlLeave.setBackgroundResource(R.drawable.person_data_location_select);
                tvTitle.setText("请选择您的离职时间");
                break;
        }
    }

    public void setOnConFirmListener(OnConFirmListener onConFirmListener) {
        this.onConFirmListener = onConFirmListener;
    }


    public interface OnConFirmListener {
        void onJoinConFirm(String joinStr);

        void onLeaveConFirm(String leaveStr);
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @Override
    public List<YearAndMonthBean> provideFirstData() {
        return mList;
    }

    @Override
    public List<String> linkageSecondData(int i) {
        // Index 0 has no months, so the second wheel is empty for it; every other index supplies
        // its own month list.
        if (i == 0) {
            return new ArrayList<>();
        }
        return mList.get(i).getMonthList();
    }

    @Override
    public List<String> linkageThirdData(int i, int i1) {
        return new ArrayList<>();
    }

    @Override
    public int findFirstIndex(Object linkageItem) {
        // Every index lookup answers 0, so each level of the linkage wheel starts on its first
        // entry.
        return 0;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object linkageItem) {
        return 0;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object linkageItem) {
        return 0;
    }
}
