/*
 * Binds one full-screen row of a paged video list: a player, plus the poster, company, position
 * and share controls around it. setData must run first, because it stores the row's RowsDTO and
 * configures the player; onPageSelected then starts playback and logs a play event. onClick routes
 * taps to the detail screens, the like toggle, the share and label popups, or pause and resume.
 * The stored row is the state every handler reads, and clickLike writes its collect flag back so
 * the icon stays in step. Most user actions also send a numbered tracking point through
 * SendPointUtils.
 */
package com.ixbevia.panda.douyin;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.dialog.LabelListDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.ShareDialog;
import com.ixbevia.panda.factoryview.FactoryModel;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.GuWenDetialsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.mainview.MainModel;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.WXShareUtils;
import com.ixbevia.panda.view.SampleCoverVideo;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.image.CircleImageView;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Description: 视频列表wraper
 */
public class VideoPlayWrapViewHolder extends AbsViewHolder implements View.OnClickListener {

    /**
     * Used as the player's play tag for every row configured here.
     */
    public static final String TAG = "RecyclerViewList";
    private CircleImageView ivHead;
    private TextView tvHrName, tvComName, tvLabelName, mTvSingUp,tvMonthMoney,tvMoneyTrip;
    private ImageView ivDiaozan, ivShare, ivLabel;
    private SeekBar mProgress;

    private SampleCoverVideo gsyVideoPlayer;

    private LinearLayout llLabel;
    private LinearLayout llGuwen;
    private LinearLayout mLlPosInfo;
    private LinearLayout mLlShare;
    private LinearLayout llCom;

    private FrameLayout surfaceContainer;

    /**
     * The current row; null until setData runs, and replaced on each rebind so the handlers act on
     * the latest row.
     */
    private FactoryVideoBean.RowsDTO mVideoBean;

    /**
     * Created once in init and reused by every setData call, so each bind overwrites the previous
     * options before build applies them to the player.
     */
    private GSYVideoOptionBuilder gsyVideoOptionBuilder;
    protected Context mContext;
    /**
     * Fixed for the holder's lifetime; setData only compares it with 4.
     */
    private int mType;

    public VideoPlayWrapViewHolder(Context context, int type, ViewGroup parentView) {
        super(context, parentView);
        mContext = context;
        mType = type;
    }

    @Override
    public void init() {
        // setData, onPageSelected and onClick use these fields without null checks, so init must
        // have run before any of them.
        gsyVideoPlayer = (SampleCoverVideo) findViewById(R.id.video_item_player);
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        ivHead = (CircleImageView) findViewById(R.id.iv_head);
        tvHrName = (TextView) findViewById(R.id.tv_hr_name);
        tvComName = (TextView) findViewById(R.id.tv_com_name);
        tvLabelName = (TextView) findViewById(R.id.tv_label_name);
        mTvSingUp = (TextView) findViewById(R.id.tv_sing_up);
        tvMonthMoney = (TextView) findViewById(R.id.tv_month_money);
        tvMoneyTrip = (TextView) findViewById(R.id.tv_money_trip);
        ivDiaozan = (ImageView) findViewById(R.id.iv_diaozan);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        ivLabel = (ImageView) findViewById(R.id.iv_label);
        llLabel = (LinearLayout) findViewById(R.id.ll_label);
        mProgress = (SeekBar) findViewById(R.id.progress);
        llGuwen = (LinearLayout) findViewById(R.id.ll_guwen);
        surfaceContainer = (FrameLayout) findViewById(R.id.surface_container);
        mLlPosInfo = (LinearLayout) findViewById(R.id.ll_pos_info);
        mLlShare = (LinearLayout) findViewById(R.id.ll_share);
        llCom = (LinearLayout) findViewById(R.id.ll_com);

        CommonUtils.setTextViewBold(tvHrName);
        CommonUtils.setTextViewBold(tvLabelName);
        CommonUtils.setTextViewBold(tvMonthMoney);

        ivDiaozan.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivLabel.setOnClickListener(this);
        llLabel.setOnClickListener(this);
        llGuwen.setOnClickListener(this);
        mTvSingUp.setOnClickListener(this);
        llCom.setOnClickListener(this);
        // Taps on the video surface reach onClick, where they toggle pause and resume.
        surfaceContainer.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_video_player;
    }

    public void onPageSelected() {
        // A page can be selected before any row is bound, and without data there is nothing to
        // play or report.
        if (mVideoBean == null) {
            return;
        }
        // Both bars are cleared first so the previous video's position and buffer do not show
        // while the new one starts.
        mProgress.setProgress(0);
        mProgress.setSecondaryProgress(0);
        gsyVideoPlayer.startPlayLogic();
        // Event 81 carries the video and company ids; the empty strings leave the other fields
        // blank.
        SendPointUtils.sendPointVideo(
                81,
               "点击短视频播放按钮",
                "",
                mVideoBean.getVideoId(),
                mVideoBean.getComId(),
                "");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The sign-up button and the label bar both open the position detail screen.
            case R.id.tv_sing_up:
            case R.id.ll_label:
                // A row without position info opens nothing. The click is tracked before the early
                // return, because returning skips the tracking call at the end of onClick.
                if (mVideoBean.getPosInfo() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(mContext, LabelDetailsActivity.class);
                intent.putExtra("posId", mVideoBean.getPosInfo().getPosId());
                mContext.startActivity(intent);
                SendPointUtils.sendPoint(85, "点击短视频下方职位详情", "", mVideoBean.getPosInfo().getPosId(),"","");
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            case R.id.iv_diaozan:
                // The tracking point is sent right after the request is subscribed and carries the
                // collect flag as it stands at that moment.
                clickLike();
                SendPointUtils.sendPointVideo(
                        80,
                        "点击短视频收藏",
                        "",
                        mVideoBean.getVideoId(),
                        mVideoBean.getComId(),
                        GsonUtils.toJson(new SendPointBean(mVideoBean.getHasCollect())));
                break;
            case R.id.iv_label:
                showLabelDialog();
                break;
            case R.id.ll_guwen:
                // This early return also tracks the click itself, since it bypasses the shared
                // call at the end.
                if (mVideoBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent guwen = new Intent(mContext, GuWenDetialsActivity.class);
                guwen.putExtra("comUserId", mVideoBean.getComUserId());
                mContext.startActivity(guwen);
                SendPointUtils.sendPointGuWen(
                        86,
                        "点击短视频详情的顾问详情",
                        "",
                        mVideoBean.getComUserId(),
                        "",
                        "");
                break;
            case R.id.ll_com:
                // Opens the company screen keyed by comId; event 84 puts that id in the company
                // slot and leaves the position slot empty.
                Intent compy = new Intent(mContext, CompanyDetailsActivity.class);
                compy.putExtra("comId", mVideoBean.getComId());
                mContext.startActivity(compy);
                SendPointUtils.sendPoint(
                        84,
                        "点击短视频下方企业详情",
                        "",
                        "",
                        mVideoBean.getComId(),
                        "");
                break;
            case R.id.surface_container:
                // Only the playing and paused states toggle; a tap in any other player state does
                // nothing.
                if (gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                    gsyVideoPlayer.onVideoPause();
                } else if (gsyVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
                    gsyVideoPlayer.onVideoResume();
                }
                break;
            default:
                break;
        }
        // Every branch that breaks reaches this line, so each handled tap is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void clickLike() {
        // The request sends the current flag under the key hasDel, so the server receives the
        // state from before the toggle.
        Map<String, Object> map = new HashMap<>();
        map.put("videoId", mVideoBean.getVideoId());
        map.put("hasDel", mVideoBean.getHasCollect());

        FactoryModel.getVideoLike(map).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResultDTO<String> dto) {
                // The flag is flipped locally only on success: 0 becomes 1, and any other value
                // becomes 0. For example, 0 is sent as hasDel 0, and on success the flag becomes
                // 1, the selected icon shows and 收藏成功 appears.
                if (NetWorkState.SUCCESS == dto.code) {
                    mVideoBean.setHasCollect(mVideoBean.getHasCollect() == 0 ? 1 : 0);
                    ivDiaozan.setImageResource(mVideoBean.getHasCollect() == 1 ? R.mipmap.icon_video_dianzan_select : R.mipmap.icon_video_dianzan_normal);
                    CustomToaseUtils.getInstance().show(mVideoBean.getHasCollect() == 1 ? "收藏成功" : "取消成功");
                } else {
                    // On a failure code the server's message is shown, and the flag and icon stay
                    // as they were.
                    CustomToaseUtils.getInstance().show(dto.msg);
                }
            }

            // Transport errors show no toast and leave the flag and icon unchanged.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //展示分享弹窗
    private void showShareDialog() {
        // The share listener is set right after show() on the same dialog instance.
        ShareDialog dialog = new ShareDialog(mContext);
        new XPopup.Builder(mContext)
                .asCustom(dialog)
                .show();
        dialog.setmOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onWeChatClick() {
                // 1 for the friend button and 0 for the moments button are handed to WXShareUtils
                // as the share method.
                shareContent(1, true);
            }

            @Override
            public void onCircleClick() {
                shareContent(0, true);
            }

            @Override
            public void onLinkClick() {
                // -1 is never read, because with wx false the link is copied to the clipboard
                // instead of shared.
                shareContent(-1, false);
            }
        });
    }

    private void shareContent(int shareMethod, boolean wx) {
        // The link embeds the video id and a from marker; the same string is used for WeChat
        // sharing and for the clipboard.
        String path = "https://m.jobsite.example/pages/tanChang/videoDetail?videoId=" + mVideoBean.getVideoId() + "&from=1";
        if (wx) {
            WXShareUtils.shareWxDetailsLink(
                    mContext,
                    mVideoBean.getComName(),
                    mVideoBean.getTitle(),
                    mVideoBean.getImage(),
                    path,
                    shareMethod);
        } else {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Simple text", path);
            clipboard.setPrimaryClip(clip);
            CustomToaseUtils.getInstance().show("已复制");
        }
        // Event 82 is sent for all three share methods and does not record which one was chosen.
        SendPointUtils.sendPointVideo(
                82,
                "点击短视频分享按钮（朋友圈、微信、复制链接）",
                "",
                mVideoBean.getVideoId(),
                mVideoBean.getComId(),
                "");
    }

    //展示标签选择dialog
    private void showLabelDialog() {
        // The popup is keyed by the row's comUserId, the same id that the consultant detail screen
        // receives.
        LabelListDialog dialog = new LabelListDialog(mContext, mVideoBean.getComUserId());
        new XPopup.Builder(mContext)
                .asCustom(dialog)
                .show();
    }

    public void release(boolean isLiveRoom) {
    }

    @Override
    public void release() {
        release(false);
    }

    @SuppressLint("SetTextI18n")
    public void setData(FactoryVideoBean.RowsDTO videoBean, int position) {
        // Stored first because the click handlers and onPageSelected all read this field.
        mVideoBean = videoBean;
        // Configures the player without starting it: looping, seek to 0, touch gestures off,
        // landscape locked in full screen, and the adapter position as the play position.
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoBean.getUrl())
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setStartAfterPrepared(true)
                .setPlayPosition(position)
                .setNeedShowWifiTip(true)
                .setLooping(true)
                .setSeekOnStart(0L)
                .setShowDragProgressTextOnSeekBar(true)
                .build(gsyVideoPlayer);

        // Binding only sets the row up: a row bound ahead of time must not take over the shared
        // player, so playback starts in onPageSelected when the page is selected.

        // type 4 hides the position info and share area
        mLlPosInfo.setVisibility(mType == 4 ? View.GONE : View.VISIBLE);
        mLlShare.setVisibility(mType == 4 ? View.GONE : View.VISIBLE);
        // The header fields are filled only when the header is visible.
        if (mType != 4) {
            GlideUtils.getInstance().loadImg(mContext, videoBean.getHeadImg(), ivHead, R.mipmap.icon_video_trip_bg);
            tvHrName.setText(videoBean.getComUserName());
            tvComName.setText(videoBean.getComName());
            // Any non-zero collect flag shows the selected icon, which matches how clickLike
            // treats non-zero values.
            ivDiaozan.setImageResource(videoBean.getHasCollect() == 0 ? R.mipmap.icon_video_dianzan_normal : R.mipmap.icon_video_dianzan_select);
        }

        // 状态判断：hasDel=0 status=1 展示标签
        if (videoBean.getHasDel() == 0 && (videoBean.getHasDel() != 0 || videoBean.getStatus() == 1)) {
            if (videoBean.getPosInfo() != null) {
                llLabel.setVisibility(View.VISIBLE);
                tvLabelName.setText(videoBean.getPosInfo().getPosName());
                // The salary text is the min/max comparison from CommonUtils followed by the
                // monthly unit.
                tvMonthMoney.setText(CommonUtils.getCompareStr(videoBean.getPosInfo().getMinSalary(), videoBean.getPosInfo().getMaxSalary()) + "元/月");
                // The tip shows only when comFrom is neither 0 nor 1, or when comFrom is 0 and
                // payType is neither 1 nor 2. For example, comFrom 0 with payType 3 shows it, and
                // comFrom 1 always hides it.
                if (videoBean.getPosInfo().getComFrom() == 0 && videoBean.getPosInfo().getPayType() == 1) {
                    tvMoneyTrip.setVisibility(View.GONE);
                } else if (videoBean.getPosInfo().getComFrom() == 0 && videoBean.getPosInfo().getPayType() == 2) {
                    tvMoneyTrip.setVisibility(View.GONE);
                } else if (videoBean.getPosInfo().getComFrom() == 1) {
                    tvMoneyTrip.setVisibility(View.GONE);
                } else {
                    tvMoneyTrip.setVisibility(View.VISIBLE);
                }
            } else {
                // Hiding here also clears a bar that an earlier bind of this reused holder had
                // shown.
                llLabel.setVisibility(View.GONE);
            }

        } else {
            llLabel.setVisibility(View.GONE);
        }
    }

    private void showResumeRemindDialog() {
        ResumeRemindDialog remindDialog = new ResumeRemindDialog(mContext);
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .asCustom(remindDialog)
                .show();
    }

    private void signUpLabel(String posId) {
        Map<String, Object> map = new HashMap<>();
        // Sign-up request for one position, with type and scene both 0.
        map.put("posId", posId);
        map.put("type", 0);
        map.put("scene", 0);

        MainModel.getPosSignUp(map).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(ResultDTO<String> data) {
                // On success the button is relabelled, dimmed to 0.2 alpha and disabled so it
                // cannot be tapped again; on failure only the server message appears.
                if (NetWorkState.SUCCESS == data.code) {
                    mTvSingUp.setText("已报名");
                    mTvSingUp.setAlpha(0.2f);
                    mTvSingUp.setClickable(false);
                    mTvSingUp.setEnabled(false);

                } else {
                    CustomToaseUtils.getInstance().show(data.msg);
                }
            }
        });
    }
}
