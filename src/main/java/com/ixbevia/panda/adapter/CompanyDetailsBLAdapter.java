/*
 * Shows label beans in one of two layouts, picked by the bean's item type, 0 or 1. Both layouts
 * have a tv_name view, and it gets the label's name.
 */
package com.ixbevia.panda.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LabelBean;

import java.util.List;

public class CompanyDetailsBLAdapter extends BaseMultiItemQuickAdapter<LabelBean, BaseViewHolder> {
    public CompanyDetailsBLAdapter(List<LabelBean> data) {
        super(data);
        addItemType(0 , R.layout.item_company_details_bl);
        addItemType(1 , R.layout.item_video_label);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LabelBean bean) {
        int type = holder.getItemViewType() ;
        if(type == 0 || type == 1) {
            holder.setText(R.id.tv_name,bean.getName());

        }

    }
}
