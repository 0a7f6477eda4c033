/*
 * Shows hot search strings in the shared row layout, with the hot icon only on the first row.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHotAdapter(List<String> list) {
        super(R.layout.item_search_hot, list);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Both branches set visibility, so a recycled first-row holder does not carry its icon to
        // another position.
        if (helper.getLayoutPosition() != 0) {
            helper.setGone(R.id.iv_hot,false);//隐藏
        } else {
            helper.setGone(R.id.iv_hot,true);//显示
        }
        helper.setText(R.id.tv_name, item);
    }
}
