/*
 * Binds each MineCollectJabelBean.RowsDTO to an item_mine_collect row. The row shows a bold
 * position name, bold salary text and the company name, plus a nested RecyclerView that lists the
 * item's getBl() entries through MineSignupBLAdapter in a single-line flow layout.
 */
package com.ixbevia.panda.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.MineCollectJabelBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;

import java.util.List;

public class MineCollectAdapter extends BaseQuickAdapter<MineCollectJabelBean.RowsDTO, BaseViewHolder> {

    public MineCollectAdapter(List<MineCollectJabelBean.RowsDTO> list) {
        super(R.layout.item_mine_collect, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCollectJabelBean.RowsDTO item) {
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new nested adapter and layout manager are created on every bind. This way a recycled
        // row's inner list shows the current item's bl list, not the list of the item it held
        // before.
        MineSignupBLAdapter mineSignupRLAdapterNew = new MineSignupBLAdapter(item.getBl());
        recyclerView.setLayoutManager(new FlowLayoutSingleLineManager());
        recyclerView.setAdapter(mineSignupRLAdapterNew);
        TextView tvLabelName = helper.getView(R.id.tv_label_name);
        TextView tvMoneyName = helper.getView(R.id.tv_money_name);
        CommonUtils.setTextViewBold(tvLabelName);
        CommonUtils.setTextViewBold(tvMoneyName);
        tvLabelName.setText(item.getPosName());
        // The salary text is CommonUtils.getCompareStr applied to the minimum and maximum salary,
        // followed by the 元/月 suffix.
        tvMoneyName.setText(CommonUtils.getCompareStr(item.getMinSalary(),item.getMaxSalary()) + "元/月");
        helper.setText(R.id.tv_com_name, item.getComName());
    }
}
