/*
 * Shows search history strings in the shared hot-search row layout, with the hot icon always
 * hidden.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHistoryAdapter(List<String> list) {
        super(R.layout.item_search_hot, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The layout is shared with the hot list, so the icon is explicitly hidden on every bind.
        helper.setGone(R.id.iv_hot,false);//隐藏
        helper.setText(R.id.tv_name, item);
    }
}
