/*
 * Shows each ProvincesBean ChildrenDTO entry as a cell in the job-intention label layout and fills
 * only its name. Selection state and click handling are not handled by this adapter.
 */
package com.ixbevia.panda.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ProvincesBean;

import java.util.List;

public class CityLocationSelectAdapter extends BaseQuickAdapter<ProvincesBean.ChildDTO.ChildrenDTO, BaseViewHolder> {

    public CityLocationSelectAdapter(List<ProvincesBean.ChildDTO.ChildrenDTO> data) {
        super(R.layout.job_intention_label_select_2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProvincesBean.ChildDTO.ChildrenDTO item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
