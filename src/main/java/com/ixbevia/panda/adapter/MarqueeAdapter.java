/*
 * Shows each QiYeWeiGuiBean.RowsDTO in an item_marquee row, filling in the account, reason and
 * deal-result text and alternating the row background by position.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;

import java.util.List;

public class MarqueeAdapter extends BaseQuickAdapter<QiYeWeiGuiBean.RowsDTO, BaseViewHolder> {

    public MarqueeAdapter(List<QiYeWeiGuiBean.RowsDTO> list) {
        super(R.layout.item_marquee, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiYeWeiGuiBean.RowsDTO item) {
        int layoutPosition = helper.getLayoutPosition();
        // Backgrounds alternate by layout position. Even rows such as 0 and 2 get blue_radius_4_5,
        // and odd rows such as 1 and 3 get white_chat_radius_8. Setting a background in both
        // branches stops a recycled view from keeping the wrong one.
        if (layoutPosition % 2 == 0) {
            helper.setBackgroundRes(R.id.frame_bg, R.drawable.blue_radius_4_5);
        } else {
            helper.setBackgroundRes(R.id.frame_bg, R.drawable.white_chat_radius_8);
        }
        helper.setText(R.id.tv_account, item.getAccount());
        helper.setText(R.id.tv_reason, item.getReason());
        helper.setText(R.id.tv_deal, item.getDealResult());
    }

}
