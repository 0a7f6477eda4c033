/*
 * Binds company cards from FamousCompanyBean rows. Each card shows a logo, a bold name with an
 * optional badge, a size and category line, a summary of open positions and a single-line row of
 * labels. The labels are built from the advantages list with an optional VR label placed first,
 * and are shown by a fresh nested HomeLabelAdapter on each bind. Badge and label states are set on
 * every bind, so recycled cards never keep another company's decorations.
 */
package com.ixbevia.panda.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.zt.basemodule.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class VRListAdapter extends BaseQuickAdapter<FamousCompanyBean.RowsDTO, BaseViewHolder> {
    public VRListAdapter(List<FamousCompanyBean.RowsDTO> list) {
        super(R.layout.item_vr, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamousCompanyBean.RowsDTO item) {
        // The logo loads through GlideUtils, and icon_img_empty is used as the placeholder.
        GlideUtils.getInstance().loadImg(mContext, item.getLogoPath(), (ImageView) helper.getView(R.id.rv_logo), R.mipmap.icon_img_empty);
        TextView tvComName = helper.getView(R.id.tv_company_name);
        tvComName.setText(item.getComName());
        CommonUtils.setTextViewBold(tvComName);
        // The line joins the workers-number text and the category text with " | ".
        helper.setText(R.id.tv_describe, item.getWorkersNumberStr() + " | " + item.getCateStr());

        // A null or empty position list shows the no-positions text instead of the summary.
        if (item.getPosList() == null || item.getPosList().size() == 0) {
            helper.setText(R.id.tv_hot_label, "暂无招聘职位");
        } else {
            // Names are joined with "、" and wrapped in a blue font tag; positions A, B and C give
            // "A、B、C" in blue, followed by the count 3.
            StringBuffer sbJob = new StringBuffer();
            for (int i = 0; i < item.getPosList().size(); i++) {
                if (i == 0) {
                    sbJob.append(item.getPosList().get(i).getPosName());
                } else {
                    sbJob.append("、" + item.getPosList().get(i).getPosName());
                }
            }
            helper.setText(R.id.tv_hot_label, Html.fromHtml("热招" + "<font color='#006EFF'>" + sbJob + "</font>" + "等" + item.getPosList().size() + "个职位"));
        }

        // Value 1 adds the huiyuan badge and 2 the mingqi badge at the right of the name; other
        // values clear it. Bounds are set first because setCompoundDrawables does not size the
        // drawable.
        switch (item.getFamousAndMember()) {
            case 1:
                Drawable nav = mContext.getResources().getDrawable(R.mipmap.icon_com_huiyuan);
                nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                tvComName.setCompoundDrawables(null, null, nav, null);
                break;
            case 2:
                nav = mContext.getResources().getDrawable(R.mipmap.icon_com_mingqi);
                nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                tvComName.setCompoundDrawables(null, null, nav, null);
                break;
            default:
                tvComName.setCompoundDrawables(null, null, null, null);
                break;
        }

        List<LabelBean> labels = new ArrayList<>();
        // getAdvantage() must not be null, since its size is read directly.
        for (int i = 0; i < item.getAdvantage().size(); i++) {
            LabelBean bean = new LabelBean();
            bean.setName(item.getAdvantage().get(i));
            labels.add(bean);
        }
        // The VR label is inserted at index 0 only when hasVR is 1, so advantages [a, b] become
        // [VR, a, b].
        if (item.getHasVR() == 1) {
            LabelBean bean = new LabelBean();
            bean.setName("VR实景");
            bean.setVrType(1);
            labels.add(0, bean);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView_label);
        // A new adapter and single-line flow layout manager replace the nested list's contents on
        // each bind.
        HomeLabelAdapter adapter = new HomeLabelAdapter(labels);
        recyclerView.setLayoutManager(new FlowLayoutSingleLineManager());
        recyclerView.setAdapter(adapter);
    }
}
