/*
 * Shows selectable option chips from XueLiBean items, styling each chip by its checked flag.
 * Checked items get a blue background with white text; unchecked items get a white background with
 * color_0 text.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.XueLiBean;

import java.util.List;

public class WanShanJianLiAdapter extends BaseQuickAdapter<XueLiBean, BaseViewHolder> {
    public WanShanJianLiAdapter(List<XueLiBean> list) {
        super(R.layout.item_wanshan_jianli, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, XueLiBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // Background and text color are both set on every bind, so a recycled chip never keeps
        // another item's checked look.
        helper.setBackgroundRes(R.id.tv_name,item.isCheck() ? R.drawable.blue_radius_4:R.drawable.white_radius_4);
        helper.setTextColor(R.id.tv_name,ColorUtils.getColor(item.isCheck() ? R.color.white:R.color.color_0));
    }
}
