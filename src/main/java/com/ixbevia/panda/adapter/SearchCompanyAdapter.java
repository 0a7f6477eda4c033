/*
 * Shows a ranked list of company names, numbering each row by its layout position plus one. The
 * first three ranks get the strong number color at full alpha, and only rank 1 shows the hot icon.
 * Later ranks use the dimmer color at 0.65 alpha. Each branch sets color, alpha and icon together
 * so recycled rows never keep another rank's style.
 */
package com.ixbevia.panda.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.FamousCompanyBean;

import java.util.List;

public class SearchCompanyAdapter extends BaseQuickAdapter<FamousCompanyBean.RowsDTO, BaseViewHolder> {

    public SearchCompanyAdapter(List<FamousCompanyBean.RowsDTO> list) {
        super(R.layout.item_search_company, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamousCompanyBean.RowsDTO item) {
        switch (helper.getLayoutPosition()){
            case 0:
                helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.color_search_num));
                helper.getView(R.id.tv_num).setAlpha(1.0f);
                helper.setGone(R.id.iv_hot,true);//显示
                break;
            case 1:
            case 2:
                helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.color_search_num));
                helper.getView(R.id.tv_num).setAlpha(1.0f);
                helper.setGone(R.id.iv_hot,false);//隐藏
                break;
            default:
                helper.setTextColor(R.id.tv_num, ColorUtils.getColor(R.color.color_search_num_back));
                helper.getView(R.id.tv_num).setAlpha(0.65f);
                helper.setGone(R.id.iv_hot,false);//隐藏
                break;

        }
        helper.setText(R.id.tv_title, item.getComName());
        // The number is the position plus one, so the row at position 0 reads "1".
        helper.setText(R.id.tv_num, (helper.getLayoutPosition() + 1) + "");
    }
}
