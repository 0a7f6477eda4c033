package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;

import java.util.List;

/**
 * Shows the welfare tags of a signed-up or collected position, one cell per string.
 */
public class MineSignupBLAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MineSignupBLAdapter(List<String> data) {
        super(R.layout.item_mine_signup_bl, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
