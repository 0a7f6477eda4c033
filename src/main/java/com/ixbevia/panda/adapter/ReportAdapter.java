/*
 * Shows report reasons as toggleable chips: a checked bean gets the gray_report background and an
 * unchecked one gray_stroke, so the selection is drawn from each bean's isCheck() on bind.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LabelReportBean;

import java.util.List;

/**
 * @about：举报原因
 */

public class ReportAdapter extends BaseQuickAdapter<LabelReportBean, BaseViewHolder> {
    public ReportAdapter(List<LabelReportBean> data) {
        super(R.layout.item_report_normal, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelReportBean item) {
        helper.setBackgroundRes(R.id.tv_name, item.isCheck() ? R.drawable.gray_report : R.drawable.gray_stroke);
        helper.setText(R.id.tv_name, item.getName());
    }
}
