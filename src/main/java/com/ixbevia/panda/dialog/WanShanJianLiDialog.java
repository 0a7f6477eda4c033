/*
 * Bottom sheet that greets the logged-in user by perName and shows the
 * DataFormatUtils.getXueLiList entries in a three-column grid, where a tap makes the tapped cell
 * the single checked one. Confirm passes the last tapped XueLiBean to the listener from
 * setOnConfirmListener and then dismisses; close only dismisses.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.WanShanJianLiAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 完善简历
 */
public class WanShanJianLiDialog extends BottomPopupView implements View.OnClickListener {

    private ImageView ivClose;
    private TextView tvName,tvConfirm,tvTitleTrip;
    private RecyclerView recyclerView;

    private WanShanJianLiAdapter mWanShanJianLiAdapter;

    private OnConfirmListener onConfirmListener;

    /**
     * Null until a cell is tapped, so confirming without a tap hands null to the listener.
     */
    private XueLiBean xueLiBean;

    public WanShanJianLiDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_wan_shan_jianli;
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvName = findViewById(R.id.tv_name);
        tvTitleTrip = findViewById(R.id.tv_title_trip);
        recyclerView = findViewById(R.id.recycler_view);
        tvConfirm = findViewById(R.id.tv_confirm);
        CommonUtils.setTextViewBold(tvName);
        CommonUtils.setTextViewBold(tvTitleTrip);
        CommonUtils.setTextViewBold(tvConfirm);
        // getUser() is used without a null check here, so a logged-in user is expected when the
        // dialog opens.
        String perName = LoginDTO.getLoginDTO().getUser().getPerName();
        // A perName of "Li" shows "Hi，Li".
        tvName.setText("Hi，"+perName);

        ivClose.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        mWanShanJianLiAdapter = new WanShanJianLiAdapter(DataFormatUtils.getXueLiList());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        recyclerView.setAdapter(mWanShanJianLiAdapter);

        // Clears every entry's check and then checks the tapped one, so at most one stays checked.
        // Tapping index 2 after index 0 unchecks 0 and checks 2, and notifyDataSetChanged redraws
        // the whole grid.
        mWanShanJianLiAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<?> mData = adapter.getData();
            for (int i = 0; i < mData.size(); i++) {
                XueLiBean xueLiBean = (XueLiBean) mData.get(i);
                xueLiBean.setCheck(false);
            }
            XueLiBean xueLiBean = (XueLiBean) mData.get(position);
            xueLiBean.setCheck(true);
            this.xueLiBean = xueLiBean;
            mWanShanJianLiAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                // The dialog dismisses whether or not a listener is set.
                if (onConfirmListener!=null){
                    onConfirmListener.onConfirm(xueLiBean);
                }
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public interface OnConfirmListener{
        void onConfirm(XueLiBean liBean);
    }
}
