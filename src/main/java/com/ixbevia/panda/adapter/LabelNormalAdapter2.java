/*
 * Renders one child label name per cell for the nested grid inside LabelNormalAdapter; it sets
 * text only, and clicks are left to the base adapter's item-click listener.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.JobLabelBean;

import java.util.List;

public class LabelNormalAdapter2 extends BaseQuickAdapter<JobLabelBean.JobListDTO.ChildDTO, BaseViewHolder> {
    public LabelNormalAdapter2(List<JobLabelBean.JobListDTO.ChildDTO> data) {
        super(R.layout.item_label_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JobLabelBean.JobListDTO.ChildDTO juristicFiledBean) {
        baseViewHolder.setText(R.id.tv_content, juristicFiledBean.getName());
    }
}
