/*
 * Binds search results in two row styles chosen by each row's getItemType(): position rows (type
 * 0) and company rows (type 1), each with its own layout registered in the constructor. convert
 * switches on the type and fills the row from one SearchBean.RowsDTO. Position rows build a nested
 * label list, a sign-up button state and badge icons. Company rows build joined text from the
 * advantages and position lists. Every branch sets or clears each view it touches, because row
 * views are recycled and would otherwise keep the previous row's state.
 */
package com.ixbevia.panda.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.bean.SearchBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.zt.basemodule.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchBean.RowsDTO, BaseViewHolder> {

    /**
     * These values must match what RowsDTO.getItemType() returns, since the constructor and
     * convert both key on them.
     */
    private final int TYPE_LABLE_TXT = 0;
    private final int TYPE_COMPANY_TXT = 1;

    /**
     * Each item's getItemType() selects one of the two layouts registered here; a type with no
     * case in convert is inflated but left unbound.
     */
    public SearchAdapter(List<SearchBean.RowsDTO> list) {
        super(list);
        addItemType(TYPE_LABLE_TXT, R.layout.item_search_label);
        addItemType(TYPE_COMPANY_TXT, R.layout.item_factory_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.RowsDTO item) {
        switch (item.getItemType()) {
            case TYPE_LABLE_TXT:
                TextView tvLabelName = helper.getView(R.id.tv_label_name);
                TextView tvComName = helper.getView(R.id.tv_com_name);
                TextView tvSingUp = helper.getView(R.id.tv_sing_up);
                ImageView ivZhizhao = helper.getView(R.id.iv_zhizhao);
                // Taps on the sign-up button reach the adapter's item-child click listener instead
                // of the row click.
                helper.addOnClickListener(R.id.tv_sing_up);
                CommonUtils.setTextViewBold(tvLabelName);

                tvLabelName.setText(item.getPosName());
                // A laborCompany of 1 shows the daizhao icon; any other value shows the zhizhao
                // icon.
                if (item.getLaborCompany() == 1) {
                    ivZhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_daizhao));
                } else {
                    ivZhizhao.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_trip_zhizhao));
                }
                if (item.getPosUr() == 1) {
                    Drawable nav = mContext.getResources().getDrawable(R.mipmap.icon_label_jizhao);
                    // setCompoundDrawables draws with the bounds already set on the drawable, so
                    // the bounds must be set to the drawable's size first or the icon does not
                    // show.
                    nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                    tvLabelName.setCompoundDrawables(null, null, nav, null);
                } else {
                    // Clearing the icon here stops a recycled row from keeping the previous item's
                    // icon.
                    tvLabelName.setCompoundDrawables(null, null, null, null);
                }

                // The salary range comes from CommonUtils.getCompareStr on the min and max,
                // followed by the per-month suffix.
                helper.setText(R.id.tv_money, CommonUtils.getCompareStr(item.getMinSalary(), item.getMaxSalary()) + "元/月");
                // The distance is appended after a space only when present, so area "X" with
                // distance "3km" shows "X 3km", and an empty distance shows just "X".
                if (!TextUtils.isEmpty(item.getDistance())) {
                    helper.setText(R.id.tv_area, item.getArea() + " " + item.getDistance());
                } else {
                    helper.setText(R.id.tv_area, item.getArea());
                }
                GlideUtils.getInstance().loadImg(mContext, item.getHeadImg(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.icon_img_empty);
                helper.setText(R.id.tv_name, item.getComUserName());
                helper.setText(R.id.tv_com_name, item.getComName());

                //处理工费默认展示
                if (item.getComFrom() == 0 && item.getPayType() == 1) {
                    helper.setGone(R.id.tv_hand_money, false);//隐藏
                } else if (item.getComFrom() == 0 && item.getPayType() == 2) {
                    helper.setGone(R.id.tv_hand_money, false);//隐藏
                } else if (item.getComFrom() == 1) {
                    helper.setGone(R.id.tv_hand_money, false);
                } else {
                    helper.setGone(R.id.tv_hand_money, true);
                }


                // hasApplyPos 1 shows the applied text at 0.2 alpha and disables the button.
                // Clickable and enabled need exactly 0, so any other value keeps the sign-up text
                // at full alpha but leaves the button disabled.
                tvSingUp.setText(item.getHasApplyPos() == 1 ? "已报名" : "报名");
                tvSingUp.setAlpha(item.getHasApplyPos() == 1 ? 0.2f : 1f);
                tvSingUp.setClickable(item.getHasApplyPos() == 0);
                tvSingUp.setEnabled(item.getHasApplyPos() == 0);

                List<LabelBean> labels = new ArrayList<>();
                // getBl() must not be null, since its size is read directly.
                for (int i = 0; i < item.getBl().size(); i++) {
                    LabelBean bean = new LabelBean();
                    bean.setName(item.getBl().get(i));
                    labels.add(bean);
                }
                // Both extra labels are inserted at index 0, with the video label first and the VR
                // label second, so with both flags set and bl [a, b] the list becomes [VR, video,
                // a, b].
                if (item.getCompanyVideo() == 1) {
                    LabelBean bean = new LabelBean();
                    bean.setName("视频探厂");
                    bean.setVrType(2);
                    labels.add(0, bean);
                }
                if (item.getCompanyVr() == 1) {
                    LabelBean bean = new LabelBean();
                    bean.setName("VR实景");
                    bean.setVrType(1);
                    labels.add(0, bean);
                }
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                // A new HomeLabelAdapter and layout manager are created on every bind, replacing
                // whatever the recycled nested list held before.
                HomeLabelAdapter adapter = new HomeLabelAdapter(labels);
                recyclerView.setLayoutManager(new FlowLayoutSingleLineManager());
                recyclerView.setAdapter(adapter);


                // spLaberType values 1 to 9 pick the matching state icon, and any other value
                // falls back to the state 5 icon; every case writes spLaber into tv_reason.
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

                // famousAndMember 1 shows the huiyuan icon and 2 the mingqi icon after the company
                // name; any other value clears it. Case 2 reuses the nav variable declared in case
                // 1, because all switch cases share one scope.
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
                break;
            case TYPE_COMPANY_TXT:
                GlideUtils.getInstance().loadImg(mContext, item.getLogoPath(), (ImageView) helper.getView(R.id.rv_logo), R.mipmap.icon_img_empty);
                helper.setText(R.id.tv_describe, item.getWorkersNumberStr() + " | " + item.getCateStr());
                helper.setText(R.id.tv_company_name, item.getComName());
                // Advantages are joined with " · " and no separator before the first, so [a, b, c]
                // becomes "a · b · c"; getAdvantage() must not be null.
                StringBuffer sbType = new StringBuffer();
                for (int i = 0; i < item.getAdvantage().size(); i++) {
                    if (i == 0) {
                        sbType.append(item.getAdvantage().get(i));
                    } else {
                        sbType.append(" · " + item.getAdvantage().get(i));
                    }
                }
                helper.setText(R.id.tv_fuli, sbType.toString());
                // The advantages line is shown only when at least one advantage produced text.
                helper.setGone(R.id.tv_fuli, !TextUtils.isEmpty(sbType));

                // With an empty area only the city is shown; otherwise the text is "city · area".
                helper.setText(R.id.tv_location, TextUtils.isEmpty(item.getArea()) ? item.getCity() : (item.getCity() + " · " + item.getArea()));
                // A null or empty position list puts the no-positions text in both labels and
                // hides the salary.
                if (item.getPosList() == null || item.getPosList().size() == 0) {
                    helper.setText(R.id.tv_label, "暂无招聘职位");
                    helper.setText(R.id.tv_hot_label, "暂无招聘职位");
                    helper.setGone(R.id.tv_money, false);
                } else {
                    helper.setText(R.id.tv_label, item.getPosList().get(0).getPosName());
                    helper.setGone(R.id.tv_money, true);//显示
                    helper.setText(R.id.tv_money, "5000-9000元/月");
                    // Position names are joined with "、", so positions A and B give "A、B".
                    // Html.fromHtml then colors that run blue and ends the line with the count 2.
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
                break;
        }
    }

}
