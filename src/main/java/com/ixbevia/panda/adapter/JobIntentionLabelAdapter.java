/*
 * Lists job-intention child labels, picking either the plain label layout or the highlighted
 * selection layout from each item's type.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.JobLabelBean;

import java.util.List;

public class JobIntentionLabelAdapter extends BaseMultiItemQuickAdapter<JobLabelBean.JobListDTO.ChildDTO, BaseViewHolder> {


    public JobIntentionLabelAdapter(List<JobLabelBean.JobListDTO.ChildDTO> data) {
        super(data);
        addItemType(0, R.layout.item_label_normal);
        addItemType(1, R.layout.item_home_xuan_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JobLabelBean.JobListDTO.ChildDTO industryBean) {
        // Each layout holds the name in a differently named text view: tv_content for type 0 and
        // tv_title for type 1; other types get no text.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                baseViewHolder.setText(R.id.tv_content, industryBean.getName());
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_title, industryBean.getName());
                break;
        }
    }
}
