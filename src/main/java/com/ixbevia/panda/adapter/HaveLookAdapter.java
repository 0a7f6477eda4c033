/*
 * Binds each row of HaveLookBean.RowsDTO data into item_have_look: the avatar, a bold name, the
 * position and salary, the time, the company, the location, a read marker and a chat button. The
 * chat button, the ll_label area and the avatar are child click targets for the host's item-child
 * listener.
 */
package com.ixbevia.panda.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.HaveLookBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class HaveLookAdapter extends BaseQuickAdapter<HaveLookBean.RowsDTO, BaseViewHolder> {

    public HaveLookAdapter(List<HaveLookBean.RowsDTO> data) {
        super(R.layout.item_have_look, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaveLookBean.RowsDTO item) {
        helper.addOnClickListener(R.id.tv_chat, R.id.ll_label, R.id.rv_logo);

        TextView tv_chat = helper.getView(R.id.tv_chat);
        // The avatar load is given icon_img_empty as its fallback resource.
        GlideUtils.getInstance().loadImg(mContext, item.getHeadImg(), (ImageView) helper.getView(R.id.rv_logo),
                R.mipmap.icon_img_empty);
        TextView tv_user_name = helper.getView(R.id.tv_user_name);
        TextView tv_label = helper.getView(R.id.tv_label);
        TextView tv_money = helper.getView(R.id.tv_money);

        CommonUtils.setTextViewBold(tv_user_name);
        CommonUtils.setTextViewBold(tv_label);
        CommonUtils.setTextViewBold(tv_money);

        tv_user_name.setText(item.getComUserName());
        tv_label.setText(item.getPosName());
        tv_money.setText(CommonUtils.getCompareStr(item.getMinSalary(), item.getMaxSalary()) + "元/月");
        helper.setText(R.id.tv_time, item.getEditTime());
        helper.setText(R.id.tv_com_name, item.getComName());
        // The location joins city and area with a middle dot, so city "X" and area "Y" become
        // "X·Y".
        helper.setText(R.id.tv_location, item.getCity() + "·" + item.getArea());

        // setGone is passed true only when readFlag is 0.
        helper.setGone(R.id.tv_have_look_count, item.getReadFlag() == 0);

        // The button is active only when hasDel is 0 and status is 1. Each branch sets the
        // background, text colour, text and both click flags, so a recycled row never mixes the
        // two styles.
        if (item.getHasDel() == 0 && item.getStatus() == 1) {
            tv_chat.setBackgroundResource(R.drawable.blue_radius_20);
            tv_chat.setTextColor(Color.parseColor("#FFFFFF"));
            tv_chat.setText("立即沟通");
            tv_chat.setEnabled(true);
            tv_chat.setClickable(true);
        } else {
            tv_chat.setBackgroundResource(R.drawable.gray_radius_20);
            tv_chat.setTextColor(Color.parseColor("#73000000"));
            tv_chat.setText("已下线");
            tv_chat.setEnabled(false);
            tv_chat.setClickable(false);
        }
    }
}
