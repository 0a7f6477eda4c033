/*
 * Shows HomeXuanBean names in one of two layouts chosen by item type: type 0 writes the name to
 * tv_content, and type 1 writes it to tv_title.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.HomeXuanBean;

import java.util.List;

/**
 * 首页 之选
 */
public class HomeZhiXuanAdapter extends BaseMultiItemQuickAdapter<HomeXuanBean, BaseViewHolder> {

    public HomeZhiXuanAdapter(List<HomeXuanBean> data) {
        super(data);
        addItemType(0, R.layout.item_label_normal);
        addItemType(1, R.layout.item_home_xuan_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeXuanBean item) {
        // The view type equals the item type registered in the constructor, and any other value
        // binds nothing.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_content, item.getName());
                break;
            case 1:
                helper.setText(R.id.tv_title, item.getName());
                break;
            default:
                break;
        }

    }
}
