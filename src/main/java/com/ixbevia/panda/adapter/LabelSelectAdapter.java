/*
 * Lists the labels already chosen for a job, each with a delete icon whose tap passes that label
 * to OnItemClickDeteleListener. The adapter does not remove the item itself; changing the data is
 * left to the listener.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ParamCheckBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class LabelSelectAdapter extends BaseQuickAdapter<ParamCheckBean.JobFunLabelDTO, BaseViewHolder> {
    public LabelSelectAdapter(List<ParamCheckBean.JobFunLabelDTO> data) {
        super(R.layout.item_label_select, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ParamCheckBean.JobFunLabelDTO labelBean) {
        baseViewHolder.setText(R.id.tv_name, labelBean.getName());
        // The listener is invoked without a null check, so setmOnItemClickDeteleListener must run
        // before any delete icon is tapped; the captured labelBean is the one bound to this row.
        baseViewHolder.getView(R.id.iv_delete).setOnClickListener(v -> {
            /**
             * 删除标签
             */
            mOnItemClickDeteleListener.onItemDetele(labelBean);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public OnItemClickDeteleListener getmOnItemClickDeteleListener() {
        return mOnItemClickDeteleListener;
    }

    public void setmOnItemClickDeteleListener(OnItemClickDeteleListener mOnItemClickDeteleListener) {
        this.mOnItemClickDeteleListener = mOnItemClickDeteleListener;
    }

    /**
     * Shared by all rows; replacing it takes effect on the next tap, since the handlers read the
     * field when they fire.
     */
    private OnItemClickDeteleListener mOnItemClickDeteleListener;

    public interface OnItemClickDeteleListener {
        void onItemDetele(ParamCheckBean.JobFunLabelDTO labelBean);
    }
}
