/*
 * Shows title strings and highlights at most one of them in the accent color. refreshItem records
 * the newly selected position and rebinds the old and new rows. convert then colors each row by
 * comparing its layout position with selectedPos.
 */
package com.ixbevia.panda.adapter;

import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;

import java.util.List;

public class ImageDetailsTitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 means nothing has been selected yet.
     */
    private int selectedPos = -1;
    private int oldPos = -1;

    public ImageDetailsTitleAdapter(List<String> data) {
        super(R.layout.item_image_title, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final String item) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item);
        if (selectedPos == holder.getLayoutPosition()) {
            tvName.setTextColor(ColorUtils.getColor(R.color.colorAccent));
        } else {
            tvName.setTextColor(ColorUtils.getColor(R.color.color_empty));
        }
    }

    /**
     * 刷新item
     */
    public void refreshItem(int position) {
        // Example: refreshItem(3) then refreshItem(5) sets oldPos to 3 and rebinds rows 3 and 5.
        // The first call rebinds only row 3, since oldPos is still -1.
        if (selectedPos != -1) {
            oldPos = selectedPos;
        }
        this.selectedPos = position;
        if (oldPos != -1) {
            notifyItemChanged(oldPos);
        }
        notifyItemChanged(selectedPos);
    }
}
