/*
 * Renders a mixed list of company VR, video and image items, each shown as a picture that opens a
 * matching viewer when tapped. The item's type selects both the layout and the tap action. VR
 * opens VRDetailsActivity with the item URL. Video stores a one-item list in VideoStorge and opens
 * VideoPlayerActivity. Images open a full-screen viewer over all image items. The company id, name
 * and logo are read at tap time for the player and analytics, so set them before the list is used;
 * mType picks which analytics points are sent.
 */
package com.ixbevia.panda.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.CompanyImgBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.dialog.GotoEmpowerDialog;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.main.VRDetailsActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.image.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频和图片
 */
public class CompanyVideoImgAdapter extends BaseMultiItemQuickAdapter<CompanyImgBean, BaseViewHolder> {
    /**
     * Reference to the list passed to the constructor; the image branch scans it to collect every
     * image item.
     */
    private List<CompanyImgBean> mList;
    private String mComId;
    private String mComName;
    private String mComLogo;
    /**
     * These values must match what CompanyImgBean.getItemType returns, because they select both
     * the layout and the click branch.
     */
    private final int TYPE_COMPANY_VR = 0;
    private final int TYPE_COMPANY_VIDEO = 1;
    private final int TYPE_COMPANY_IMG = 2;
    /**
     * A value of 1 marks a job-detail page and sends analytics points 57 to 59; any other value
     * sends the company-detail points 63 to 65.
     */
    private int mType;


    public CompanyVideoImgAdapter(List<CompanyImgBean> data, int type) {
        super(data);
        this.mList = data;
        this.mType = type;
        addItemType(TYPE_COMPANY_VR, R.layout.item_company_vr);
        addItemType(TYPE_COMPANY_VIDEO, R.layout.item_company_video);
        addItemType(TYPE_COMPANY_IMG, R.layout.item_company_imag);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder holder, CompanyImgBean item) {
        GlideUtils.getInstance().loadImg(mContext, item.getImgUrl(), (ImageView) holder.getView(R.id.rv_img), R.mipmap.icon_img_empty);
        holder.getView(R.id.rv_img).setOnClickListener(view -> {
            switch (holder.getItemViewType()) {
                case TYPE_COMPANY_VR:
                    // Visitors, flagged by is_visitor_in in SPUtils, get the authorisation dialog
                    // instead of the VR page and send no analytics point. The early return skips
                    // the tracking call at the end, so the click is tracked here.
                    if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
                        showGotoEmpowerDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    Intent intent = new Intent(mContext, VRDetailsActivity.class);
                    intent.putExtra("vrUrl", item.getUrl());
                    mContext.startActivity(intent);
                    if (mType == 1) {
                        SendPointUtils.sendPoint(58, "点击职位详情页面的企业VR", "", "", mComId, "");
                    } else {
                        SendPointUtils.sendPoint(63, "点击企业详情页面的企业VR", "", "", mComId, "");
                    }
                    break;
                case TYPE_COMPANY_VIDEO:
                    if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
                        showGotoEmpowerDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    List<FactoryVideoBean.RowsDTO> data = new ArrayList<>();
                    List<String> playVideo = new ArrayList();
                    // The player reads its list from VideoStorge under the key passed as
                    // video_key, so this one-row list must be stored before the activity starts;
                    // position 0 is that single row.
                    FactoryVideoBean.RowsDTO rows = new FactoryVideoBean.RowsDTO();
                    rows.setUrl(item.getUrl());
                    data.add(rows);

                    //保存视频列表
                    VideoStorge.getInstance().put("video_key", data);
                    Intent playIntent = new Intent(mContext, VideoPlayerActivity.class);
                    playIntent.putExtra("video_position", 0);
                    playIntent.putExtra("video_page", 1);
                    playIntent.putExtra("video_key", "video_key");
                    playIntent.putExtra("video_type", 4);
                    playIntent.putExtra("video_comid", mComId);
                    playIntent.putExtra("video_com_name", mComName);
                    playIntent.putExtra("video_com_logo", mComLogo);
                    mContext.startActivity(playIntent);
                    if (mType == 1) {
                        SendPointUtils.sendPoint(57, "点击职位详情页面的企业视频", "", "", mComId, "");
                    } else {
                        SendPointUtils.sendPoint(64, "点击企业详情页面的企业视频", "", "", mComId, "");
                    }
                    break;
                case TYPE_COMPANY_IMG:
                    RoundImageView rv = ((RoundImageView) holder.getView(R.id.rv_img));
                    // Collects only image URLs, in list order, so the viewer pages through images
                    // and skips VR and video items.
                    List<String> strings = new ArrayList<>();
                    for (int i = 0; i < mList.size(); i++) {
                        CompanyImgBean companyImgBean = mList.get(i);
                        if (companyImgBean.getItemType() == TYPE_COMPANY_IMG) {
                            strings.add(companyImgBean.getImgUrl());
                        }
                    }

                    // The start index assumes every non-image item comes before the images. For
                    // [VR, video, img, img, img], a tap at layout position 3 gives 3 - (5 - 3) =
                    // 1, the second image. The source view is always updated to the tapped
                    // thumbnail rv.
                    ImageViewerPopupView xPopup = (ImageViewerPopupView) new XPopup.Builder(mContext)
                            .asImageViewer(rv, holder.getLayoutPosition() - (mList.size() - strings.size()), strings, false, true, -1, -1, -1,
                                    false, Color.rgb(32, 36, 46), (popupView, position) -> popupView.updateSrcView((RoundImageView) rv),
                                    new SmartGlideImageLoader(), (popupView, position) -> {

                            });
                    xPopup.show();
                    if (mType == 1) {
                        SendPointUtils.sendPoint(59, "点击职位详情页面的企业轮播图图片", "", "", mComId, "");
                    } else {
                        SendPointUtils.sendPoint(65, "点击企业详情页面的企业轮播图图片", "", "", mComId, "");
                    }
                    break;
            }
            // Reached after the VR, video and image branches; the visitor branches return before
            // this line and track the click themselves.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Shown to visitors in place of the VR or video page, and built as a new custom XPopup on each
     * call.
     */
    private void showGotoEmpowerDialog() {
        GotoEmpowerDialog orderDialog = new GotoEmpowerDialog(mContext);
        new XPopup.Builder(mContext).asCustom(orderDialog).show();
    }

    public void setmComId(String mComId) {
        this.mComId = mComId;
    }

    public String getmComName() {
        return mComName;
    }

    public void setmComName(String mComName) {
        this.mComName = mComName;
    }

    public String getmComLogo() {
        return mComLogo;
    }

    public void setmComLogo(String mComLogo) {
        this.mComLogo = mComLogo;
    }
}
