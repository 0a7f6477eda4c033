/*
 * Renders company rows from FamousCompanyBean.RowsDTO: logo, staff and category line, joined
 * advantage tags, location, first open position with its salary range, a blue summary of all
 * position names, and a badge chosen by getFamousAndMember. Every value comes from the item being
 * bound, and nothing is kept between rows.
 */
package com.ixbevia.panda.adapter;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.utils.GlideUtils;

import java.util.List;

public class FactoryCompanyAdapter extends BaseQuickAdapter<FamousCompanyBean.RowsDTO, BaseViewHolder> {
    public FactoryCompanyAdapter(List<FamousCompanyBean.RowsDTO> data) {
        super(R.layout.item_factory_company,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamousCompanyBean.RowsDTO item) {
        GlideUtils.getInstance().loadImg(mContext,item.getLogoPath(),(ImageView) helper.getView(R.id.rv_logo),R.mipmap.icon_img_empty);
        // The description reads "<workers> | <category>", joining the two strings with a bar.
        helper.setText(R.id.tv_describe,item.getWorkersNumberStr()+" | "+item.getCateStr());
        TextView tv_company_name = helper.getView(R.id.tv_company_name);
        TextView tv_label = helper.getView(R.id.tv_label);
        TextView tv_money = helper.getView(R.id.tv_money);
        CommonUtils.setTextViewBold(tv_company_name);
        CommonUtils.setTextViewBold(tv_label);
        tv_company_name.setText(item.getComName());
        // Advantages are joined with " · ". For example ["A","B","C"] gives "A · B · C", and only
        // the first item has no leading separator.
        StringBuffer advantageString = new StringBuffer();
        for (int i=0;i<item.getAdvantage().size();i++){
            if (i==0){
                advantageString.append(item.getAdvantage().get(i));
            }else {
                advantageString.append(" · "+item.getAdvantage().get(i));
            }
        }
        helper.setText(R.id.tv_fuli,advantageString.toString());
        // The tag line is hidden when the joined text is empty, so a company with no advantages
        // leaves no blank line.
        helper.setGone(R.id.tv_fuli,!TextUtils.isEmpty(advantageString));
        // With an area the location reads "city · area". With an empty area only the city is
        // shown.
        helper.setText(R.id.tv_location,TextUtils.isEmpty(item.getArea())?item.getCity():item.getCity()+" · "+item.getArea());
        // With no positions (a null or empty list), both labels show the no-positions text and the
        // salary view is hidden.
        if (item.getPosList()==null||item.getPosList().size()==0){
            tv_label.setText("暂无招聘职位");
            helper.setText(R.id.tv_hot_label,"暂无招聘职位");
            helper.setGone(R.id.tv_money,false);
        }else {
            // The first position supplies the bold label. When both salary bounds are non-empty,
            // it also supplies the salary text, built by CommonUtils.getCompareStr plus a
            // per-month suffix.
            tv_label.setText(item.getPosList().get(0).getPosName());
            helper.setGone(R.id.tv_money,true);
            if (!TextUtils.isEmpty(item.getPosList().get(0).getMinSalary())&&!TextUtils.isEmpty(item.getPosList().get(0).getMaxSalary()))
                tv_money.setText(CommonUtils.getCompareStr(item.getPosList().get(0).getMinSalary(), item.getPosList().get(0).getMaxSalary()) + "元/月");


            // Position names are joined with "、", so ["X","Y"] gives "X、Y". The result is wrapped
            // in a blue font tag, followed by getPosTotalCount, which can differ from the list
            // size.
            StringBuffer labelString = new StringBuffer();
            for (int i=0;i<item.getPosList().size();i++){
                if (i==0){
                    labelString.append(item.getPosList().get(i).getPosName());
                }else {
                    labelString.append("、"+item.getPosList().get(i).getPosName());
                }
            }
            helper.setText(R.id.tv_hot_label, Html.fromHtml("热招"+"<font color='#006EFF'>"+labelString+"</font>"+"等"+ item.getPosTotalCount()+"个职位"));
        }

        // Values 1 and 2 each place a badge icon to the right of the name. The bounds are set to
        // the drawable's minimum size because setCompoundDrawables uses the bounds as given.
        switch (item.getFamousAndMember()){
            case 1:
                Drawable drawable2 = mContext.getResources().getDrawable(R.mipmap.icon_com_huiyuan);
                drawable2.setBounds(0, 0,drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_company_name.setCompoundDrawables(null, null, drawable2, null);
                break;
            case 2:
                Drawable drawable3 = mContext.getResources().getDrawable(R.mipmap.icon_com_mingqi);
                drawable3.setBounds(0, 0,drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                tv_company_name.setCompoundDrawables(null, null, drawable3, null);
                break;
            default:
                // Any other value clears the badge, so a recycled row never shows the previous
                // company's icon.
                tv_company_name.setCompoundDrawables(null,null,null,null);
        }
    }
}
