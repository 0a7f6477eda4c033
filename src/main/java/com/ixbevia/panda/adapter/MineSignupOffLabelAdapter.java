/*
 * Shows each string of a list as plain text in an item_label row; MineSignupAdapter uses it for
 * the labels of offline sign-up records.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;

import java.util.List;

public class MineSignupOffLabelAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public MineSignupOffLabelAdapter(List<String> data){
        super(R.layout.item_label,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label,item);
    }
}
