/*
 * Drop-down popup with two sort options, distance first and newest first, with the current one
 * highlighted. orderType 0 bolds the distance option in the accent colour and 1 does the same for
 * newest; other values keep the layout's styling. Tapping distance is gated: a visitor gets
 * GotoEmpowerDialog, and without coarse location permission the listener gets onItemLocation
 * instead of onItemClick(0). Tapping newest reports onItemClick(1) with no checks. No branch
 * dismisses this popup itself.
 */
package com.ixbevia.panda.dialog;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 功能：距离选择
 */
public class DistanceSelectDialog extends PartShadowPopupView implements View.OnClickListener {

    private TextView mTvDistance;
    private TextView mTvNew;

    /**
     * Sort order that is highlighted; 0 is distance first and 1 is newest first, as the listener
     * interface notes.
     */
    private int mOrderType;
    private OnItemClickListener mOnItemClickListener;


    public DistanceSelectDialog(@NonNull Context context, int orderType) {
        super(context);
        mOrderType = orderType;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        mTvDistance = findViewById(R.id.tv_distance);
        mTvNew = findViewById(R.id.tv_new);

        mTvDistance.setOnClickListener(this);
        mTvNew.setOnClickListener(this);

        // Each case styles both options, so exactly one is bold and accented; there is no default
        // case.
        switch (mOrderType) {
            case 0:
                CommonUtils.setTextViewBold(mTvDistance);
                mTvDistance.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                mTvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvNew.setTextColor(ColorUtils.getColor(R.color.color_back_txt));

                break;


            case 1:
                mTvDistance.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvDistance.setTextColor(ColorUtils.getColor(R.color.color_back_txt));

                CommonUtils.setTextViewBold(mTvNew);
                mTvNew.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                break;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_distance_select;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_distance:
                // Reads the stored visitor flag, false when unset; visitors never reach the
                // listener for this option.
                if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
                    showGotoEmpowerDialog();
                    // Tracking is called here because the early return skips the shared call at
                    // the end.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With no listener, neither the permission check nor any callback happens.
                if (mOnItemClickListener != null) {
                    // Only coarse location is checked; when it is missing the caller is told
                    // through onItemLocation and no sort is applied.
                    if (ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        mOnItemClickListener.onItemLocation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;

                    }
                    mOnItemClickListener.onItemClick(0);
                }
                break;
            case R.id.tv_new:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(1);
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnItemClickListener {

        void onItemClick(int orderType);//0距离优先 1时间优先

        /**
         * Called instead of onItemClick(0) when coarse location permission is not granted.
         */
        void onItemLocation();
    }

    /********************************************** 公开方法、getter、setter ****************************************************/

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 去授权页弹框
     */
    private void showGotoEmpowerDialog() {
        // Opens a separate popup on top of this one.
        GotoEmpowerDialog mDialog = new GotoEmpowerDialog(getContext());
        new XPopup.Builder(getContext()).asCustom(mDialog).show();
    }


}
