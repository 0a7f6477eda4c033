/*
 * Bottom sheet that asks the user to confirm cancelling their account, with both buttons in bold.
 * Confirm calls the optional callback and then dismisses. Cancel dismisses and also asks
 * ActivityManager to finish SettingActivity.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.mine.SettingActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.manager.ActivityManager;

/**
 * 功能：注销账号
 */
public class CancelAccountDialog extends BottomPopupView implements View.OnClickListener {

    private TextView tvCancel, tvConfirm;
    /**
     * Optional; stays null unless setmOnConfirmClickListener is called, in which case confirm just
     * dismisses.
     */
    private OnConfirmClickListener mOnConfirmClickListener;

    public CancelAccountDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();

    }

    private void initView() {
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        CommonUtils.setTextViewBold(tvCancel);
        CommonUtils.setTextViewBold(tvConfirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_cancel_account;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                // Unlike confirm, cancel also closes the settings screen through the shared
                // ActivityManager, not just this popup.
                ActivityManager.create().finishActivity(SettingActivity.class);
                break;

            case R.id.tv_confirm:
                if (mOnConfirmClickListener != null) {
                    // The callback runs before dismiss, so it fires while the popup is still
                    // showing.
                    mOnConfirmClickListener.onConfirmClick();
                }
                dismiss();
                break;

            default:

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /******************************* 公开方法 getter、setter -- start ****************************************/

    public void setmOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }


    /******************************* 公开方法 getter、setter -- end ****************************************/

    public interface OnConfirmClickListener {

        /**
         * Carries no data; the caller decides what confirming does.
         */
        void onConfirmClick();
    }
}
