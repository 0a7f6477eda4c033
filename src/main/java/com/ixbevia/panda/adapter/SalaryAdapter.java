/*
 * Lists detail lines from DeductionBean, each with a name from getValue() and an amount in yuan.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.DeductionBean;

import java.util.List;

public class SalaryAdapter extends BaseQuickAdapter<DeductionBean, BaseViewHolder> {

    public SalaryAdapter(List<DeductionBean> data) {
        super(R.layout.item_salary_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeductionBean item) {
        helper.setText(R.id.tv_name, item.getValue());
        // Equal bounds collapse to one figure, e.g. min and max 3000 give "3000元"; otherwise 3000
        // and 5000 give "3000～5000元".
        if (item.getMin().equals(item.getMax())) {
            helper.setText(R.id.tv_name_money, item.getMax() + "元");
        } else {
            helper.setText(R.id.tv_name_money, item.getMin() + "～" + item.getMax() + "元");
        }
    }
}
