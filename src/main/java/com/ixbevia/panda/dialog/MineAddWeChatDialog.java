/*
 * Bottom sheet with save, share and cancel actions whose work is left to the caller. Save and
 * share only forward to the optional OnItemClickListener, and cancel dismisses. Save and share do
 * not close the sheet, so the listener has to call dismiss itself if the sheet should go away
 * after the action.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MineAddWeChatDialog extends BottomPopupView implements View.OnClickListener {


    private TextView tvSave, tvShare, tvCancel;


    public MineAddWeChatDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvSave = findViewById(R.id.tv_save);
        tvShare = findViewById(R.id.tv_share);
        tvCancel = findViewById(R.id.tv_cancel);

        tvSave.setOnClickListener(this);
        tvShare.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.tv_save:
                // With no listener set, save and share taps do nothing except report the click to
                // analytics.
                if(onItemClickListener != null){
                    onItemClickListener.onClickSave();
                }
                break;
            case R.id.tv_share:
                if(onItemClickListener != null){
                    onItemClickListener.onClickShare();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        // Every click, cancel included, reaches analytics after the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mine_add_wechat;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * onClickSave answers tv_save and onClickShare answers tv_share; cancel has no callback.
     */
    public interface OnItemClickListener{
        void onClickSave();
        void onClickShare();
    }
}
