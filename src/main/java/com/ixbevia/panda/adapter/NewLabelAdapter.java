/*
 * Binds a job-listing row from HomePageBean.RowsDTO: title, recruitment-type badge, salary, area,
 * company badges, recruiter, publish time, a sign-up button, a status icon with reason text and a
 * single-line label strip. The look and enabled state of the sign-up button follow
 * getHasApplyPos(). The message icon and the sign-up button are reported through the adapter's
 * child-click callback, so the hosting screen handles both.
 */
package com.ixbevia.panda.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.zt.basemodule.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewLabelAdapter extends BaseQuickAdapter<HomePageBean.RowsDTO, BaseViewHolder> {
    public NewLabelAdapter(List<HomePageBean.RowsDTO> date) {
        super(R.layout.item_new_label, date);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePageBean.RowsDTO item) {
        helper.addOnClickListener(R.id.iv_message);
        helper.addOnClickListener(R.id.tv_sing_up);
        LinearLayout ll_item = (LinearLayout) helper.getView(R.id.ll_item);
        LinearLayout ll_title = (LinearLayout) helper.getView(R.id.ll_title);
        View view_line = helper.getView(R.id.view_line);
        TextView tv_sing_up = helper.getView(R.id.tv_sing_up);
        TextView tv_label_name = helper.getView(R.id.tv_label_name);
        TextView tv_com_name = helper.getView(R.id.tv_com_name);
        TextView tv_money = helper.getView(R.id.tv_money);
        ImageView iv_zhizhao = helper.getView(R.id.iv_zhizhao);
        CommonUtils.setTextViewBold(tv_label_name);
        CommonUtils.setTextViewBold(tv_money);
        tv_label_name.setText(item.getPosName());
        // A getLaborCompany() of 1 shows the agency-recruitment badge; every other value,
        // including 0, shows the direct-recruitment badge.
        if (item.getLaborCompany() == 1) {//代招
            iv_zhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_daizhao));
        } else {//直招
            iv_zhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_zhizhao));
        }
        helper.setText(R.id.tv_money, CommonUtils.getCompareStr(item.getMinSalary(),item.getMaxSalary()) + "元/月");
        // The distance is appended after a space only when it is non-empty, e.g. area "A" and
        // distance "B" give "A B"; otherwise only the area shows.
        if (!TextUtils.isEmpty(item.getDistance())) {
            helper.setText(R.id.tv_area, item.getArea() + " " + item.getDistance());
        } else {
            helper.setText(R.id.tv_area, item.getArea());
        }
        //显示图标(会员，名企)
        Drawable drawable = null;
        // setCompoundDrawables draws with the drawable's current bounds, so each badge first gets
        // bounds from its minimum size, or it would not show. The default branch clears the badge
        // so a recycled row does not keep the previous item's icon.
        switch (item.getFamousAndMember()) {
            case 1:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_com_huiyuan);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_com_name.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_com_mingqi);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv_com_name.setCompoundDrawables(null, null, drawable, null);
                break;
            default:
                tv_com_name.setCompoundDrawables(null, null, null, null);
                break;
        }
        GlideUtils.getInstance().loadImg(mContext, item.getHeadImg(), helper.getView(R.id.iv_head), R.mipmap.icon_img_empty);
        helper.setText(R.id.tv_name, item.getComUserName());
        helper.setText(R.id.tv_com_name, item.getComName());
        helper.setText(R.id.tv_time, "职位发布时间: " + TimeUtils.millis2String(item.getCreateTime()));
        // A value of 1 means already applied: applied text, light background, blue text at alpha
        // 0x80 and a disabled button. Only exactly 0 enables the button, so any other value shows
        // the sign-up text but stays disabled.
        tv_sing_up.setText(item.getHasApplyPos() == 1 ? "已报名" : "报名");
        tv_sing_up.setBackgroundResource(item.getHasApplyPos() == 1 ? R.drawable.singup_bg_radius_20 : R.drawable.blue_radius_30);
        tv_sing_up.setTextColor(Color.parseColor(item.getHasApplyPos() == 1 ? "#80006EFF" : "#FFFFFF"));
        tv_sing_up.setClickable(item.getHasApplyPos() == 0 ? true : false);
        tv_sing_up.setEnabled(item.getHasApplyPos() == 0 ? true : false);
        // tv_hand_money is hidden when getComFrom() is 0 with pay type 1 or 2, or when
        // getComFrom() is 1. It shows in every other case, e.g. comFrom 0 with pay type 3, or
        // comFrom 2.
        if (item.getComFrom() == 0 && item.getPayType() == 1) {
            helper.setGone(R.id.tv_hand_money, false);
        } else if (item.getComFrom() == 0 && item.getPayType() == 2) {
            helper.setGone(R.id.tv_hand_money, false);
        } else if (item.getComFrom() == 1) {
            helper.setGone(R.id.tv_hand_money, false);
        } else {
            helper.setGone(R.id.tv_hand_money, true);
        }
        // Types 1 to 9 pick the matching state icon and any other value falls back to icon 5;
        // every branch sets the same reason text from getSpLaber().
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

        // getBl() must be non-null. The video and VR tags are each inserted at index 0, VR last,
        // so a row with both reads VR, video, then the item's own labels; vrType 1 marks VR and 2
        // marks video.
        List<LabelBean> data = new ArrayList<>();
        for (int i = 0; i < item.getBl().size(); i++) {
            LabelBean bean = new LabelBean();
            bean.setName(item.getBl().get(i));
            data.add(bean);
        }
        if (item.getCompanyVideo() == 1) {
            LabelBean bean = new LabelBean();
            bean.setName("视频探厂");
            bean.setVrType(2);
            data.add(0, bean);
        }
        if (item.getCompanyVr() == 1) {
            LabelBean bean = new LabelBean();
            bean.setName("VR实景");
            bean.setVrType(1);
            data.add(0, bean);
        }
        // A new adapter and layout manager are set per bind, so a recycled row never shows the
        // previous item's labels.
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        HomeLabelAdapter adapter = new HomeLabelAdapter(data);
        recyclerview.setLayoutManager(new FlowLayoutSingleLineManager());
        recyclerview.setAdapter(adapter);
    }
}
