/*
 * Binds a list of strings to cells of the item_jianli_per_adv layout, writing each string into the
 * tv_name view; the list given to the constructor is the adapter's data.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;

import java.util.List;

/**
 * Shows the résumé's personal advantages as read-only tags.
 */
public class JianLiPerAdvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JianLiPerAdvAdapter(List<String> data) {
        super(R.layout.item_jianli_per_adv, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
