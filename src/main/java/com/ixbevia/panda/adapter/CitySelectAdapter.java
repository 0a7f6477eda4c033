/*
 * Shows cities grouped under titles. Each outer row is one CitySelectBean group, and its cities
 * fill a nested three-column grid driven by GridListAdapter. For scrollToSection to work, the
 * caller must pass the outer list's LinearLayoutManager through setLayoutManager. The caller
 * registers an OnItemClickListner to receive the city picked in any inner grid. updateData swaps
 * the whole list and redraws every row.
 */
package com.ixbevia.panda.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.decoration.GridItemDecoration;
import com.ixbevia.panda.bean.CitySelectBean;
import com.ixbevia.panda.bean.ProvincesBean;

import java.util.List;

//类似通讯录效果多布局城市的展示
public class CitySelectAdapter extends RecyclerView.Adapter<CitySelectAdapter.BaseViewHolder> {

    private List<CitySelectBean> mData;
    private LinearLayoutManager mLayoutManager;
    private Context mContext;
    private OnItemClickListner mOnItemClickListner;
    public CitySelectAdapter(Context context, List<CitySelectBean> data) {
        mData = data;
        mContext = context;
    }

    public void updateData(List<CitySelectBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    /**
     * Compares only the first character of section with each group title, so "Beijing" jumps to
     * the group titled "B", and only the first match counts. Nothing happens on empty input, empty
     * or null data, no match, or when no layout manager was set.
     */
    public void scrollToSection(String section) {
        if (mData == null || mData.isEmpty()) return;
        if (TextUtils.isEmpty(section)) return;
        for (int i = 0, count = mData.size(); i < count; i++) {
            if (TextUtils.equals(section.substring(0, 1), mData.get(i).getTitle()))
                if (mLayoutManager != null) {
                    // An offset of 0 puts the matched group's top at the top of the list instead
                    // of just bringing it into view.
                    mLayoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout and HotViewHolder, so viewType is ignored and the
        // instanceof check in onBindViewHolder always passes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_select, parent, false);
        return new HotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof HotViewHolder) {
            // A fresh GridListAdapter is built on each bind. Its click is forwarded to the outer
            // listener field, which is read at click time, so a listener set after binding still
            // receives clicks.
            GridListAdapter gridListAdapter = new GridListAdapter(mContext, mData.get(position).getmList());
            ((HotViewHolder) holder).mRecyclerView.setAdapter(gridListAdapter);
            gridListAdapter.setmOnItemClickListner(bean -> {
                if (mOnItemClickListner != null) mOnItemClickListner.onItemClick(bean);
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HotViewHolder extends BaseViewHolder {
        RecyclerView mRecyclerView;

        HotViewHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.recycler_view);
            mRecyclerView.setHasFixedSize(true);
            // The grid setup and the spacing decoration run once, when the holder is created;
            // running them on every bind would stack another decoration on each rebind.
            mRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3, RecyclerView.VERTICAL, false));

            int space = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.dip6);
            mRecyclerView.addItemDecoration(new GridItemDecoration(3, space));

        }
    }


    public void setmOnItemClickListner(OnItemClickListner mOnItemClickListner) {
        this.mOnItemClickListner = mOnItemClickListner;
    }

    public interface OnItemClickListner {
        void onItemClick(ProvincesBean.ChildDTO bean);
    }


}
