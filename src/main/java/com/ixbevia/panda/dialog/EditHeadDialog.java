/*
 * Bottom sheet for changing the avatar: a four-column grid of preset avatars plus an album button.
 * The constructor's type picks the preset list, with 1 giving getDeaufltHeadList2 and any other
 * value getDeaufltHeadList. Tapping a grid item makes it the only checked entry, reports it
 * through onImgSelect and closes the sheet 300 ms later. The album button calls onAlbumClick and
 * closes at once.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.DeaufltHeadAdapter;
import com.ixbevia.panda.bean.DeaufltHeadBean;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 功能：编辑头像
 */
public class EditHeadDialog extends BottomPopupView implements View.OnClickListener {

    private TextView tvPhoto, tvCancel;
    private RecyclerView recyclerView;

    private OnImaSelectListener mOnImaSelectListener;
    /**
     * Only the value 1 selects the second preset list; every other value uses the first.
     */
    private int mType;

    public EditHeadDialog(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();

    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView_defult);
        tvPhoto = findViewById(R.id.tv_photo);
        tvCancel = findViewById(R.id.tv_cancel);

        tvPhoto.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        List<DeaufltHeadBean> datas;
        if (mType == 1) {
            datas = DataFormatUtils.getDeaufltHeadList2(getContext());

        } else {
            datas = DataFormatUtils.getDeaufltHeadList(getContext());
        }

        DeaufltHeadAdapter mAdapter = new DeaufltHeadAdapter(datas);
        // Four avatars per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter data comes back as a raw List, so each item is cast to DeaufltHeadBean.
            List list = adapter.getData();

            DeaufltHeadBean bean = (DeaufltHeadBean) list.get(position);

            //将原来选择过的选择取消
            for (int i = 0; i < list.size(); i++) {
                DeaufltHeadBean deaufltHeadBean = (DeaufltHeadBean) list.get(i);
                deaufltHeadBean.setCheck(false);
            }
            // After the clearing loop exactly one item is checked, even when the same item is
            // tapped again.
            bean.setCheck(true);
            // A full refresh redraws every cell, clearing the old check mark as well as showing
            // the new one.
            mAdapter.notifyDataSetChanged();

            if (mOnImaSelectListener != null) {
                // The listener gets the bean right away; the sheet closes only after the delay.
                mOnImaSelectListener.onImgSelect(bean);
            }

            // A no-argument Handler posts to the looper of the current thread, here the UI thread
            // running the click; the 300 ms delay keeps the new check mark visible before closing.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                dismiss();

            }, 300);
        });


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edit_head;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:

                dismiss();
                break;

            case R.id.tv_photo:
                if (mOnImaSelectListener != null) {
                    // The album callback runs before dismiss, and dismiss still happens when no
                    // listener is set.
                    mOnImaSelectListener.onAlbumClick();
                }
                dismiss();
                break;

            default:
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**************************************** getter、setter -- start *******************************************/

    public void setmOnImaSelectListener(OnImaSelectListener mOnImaSelectListener) {
        this.mOnImaSelectListener = mOnImaSelectListener;
    }


    /**************************************** getter、setter--end *******************************************/


    public interface OnImaSelectListener {

        void onAlbumClick();

        void onImgSelect(DeaufltHeadBean bean);
    }
}
