/*
 * Lists records of account, reason and handling result on alternating backgrounds.
 */
package com.ixbevia.panda.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.QiYeWeiGuiBean;

import java.util.List;

public class QiYeWeiGuiAdapter extends BaseQuickAdapter<QiYeWeiGuiBean.RowsDTO, BaseViewHolder> {

    public QiYeWeiGuiAdapter(List<QiYeWeiGuiBean.RowsDTO> data) {
        super(R.layout.item_qiye_weigui, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QiYeWeiGuiBean.RowsDTO item) {
        // Even layout positions (0, 2, 4, ...) get red_radius_4_5 and odd ones
        // white_chat_radius_8; because the layout position is used, any header rows shift the
        // pattern.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.setBackgroundRes(R.id.frame_bg, R.drawable.red_radius_4_5);
        } else {
            helper.setBackgroundRes(R.id.frame_bg, R.drawable.white_chat_radius_8);
        }
        helper.setText(R.id.tv_account, item.getAccount());
        helper.setText(R.id.tv_reason, item.getReason());
        helper.setText(R.id.tv_deal, item.getDealResult());
    }
}
