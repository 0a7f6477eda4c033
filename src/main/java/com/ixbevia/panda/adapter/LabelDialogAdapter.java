/*
 * Builds a job card for a dialog list from one HomePageBean.RowsDTO during convert. The card shows
 * the position title with a company-type icon, the salary range, area and distance, recruiter
 * details, post time, sign-up state, a status icon with its reason, and a row of tags. Clicks on
 * the check icon are registered with the base adapter, so the host handles selection through its
 * child-click listener and refreshes the row after changing isCheck. The tags, with optional VR
 * and video entries placed in front, go to a nested HomeLabelAdapter that is built anew on each
 * bind.
 */
package com.ixbevia.panda.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.CenteredImageSpan;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.image.RoundDrawable;

import java.util.ArrayList;
import java.util.List;

public class LabelDialogAdapter extends BaseQuickAdapter<HomePageBean.RowsDTO, BaseViewHolder> {
    public LabelDialogAdapter(List<HomePageBean.RowsDTO> data) {
        super(R.layout.item_label_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomePageBean.RowsDTO rowsDTO) {

        // Registers iv_check with BaseQuickAdapter so that taps reach the adapter's child-click
        // listener instead of a handler set here.
        baseViewHolder.addOnClickListener(R.id.iv_check);
        TextView tv_sing_up = baseViewHolder.getView(R.id.tv_sing_up);
        TextView tv_label_name = baseViewHolder.getView(R.id.tv_label_name);
        TextView tv_money = baseViewHolder.getView(R.id.tv_money);
        baseViewHolder.setText(R.id.tv_label_name, rowsDTO.getPosName());

        CommonUtils.setTextViewBold(tv_label_name);
        CommonUtils.setTextViewBold(tv_money);
        // This plain title is replaced below by the span version in both branches of the
        // laborCompany check.
        tv_label_name.setText(rowsDTO.getPosName());
        baseViewHolder.setImageResource(R.id.iv_check, rowsDTO.isCheck() ? R.mipmap.icon_reason_select : R.mipmap.icon_reason_unselect);

        // laborCompany 1 selects the icon_trip_daizhao icon and any other value selects
        // icon_trip_zhizhao; the rest of both branches is the same.
        if (rowsDTO.getLaborCompany() == 1) {
            CenteredImageSpan imageSpan
                    = new CenteredImageSpan(mContext, RoundDrawable.drawableToBitmap(mContext.getDrawable(R.mipmap.icon_trip_daizhao)));
            SpannableString spannableString = new SpannableString("  " + rowsDTO.getPosName());
            // Two spaces are prepended: the image span covers only index 0, leaving the second
            // space as a gap between the icon and the name.
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_label_name.setText(spannableString);
        } else {
            CenteredImageSpan imageSpan
                    = new CenteredImageSpan(mContext, RoundDrawable.drawableToBitmap(mContext.getDrawable(R.mipmap.icon_trip_zhizhao)));
            SpannableString spannableString = new SpannableString("  " + rowsDTO.getPosName());
            spannableString.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_label_name.setText(spannableString);
        }

        // CommonUtils.getCompareStr builds the salary text from the minimum and maximum, and the
        // monthly unit is then appended.
        baseViewHolder.setText(R.id.tv_money, CommonUtils.getCompareStr(rowsDTO.getMinSalary(), rowsDTO.getMaxSalary()) + "元/月");

        // When the distance is non-empty it follows the area after one space; a null or empty
        // distance leaves the area alone.
        if (!TextUtils.isEmpty(rowsDTO.getDistance())) {
            baseViewHolder.setText(R.id.tv_area, rowsDTO.getArea() + " " + rowsDTO.getDistance());
        } else {
            baseViewHolder.setText(R.id.tv_area, rowsDTO.getArea());
        }

        GlideUtils.getInstance().loadImg(mContext, rowsDTO.getHeadImg(), baseViewHolder.getView(R.id.iv_head), R.mipmap.icon_img_empty);
        baseViewHolder.setText(R.id.tv_name, rowsDTO.getComUserName());
        baseViewHolder.setText(R.id.tv_com_name, rowsDTO.getComName());
        // createTime is passed to TimeUtils as milliseconds and formatted with its default
        // pattern.
        baseViewHolder.setText(R.id.tv_time, "职位发布时间: " + TimeUtils.millis2String(rowsDTO.getCreateTime()));
        // hasApplyPos 1 gives the applied text, the muted background and the muted text color. The
        // button is clickable and enabled only for 0, so any other value shows the sign-up label
        // while staying disabled.
        tv_sing_up.setText(rowsDTO.getHasApplyPos() == 1 ? "已报名" : "报名");
        tv_sing_up.setBackgroundResource(rowsDTO.getHasApplyPos() == 1 ? R.drawable.singup_bg_radius_20 : R.drawable.blue_radius_30);
        tv_sing_up.setTextColor(Color.parseColor(rowsDTO.getHasApplyPos() == 1 ? "#80006EFF" : "#FFFFFF"));
        tv_sing_up.setClickable(rowsDTO.getHasApplyPos() == 0);
        tv_sing_up.setEnabled(rowsDTO.getHasApplyPos() == 0);
        // The first three branches all pass false to setGone for tv_hand_money. Only a comFrom
        // other than 0 and 1, or comFrom 0 with a payType other than 1 and 2, reaches the branch
        // that passes true.
        if (rowsDTO.getComFrom() == 0 && rowsDTO.getPayType() == 1) {
            baseViewHolder.setGone(R.id.tv_hand_money, false);
        } else if (rowsDTO.getComFrom() == 0 && rowsDTO.getPayType() == 2) {
            baseViewHolder.setGone(R.id.tv_hand_money, false);
        } else if (rowsDTO.getComFrom() == 1) {
            baseViewHolder.setGone(R.id.tv_hand_money, false);
        } else {
            baseViewHolder.setGone(R.id.tv_hand_money, true);
        }


        // Types 1 to 9 each pick their own icon_label_state image, and tv_reason shows getSpLaber
        // whatever the type.
        switch (rowsDTO.getSpLaberType()) {
            case 1:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_1);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            case 2:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_2);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            case 3:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_3);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;

            case 4:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_4);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            case 5:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_5);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            case 6:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_6);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            case 7:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_7);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            case 8:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_8);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            case 9:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_9);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
            // Any type outside 1 to 9 reuses the type 5 icon.
            default:
                baseViewHolder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_5);
                baseViewHolder.setText(R.id.tv_reason, rowsDTO.getSpLaber());
                break;
        }



        // getBl() must not be null here; each string becomes a LabelBean, in the same order.
        List<LabelBean> labelBeanList = new ArrayList<>();
        for (int i = 0; i < rowsDTO.getBl().size(); i++) {
            LabelBean labelBean = new LabelBean();
            labelBean.setName(rowsDTO.getBl().get(i));
            labelBeanList.add(labelBean);
        }

        if (rowsDTO.getCompanyVideo() == 1) {
            LabelBean labelBean = new LabelBean();
            labelBean.setName("视频探厂");
            // vrType marks the added entries as 2 for video and 1 for VR; plain tags built from bl
            // never set it.
            labelBean.setVrType(2);
            labelBeanList.add(0, labelBean);
        }

        // Video is inserted at the front first and VR after it, so with both flags set the order
        // is VR, video, then the bl tags; for example, tags [a, b] become [VR, video, a, b].
        if (rowsDTO.getCompanyVr() == 1) {
            LabelBean labelBean = new LabelBean();
            labelBean.setName("VR实景");
            labelBean.setVrType(1);
            labelBeanList.add(0, labelBean);
        }

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerview);
        // A new adapter and a single-line flow layout manager are created on every bind, so a
        // recycled row never keeps the previous item's tags.
        HomeLabelAdapter homeLabelAdapter = new HomeLabelAdapter(labelBeanList);
        recyclerView.setLayoutManager(new FlowLayoutSingleLineManager());
        recyclerView.setAdapter(homeLabelAdapter);
    }
}
