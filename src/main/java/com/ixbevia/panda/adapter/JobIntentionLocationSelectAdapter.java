/*
 * Shows city search rows in the same layout as the label selection list and passes a tapped row to
 * the host through OnItemClickListener.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class JobIntentionLocationSelectAdapter extends BaseQuickAdapter<CitySelsectAdBean.RowsDTO, BaseViewHolder> {

    /**
     * May stay null, in which case a tap is only tracked.
     */
    private JobIntentionLocationSelectAdapter.OnItemClickListener mOnItemClickListener;

    public JobIntentionLocationSelectAdapter(List<CitySelsectAdBean.RowsDTO> data) {
        super(R.layout.job_intention_label_select, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CitySelsectAdBean.RowsDTO businessLabelBean) {


        baseViewHolder.setText(R.id.tv_name, businessLabelBean.getName());

        // A fresh listener is bound on every convert, which keeps the captured RowsDTO in step
        // with the recycled row.
        baseViewHolder.getView(R.id.ll_content).setOnClickListener(v -> {


            if (mOnItemClickListener != null) {

                mOnItemClickListener.onItemClick(businessLabelBean);

            }
            // The analytics call runs after the callback on every tap.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    public interface OnItemClickListener {
        void onItemClick(CitySelsectAdBean.RowsDTO itemData);
    }


    /**
     * Read at click time, so it can be set after the adapter is attached.
     */
    public void setmOnItemClickListener(JobIntentionLocationSelectAdapter.OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;

    }

}
