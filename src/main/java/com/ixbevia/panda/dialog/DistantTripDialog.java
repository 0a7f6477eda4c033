/*
 * Centred popup asking whether to keep signing up for a position that is far away, with the
 * distance in kilometres put into the description. The close icon and cancel both only dismiss.
 * Confirm calls the optional callback and then dismisses.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 功能：距离较远附近，确定是否报名
 */
public class DistantTripDialog extends CenterPopupView implements View.OnClickListener {

    private TextView tvTitle, tvCancel, tvConfirm,tvDescribe;
    private ImageView ivClose;

    /**
     * Shown as passed in, never parsed as a number.
     */
    private String mKilometers;
    private OnConfirmListener onConfirmListener;

    public DistantTripDialog(Context context, String kilometers) {
        super(context);
        this.mKilometers = kilometers;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvDescribe = findViewById(R.id.tv_describe);

        CommonUtils.setTextViewBold(tvTitle);
        CommonUtils.setTextViewBold(tvCancel);
        CommonUtils.setTextViewBold(tvConfirm);

        // With a null or empty value the description keeps the layout's text; "15" yields the
        // sentence with 15 as the kilometre figure.
        if(!TextUtils.isEmpty(mKilometers)){
            tvDescribe.setText("当前职位离你的距离较远，超过"+mKilometers+"公里，是否继续报名？");
        }

        ivClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_distant_trip;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The close icon falls through to cancel, so both dismiss without notifying the
            // listener.
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // The callback runs before dismiss and is skipped when no listener was set.
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                dismiss();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**************************************** getter、setter -- start *******************************************/

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**************************************** getter、setter--end *******************************************/

    //点击回调接口
    public interface OnConfirmListener {
        /**
         * No arguments; the caller already knows which position was confirmed.
         */
        void onConfirm();
    }
}
