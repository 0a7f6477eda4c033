/*
 * Shows a centered reminder with a bold title and confirm text. Confirm opens JianLiActivity and
 * then dismisses, while the close icon only dismisses, and both taps are reported to
 * SensorsDataAutoTrackHelper.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixbevia.panda.R;
import com.ixbevia.panda.mine.JianLiActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 简历开启提醒弹窗
 */
public class ResumeRemindDialog extends CenterPopupView implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvConfirm;
    private ImageView ivClose;

    public ResumeRemindDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_resume_remind;
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivClose = findViewById(R.id.iv_close);

        CommonUtils.setTextViewBold(tvTitle);
        CommonUtils.setTextViewBold(tvConfirm);

        tvConfirm.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            case  R.id.tv_confirm:
                // The activity is started from the popup's context before dismissing, so the popup
                // closes as the new screen opens.
                getContext().startActivity(new Intent(getContext(), JianLiActivity.class));
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
