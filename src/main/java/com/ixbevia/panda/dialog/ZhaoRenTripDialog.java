/*
 * Center popup with three actions. The copy text puts a fixed site address on the clipboard as
 * plain text and shows a toast. The confirm text and the close icon dismiss the popup. It takes no
 * listener and reports nothing back to the caller; each click is passed to tracking after its
 * action.
 */
package com.ixbevia.panda.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.view.toast.CustomToaseUtils;

/**
 * Center popup telling a recruiter to post jobs from the recruiting site on a computer, with a
 * button that copies the site's address.
 */
public class ZhaoRenTripDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * tvTitle is only bolded. tvCopy, tvConfirm and ivCancel are the three views routed through
     * onClick.
     */
    private TextView tvTitle, tvCopy, tvConfirm;
    private ImageView ivCancel;

    public ZhaoRenTripDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_title);
        tvCopy = findViewById(R.id.tv_copy);
        tvConfirm = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_cancel);

        CommonUtils.setTextViewBold(tvTitle);

        tvCopy.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_zhao_ren_trip;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Copying keeps the dialog open; the other two close it.
            case R.id.tv_copy:
                // Fetches the system clipboard service, which is returned as a ClipboardManager
                // and cast to it.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // "Simple text" is only the clip's label. Pasting yields just the address string.
                clipboard.setPrimaryClip(ClipData.newPlainText("Simple text", "www.jobsite.example"));
                // The toast is the only sign that the copy happened, because the popup stays open.
                CustomToaseUtils.getInstance().show("已复制");
                break;
            case R.id.tv_confirm:
            // Confirm and the close icon share one branch, so both only dismiss.
            case R.id.iv_cancel:
                dismiss();
                break;
        }
        // Tracking runs for all three views, including the copy that keeps the dialog open.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
