/*
 * Lists industry names in a dialog, choosing one of two layouts per item from the item type each
 * IndustryBean reports.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.IndustryBean;

import java.util.List;

public class IndustryDialogAdapter extends BaseMultiItemQuickAdapter<IndustryBean, BaseViewHolder> {
    public IndustryDialogAdapter(List<IndustryBean> data) {
        super(data);
        addItemType(0, R.layout.item_industry_normal);
        addItemType(1, R.layout.item_industry_select);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, IndustryBean industryBean) {
        // Type 0 writes the name into tv_content and type 1 into tv_title; any other type leaves
        // the row's text unset.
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
