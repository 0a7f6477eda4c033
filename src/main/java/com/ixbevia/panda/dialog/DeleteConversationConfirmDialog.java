/*
 * Center popup with two buttons. Cancel just closes it, and confirm calls the optional
 * OnConfirmClickListener and then closes it. Views are bound in initView, which onCreate runs
 * after the base popup has inflated the layout named by getImplLayoutId.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Center popup confirming that a conversation is deleted; the deletion is left to the listener.
 */
public class DeleteConversationConfirmDialog extends CenterPopupView implements View.OnClickListener {

    private TextView tvCancel, tvConfirm;
    /**
     * Stays null until the setter is called. It is checked only when confirm is tapped, so it may
     * be set at any time before then.
     */
    private OnConfirmClickListener mOnConfirmClickListener;

    public DeleteConversationConfirmDialog(Context context) {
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

        // Bold is applied to the confirm text only; the cancel text keeps its layout style.
        CommonUtils.setTextViewBold(tvConfirm);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_delete_conversation_confirm;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.tv_confirm:
                // The listener runs before dismiss; the dialog closes even when none is set.
                if (mOnConfirmClickListener != null) {
                    mOnConfirmClickListener.onConfirmClick();
                }
                dismiss();
                break;

            // Only the two buttons are wired to this listener in initView.
            default:
                break;
        }
        // The click goes to tracking whichever branch ran, after dismiss has been requested.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setmOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    /**
     * onConfirmClick fires only from the confirm button; cancelling never reaches the listener.
     */
    public interface OnConfirmClickListener {

        void onConfirmClick();
    }
}
