/*
 * Binds interview-invitation rows: the status area comes first from getOverdue(), then from
 * getInviteStatus(), followed by start time, company logo, company name and a worker-count and
 * category line.
 */
package com.ixbevia.panda.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.MineInterVivewBean;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class MineInterViewAdapter extends BaseQuickAdapter<MineInterVivewBean.RowsDTO, BaseViewHolder> {

    public MineInterViewAdapter(List<MineInterVivewBean.RowsDTO> data){
        super(R.layout.item_mine_interview,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MineInterVivewBean.RowsDTO item) {
        // Both buttons are routed to the adapter's item-child click callback with this row's
        // position.
        holder.addOnClickListener(R.id.tv_ju_jue,R.id.tv_jie_shou);
        if(item.getOverdue() == 0){
            // All three views are hidden first because holders are recycled; only status 0
            // (inviting) shows the line and ll_interview again, so the other statuses never show
            // them.
            holder.setGone(R.id.tv_bg,false);
            holder.setGone(R.id.view_line,false);
            holder.setGone(R.id.ll_interview,false);
            switch (item.getInviteStatus()){
                case 0://正在邀约
                    holder.setText(R.id.tv_state,"正在邀约");
                    holder.setGone(R.id.view_line,true);
                    holder.setGone(R.id.ll_interview,true);
                    break;
                case 1://邀约成功
                    holder.setText(R.id.tv_state,"邀约成功");
                    break;
                case 2://邀约失败
                    holder.setText(R.id.tv_state,"拒绝/邀约失败");
                    break;
                case 3://求职者爽约
                    holder.setText(R.id.tv_state,"求职者爽约");
                    break;
                case 4://已面试
                    holder.setText(R.id.tv_state,"已面试");
                    break;
            }
        }else{
            // Any nonzero overdue flag shows tv_bg, hides the line and the panel, and reads as
            // expired whatever the invitation status.
            holder.setGone(R.id.tv_bg,true);
            holder.setGone(R.id.view_line,false);
            holder.setGone(R.id.ll_interview,false);
            holder.setText(R.id.tv_state,"已过期");
        }


        holder.setText(R.id.tv_time,item.getBookStartTime());
        GlideUtils.getInstance().loadImg(mContext,item.getLogoPath(),holder.getView(R.id.rv_logo),R.mipmap.icon_img_empty);
        holder.setText(R.id.tv_company_name,item.getComName());
        // The two parts are joined with a spaced bar, e.g. "50" and "Food" give "50 | Food".
        holder.setText(R.id.tv_describe,item.getWorkersNumberStr()+" "+"|"+" "+item.getCateStr());
    }
}
