/*
 * A bottom share sheet whose WeChat, circle and link icons forward taps to an optional
 * OnShareClickListener. The link icon can be hidden through the two-argument constructor. Only the
 * close row dismisses the sheet itself, and every tap is reported to the analytics tracker.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.ixbevia.panda.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ShareDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivWechat, ivCircle, ivLink;
    private LinearLayout llClose;
    private OnShareClickListener mOnShareClickListener;
    /**
     * Defaults to showing the link icon; the two-argument constructor can turn it off before
     * onCreate reads it.
     */
    private boolean isVisibleLink = true;

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    public ShareDialog(@NonNull Context context, boolean isVisibleLink) {
        super(context);
        this.isVisibleLink = isVisibleLink;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivWechat = findViewById(R.id.iv_wechat);
        ivCircle = findViewById(R.id.iv_circle);
        ivLink = findViewById(R.id.iv_link);
        llClose = findViewById(R.id.ll_close);
        // GONE rather than INVISIBLE, so a hidden link icon takes no space in the layout.
        ivLink.setVisibility(isVisibleLink ? View.VISIBLE : View.GONE);
        ivWechat.setOnClickListener(this);
        ivCircle.setOnClickListener(this);
        ivLink.setOnClickListener(this);
        llClose.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The share callbacks do not dismiss the sheet, so the listener must close it if needed;
        // with no listener set, the share taps do nothing but are still tracked.
        switch (v.getId()) {
            case R.id.iv_wechat:
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onWeChatClick();
                }
                break;
            case R.id.iv_link:
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onLinkClick();
                }
                break;
            case R.id.iv_circle:
                if (mOnShareClickListener != null) {
                    mOnShareClickListener.onCircleClick();
                }
                break;
            case R.id.ll_close:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setmOnShareClickListener(OnShareClickListener mOnShareClickListener) {
        this.mOnShareClickListener = mOnShareClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_share;
    }

    /**
     * Each method matches one share icon; onLinkClick is never called while the link icon is
     * hidden.
     */
    public interface OnShareClickListener {
        void onWeChatClick();

        void onLinkClick();

        void onCircleClick();
    }
}
