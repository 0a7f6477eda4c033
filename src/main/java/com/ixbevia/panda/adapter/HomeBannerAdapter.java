/*
 * Feeds the home banner carousel: each HomeBannerBean.RowsDTO becomes a full-size ImageView loaded
 * from its path, with a click listener that routes by the row's type. Types 1 and 2 parse the JSON
 * param into a BannerBean and open a position or company detail screen. Types 3 and 5 post
 * EventBus events, type 6 plays a single video, and types 7 to 12 open fixed screens or a web
 * page. After the switch, each click records a point and a tracked view click, except for the
 * early return in type 6.
 */
package com.ixbevia.panda.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.bean.BannerBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.mine.JianLiActivity;
import com.ixbevia.panda.mine.MineCollectActivity;
import com.ixbevia.panda.mine.MineHaveLookActivity;
import com.ixbevia.panda.mine.MineInterViewActivity;
import com.ixbevia.panda.mine.MineSignUpActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.SendPointUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.zt.basemodule.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerBean.RowsDTO, HomeBannerAdapter.BannerViewHolder> {


    public HomeBannerAdapter(List<HomeBannerBean.RowsDTO> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // This ImageView is the holder's only view. It matches the banner's size and is stretched
        // with FIT_XY, so the image fills it whatever its aspect ratio.
        ImageView imageView = new ImageView(parent.getContext());

        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean.RowsDTO data, int position, int size) {
        GlideUtils.getInstance().loadAsGifImage(holder.imageView.getContext(), data.getPath(), holder.imageView);
        // The listener is replaced on each bind and captures this data, so a recycled holder
        // always acts for its current row.
        holder.imageView.setOnClickListener(view -> {
            switch (data.getType()) {
                case 1:
                    // An empty param skips navigation but still breaks out to the tracking calls.
                    // A non-empty one must be JSON that GsonUtils maps to BannerBean, and its
                    // posId is passed on as the extra.
                    if (!TextUtils.isEmpty(data.getParam())) {
                        BannerBean bannerBean = GsonUtils.fromJson(data.getParam(), BannerBean.class);
                        Intent laborDetails = new Intent(holder.imageView.getContext(), LabelDetailsActivity.class);
                        laborDetails.putExtra("posId", bannerBean.getPosId());
                        holder.imageView.getContext().startActivity(laborDetails);
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(data.getParam())) {
                        BannerBean bannerBean = GsonUtils.fromJson(data.getParam(), BannerBean.class);
                        Intent mainDetails = new Intent(holder.imageView.getContext(), CompanyDetailsActivity.class);
                        mainDetails.putExtra("comId", bannerBean.getComId());
                        holder.imageView.getContext().startActivity(mainDetails);
                    }
                    break;
                case 3:
                    // Types 3 and 5 only post the EventBusBean codes 1006 and 1007; what follows
                    // depends on subscribers registered elsewhere.
                    EventBus.getDefault().post(new EventBusBean(1006));
                    break;
                case 5:
                    EventBus.getDefault().post(new EventBusBean(1007));
                    break;
                case 6:
                    // With no param, the click is still reported to SensorsDataAutoTrackHelper,
                    // but the return skips sendPoint below.
                    if (TextUtils.isEmpty(data.getParam())) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }

                    // The video URL is wrapped in a one-element list and stored in VideoStorge
                    // under "video_key". The player receives that same key string plus position 0,
                    // so the key in put and the key in the extra must stay equal.
                    BannerBean bean = GsonUtils.fromJson(data.getParam(), BannerBean.class);
                    List<FactoryVideoBean.RowsDTO> rowsDTOList = new ArrayList<>();
                    FactoryVideoBean.RowsDTO rowsDTO = new FactoryVideoBean.RowsDTO();
                    rowsDTO.setUrl(bean.getVideoUrl());
                    rowsDTOList.add(rowsDTO);
                    VideoStorge.getInstance().put("video_key", rowsDTOList);
                    Intent video_intent = new Intent(holder.imageView.getContext(), VideoPlayerActivity.class);
                    video_intent.putExtra("video_position", 0);
                    video_intent.putExtra("video_page", 1);
                    video_intent.putExtra("video_key", "video_key");
                    video_intent.putExtra("video_type", 4);
                    holder.imageView.getContext().startActivity(video_intent);
                    break;
                case 7:
                    // Types 7 to 11 each open a screen with no extras.
                    holder.imageView.getContext().startActivity(new Intent(holder.imageView.getContext(), MineSignUpActivity.class));
                    break;
                case 8:
                    holder.imageView.getContext().startActivity(new Intent(holder.imageView.getContext(), MineInterViewActivity.class));
                    break;
                case 9:
                    holder.imageView.getContext().startActivity(new Intent(holder.imageView.getContext(), MineHaveLookActivity.class));
                    break;
                case 10:
                    holder.imageView.getContext().startActivity(new Intent(holder.imageView.getContext(), MineCollectActivity.class));
                    break;
                case 11:
                    holder.imageView.getContext().startActivity(new Intent(holder.imageView.getContext(), JianLiActivity.class));
                    break;
                case 12:
                    // The web screen receives type 4, the row's link as its URL and the row's mark
                    // as its title.
                    Intent xieyiIntent = new Intent(holder.imageView.getContext(), XieYiWebViewActivity.class);
                    xieyiIntent.putExtra("type", 4);
                    xieyiIntent.putExtra("xieyiUrl", data.getLink());
                    xieyiIntent.putExtra("title", data.getMark());
                    holder.imageView.getContext().startActivity(xieyiIntent);
                    break;
            }
            // Type 4 and any unlisted type open nothing but still reach these two tracking calls,
            // as do types 1 and 2 when their param is empty.
            SendPointUtils.sendPoint(32, "点击首页轮播图", "", "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Keeps a typed reference to the ImageView created in onCreateHolder, so onBindView can reach
     * it directly.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            imageView = view;
        }
    }
}
