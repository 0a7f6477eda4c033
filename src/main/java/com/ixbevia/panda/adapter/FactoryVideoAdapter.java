/*
 * Renders video rows with a cover image, a bold title, and the poster's head image, name and
 * company. Tapping the head image opens GuWenDetialsActivity for that row's company user and then
 * reports the click to the Sensors Data auto-track helper.
 */
package com.ixbevia.panda.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.main.GuWenDetialsActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class FactoryVideoAdapter extends BaseQuickAdapter<FactoryVideoBean.RowsDTO, BaseViewHolder> {
    public FactoryVideoAdapter(List<FactoryVideoBean.RowsDTO> data) {
        super(R.layout.item_factory_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryVideoBean.RowsDTO item) {
        // The cover and the head image use different fallback images (icon_img_empty_2 and
        // icon_img_empty).
        GlideUtils.getInstance().loadImg(mContext,item.getImage(),(ImageView) helper.getView(R.id.iv_video),R.mipmap.icon_img_empty_2);
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item.getTitle());
        CommonUtils.setTextViewBold(tv_title);
        GlideUtils.getInstance().loadImg(mContext,item.getHeadImg(),(ImageView) helper.getView(R.id.cv_head),R.mipmap.icon_img_empty);
        helper.setText(R.id.tv_name,item.getComUserName());
        helper.setText(R.id.tv_company_name,item.getComName());
        // The listener is set on each bind and captures the current item, so a recycled head view
        // opens the new row's user, not the old one.
        helper.getView(R.id.cv_head).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, GuWenDetialsActivity.class);
            // The detail screen receives the id under the "comUserId" extra key, so the receiving
            // side must read that same key.
            intent.putExtra("comUserId",item.getComUserId());
            mContext.startActivity(intent);
            // The click is reported after the activity start has been requested.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
