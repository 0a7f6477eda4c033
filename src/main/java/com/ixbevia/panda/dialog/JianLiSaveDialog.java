/*
 * Bottom popup offering two choices, state 1 ("全部") and state 2 ("单个"), with a tick icon and
 * coloured text marking the current one. The constructor sets the starting state. initButtomStyle
 * draws it once the views are found in onCreate. Each tap on an option updates both the field and
 * the styling. Confirm passes the current state to the listener and dismisses; close dismisses
 * without calling it.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class JianLiSaveDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivClose;
    /**
     * 全部
     */
    private LinearLayout llAll;
    private TextView tvAllName;
    private TextView tvAllDes;
    /**
     * 单个
     */
    private LinearLayout llSingle;
    private TextView tvSingleName;
    private TextView tvSingleDes;
    private ImageView ivAll;
    private ImageView ivSingle;
    /**
     * 确定
     */
    private TextView tvConfirm;
    /**
     * 1，全部  2，单个
     */
    private int mSelectState = 1;
    private OnConfirmClickListener mOnConfirmClickListener;

    /**
     * The state is only stored here because the views do not exist yet; initView applies it.
     */
    public JianLiSaveDialog(Context context, int selectState) {
        super(context);
        mSelectState = selectState;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        llAll = (LinearLayout) findViewById(R.id.ll_all);
        llSingle = (LinearLayout) findViewById(R.id.ll_single);
        tvAllName = (TextView) findViewById(R.id.tv_all_name);
        tvAllDes = (TextView) findViewById(R.id.tv_all_des);
        tvSingleName = (TextView) findViewById(R.id.tv_single_name);
        tvSingleDes = (TextView) findViewById(R.id.tv_single_des);
        ivAll = (ImageView) findViewById(R.id.iv_all);
        ivSingle = (ImageView) findViewById(R.id.iv_single);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        llAll.setOnClickListener(this);
        llSingle.setOnClickListener(this);
        // Must run after the findViewById calls above, because the style method writes to those
        // views.
        initButtomStyle(mSelectState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.ll_all:
                //全部
                mSelectState = 1;
                initButtomStyle(1);
                break;
            case R.id.ll_single:
                //单个
                mSelectState = 2;
                initButtomStyle(2);
                break;
            case R.id.tv_confirm:
                if (mOnConfirmClickListener != null) {
                    // Passes 1 or 2 after a tap. Without any tap it passes whatever value came
                    // into the constructor, even one outside 1 and 2.
                    mOnConfirmClickListener.onConfirmClick(mSelectState);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * @方法描述: 初始化 全部 和 单个的选择样式
     **/
    private void initButtomStyle(int selectState) {
        // There is no default branch, so any value other than 1 or 2 leaves icons and colours as
        // the layout defines them.
        switch (selectState) {
            case 1:
                // INVISIBLE rather than GONE keeps the hidden icon's space, so the rows do not
                // shift when the choice flips.
                ivAll.setVisibility(View.VISIBLE);
                ivSingle.setVisibility(View.INVISIBLE);
                // The chosen option's name and description both use the accent colour. The other
                // option uses two different grey shades for its name and its description.
                tvAllName.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                tvAllDes.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                tvSingleName.setTextColor(ColorUtils.getColor(R.color.color_back_txt_65));
                tvSingleDes.setTextColor(ColorUtils.getColor(R.color.color_back_txt_45));
                break;
            case 2:
                ivAll.setVisibility(View.INVISIBLE);
                ivSingle.setVisibility(View.VISIBLE);
                tvAllName.setTextColor(ColorUtils.getColor(R.color.color_back_txt_65));
                tvAllDes.setTextColor(ColorUtils.getColor(R.color.color_back_txt_45));
                tvSingleName.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                tvSingleDes.setTextColor(ColorUtils.getColor(R.color.colorAccent));
                break;
        }
    }

    public void setmOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(int selectState);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jian_li_save;
    }
}
