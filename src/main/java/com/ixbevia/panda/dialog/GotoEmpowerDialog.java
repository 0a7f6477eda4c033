/*
 * Bottom sheet that sends a visitor toward the authorization page; DistanceSelectDialog shows it
 * when the visitor flag is set. The close icon only dismisses. Confirm dismisses and asks
 * ActivityManager to finish SearchActivity and LabelDetailsActivity. It has no callback, so
 * callers cannot tell which button was used.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.SearchActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;

/**
 * 功能：去授权页面弹框
 */
public class GotoEmpowerDialog extends BottomPopupView implements View.OnClickListener {

    private TextView tvTitle;
    private ImageView ivCancel;
    private TextView tvConfirm;

    public GotoEmpowerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        ivCancel = findViewById(R.id.iv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        // Only the title is made bold.
        CommonUtils.setTextViewBold(tvTitle);

        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_goto_empower;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();

                break;

            case R.id.tv_confirm:
                dismiss();
                // Finishing goes by class through the shared ActivityManager, so the popup needs
                // no reference to those activities.
                ActivityManager.create().finishActivity(SearchActivity.class);
                ActivityManager.create().finishActivity(LabelDetailsActivity.class);

                break;

            default:
        }

        // Every click is tracked, whichever view it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
