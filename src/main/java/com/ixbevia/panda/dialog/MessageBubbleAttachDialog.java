/*
 * Bubble popup attached to a chat message that offers copy and delete. onCreate binds both text
 * views and routes their clicks to onClick, which notifies the optional OnItemClcikListener and
 * then dismisses the bubble. The bubble does no copying or deleting itself; the listener set
 * through setmOnItemClcikListener must do that work.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.ixbevia.panda.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 消息列表 删除弹框 气泡显示
 */

public class MessageBubbleAttachDialog extends BubbleAttachPopupView implements View.OnClickListener {

    private TextView tvCopy;
    private TextView tvDetelect;
    private View viewLine;

    private EMMessage mEmMessage;

    public MessageBubbleAttachDialog(Context context,EMMessage emMessage) {
        super(context);
        this.mEmMessage = emMessage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tvCopy = findViewById(R.id.tv_copy);
        tvDetelect = findViewById(R.id.tv_detelect);
        viewLine = findViewById(R.id.view_line);

        tvCopy.setOnClickListener(this);
        tvDetelect.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_copy:
                // The listener runs before dismiss. With no listener set, the tap only closes the
                // bubble and reports the click to analytics.
                if(mOnItemClcikListener != null){
                    mOnItemClcikListener.onItemClickCopy();
                }
                dismiss();
                break;
            case R.id.tv_detelect:
                if(mOnItemClcikListener != null){
                    mOnItemClcikListener.onItemClickDetelect();
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_message_bubble;
    }


    private OnItemClcikListener mOnItemClcikListener;

    public void setmOnItemClcikListener(OnItemClcikListener onItemClcikListener){
        this.mOnItemClcikListener = onItemClcikListener;
    }

    /**
     * onItemClickDetelect answers tv_detelect and onItemClickCopy answers tv_copy, with one call
     * per tap.
     */
    public interface OnItemClcikListener{
        void onItemClickDetelect();
        void onItemClickCopy();
    }
}
