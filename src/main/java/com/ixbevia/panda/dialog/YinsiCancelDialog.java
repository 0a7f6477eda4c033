/*
 * Centered confirmation popup whose confirm button opens AccountCancelActivity. An SmsButtonUtil
 * bound to the confirm button starts a countdown as soon as the views are bound. When it reports
 * finished, the button gets a blue background, white text and a new label. onClick itself does not
 * check the countdown; confirm starts the activity and dismisses, and cancel only dismisses.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.mine.AccountCancelActivity;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.SmsButtonUtil;

/**
 * 隐私政策Dialog
 *
 */
public class YinsiCancelDialog extends CenterPopupView implements View.OnClickListener {

    private TextView tvConfirm;
    private TextView tvCancel;

    /**
     * Drives the countdown text on the confirm button; created and started once in initView.
     */
    private SmsButtonUtil smsButtonUtil;

    public YinsiCancelDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_yinsi_cancel;
    }

    private void initView() {
        tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel = findViewById(R.id.tv_cancel);

        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // The count of 5 and the %d placeholder set below are handed to SmsButtonUtil, which fills
        // in the remaining count.
        smsButtonUtil = new SmsButtonUtil(tvConfirm, 5, finished -> {
            // Styling changes only when the callback reports true; a false call leaves the button
            // unchanged.
            if (finished) {
                tvConfirm.setBackgroundResource(R.drawable.blue_radius_20);
                tvConfirm.setText("已阅读,确定撤回");
                tvConfirm.setTextColor(ColorUtils.getColor(R.color.white));
            }
        });
        smsButtonUtil.setCountDownText("请仔细阅读内容(%d秒)");
        smsButtonUtil.startCountDown();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Started from the popup's context before dismissing.
                getContext().startActivity(new Intent(getContext(), AccountCancelActivity.class));
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
