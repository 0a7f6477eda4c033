/*
 * Bottom sheet for choosing a job-seeking state: index 0 for tv_find, 1 for tv_have_find. The
 * constructor stores the initial state, and initView binds the views and highlights that option.
 * Each option tap re-highlights itself through initButtomStyle and reports its index to the
 * optional OnClickLisener. Picking an option leaves the sheet open; only cancel dismisses it.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class MineWorkStateDialog extends BottomPopupView implements View.OnClickListener {


    private TextView tvFind, tvHaveFind, tvCancel;

    /**
     * Read once, by initView. Later taps restyle the views but do not update this field.
     */
    private int mSelectState;

    public MineWorkStateDialog(Context context, int selectState) {
        super(context);
        mSelectState = selectState;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvFind = findViewById(R.id.tv_find);
        tvHaveFind = findViewById(R.id.tv_have_find);
        tvCancel = findViewById(R.id.tv_cancel);

        tvFind.setOnClickListener(this);
        tvHaveFind.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Must run after the findViewById calls above, because initButtomStyle writes to tvFind
        // and tvHaveFind.
        initButtomStyle(mSelectState);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_find:

                initButtomStyle(0);
                if(mOnClickLisener != null){
                    mOnClickLisener.onClick(0);
                }
                break;
            case R.id.tv_have_find:

                initButtomStyle(1);
                if(mOnClickLisener != null){
                    mOnClickLisener.onClick(1);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Gives one option the selected look (colorAccent, bold, 16sp) and the other the plain look
     * (color_back_txt_65, normal, 15sp). Example: selectState 1 makes tvHaveFind bold accent at
     * 16sp and tvFind normal at 15sp. Any value other than 0 or 1 changes nothing, so the views
     * keep their layout styling.
     */
    private void initButtomStyle(int selectState) {

        switch (selectState) {

            case 0:
                tvFind.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                tvFind.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvFind.setTextSize(16);

                tvHaveFind.setTextColor(ColorUtils.getColor(R.color.color_back_txt_65));
                tvHaveFind.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvHaveFind.setTextSize(15);
                break;

            case 1:
                tvFind.setTextColor(ColorUtils.getColor(R.color.color_back_txt_65));
                tvFind.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvFind.setTextSize(15);

                tvHaveFind.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                tvHaveFind.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHaveFind.setTextSize(16);
                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mine_work_state;
    }

    private OnClickLisener mOnClickLisener;

    public void setmOnClickLisener(OnClickLisener onClickLisener){
        this.mOnClickLisener = onClickLisener;
    }

    public interface OnClickLisener{
        void onClick(int position);
    }
}
