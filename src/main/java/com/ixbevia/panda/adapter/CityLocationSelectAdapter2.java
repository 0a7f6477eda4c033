/*
 * Shows each MineCitySelectBean ChildDTO entry as a cell in the job-intention label layout and
 * fills only its name. The adapter keeps no selection state and handles no clicks.
 */
package com.ixbevia.panda.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.MineCitySelectBean;

import java.util.List;

public class CityLocationSelectAdapter2 extends BaseQuickAdapter<MineCitySelectBean.ChildDTO, BaseViewHolder> {

    public CityLocationSelectAdapter2(List<MineCitySelectBean.ChildDTO> data) {
        super(R.layout.job_intention_label_select_2, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MineCitySelectBean.ChildDTO item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
