/*
 * Binds each FactoryVideoBean.RowsDTO to an item_mine_collect_video row. It loads the cover image
 * and the head image through GlideUtils, then fills in a bold title and the user and company
 * names.
 */
package com.ixbevia.panda.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class MineCollectVideoAdapter extends BaseQuickAdapter<FactoryVideoBean.RowsDTO, BaseViewHolder> {

    public MineCollectVideoAdapter(List<FactoryVideoBean.RowsDTO> list) {
        super(R.layout.item_mine_collect_video, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryVideoBean.RowsDTO item) {
        // Passes icon_img_empty_2 as the fallback resource for the cover image, while the head
        // image below uses icon_img_empty.
        GlideUtils.getInstance().loadImg(mContext,item.getImage(), (ImageView) helper.getView(R.id.iv_video),R.mipmap.icon_img_empty_2);
        TextView tvTitle = helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());
        CommonUtils.setTextViewBold(tvTitle);
        // Loads the head image into cv_head, a separate view from the iv_video cover.
        GlideUtils.getInstance().loadImg(mContext,item.getHeadImg(), (ImageView) helper.getView(R.id.cv_head),R.mipmap.icon_img_empty);
        helper.setText(R.id.tv_name, item.getComUserName());
        helper.setText(R.id.tv_company_name, item.getComName());
    }
}
