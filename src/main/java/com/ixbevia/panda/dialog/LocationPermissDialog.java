/*
 * Bottom sheet that asks about location permission and only collects the user's choice. onCreate
 * binds the views through initView. Each button first dismisses the sheet and then calls the
 * matching OnButtomClickListener method. The listener is optional: with none set, either button
 * just closes the sheet, so set it with setOnButtomClickListener before showing the sheet if the
 * choice matters.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 定位权限弹框
 */

public class LocationPermissDialog extends BottomPopupView implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvCancel;
    private TextView tvConfirm;

    private OnButtomClickListener onButtomClickListener;

    public LocationPermissDialog(Context context) {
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


        tvTitle = findViewById(R.id.tv_title);

        CommonUtils.setTextViewBold(tvTitle);

        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.tv_cancel:
                // In both branches the sheet is dismissed before the listener runs, and a null
                // listener is skipped.
                dismiss();
                if(onButtomClickListener != null){
                    onButtomClickListener.onButtonClickCancel();
                }
                break;

            case R.id.tv_confirm:
                dismiss();
                if(onButtomClickListener != null){
                    onButtomClickListener.onButtonClickConfirm();
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_location_permiss;
    }

    public void setOnButtomClickListener(OnButtomClickListener onButtomClickListener){
        this.onButtomClickListener = onButtomClickListener;
    }

    /**
     * Callback pair for the two buttons: onButtonClickConfirm answers tv_confirm and
     * onButtonClickCancel answers tv_cancel, with exactly one call per tap.
     */
    public interface OnButtomClickListener{
        void onButtonClickConfirm();
        void onButtonClickCancel();
    }

}
