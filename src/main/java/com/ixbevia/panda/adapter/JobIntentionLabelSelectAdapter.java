/*
 * Renders chosen job-intention labels and hands a tapped label back to the host through
 * OnItemClickListener.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.JobLabelBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class JobIntentionLabelSelectAdapter extends BaseQuickAdapter<JobLabelBean.JobListDTO.ChildDTO, BaseViewHolder> {

    /**
     * Optional; when it is null, taps are still tracked but nothing else happens.
     */
    private JobIntentionLabelSelectAdapter.OnItemClickListener mOnItemClickListener;

    public JobIntentionLabelSelectAdapter(List<JobLabelBean.JobListDTO.ChildDTO> data) {
        super(R.layout.job_intention_label_select, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JobLabelBean.JobListDTO.ChildDTO businessLabelBean) {


        baseViewHolder.setText(R.id.tv_name, businessLabelBean.getName());

        // The handler captures this row's bean, so the callback receives the item that was bound,
        // not one looked up by position.
        baseViewHolder.getView(R.id.ll_content).setOnClickListener(v -> {


            if (mOnItemClickListener != null) {

                mOnItemClickListener.onItemClick(businessLabelBean);

            }
            // Reports the click to the Sensors Analytics auto-tracking helper whether or not a
            // listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    public interface OnItemClickListener {
        void onItemClick(JobLabelBean.JobListDTO.ChildDTO itemData);
    }


    /**
     * Can be set or replaced at any time, because the click handlers read the field when they
     * fire.
     */
    public void setmOnItemClickListener(JobIntentionLabelSelectAdapter.OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;

    }

}
