/*
 * Shows report labels as text chips. Each chip's background is gray_report when the label's check
 * flag is set and gray_stroke otherwise.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LabelReportBean;

import java.util.List;

public class FeelBackAdapter extends BaseQuickAdapter<LabelReportBean, BaseViewHolder> {
    public FeelBackAdapter(List<LabelReportBean> data) {
        super(R.layout.item_report_normal,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelReportBean item) {
        // The background is chosen on every bind, so recycled chips always follow the current
        // flag.
        helper.setBackgroundRes(R.id.tv_name,item.isCheck()?R.drawable.gray_report:R.drawable.gray_stroke);
        helper.setText(R.id.tv_name,item.getName());
    }
}
