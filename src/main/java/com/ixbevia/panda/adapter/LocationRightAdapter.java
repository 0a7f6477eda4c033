/*
 * Renders each CitySelsectAdBean.RowsDTO as an item_location_right row that shows its name, with a
 * text color that reflects the item's check flag.
 */
package com.ixbevia.panda.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.CitySelsectAdBean;

import java.util.List;

public class LocationRightAdapter extends BaseQuickAdapter<CitySelsectAdBean.RowsDTO, BaseViewHolder> {

    public LocationRightAdapter(List<CitySelsectAdBean.RowsDTO> list) {
        super(R.layout.item_location_right, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySelsectAdBean.RowsDTO item) {
        helper.setText(R.id.tv_name, item.getName());
        // Both branches set the color because rows are recycled. If only one branch set it, a view
        // last bound to a checked item would keep #006EFF when it is rebound to an unchecked item,
        // which should get #161D35.
        if (item.isCheck()) {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#006EFF"));
        } else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#161D35"));
        }
    }
}
