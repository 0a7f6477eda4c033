/*
 * Renders selectable chips whose look follows each bean's isCheck(): checked chips get white text
 * on the checked background, unchecked ones color_empty text on the unchecked background. A change
 * to isCheck() shows only after the row is bound again.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.PerAdvBean;

import java.util.List;

public class PerAdvAdapter extends BaseQuickAdapter<PerAdvBean, BaseViewHolder> {
    public PerAdvAdapter(List<PerAdvBean> data){
        super(R.layout.item_per_adv,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PerAdvBean item) {
        helper.setTextColor(R.id.tv_name, ColorUtils.getColor(item.isCheck() ? R.color.white : R.color.color_empty));
        helper.setBackgroundRes(R.id.tv_name, item.isCheck() ? R.drawable.blue_radius_per_adv : R.drawable.blue_radius_per_adv_uncheck);
        helper.setText(R.id.tv_name, item.getName());
    }
}
