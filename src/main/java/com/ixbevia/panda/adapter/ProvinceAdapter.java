/*
 * Lists provinces by name, coloring the current one with colorAccent and the others with color_0.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ProvincesBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvincesBean, BaseViewHolder> {
    public ProvinceAdapter(List<ProvincesBean> data) {
        super(R.layout.item_provinces, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvincesBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setTextColor(R.id.tv_name, ColorUtils.getColor(item.isCurrent() ? R.color.colorAccent : R.color.color_0));
        // setGone(id, true) shows the view, so tv_count appears only for a checked province that
        // is not current; e.g. a province that is both checked and current hides it.
        helper.setGone(R.id.tv_count, item.isCheck() && !item.isCurrent());
    }
}
