/*
 * Shows, as a bottom sheet, recommended positions with check toggles and lets the user submit
 * every checked one at once. Check state lives on the HomePageBean rows passed in, which the
 * adapter renders. A toggle flips a row's flag and recounts selections to update the confirm
 * button. On confirm, the posIds of checked rows are joined with commas and handed to the listener
 * set through setmOnConfirmListenner. Tapping a row instead opens its detail screen.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.LabelDialogAdapter;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名成功推荐投递窗口
 */
public class LabelSingupDialog extends BottomPopupView implements View.OnClickListener {
    private TextView tvTitle;
    private TextView tvTitleTrip;
    private TextView tvConfirm;
    private ImageView ivCancel;
    private RecyclerView recyclerView;
    private LabelDialogAdapter mLabelDialogAdapter;
    private HomePageBean mHomePageBean;
    public LabelSingupDialog(@NonNull Context context, HomePageBean homePageBean) {
        super(context);
        // The rows are used as-is, including any check flags the caller already set, and are only
        // read when onCreate builds the views.
        this.mHomePageBean = homePageBean;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitleTrip = (TextView) findViewById(R.id.tv_title_trip);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        ivCancel = (ImageView) findViewById(R.id.iv_cancel);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        CommonUtils.setTextViewBold(tvTitle);
        CommonUtils.setTextViewBold(tvTitleTrip);
        CommonUtils.setTextViewBold(tvConfirm);
        ivCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        mLabelDialogAdapter = new LabelDialogAdapter(mHomePageBean.getRows());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mLabelDialogAdapter);
        // Opens the detail screen for the tapped row and then sends tracking event 143 with its
        // posId and row index.
        mLabelDialogAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), LabelDetailsActivity.class);
            intent.putExtra("posId", mHomePageBean.getRows().get(position).getPosId());
            getContext().startActivity(intent);

            SendPointUtils.sendPoint(143, "点击二次职位推荐页面职位详情", "", mHomePageBean.getRows().get(position).getPosId(), "", GsonUtils.toJson(new SendPointBean("二次职位推荐页", position)));

        });
        mLabelDialogAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_check:
                    // Flips the check flag on the row itself, redraws the whole list and then
                    // recounts, so the button text and enabled state follow each toggle.
                    mHomePageBean.getRows().get(position).setCheck(!mHomePageBean.getRows().get(position).isCheck());
                    mLabelDialogAdapter.notifyDataSetChanged();
                    initButtomStyle();
                    break;
            }
        });
    }

    /**
     * 底部按钮的状态
     */
    private void initButtomStyle() {
        // Counts the checked rows in the adapter data. For example, 3 of 5 checked enables the
        // button at full opacity with text "一键投递3个职位", while 0 disables it and dims it to 0.4. The
        // text is only set once the first toggle has happened.
        int num = 0;
        for (int i = 0; i < mLabelDialogAdapter.getData().size(); i++) {
            if (mLabelDialogAdapter.getData().get(i).isCheck()) {
                num++;
            }
        }
        if (num == 0) {
            tvConfirm.setClickable(false);
            tvConfirm.setEnabled(false);
            tvConfirm.setAlpha(0.4f);
        } else {
            tvConfirm.setClickable(true);
            tvConfirm.setEnabled(true);
            tvConfirm.setAlpha(1.0f);
        }


        tvConfirm.setText("一键投递" + num + "个职位");
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_label_singup;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing but still records the click below.
                if (mOnConfirmListenner != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    List<HomePageBean.RowsDTO> strings = new ArrayList<>();
                    // First collects the checked rows in list order, then joins their posIds with
                    // a comma after every entry except the last. For example, checked ids 5 and 8
                    // give "5,8", and nothing checked gives "".
                    for (int i = 0; i < mLabelDialogAdapter.getData().size(); i++) {
                        if (mLabelDialogAdapter.getData().get(i).isCheck()) {
                            strings.add(mLabelDialogAdapter.getData().get(i));
                        }
                    }
                    for (int i = 0; i < strings.size(); i++) {
                        if (i == strings.size() - 1) {
                            stringBuffer.append(strings.get(i).getPosId());
                        } else {
                            stringBuffer.append(strings.get(i).getPosId() + ",");

                        }

                    }
                    mOnConfirmListenner.onConfirmClick(stringBuffer.toString());
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxHeight() {
        // Height is computed with integer division first, e.g. 1920 / 6 = 320, times 5 = 1600 px;
        // getMinimumHeight returns the same value, so the sheet stays at about five sixths of the
        // screen.
        return ScreenUtils.getScreenHeight() / 6 * 5;
    }

    @Override
    public int getMinimumHeight() {
        return ScreenUtils.getScreenHeight() / 6 * 5;
    }
    /**
     * Null until the caller sets it; it receives the comma-joined posIds when the user confirms.
     */
    private OnConfirmListenner mOnConfirmListenner;
    public void setmOnConfirmListenner(OnConfirmListenner onConfirmListenner) {
        this.mOnConfirmListenner = onConfirmListenner;
    }

    public interface OnConfirmListenner {
        void onConfirmClick(String posIds);

    }
}
