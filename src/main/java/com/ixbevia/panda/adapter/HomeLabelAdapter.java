/*
 * Renders the small tag chips used inside list rows, choosing one of four layouts by the item type
 * each LabelBean reports to the multi-item adapter.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LabelBean;

import java.util.List;

public class HomeLabelAdapter extends BaseMultiItemQuickAdapter<LabelBean, BaseViewHolder> {
    public HomeLabelAdapter(List<LabelBean> data) {
        super(data);
        addItemType(0, R.layout.item_label);
        addItemType(1, R.layout.item_vr_shijing);
        addItemType(2, R.layout.item_video);
        addItemType(3, R.layout.item_video_label);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {
        // Types 0 and 3 both show the name, but only type 0 makes it clickable. Types 1 and 2 show
        // no text and expose only iv_vr as a click target, and unknown types bind nothing.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_label, item.getName());
                helper.addOnClickListener(R.id.tv_label);
                break;
            case 1:
            case 2:
                helper.addOnClickListener(R.id.iv_vr);
                break;
            case 3:
                helper.setText(R.id.tv_label, item.getName());
                break;
            default:
                break;
        }
    }
}
