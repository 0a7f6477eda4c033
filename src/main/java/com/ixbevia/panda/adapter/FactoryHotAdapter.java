/*
 * Renders compact company cards: a logo loaded with a fallback image, a bold company name, and a
 * label that shows either the no-positions text or the total position count in blue followed by a
 * positions suffix.
 */
package com.ixbevia.panda.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class FactoryHotAdapter extends BaseQuickAdapter<FamousCompanyBean.RowsDTO, BaseViewHolder> {
    public FactoryHotAdapter(List<FamousCompanyBean.RowsDTO> data) {
        super(R.layout.item_factory_video_hot,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamousCompanyBean.RowsDTO item) {
        GlideUtils.getInstance().loadImg(mContext,item.getLogoPath(),(ImageView) helper.getView(R.id.rv_logo),R.mipmap.icon_img_empty);
        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        tv_company_name.setText(item.getComName());
        CommonUtils.setTextViewBold(tv_company_name);
        // A null list and an empty list both take the no-positions branch, so getPosTotalCount is
        // not shown for them.
        if (item.getPosList()==null||item.getPosList().size()==0){
            helper.setText(R.id.tv_label,"暂无招聘职位");
        }else {
            // The blue number is getPosTotalCount, not the list size. A list of 3 with a total of
            // 12 shows "12".
            helper.setText(R.id.tv_label, Html.fromHtml("<font color='#006EFF'>"+item.getPosTotalCount()+"</font>"+"个职位"));
        }
    }
}
