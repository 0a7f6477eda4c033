/*
 * Binds city child entries into item_country rows in the same way as the province variant: a
 * checked entry shows the tick and an accent-coloured name, and an unchecked entry shows neither.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.MineCitySelectBean;

import java.util.List;

public class CountryAdapter2 extends BaseQuickAdapter<MineCitySelectBean.ChildDTO, BaseViewHolder> {
    public CountryAdapter2(List<MineCitySelectBean.ChildDTO> data) {
        super(R.layout.item_country,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCitySelectBean.ChildDTO item) {
        helper.setText(R.id.tv_name,item.getName());
        // iv_check is shown only while the item's check flag is true.
        helper.setGone(R.id.iv_check,item.isCheck());
        // Both colour branches are applied on each bind, so recycled rows reflect the current
        // flag.
        helper.setTextColor(R.id.tv_name,ColorUtils.getColor(item.isCheck()? R.color.colorAccent:R.color.color_0));
    }
}
