/*
 * Shows a bottom sheet whose title views are rendered bold once the layout is inflated. The
 * confirm button closes the sheet. Tapping one of the titles opens MineBaoZhangActivity, and both
 * clicks are reported to Sensors autotrack.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.mine.MineBaoZhangActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BaiWanBaoZhangDialog extends BottomPopupView {

    private TextView tvTitleTrip;
    private TextView tvXinziTitle;
    private TextView tvDidianTitle;
    private TextView tvQizhenTitle;
    private TextView tvConfirm;

    public BaiWanBaoZhangDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_baiwan_baozhang;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initData();
    }

    private void initData() {
        tvTitleTrip = findViewById(R.id.tv_title_trip);
        tvXinziTitle = findViewById(R.id.tv_xinzi_title);
        tvDidianTitle = findViewById(R.id.tv_didian_title);
        tvQizhenTitle = findViewById(R.id.tv_qizhen_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        CommonUtils.setTextViewBold(tvTitleTrip);
        CommonUtils.setTextViewBold(tvXinziTitle);
        CommonUtils.setTextViewBold(tvDidianTitle);
        CommonUtils.setTextViewBold(tvQizhenTitle);
        CommonUtils.setTextViewBold(tvConfirm);

        // Dismisses before reporting, so the sheet closes whether or not tracking succeeds.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Only this title is clickable. It starts the activity from the popup's context and leaves
        // the sheet open.
        tvQizhenTitle.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), MineBaoZhangActivity.class);
            getContext().startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
