/*
 * Renders city rows from ProvincesBean children. The name is drawn in the accent colour for the
 * current city and in color_0 otherwise.
 */
package com.ixbevia.panda.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ProvincesBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<ProvincesBean.ChildDTO, BaseViewHolder> {

    public CityAdapter(List<ProvincesBean.ChildDTO> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProvincesBean.ChildDTO item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setTextColor(R.id.tv_name, ColorUtils.getColor(item.isCurrent() ? R.color.colorAccent : R.color.color_0));
        // With this holder, true means visible, so the count view shows only for a checked city
        // that is not current; for example, checked and current both true give false and hide it.
        holder.setGone(R.id.tv_count, item.isCheck() && !item.isCurrent());
    }
}
