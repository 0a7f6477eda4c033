/*
 * Bottom wheel picker over DataFormatUtils.getXueLiList that preselects the label getXueLiStr
 * gives for the constructor's index. Wheel callbacks record the chosen XueLiBean. Confirm hands
 * that bean, or the wheel's current item, to the listener and dismisses, while cancel only
 * dismisses.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 学历dialog
 *
 */
public class XueLiDialog extends BottomPopupView implements View.OnClickListener {

    private OptionWheelLayout mWheelOptionXueli;
    private TextView tvTitle, tvCancel, tvConfirm;
    private List<XueLiBean> mLsit;
    /**
     * Null until the wheel reports a selection.
     */
    private XueLiBean xueLiBean;

    /**
     * Passed to getXueLiStr to look up the preselected label; no range check happens in this
     * class.
     */
    private int mCurrentIndex;

    private OnConfirmListener onConfirmListener;

    public XueLiDialog(@NonNull Context context,int currentIndex) {
        super(context);
        mCurrentIndex = currentIndex;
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
        CommonUtils.setTextViewBold(tvTitle);

        mLsit = DataFormatUtils.getXueLiList();
        mWheelOptionXueli.setData(mLsit);

        // The default is given as the string from getXueLiStr rather than as a position in mLsit.
        mWheelOptionXueli.setDefaultValue(DataFormatUtils.getXueLiStr(mCurrentIndex));
        mWheelOptionXueli.setOnOptionSelectedListener((index, item) -> {
            xueLiBean = (XueLiBean) item;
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
                if (onConfirmListener != null) {
                    // If the wheel was never moved, the entry currently shown on the wheel is sent.
                    onConfirmListener.onConfirm(xueLiBean==null?mWheelOptionXueli.getWheelView().getCurrentItem():xueLiBean);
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
        void onConfirm(XueLiBean xueLiBean);
    }
}
