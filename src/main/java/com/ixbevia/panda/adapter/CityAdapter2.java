/*
 * Renders city rows from MineCitySelectBean items. The name is drawn in the accent colour for the
 * current city and in color_0 otherwise.
 */
package com.ixbevia.panda.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.MineCitySelectBean;

import java.util.List;

public class CityAdapter2 extends BaseQuickAdapter<MineCitySelectBean, BaseViewHolder> {

    public CityAdapter2(List<MineCitySelectBean> data) {
        super(R.layout.item_city, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineCitySelectBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setTextColor(R.id.tv_name, ColorUtils.getColor(item.isCurrent() ? R.color.colorAccent : R.color.color_0));
        // True means visible, so the count view appears only for a checked city that is not the
        // current one; checked true and current true give false, which hides it.
        holder.setGone(R.id.tv_count, item.isCheck() && !item.isCurrent());
    }
}
