/*
 * Shows selectable cancel reasons as pills, styling each one from its check flag.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.JianLiCancelBean;

import java.util.List;

public class JianLiCancelAdapter extends BaseQuickAdapter<JianLiCancelBean, BaseViewHolder> {
    public JianLiCancelAdapter(List<JianLiCancelBean> data) {
        super(R.layout.item_jianli_cancel, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JianLiCancelBean jianLiCancelBean) {

        baseViewHolder.setText(R.id.tv_name, jianLiCancelBean.getName());
        // A checked item gets the solid background with white text, and an unchecked one gets the
        // outlined background with color_back text. Rebinding the row after toggling the flag is
        // what updates its look.
        baseViewHolder.setBackgroundRes(R.id.tv_name, jianLiCancelBean.isCheck() ? R.drawable.blue_radius_20 : R.drawable.blue_jianli_radius_30);
        baseViewHolder.setTextColor(R.id.tv_name, ColorUtils.getColor(jianLiCancelBean.isCheck() ? R.color.white : R.color.color_back));

    }


}
