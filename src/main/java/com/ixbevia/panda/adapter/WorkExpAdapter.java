/*
 * Lists work experience entries from a resume, one row each with company name, time range and job
 * name.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ResumeInfoBean;

import java.util.List;

public class WorkExpAdapter extends BaseQuickAdapter<ResumeInfoBean.RowsDTO.WorkRowsDto, BaseViewHolder> {

    public WorkExpAdapter(List<ResumeInfoBean.RowsDTO.WorkRowsDto> list) {
        super(R.layout.item_work_exp, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResumeInfoBean.RowsDTO.WorkRowsDto item) {
        helper.setText(R.id.tv_com_name, item.getComName());
        // Begin and end are joined by a hyphen, so "A" and "B" show "A-B". A null value appears as
        // the text "null" through string concatenation.
        helper.setText(R.id.tv_time, item.getBegin()+"-"+item.getEnd());
        helper.setText(R.id.tv_zhiwei, item.getJobName());
    }
}
