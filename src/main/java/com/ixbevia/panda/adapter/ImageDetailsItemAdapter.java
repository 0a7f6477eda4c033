/*
 * Shows company media tiles (VR, video, image) that all load their thumbnail from imgUrl and
 * differ only in what a tap on the thumbnail opens. A VR tile opens VRDetailsActivity with the
 * tile url. A video tile puts a one-entry list into VideoStorge under "video_key" and starts
 * VideoPlayerActivity with that key plus the company id, name and logo set through the setters. An
 * image tile opens a full-screen viewer over every image tile in the list, and each tap is
 * reported to the Sensors Data click tracker after the action runs.
 */
package com.ixbevia.panda.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.CompanyImgBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.main.VRDetailsActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.image.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailsItemAdapter extends BaseMultiItemQuickAdapter<CompanyImgBean, BaseViewHolder> {

    private final int TYPE_COMPANY_VR = 0;
    private final int TYPE_COMPANY_VIDEO = 1;
    private final int TYPE_COMPANY_IMG = 2;
    /**
     * Same list as the adapter data; it is read at tap time to collect image urls.
     */
    private List<CompanyImgBean> mList;
    /**
     * The company fields are read only when a video tile is tapped, so they may be set after
     * construction; any that were never set are passed as null extras.
     */
    private String comId;
    private String comName;
    private String comLogo;

    public ImageDetailsItemAdapter(List<CompanyImgBean> data) {
        super(data);
        this.mList = data;
        addItemType(TYPE_COMPANY_VR, R.layout.item_company_vr_2);
        addItemType(TYPE_COMPANY_VIDEO, R.layout.item_company_video_2);
        addItemType(TYPE_COMPANY_IMG, R.layout.item_company_imag_2);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CompanyImgBean item) {
        GlideUtils.getInstance().loadImg(mContext, item.getImgUrl(), (ImageView) holder.getView(R.id.rv_img), R.mipmap.icon_img_empty);
        holder.getView(R.id.rv_img).setOnClickListener(v -> {
            // The view type is read from the holder when the tap happens, so it matches the item
            // bound at that moment.
            switch (holder.getItemViewType()) {
                case TYPE_COMPANY_VR:
                    //VR
                    Intent intent = new Intent(mContext, VRDetailsActivity.class);
                    intent.putExtra("vrUrl", item.getUrl());
                    mContext.startActivity(intent);
                    break;
                case TYPE_COMPANY_VIDEO:
                    //视频
                    List<FactoryVideoBean.RowsDTO> videoList = new ArrayList<>();
                    FactoryVideoBean.RowsDTO mData = new FactoryVideoBean.RowsDTO();
                    mData.setUrl(item.getUrl());
                    videoList.add(mData);
                    // The player finds the list through the "video_key" extra, so the storage key
                    // and the extra value must stay equal.
                    VideoStorge.getInstance().put("video_key", videoList);
                    Intent intent1 = new Intent(mContext, VideoPlayerActivity.class);
                    intent1.putExtra("video_position", 0);
                    intent1.putExtra("video_page", 1);
                    intent1.putExtra("video_key", "video_key");
                    intent1.putExtra("video_type", 4);
                    intent1.putExtra("video_comid", comId);
                    intent1.putExtra("video_com_name", comName);
                    intent1.putExtra("video_com_logo", comLogo);
                    mContext.startActivity(intent1);
                    break;
                case TYPE_COMPANY_IMG:
                    RoundImageView imageView = (RoundImageView) holder.getView(R.id.rv_img);
                    // Collects image urls in list order, skipping VR and video entries.
                    List<Object> mImageUrls = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        if (mList.get(i).getItemType() == TYPE_COMPANY_IMG) {
                            mImageUrls.add(mList.get(i).getImgUrl());
                        }
                    }
                    // Assumes every non-image tile comes before the images: with [VR, video, img,
                    // img, img], tapping layout position 4 gives 4 - (5 - 3) = 2, which is the
                    // third image.
                    int position = holder.getLayoutPosition() - (mList.size() - mImageUrls.size());
                    // The source-view callback returns the tapped thumbnail for every page shown
                    // in the viewer.
                    new XPopup.Builder(mContext)
                            .asImageViewer(imageView, position, mImageUrls, false, true, -1, -1, -1, false,
                                    Color.rgb(32, 36, 46), (popupView, position1) -> popupView.updateSrcView(imageView), new SmartGlideImageLoader(), (popupView, position1) -> {
                            })
                            .show();
                    break;
            }
            // Runs for every tile type, after the switch.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComLogo() {
        return comLogo;
    }

    public void setComLogo(String comLogo) {
        this.comLogo = comLogo;
    }
}
