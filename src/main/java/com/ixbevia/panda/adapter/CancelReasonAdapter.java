/*
 * Lists account-cancellation reasons. Each row shows the reason text and a selected or unselected
 * icon chosen from the bean's check flag. The adapter only reads that flag and never changes it.
 */
package com.ixbevia.panda.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.CancelAccountBean;

import java.util.List;

public class CancelReasonAdapter extends BaseQuickAdapter<CancelAccountBean, BaseViewHolder> {

    public CancelReasonAdapter(List<CancelAccountBean> data) {
        super(R.layout.item_reason_select, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CancelAccountBean bean) {
        holder.setText(R.id.tv_name, bean.getReason());
        holder.setImageResource(R.id.iv_check, bean.isCheck() ? R.mipmap.icon_reason_select : R.mipmap.icon_reason_unselect);
    }
}
