/*
 * Bottom wheel picker that reuses the dialog_xueli layout with a new title to choose from
 * DataFormatUtils.getWorksList. The constructor's defaultWorkYear both preselects the wheel and
 * sets the fallback result. Wheel callbacks store the picked WorkBean, and confirm sends that
 * bean, or one built from the default, to the listener before dismissing.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.WorkBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 工作年限dialog
 *
 */
public class WorkExpDialog extends BottomPopupView implements View.OnClickListener {

    private OptionWheelLayout mWheelOptionXueli;
    private TextView tvTitle, tvCancel, tvConfirm;
    /**
     * Kept so confirm can fall back to its first entry when the wheel was not moved and there is
     * no usable default.
     */
    private List<WorkBean> mLsit;
    /**
     * Set only by the wheel's selection callback; it stays null if the user never moves the wheel.
     */
    private WorkBean workBean;

    private OnConfirmListener onConfirmListener;
    /**
     * Numeric string; null, empty and "-1" all mean no default.
     */
    private String mDefaultWorkYear;

    public WorkExpDialog(@NonNull Context context,String defaultWorkYear) {
        super(context);
        mDefaultWorkYear = defaultWorkYear;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_xueli;
    }

    private void initView() {
        mWheelOptionXueli = findViewById(R.id.wheel_option_xueli);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTitle.setText("请选择您的工作年限");
        CommonUtils.setTextViewBold(tvTitle);

        mLsit = DataFormatUtils.getWorksList();
        mWheelOptionXueli.setData(mLsit);

        // A non-empty mDefaultWorkYear is parsed as an int here, so it must be a numeric string.
        // getWorkStr turns it into the label the wheel preselects.
        if (!TextUtils.isEmpty(mDefaultWorkYear)) {
            mWheelOptionXueli.setDefaultValue(DataFormatUtils.getWorkStr(Integer.parseInt(mDefaultWorkYear)));
        }
        mWheelOptionXueli.setOnOptionSelectedListener((index, item) -> {
            workBean = (WorkBean) item;
        });

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener the result is never computed and the dialog just closes.
                if (onConfirmListener != null) {
                    // The fallback depends on the default: with no default or "-1", the first list
                    // entry is sent. Otherwise a new bean is built, so a default of "3" gives id
                    // "3" and the name getWorkStr(3).
                    if (workBean == null) {
                        if (TextUtils.isEmpty(mDefaultWorkYear) || mDefaultWorkYear.equals("-1")){
                            workBean = mLsit.get(0);
                        }else{
                            workBean = new WorkBean();
                            workBean.setId(mDefaultWorkYear);
                            workBean.setName(DataFormatUtils.getWorkStr(Integer.parseInt(mDefaultWorkYear)));
                        }
                    }
                    onConfirmListener.onConfirm(workBean);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener {
        void onConfirm(WorkBean work);
    }
}
