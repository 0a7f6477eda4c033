/*
 * Shows job categories, each with a heading and a nested four-column grid of its child labels
 * rendered by LabelNormalAdapter2. A tap on any child is forwarded as the ChildDTO itself to the
 * single ItemClickListener set on this outer adapter, so the host need not know which category
 * held it.
 */
package com.ixbevia.panda.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.JobLabelBean;

import java.util.List;

public class LabelNormalAdapter extends BaseQuickAdapter<JobLabelBean.JobListDTO, BaseViewHolder> {
    public LabelNormalAdapter(List<JobLabelBean.JobListDTO> data) {
        super(R.layout.item_label_normal_2, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, JobLabelBean.JobListDTO jobListDTO) {

        baseViewHolder.setText(R.id.tv_sort, jobListDTO.getName());
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_label);

        /**
         * 添加二级标签列表
         */
        LabelNormalAdapter2 labelNormalAdapter = new LabelNormalAdapter2(jobListDTO.getChild());
        // Four columns per row; a new grid adapter is attached on each bind, so a recycled row
        // shows only this category's children.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(labelNormalAdapter);
        labelNormalAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // i indexes the inner adapter's list, so the child is looked up there and not in the
            // outer data.
            JobLabelBean.JobListDTO.ChildDTO childDTO = labelNormalAdapter.getData().get(i);

            // The listener is called without a null check, so setmItemClickListener must be called
            // before any child label can be tapped.
            mItemClickListener.onItemClick(childDTO);
        });
    }

    public ItemClickListener getmItemClickListener() {
        return mItemClickListener;
    }

    public void setmItemClickListener(ItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    private ItemClickListener mItemClickListener;

    public interface ItemClickListener {
        void onItemClick(JobLabelBean.JobListDTO.ChildDTO childDTO);

    }

}
