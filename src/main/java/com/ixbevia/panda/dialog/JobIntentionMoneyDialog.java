/*
 * A bottom sheet with a single wheel listing the salary options from
 * DataFormatUtils.getJobLabelMoneyList, returning the chosen JobLabelMoneyBean through
 * OnConFirmClickListener. The wheel starts on the entry given by the constructor's jobLabelStr.
 * Each selection event stores its item in mJobLabelMoneyBean, and confirm reads that field before
 * closing the sheet.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.JobLabelMoneyBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class JobIntentionMoneyDialog extends BottomPopupView implements View.OnClickListener {
    private ImageView ivClose;
    private TextView tvTitle;
    private TextView tvConfirm;
    private OptionWheelLayout mWheelOption;
    /**
     * Last item passed to the wheel's selection listener; it stays null until that listener first
     * fires.
     */
    private JobLabelMoneyBean mJobLabelMoneyBean;
    private OnConFirmClickListener mOnConFirmClickListener;
    private String mJobLabelStr;
    private List<JobLabelMoneyBean> mList;

    public JobIntentionMoneyDialog(Context context, String jobLabelStr) {
        super(context);
        mJobLabelStr = jobLabelStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mWheelOption = findViewById(R.id.wheel_option);
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        CommonUtils.setTextViewBold(tvTitle);

        // The same list is the wheel's data, so any bean reported on confirm is one of its
        // entries.
        mList = DataFormatUtils.getJobLabelMoneyList();
        mWheelOption.setData(mList);
        //设置选项选择监听器
        mWheelOption.setOnOptionSelectedListener((position, item) -> mJobLabelMoneyBean = (JobLabelMoneyBean) item);
        // The string given to the constructor picks the entry the wheel starts on, which is what
        // confirm reports if no selection event arrives.
        mWheelOption.setDefaultValue(mJobLabelStr);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jobintention_money;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener nothing is reported, but the sheet still closes below.
                if (mOnConFirmClickListener != null) {
                    // If no selection event arrived, the entry currently shown on the wheel is
                    // reported.
                    if (mJobLabelMoneyBean == null) {
                        mJobLabelMoneyBean = mWheelOption.getWheelView().getCurrentItem();
                    }
                    mOnConFirmClickListener.onConFirmClick(mJobLabelMoneyBean);
                }
                dismiss();
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setmOnConFirmClickListener(OnConFirmClickListener onConFirmClickListener) {
        mOnConFirmClickListener = onConFirmClickListener;
    }

    public interface OnConFirmClickListener {
        void onConFirmClick(JobLabelMoneyBean jobLabelMoneyBean);
    }
}
