/*
 * Binds each LabelReportBean to an item_message_report row. The name text is white or black
 * depending on the check flag. For the first three positions, the row also gets an emoji icon and
 * a background that switch between checked and unchecked drawables.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LabelReportBean;

import java.util.List;

public class MessageReportAdapter extends BaseQuickAdapter<LabelReportBean, BaseViewHolder> {

    public MessageReportAdapter(List<LabelReportBean> list) {
        super(R.layout.item_message_report, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, LabelReportBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // ColorUtils.getColor turns the color resource id into the color int that setTextColor
        // needs. Checked items pair white text with the blue_radius_20 background set below.
        helper.setTextColor(R.id.tv_name, ColorUtils.getColor(item.isCheck() ? R.color.white : R.color.black));
        int layoutPosition = helper.getLayoutPosition();
        // Icons are chosen by layout position, not by item data, so iv_emo and ll_bg are set only
        // for rows 0, 1 and 2. For example, a checked row 1 shows icon_message_report_3 on
        // blue_radius_20, and an unchecked row 1 shows icon_message_report_4 on ee_radius_30. Rows
        // from position 3 onward keep whatever image and background their view already had.
        switch (layoutPosition) {
            case 0:
                helper.setImageResource(R.id.iv_emo, item.isCheck() ? R.mipmap.icon_message_report_2 : R.mipmap.icon_message_report_7);
                helper.setBackgroundRes(R.id.ll_bg, item.isCheck() ? R.drawable.blue_radius_20 : R.drawable.ee_radius_30);
                break;
            case 1:
                helper.setImageResource(R.id.iv_emo, item.isCheck() ? R.mipmap.icon_message_report_3 : R.mipmap.icon_message_report_4);
                helper.setBackgroundRes(R.id.ll_bg, item.isCheck() ? R.drawable.blue_radius_20 : R.drawable.ee_radius_30);
                break;
            case 2:
                helper.setImageResource(R.id.iv_emo, item.isCheck() ? R.mipmap.icon_message_report_5 : R.mipmap.icon_message_report_6);
                helper.setBackgroundRes(R.id.ll_bg, item.isCheck() ? R.drawable.blue_radius_20 : R.drawable.ee_radius_30);
                break;
            default:
                break;
        }

    }
}
