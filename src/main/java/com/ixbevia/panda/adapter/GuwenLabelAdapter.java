/*
 * Binds one recruitment-position row per item into item_guwen_label, filling the title, salary
 * range, area, sign-up button, icons and status line from a GuWenRecruitinPosBean.RowsDTO. Every
 * view is set on every bind, because rows are recycled and a branch left unset would keep the
 * previous row's state. The row's tags are built as LabelBean objects and handed to a nested
 * HomeLabelAdapter in the row's own RecyclerView.
 */
package com.ixbevia.panda.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.GuWenRecruitinPosBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;

import java.util.ArrayList;
import java.util.List;

public class GuwenLabelAdapter extends BaseQuickAdapter<GuWenRecruitinPosBean.RowsDTO, BaseViewHolder> {
    public GuwenLabelAdapter(List<GuWenRecruitinPosBean.RowsDTO> data) {
        super(R.layout.item_guwen_label, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuWenRecruitinPosBean.RowsDTO item) {
        // Registering tv_sing_up as a child click sends its taps to the host's item-child
        // listener. Whether a tap can happen at all depends on the enabled flag set further down.
        helper.addOnClickListener(R.id.tv_sing_up);
        TextView tv_label_name = helper.getView(R.id.tv_label_name);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_sing_up = helper.getView(R.id.tv_sing_up);
        ImageView iv_zhizhao = helper.getView(R.id.iv_zhizhao);

        CommonUtils.setTextViewBold(tv_label_name);
        CommonUtils.setTextViewBold(tv_money);

        tv_label_name.setText(item.getPosName());

        // A laborCompany of 1 picks one trip icon; any other value, including 0 or an unexpected
        // code, gets the other.
        if (item.getLaborCompany() == 1) {
            iv_zhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_daizhao));
        } else {
            iv_zhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_zhizhao));
        }

        if (item.getPosUr() == 1) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_label_jizhao);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
            // minimum size first. With empty bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_label_name.setCompoundDrawables(null, null, drawable, null);
        } else {
            // Clearing matters for recycled rows, where the icon left by an earlier posUr == 1
            // item would otherwise stay.
            tv_label_name.setCompoundDrawables(null, null, null, null);
        }

        // The text is the range string CommonUtils.getCompareStr builds from the min and max
        // salary, with the per-month unit appended.
        helper.setText(R.id.tv_money, CommonUtils.getCompareStr(item.getMinSalary(), item.getMaxSalary()) + "元/月");
        helper.setText(R.id.tv_area,item.getArea());

        // A hasApplyPos of 1 gives the applied text at 0.2 alpha and a disabled button, and 0
        // gives the apply text, full alpha and an enabled button. Any other value gets the apply
        // text at full alpha but stays disabled, because clickability tests for 0.
        tv_sing_up.setText(item.getHasApplyPos() == 1 ? "已报名" : "报名");
        tv_sing_up.setAlpha(item.getHasApplyPos() == 1 ? 0.2f : 1.0f);
        tv_sing_up.setClickable(item.getHasApplyPos() == 0);
        tv_sing_up.setEnabled(item.getHasApplyPos() == 0);

        // The first three branches all pass false: comFrom 0 with payType 1 or 2, and comFrom 1
        // with any payType. Only the remaining combinations, for example comFrom 0 with payType 3,
        // pass true.
        if (item.getComFrom() == 0 && item.getPayType() == 1) {
            helper.setGone(R.id.tv_hand_money, false);
        } else if (item.getComFrom() == 0 && item.getPayType() == 2) {
            helper.setGone(R.id.tv_hand_money, false);
        } else if (item.getComFrom() == 1) {
            helper.setGone(R.id.tv_hand_money, false);
        } else {
            helper.setGone(R.id.tv_hand_money, true);
        }

        // Each spLaberType from 1 to 9 picks its matching state icon, and any other value, such as
        // 0, reuses the state_5 icon. tv_reason shows spLaber in every case.
        switch (item.getSpLaberType()) {
            case 1:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_1);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 2:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_2);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 3:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_3);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 4:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_4);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 5:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_5);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 6:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_6);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 7:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_7);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 8:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_8);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            case 9:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_9);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
            default:
                helper.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_5);
                helper.setText(R.id.tv_reason, item.getSpLaber());
                break;
        }

        // Tags from bl are copied in order, then the video tag and the VR tag are each inserted at
        // index 0, so the VR tag ends up first. For example, bl ["A","B"] with both flags at 1
        // gives [VR, video, A, B].
        List<LabelBean> mList = new ArrayList<>();
        for (int i = 0; i < item.getBl().size(); i++) {
            LabelBean bean = new LabelBean();
            bean.setName(item.getBl().get(i));
            mList.add(bean);
        }
        if (item.getCompanyVideo() == 1) {
            LabelBean vr_shijing_bean = new LabelBean();
            vr_shijing_bean.setName("视频探厂");
            vr_shijing_bean.setVrType(2);
            mList.add(0, vr_shijing_bean);
        }
        if (item.getCompanyVr() == 1) {
            LabelBean vr_shijing_bean = new LabelBean();
            vr_shijing_bean.setName("VR实景");
            vr_shijing_bean.setVrType(1);
            mList.add(0, vr_shijing_bean);
        }



        // A fresh nested adapter and layout manager are installed on every bind, so the tags
        // always match the current item rather than the one the recycled row showed before.
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        HomeLabelAdapter labelAdapter = new HomeLabelAdapter(mList);
        recyclerview.setLayoutManager(new FlowLayoutSingleLineManager());
        recyclerview.setAdapter(labelAdapter);
    }
}
