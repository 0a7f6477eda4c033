/*
 * Bottom sheet where the user picks a birth year and month on wheels and gets the choice back as
 * year, dash, two-digit month. The constructor stores the starting value and onCreate builds the
 * wheels from it. The date-selected listener rewrites that same field on every wheel change, and
 * confirm hands the field to the registered listener before dismissing. The field is both input
 * and result, so confirming without touching the wheels returns the starting value, or "1991-11"
 * when none was given.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.BirthdayFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Calendar;

/**
 * 功能：编辑生日
 */
public class BirthtyDateDialog extends BottomPopupView implements View.OnClickListener {

    private DateWheelLayout mDateWheelLayout;
    private TextView tvTitle, tvCancel, tvConfirm;

    /**
     * Starts as the constructor value, is replaced on every wheel change, and is the exact string
     * sent to onConfirm.
     */
    private String mDefaultBirthday;
    private OnConfirmListener onConfirmListener;

    public BirthtyDateDialog(Context context, String time) {
        super(context);
        this.mDefaultBirthday = time;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mDateWheelLayout = findViewById(R.id.date_wheel_layout);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        CommonUtils.setTextViewBold(tvTitle);

        mDateWheelLayout.getYearWheelView().setCurtainCorner(4);
        mDateWheelLayout.getMonthWheelView().setCurtainCorner(5);
        mDateWheelLayout.setDateMode(1);

        // The range ends at today and starts on January 1st of the year 70 below the current year.
        Calendar calendar = Calendar.getInstance();
        int endYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match DateEntity's 1 to 12 months.
        int endMonth = calendar.get(Calendar.MONTH) + 1;
        int endDay = calendar.get(Calendar.DAY_OF_MONTH);

        DateEntity startEntity = DateEntity.target(endYear - 70, 1, 1);
        DateEntity endEntity = DateEntity.target(endYear, endMonth, endDay);
        DateEntity defaultEntity;
        // The third argument is only a provisional selection; setDefaultValue below replaces it.
        mDateWheelLayout.setRange(startEntity, endEntity, endEntity);
        mDateWheelLayout.setDateFormatter(new BirthdayFormatter());

        // Null or empty input falls back to 1 November 1991, and the field is set to match so an
        // untouched confirm reports "1991-11".
        if (TextUtils.isEmpty(mDefaultBirthday)) {
            defaultEntity = DateEntity.target(1991, 11, 1);
            mDefaultBirthday = "1991-11";
        } else {
            // Requires at least a numeric year and month split by a dash; only those two parts are
            // read and the day is forced to 1, so "1990-05-20" shows as 1990-05-01.
            String[] split = mDefaultBirthday.split("-");
            defaultEntity = DateEntity.target(Integer.valueOf(split[0]), Integer.valueOf(split[1]), 1);
        }

        mDateWheelLayout.setDefaultValue(defaultEntity);
        // The day argument is ignored; months below 10 get a leading zero, e.g. year 1990 month 5
        // gives "1990-05" and month 11 gives "1990-11".
        mDateWheelLayout.setOnDateSelectedListener((year, month, day) -> {
            if (month < 10) {
                mDefaultBirthday = year + "-0" + month;
            } else {
                mDefaultBirthday = year + "-" + month;
            }
        });

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_birthty_date;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // Without a listener, confirm only dismisses.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm(mDefaultBirthday);
                }
                dismiss();
                break;

            default:
                break;
        }
        // Runs after the switch, so every click is tracked, including unmatched ids.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**************************************** getter、setter -- start *******************************************/

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**************************************** getter、setter--end *******************************************/

    //点击回调接口
    public interface OnConfirmListener {
        void onConfirm(String birthday);
    }
}
