/*
 * Bottom popup that lists options from DataFormatUtils.getJianLiCancelList() in a two-column grid
 * where only one option can be checked at a time. Tapping an option checks it, shows the title row
 * and puts that option's tip text into it. Confirm calls the registered listener and then
 * dismisses. Close and cancel only dismiss. Views are looked up in onCreate, so they exist only
 * after the popup has been created.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.JianLiCancelAdapter;
import com.ixbevia.panda.bean.JianLiCancelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class JianLiCancelDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivClose;
    private RecyclerView recyclerView;
    private TextView tvTirp;
    private TextView tvConfirm;
    private TextView tvCancel;
    private JianLiCancelAdapter mJianLiCancelAdapter;
    private OnConfirmClickListener mOnConfirmClickListener;
    /**
     * Separate from tvTirp: tvTirp (tv_tirp) is only made bold, while this view (tv_trip) receives
     * the tip text of the tapped option.
     */
    private TextView tvTrip;
    private RelativeLayout rlTitle;

    public JianLiCancelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * @方法描述: 初始化View
     **/
    private void initView() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvTirp = (TextView) findViewById(R.id.tv_tirp);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvTrip = (TextView) findViewById(R.id.tv_trip);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        CommonUtils.setTextViewBold(tvTirp);
        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        mJianLiCancelAdapter = new JianLiCancelAdapter(DataFormatUtils.getJianLiCancelList());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(mJianLiCancelAdapter);
        // Unchecks every row and then checks the tapped one, so at most one option is ever
        // checked; the whole grid is refreshed because the previously checked row could be
        // anywhere.
        mJianLiCancelAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<JianLiCancelBean> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setCheck(false);
            }
            JianLiCancelBean jianLiCancelBean = data.get(position);
            jianLiCancelBean.setCheck(true);
            mJianLiCancelAdapter.notifyDataSetChanged();
            initViewV(jianLiCancelBean);
        });
    }

    /**
     * @方法描述:初始化上面错误提示
     **/
    private void initViewV(JianLiCancelBean jianLiCancelBean) {
        // Scans for any checked row: 1 shows the title row, 0 hides it. The only caller checks a
        // row first, so on that path the row always becomes visible.
        int select = 0;
        for (int i = 0; i < mJianLiCancelAdapter.getData().size(); i++) {
            if (mJianLiCancelAdapter.getData().get(i).isCheck()) {
                select = 1;
                break;
            }
        }
        if (select == 0) {
            rlTitle.setVisibility(View.GONE);
        } else {
            rlTitle.setVisibility(View.VISIBLE);
        }
        // The text comes from the bean that was passed in, not from the scan above.
        tvTrip.setText(jianLiCancelBean.getTirpTitle());
    }

    /**
     * @方法描述:点击事件处理
     **/
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (mOnConfirmClickListener != null) {
                    // The callback takes no argument, so the chosen option is not handed over
                    // through it; the listener runs before the dismiss.
                    mOnConfirmClickListener.onConfirmClcik();
                }
                dismiss();
                break;
        }
        // Runs for every click, including ids the switch does not handle, and after any dismiss.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setmOnConfirmClickListener(OnConfirmClickListener mOnConfirmClickListener) {
        this.mOnConfirmClickListener = mOnConfirmClickListener;
    }

    public interface OnConfirmClickListener {
        void onConfirmClcik();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_jianli_cancel;
    }
}
