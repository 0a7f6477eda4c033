/*
 * Shows preset head images from DeaufltHeadBean entries. Each image is loaded into iv_head through
 * GlideUtils, and iv_check is shown only on entries whose check flag is set.
 */
package com.ixbevia.panda.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.DeaufltHeadBean;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class DeaufltHeadAdapter extends BaseQuickAdapter<DeaufltHeadBean, BaseViewHolder> {
    public DeaufltHeadAdapter(List<DeaufltHeadBean> data) {
        super(R.layout.item_deatflt_head,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeaufltHeadBean item) {
        // Visibility is reapplied on every bind, so a recycled cell drops the tick of the entry it
        // showed before.
        helper.setGone(R.id.iv_check,item.isCheck());
        GlideUtils.getInstance().loadImg(mContext,item.getmHead(),(ImageView) helper.getView(R.id.iv_head));
    }
}
