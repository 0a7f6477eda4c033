/*
 * Turns a banner whose pages are lists of company rows into horizontally scrolling strips.
 * onCreateHolder builds a bare RecyclerView for each banner page. onBindView gives that view a
 * fresh BannerChildImageAdapter over the page's rows. Tapping any company in any strip posts an
 * EventBusBean with code 1006 on the default bus and sends analytics point 61. The tapped row and
 * its position are never passed on, so every item produces the same event.
 */
package com.ixbevia.panda.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.FamousCompanyBean2;
import com.ixbevia.panda.utils.SendPointUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerImageAdapter extends BannerAdapter<List<FamousCompanyBean2.RowsDTO>, BannerImageAdapter.BannerViewHolder> {

    private Context mContext;

    public BannerImageAdapter(Context context, List<List<FamousCompanyBean2.RowsDTO>> datas) {
        super(datas);
        this.mContext = context;

    }

    //重写onCreateHolder，自定义一个ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page view is created in code, so no layout is inflated; the margins here are raw
        // pixels, not dp.
        RecyclerView mRecyclerView = new RecyclerView(parent.getContext());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(20, 0, 0, 20);
        lp.gravity = Gravity.CENTER;
        mRecyclerView.setLayoutParams(lp);

        BannerViewHolder bannerViewHolder = new BannerViewHolder(mRecyclerView);
        return bannerViewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, List<FamousCompanyBean2.RowsDTO> data, int position, int size) {
        // A new child adapter and layout manager are built on every bind, so binding a recycled
        // holder replaces the previous page's list instead of updating it.
        BannerChildImageAdapter mAdapter = new BannerChildImageAdapter(data);

        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.HORIZONTAL);

        holder.mRecyclerView.setLayoutManager(mLayoutManager);
        holder.mRecyclerView.setAdapter(mAdapter);
        // position1 is ignored, so the handler cannot tell which company was tapped.
        mAdapter.setOnItemClickListener((adapter, view, position1) -> {
            EventBus.getDefault().post(new EventBusBean(1006));
            SendPointUtils.sendPoint(61, "点击首页100+名厂", "", "", "", "");

        });

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        RecyclerView mRecyclerView;

        public BannerViewHolder(@NonNull RecyclerView view) {
            super(view);
            this.mRecyclerView = view;
        }
    }
}
