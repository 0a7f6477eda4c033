/*
 * Binds home-page job rows, picking either a job card layout or a banner layout from each row's
 * item type. For job cards, convert fills texts and badge icons from the row and styles the
 * sign-up button by application state. When mType is 1 or 2 it also groups cards into rounded
 * blocks by layout position. Each card bind builds a fresh label list and a nested single-line
 * flow list for it. Banner rows hand the row's banner data to a Banner widget that is tied to the
 * hosting context's lifecycle.
 */
package com.ixbevia.panda.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zt.basemodule.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页子item适配器
 */
public class HomePageChildAdapter extends BaseMultiItemQuickAdapter<HomePageBean.RowsDTO, BaseViewHolder> {

    /**
     * Same list the base adapter displays; inside convert only its size is read, to find the last
     * position when grouping cards.
     */
    private List<HomePageBean.RowsDTO> mList;
    /**
     * Grouping mode: 1 starts rounded blocks at positions 0 and 4, 2 starts them only at 4; the
     * one-argument constructor leaves it 0, which skips grouping.
     */
    private int mType;
    /**
     * These values must match what RowsDTO.getItemType returns, since the base adapter picks the
     * layout registered under that type.
     */
    private final int TYPE_LABLE_TXT = 0;
    private final int TYPE_BANER_TXT = 1;

    /**
     * Adapter without position grouping, because mType stays 0.
     */
    public HomePageChildAdapter(List<HomePageBean.RowsDTO> data) {
        super(data);
        this.mList = data;
        addItemType(TYPE_LABLE_TXT, R.layout.item_home_page_child);
        addItemType(TYPE_BANER_TXT, R.layout.item_home_page_baner);
    }

    /**
     * type is stored in mType and selects the grouping mode.
     */
    public HomePageChildAdapter(List<HomePageBean.RowsDTO> mList, int type) {
        super(mList);
        this.mList = mList;
        this.mType = type;
        addItemType(TYPE_LABLE_TXT, R.layout.item_home_page_child);
        addItemType(TYPE_BANER_TXT, R.layout.item_home_page_baner);
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomePageBean.RowsDTO item) {
        switch (item.getItemType()) {
            case TYPE_LABLE_TXT:
                // These ids are registered as child-click views, so taps go to the adapter's
                // item-child click listener rather than being handled here.
                holder.addOnClickListener(R.id.iv_message);
                holder.addOnClickListener(R.id.tv_sing_up);
                holder.addOnClickListener(R.id.iv_video);
                LinearLayout itemLayout = holder.getView(R.id.ll_item);
                LinearLayout titleLayout = holder.getView(R.id.ll_title);
                View viewLine = holder.getView(R.id.view_line);
                TextView tvSignUp = holder.getView(R.id.tv_sing_up);
                TextView tv_label_name = holder.getView(R.id.tv_label_name);
                TextView tv_com_name = holder.getView(R.id.tv_com_name);
                TextView tv_money = holder.getView(R.id.tv_money);
                ImageView iv_zhizhao = holder.getView(R.id.iv_zhizhao);
                CommonUtils.setTextViewBold(tv_label_name);
                CommonUtils.setTextViewBold(tv_money);
                // The checks run in order, so the bottom case wins: with 5 rows and mType 1,
                // position 4 is also the last position and gets the bottom-rounded style, not the
                // top one. Any mType other than 1 or 2 leaves the background, margin and divider
                // as the layout or an earlier bind set them.
                if (mType == 1) {
                    if (holder.getLayoutPosition() == 2 || holder.getLayoutPosition() == mList.size() - 1) {
                        // A bottom-rounded row ends a block: it has no top margin and its divider
                        // line is hidden.
                        itemLayout.setBackgroundResource(R.drawable.white_bottom_radius_12);
                        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        titleLayoutParams.topMargin = 0;
                        titleLayout.setLayoutParams(titleLayoutParams);
                        viewLine.setVisibility(View.GONE);
                    } else if (holder.getLayoutPosition() == 0 || holder.getLayoutPosition() == 4) {
                        // A top-rounded row starts a block, with a 36 pixel gap above the title.
                        itemLayout.setBackgroundResource(R.drawable.white_top_radius_12);
                        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        titleLayoutParams.topMargin = 36;
                        titleLayout.setLayoutParams(titleLayoutParams);
                        viewLine.setVisibility(View.VISIBLE);
                    } else {
                        // Middle rows are square and white, with the divider shown.
                        itemLayout.setBackgroundColor(ColorUtils.getColor(R.color.white));
                        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        titleLayoutParams.topMargin = 0;
                        titleLayout.setLayoutParams(titleLayoutParams);
                        viewLine.setVisibility(View.VISIBLE);
                    }
                } else if (mType == 2) {
                    // Same styling as mode 1, except that position 0 does not start a rounded
                    // block.
                    if (holder.getLayoutPosition() == 2 || holder.getLayoutPosition() == mList.size() - 1) {
                        itemLayout.setBackgroundResource(R.drawable.white_bottom_radius_12);
                        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        titleLayoutParams.topMargin = 0;
                        titleLayout.setLayoutParams(titleLayoutParams);
                        viewLine.setVisibility(View.GONE);
                    } else if (holder.getLayoutPosition() == 4) {
                        itemLayout.setBackgroundResource(R.drawable.white_top_radius_12);
                        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        titleLayoutParams.topMargin = 36;
                        titleLayout.setLayoutParams(titleLayoutParams);
                        viewLine.setVisibility(View.VISIBLE);
                    } else {
                        itemLayout.setBackgroundColor(ColorUtils.getColor(R.color.white));
                        LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                        titleLayoutParams.topMargin = 0;
                        titleLayout.setLayoutParams(titleLayoutParams);
                        viewLine.setVisibility(View.VISIBLE);
                    }
                }
                tv_label_name.setText(item.getPosName());
                // LaborCompany 1 shows the daizhao badge; any other value shows zhizhao.
                if (item.getLaborCompany() == 1) {
                    iv_zhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_daizhao));
                } else {
                    iv_zhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_zhizhao));
                }
                if (item.getPosUr() == 1) {
                    Drawable drawable;
                    drawable = mContext.getResources().getDrawable(R.mipmap.icon_label_jizhao);
                    // setCompoundDrawables draws with the drawable's own bounds, so they are set
                    // to its minimum size first. Without this the icon would have empty bounds and
                    // would not show.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_label_name.setCompoundDrawables(null, null, drawable, null);
                } else {
                    // Clearing is needed because a recycled view may still carry the icon from an
                    // earlier row.
                    tv_label_name.setCompoundDrawables(null, null, null, null);
                }
                // Salary text comes from CommonUtils.getCompareStr over the min and max salary,
                // followed by the monthly unit.
                holder.setText(R.id.tv_money, CommonUtils.getCompareStr(item.getMinSalary(), item.getMaxSalary()) + "元/月");
                // Distance is added after a space only when it is non-empty, e.g. area "X" and
                // distance "2km" give "X 2km".
                if (!TextUtils.isEmpty(item.getDistance())) {
                    holder.setText(R.id.tv_area, item.getArea() + " " + item.getDistance());
                } else {
                    holder.setText(R.id.tv_area, item.getArea());
                }
                Drawable drawable;
                // 1 shows the member icon and 2 the well-known company icon; any other value
                // removes the right-hand icon.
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
                GlideUtils.getInstance().loadImg(mContext, item.getHeadImg(), holder.getView(R.id.iv_head), R.mipmap.icon_img_empty);
                holder.setText(R.id.tv_name, item.getComUserName());
                holder.setText(R.id.tv_com_name, item.getComName());
                holder.setText(R.id.tv_time, "职位发布时间: " + TimeUtils.millis2String(item.getCreateTime()));
                // Only hasApplyPos 1 shows the applied text and faded style. The button is
                // clickable and enabled only for exactly 0, so a value such as 2 shows the sign-up
                // text but cannot be pressed.
                tvSignUp.setText(item.getHasApplyPos() == 1?"已报名":"报名");
                tvSignUp.setBackgroundResource(item.getHasApplyPos() == 1? R.drawable.singup_bg_radius_20 : R.drawable.blue_radius_30);
                tvSignUp.setTextColor(Color.parseColor(item.getHasApplyPos() == 1?  "#80006EFF" : "#FFFFFF"));
                tvSignUp.setClickable(item.getHasApplyPos() == 0);
                tvSignUp.setEnabled(item.getHasApplyPos() == 0);
                // In this BaseViewHolder the second setGone argument is the visibility flag, so
                // false hides tv_hand_money. It is hidden for comFrom 0 with payType 1 or 2 and
                // for comFrom 1, and shown for every other combination.
                if (item.getComFrom() == 0 && item.getPayType() == 1) {
                    holder.setGone(R.id.tv_hand_money, false);
                } else if (item.getComFrom() == 0 && item.getPayType() == 2) {
                    holder.setGone(R.id.tv_hand_money, false);
                } else if (item.getComFrom() == 1) {
                    holder.setGone(R.id.tv_hand_money, false);
                } else {
                    holder.setGone(R.id.tv_hand_money, true);
                }
                // Types 1 through 9 pick the matching state icon; any other value falls back to
                // the type 5 icon. The reason text is always spLaber.
                switch (item.getSpLaberType()) {
                    case 1:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_1);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 2:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_2);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 3:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_3);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 4:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_4);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 5:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_5);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 6:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_6);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 7:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_7);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 8:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_8);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    case 9:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_9);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                    default:
                        holder.setImageResource(R.id.iv_state, R.mipmap.icon_label_state_5);
                        holder.setText(R.id.tv_reason, item.getSpLaber());
                        break;
                }
                // This local list shadows the mList field for the rest of this case and holds the
                // labels for the nested list. getBl must be non-null here.
                List<LabelBean> mList = new ArrayList<>();
                for (int i = 0; i < item.getBl().size(); i++) {
                    LabelBean bean = new LabelBean();
                    bean.setName(item.getBl().get(i));
                    mList.add(bean);
                }
                // Both special labels are inserted at index 0 after the plain ones, and VR goes in
                // last. So with bl ["a","b"] and both flags set, the order is VR实景, 视频探厂, a, b.
                if (item.getCompanyVideo() == 1) {
                    LabelBean bean = new LabelBean();
                    bean.setName("视频探厂");
                    bean.setVrType(2);
                    mList.add(0, bean);
                }
                if (item.getCompanyVr() == 1) {
                    LabelBean bean = new LabelBean();
                    bean.setName("VR实景");
                    bean.setVrType(1);
                    mList.add(0, bean);
                }
                RecyclerView recyclerView = holder.getView(R.id.recyclerview);
                // A new adapter and layout manager are created on every bind, replacing whatever a
                // recycled view held.
                HomeLabelAdapter mTypeAdapter = new HomeLabelAdapter(mList);
                recyclerView.setLayoutManager(new FlowLayoutSingleLineManager());
                recyclerView.setAdapter(mTypeAdapter);
                break;
            case TYPE_BANER_TXT:
                // mContext must be a LifecycleOwner, otherwise the cast throws; the observer makes
                // the banner follow that lifecycle.
                Banner banner = holder.getView(R.id.banner_image);
                banner.setAdapter(new HomeBannerAdapter(item.getmHomeBannerBean().getRows())).addBannerLifecycleObserver((LifecycleOwner) mContext)
                        .setBannerRound(16f)
                        .setIndicator(new CircleIndicator(mContext));
                break;
        }
    }
}
