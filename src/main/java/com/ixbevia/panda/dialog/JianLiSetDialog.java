/*
 * Attached popup with two text items whose taps are passed to an optional listener, after which
 * the popup dismisses. The second item's label depends on the resume status given to the
 * constructor.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class JianLiSetDialog extends AttachPopupView implements View.OnClickListener {

    private TextView tvYinsi;
    private TextView tvClose;
    private JianLiSetDialog.OnItemClickListener mOnItemClickListener;
    private int mResumeStatus;

    public JianLiSetDialog(Context context, int resumeStatus) {
        super(context);
        this.mResumeStatus = resumeStatus;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvYinsi = (TextView) findViewById(R.id.tv_yinsi);
        tvClose = (TextView) findViewById(R.id.tv_close);
        tvYinsi.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        // Status 0 shows "关闭简历"; any other value, negatives included, shows "打开简历". Both labels
        // lead to onItemCloseClick, so the listener must tell the two cases apart on its own.
        tvClose.setText(mResumeStatus == 0 ? "关闭简历" : "打开简历");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yinsi:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemYinSiClick();
                }
                dismiss();
                break;
            case R.id.tv_close:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemCloseClick();
                }
                dismiss();
                break;
        }
        // Tracked for every click, after the listener call and dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface OnItemClickListener {
        void onItemYinSiClick();

        void onItemCloseClick();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jianli_set;
    }
}
