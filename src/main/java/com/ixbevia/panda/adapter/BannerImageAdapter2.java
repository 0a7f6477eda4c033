/*
 * Shows each banner page's company logos together in a PileLayout. onCreateHolder creates one
 * PileLayout per page in code. onBindView clears it, inflates one CircleImageView per row of the
 * page and loads that row's logo URL with Glide. A tap anywhere on the pile posts EventBusBean
 * 1006, sends analytics point 61 and reports the click to Sensors auto-tracking.
 */
package com.ixbevia.panda.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.FamousCompanyBean2;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.PileLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.zt.basemodule.view.image.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BannerImageAdapter2 extends BannerAdapter<List<FamousCompanyBean2.RowsDTO>, BannerImageAdapter2.BannerViewHolder> {

    private Context mContext;

    public BannerImageAdapter2(Context context, List<List<FamousCompanyBean2.RowsDTO>> datas) {
        super(datas);
        this.mContext = context;


    }

    //重写onCreateHolder，自定义一个ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        PileLayout pileLayout = new PileLayout(parent.getContext());
        LinearLayout.LayoutParams pliParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins are raw pixels; the 80 px top margin pushes the pile down inside the banner
        // page.
        pliParam.setMargins(4, 80, 0, 10);
        pliParam.gravity = Gravity.CENTER;
        pileLayout.setLayoutParams(pliParam);
        BannerViewHolder bannerViewHolder = new BannerViewHolder(pileLayout);
        return bannerViewHolder;
    }

    @Override
    public void onBindView(BannerViewHolder holder, List<FamousCompanyBean2.RowsDTO> data, int position, int size) {
        // Holders are recycled, so without this clear the logos of an earlier page would stay and
        // the new ones would be appended after them.
        holder.pileLayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            // attachToRoot is false, so the view gets the pile's layout params but is added by the
            // explicit addView below; the layout's root must be a CircleImageView or this cast
            // throws.
            CircleImageView inroom1 = (CircleImageView) inflater.inflate(R.layout.item_praise, holder.pileLayout, false);
            Glide.with(mContext).load(data.get(i).getLogoPath()).into(inroom1);
            holder.pileLayout.addView(inroom1);
        }

        // One listener covers the whole pile rather than each logo, so the tapped company is
        // unknown; each bind replaces the previous listener.
        holder.pileLayout.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean(1006));
            SendPointUtils.sendPoint(61, "点击首页100+名厂", "", "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        PileLayout pileLayout;

        public BannerViewHolder(@NonNull PileLayout view) {
            super(view);
            this.pileLayout = view;
        }

    }
}
