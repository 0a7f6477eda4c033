/*
 * Binds region child entries into item_country rows: a checked entry shows the check icon and an
 * accent-coloured name, and an unchecked one hides the icon and uses the plain colour.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ProvincesBean;

import java.util.List;

public class CountryAdapter extends BaseQuickAdapter<ProvincesBean.ChildDTO.ChildrenDTO, BaseViewHolder> {
    public CountryAdapter(List<ProvincesBean.ChildDTO.ChildrenDTO> data) {
        super(R.layout.item_country,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvincesBean.ChildDTO.ChildrenDTO item) {
        helper.setText(R.id.tv_name,item.getName());
        // A true check flag makes iv_check visible and false hides it, so the tick follows the
        // flag.
        helper.setGone(R.id.iv_check,item.isCheck());
        // The colour is set on every bind, so a recycled row never keeps the accent colour of an
        // earlier checked item.
        helper.setTextColor(R.id.tv_name,ColorUtils.getColor(item.isCheck()? R.color.colorAccent:R.color.color_0));
    }
}
