/*
 * Shows a recruiting consultant's profile, identified by the "comUserId" intent extra, and a
 * paged, pull-to-refresh list of the positions they are hiring for. Profile and list requests go
 * through MainViewModel; their callbacks fill the header views and the shared mList that backs
 * GuwenLabelAdapter. A list row can open the position, play its video or start a sign-up chain: a
 * server pre-check, then an education or distance dialog or a direct sign-up, and possibly a
 * nearby-recommendation dialog for batch sign-up. The title bar's right button shares the
 * consultant link to WeChat or copies it, but visitors get an authorization dialog instead.
 */
package com.ixbevia.panda.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.GuwenLabelAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.GuWenDetailsBean;
import com.ixbevia.panda.bean.GuWenRecruitinPosBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.ActivityGuwenDetailsBinding;
import com.ixbevia.panda.dialog.DistantTripDialog;
import com.ixbevia.panda.dialog.GotoEmpowerDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.ShareDialog;
import com.ixbevia.panda.dialog.WanShanJianLiDialog;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.LinkUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.WXShareUtils;
import com.ixbevia.panda.view.CenteredImageSpan;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.image.RoundDrawable;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GuWenDetialsActivity extends BaseMvvmActivity<ActivityGuwenDetailsBinding, MainViewModel> implements OnRefreshLoadMoreListener {
    /**
     * Read from the intent in initView and reused by the profile request, every list page request
     * and the share link.
     */
    private String comUserId;
    /**
     * Stays null until getComUserInfo succeeds; the company-details click and WeChat sharing do
     * nothing while it is null.
     */
    private GuWenDetailsBean mGuWenDetailsBean;
    /**
     * The same list object is handed to the adapter, so it is only mutated in place; click
     * positions index straight into it.
     */
    private List<GuWenRecruitinPosBean.RowsDTO> mList = new ArrayList<>();
    /**
     * One-based page index sent as pageNo with a fixed page size of 20.
     */
    private int pageNo = 1;
    private GuwenLabelAdapter mGuwenLabelAdapter;
    /**
     * Tells getComPosList whether the response replaces the list (true) or is appended (false); it
     * starts false, so the first load appends to the empty list.
     */
    private boolean isRefresh;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_guwen_details;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void onRightClick(View view) {
        // A stored visitor flag blocks sharing entirely and asks the user to authorize instead.
        if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
            showGotoEmpowerDialog();
            return;
        }
        ShareDialog dialog = new ShareDialog(this);
        new XPopup.Builder(this)
                .asCustom(dialog)
                .show();
        // WeChat passes share type 1 and the circle option passes 0, both via WXShareUtils; the
        // link option passes -1 with isWeChat false, so the type is ignored and the link is
        // copied.
        dialog.setmOnShareClickListener(new ShareDialog.OnShareClickListener() {
            @Override
            public void onWeChatClick() {
                shareContent(1, true);
            }

            @Override
            public void onCircleClick() {
                shareContent(0, true);
            }

            @Override
            public void onLinkClick() {
                shareContent(-1, false);
            }
        });
    }

    @Override
    public void initView() {
        showTransparentStatusBar(mBinding.titleBar);
        // A missing extra leaves comUserId null, which is then sent as is in the requests below.
        comUserId = getIntent().getStringExtra("comUserId");
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        CommonUtils.setTextViewBold(mBinding.tvTotalCount);
        CommonUtils.setTextViewBold(mBinding.tvName);
    }

    @Override
    public void initData() {
        // Wraps mList itself, so notifyDataSetChanged after mutating the list is enough to redraw.
        mGuwenLabelAdapter = new GuwenLabelAdapter(mList);
        mBinding.recyclerViewLabel.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewLabel.setAdapter(mGuwenLabelAdapter);
        // Shown by the adapter whenever mList is empty, including before the first page arrives.
        NoDataView emptyView = new NoDataView(mActivity);
        emptyView.emptyImg.setVisibility(View.VISIBLE);
        emptyView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        emptyView.tvEmpty.setText("这里没有内容哦～");
        emptyView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        emptyView.tvEmpty.setAlpha(0.45f);
        mGuwenLabelAdapter.setEmptyView(emptyView);
        mGuwenLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            //查看职位详情
            Intent intent = new Intent(this, LabelDetailsActivity.class);
            intent.putExtra("posId", mList.get(position).getPosId());
            startActivity(intent);
            // Analytics event 87 carries the position id and the row index.
            SendPointUtils.sendPoint(87, "点击顾问详情的在招职位列表", "", mList.get(position).getPosId(), "", GsonUtils.toJson(new SendPointBean("顾问详情在招职位", position)));
        });
        mGuwenLabelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                // The player reads its playlist from VideoStorge by key, so a one-element list
                // holding this row's video URL is stored under "video_key" and the player is told
                // to start at index 0.
                case R.id.iv_video:
                    //视频详情
                    List<FactoryVideoBean.RowsDTO> list2 = new ArrayList<>();
                    FactoryVideoBean.RowsDTO bean = new FactoryVideoBean.RowsDTO();
                    bean.setUrl(mList.get(position).getVideoUrl());
                    list2.add(bean);
                    VideoStorge.getInstance().put("video_key", list2);
                    Intent videoIntent = new Intent(GuWenDetialsActivity.this, VideoPlayerActivity.class);
                    videoIntent.putExtra("video_position", 0);
                    videoIntent.putExtra("video_page", 1);
                    videoIntent.putExtra("video_key", "video_key");
                    videoIntent.putExtra("video_type", 4);
                    startActivity(videoIntent);
                    break;
                case R.id.tv_sing_up:
                    UserBean mUserBean = LoginDTO.getLoginDTO().getUser();
                    // Only a logged-in user whose resume is marked incomplete (0) is stopped here;
                    // a null user goes straight on to the pre-check.
                    if (mUserBean != null && mUserBean.getResumePerfect() == 0) {
                        showResumeRemindDialog();
                        return;
                    }
                    //职位报名
                    signUpBefore(position);
                    SendPointUtils.sendPoint(88, "点击顾问详情的在招职位列表的报名按钮", "", mList.get(position).getPosId(), "", GsonUtils.toJson(new SendPointBean("顾问详情在招职位", position)));
                    break;
            }
        });
        // Both requests start together and complete independently; the list does not depend on the
        // profile.
        getComUserInfo();
        getComPosList();
    }

    @Override
    public void initListener() {
        mBinding.tvComDetails.setOnClickListener(v -> {
            //跳转公司详情
            Intent intent = new Intent(this, CompanyDetailsActivity.class);
            // The click is ignored until the profile has loaded, because the company id comes from
            // it.
            if (mGuWenDetailsBean == null) {
                return;
            }
            intent.putExtra("comId", mGuWenDetailsBean.getComId());
            startActivity(intent);
            SendPointUtils.sendPoint(94, "点击首页消息页面的顾问详情-公司详情", "", "", mGuWenDetailsBean.getComId(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //刷新
        refreshLayout.finishRefresh();
        // The spinner is closed at once rather than when data arrives; the list is reset to page 1
        // and replaced on success.
        pageNo = 1;
        isRefresh = true;
        getComPosList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //加载更多
        refreshLayout.finishLoadMore();
        // The page number is advanced before the request and is rolled back if it fails.
        pageNo++;
        isRefresh = false;
        getComPosList();
    }

    /**
     * @方法描述: 获取顾问详情
     **/
    private void getComUserInfo() {
        // A failure is ignored, leaving the header empty and mGuWenDetailsBean null.
        mViewModel.getGuWenInfo(comUserId, new Callback<GuWenDetailsBean>() {
            @Override
            public void onSuccess(@Nullable GuWenDetailsBean result) {
                mGuWenDetailsBean = result;
                //公司信息
                initViewData(result);
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {

            }
        });
    }

    //公司信息
    private void initViewData(GuWenDetailsBean bean) {
        // Fills the header; the company name gets a trailing " ★" placeholder that is turned into
        // a badge image for flagged companies.
        GlideUtils.getInstance().loadImg(this, bean.getAvatar(), mBinding.cvHead, R.mipmap.icon_img_empty);
        mBinding.tvName.setText(bean.getComUserName());
        mBinding.tvLabelName.setText(bean.getPosName());
        String start = "★";
        // For a company named "Acme" the text is "Acme ★", so the star sits at index 5 and the
        // span covers 5 to 6.
        String input = bean.getComName() + " " + start;
        SpannableStringBuilder builder = new SpannableStringBuilder(input);
        // 找到公司名后的★标记位置
        if (bean.getFamousAndMember() == 1) {
            Pattern pattern = Pattern.compile(start);
            Matcher matcher = pattern.matcher(builder);
            // 循环遍历将找到的字符都替换成图片
            while (matcher.find()) {
                Drawable drawable = getDrawable(R.mipmap.icon_com_huiyuan);
                Bitmap bitmap = RoundDrawable.drawableToBitmap(drawable);
                // 使用自定义的ImageSpan
                builder.setSpan(new CenteredImageSpan(this, bitmap), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mBinding.tvComName.setText(builder);
        } else if (bean.getFamousAndMember() == 2) {
            Pattern pattern = Pattern.compile(start);
            Matcher matcher = pattern.matcher(builder);
            // 循环遍历将找到的字符都替换成图片
            while (matcher.find()) {
                Drawable drawable = getDrawable(R.mipmap.icon_com_mingqi);
                Bitmap bitmap = RoundDrawable.drawableToBitmap(drawable);
                // 使用自定义的ImageSpan
                builder.setSpan(new CenteredImageSpan(this, bitmap), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mBinding.tvComName.setText(builder);
        } else {
            mBinding.tvComName.setText(bean.getComName());
        }
    }

    /**
     * @方法描述: 顾问在招职位列表
     **/
    private void getComPosList() {
        Map<String, Object> map = new HashMap<>();
        map.put("comUserId", comUserId);
        map.put("pageNo", pageNo);
        map.put("pageSize", 20);
        // Captured so this response is merged according to the request type at the time it was
        // sent; pageNo itself is read live in onFailed.
        final boolean refresh = isRefresh;
        mViewModel.getRecruitingPos(map, new Callback<GuWenRecruitinPosBean>() {
            @Override
            public void onSuccess(@Nullable GuWenRecruitinPosBean result) {
                // The old rows are cleared only once the new page has arrived, so a failed refresh
                // keeps the current list.
                if (refresh) {
                    mList.clear();
                }
                // The result is dereferenced without a null check; a null rows array adds nothing.
                if (result.getRows() != null) {
                    mList.addAll(result.getRows());
                }
                mGuwenLabelAdapter.notifyDataSetChanged();
                // Only an empty page stops load-more; any non-empty page, even one shorter than 20
                // rows, keeps it enabled.
                if (result.getRows() == null || result.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
                // The heading shows the server's total count, not the number of rows loaded so
                // far.
                mBinding.tvTotalCount.setText("TA的在招职位(" + result.getTotalRecord() + ")");
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                // Only load-more failures roll back: if loading page 3 fails, pageNo returns to 2
                // and the next load-more asks for 3 again.
                if (!refresh && pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * @方法描述: 分享
     **/
    private void shareContent(int shareType, boolean isWeChat) {
        // The link is built from comUserId alone, so copying it works even before the profile has
        // loaded.
        String hrLink = LinkUtils.getHRLink(comUserId);
        if (isWeChat) {
            // The WeChat card needs the consultant's name, position and avatar, so it returns
            // early without sending the analytics event.
            if (mGuWenDetailsBean == null) {
                return;
            }
            //分享微信
            WXShareUtils.shareWxDetailsLink(this, mGuWenDetailsBean.getComUserName(), mGuWenDetailsBean.getPosName(), mGuWenDetailsBean.getAvatar(), hrLink, shareType);
        } else {
            //分享链接
            // 获取剪贴板管理器
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText("Simple text", hrLink);
            // 将ClipData内容放到系统剪贴板里。
            clipboard.setPrimaryClip(mClipData);
            CustomToaseUtils.getInstance().show("已复制");
        }
        // Event 89 fires for both WeChat shares and link copies that get this far.
        SendPointUtils.sendPoint(89, "点击顾问详情的分享按钮（朋友圈、微信、复制链接）", "", "", "", "");
    }

    /**
     * @方法描述: 授权弹窗
     **/
    private void showGotoEmpowerDialog() {
        // Shown instead of sharing when the visitor flag is set.
        GotoEmpowerDialog empowerDialog = new GotoEmpowerDialog(this);
        new XPopup.Builder(this)
                .asCustom(empowerDialog)
                .show();
    }

    /**
     * @方法描述: 完善简历弹窗
     **/
    private void showResumeRemindDialog() {
        ResumeRemindDialog remindDialog = new ResumeRemindDialog(this);
        // Keeps the keyboard closed when the resume reminder opens.
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(remindDialog)
                .show();
    }

    /**
     * @方法描述: 报名前置检查
     **/
    private void signUpBefore(int position) {
        //报名前置检查
        Map<String, Object> map = new HashMap<>();
        // The pre-check gets the position plus the location cached on the application object; a
        // failure is ignored and nothing happens.
        map.put("posId", mList.get(position).getPosId());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        mViewModel.getBeforeCheck(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(@Nullable CodeBean result) {
                initBeforeState(position, result);
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {

            }
        });
    }

    /**
     * @方法描述: 报名前状态
     **/
    private void initBeforeState(int position, CodeBean bean) {
        // popup 1 asks for education and does not sign up; 2 warns about distance and signs up
        // only on confirm; any other value signs up at once.
        switch (bean.getPopup()) {
            case 1:
                showWanShanXueLiDialog();
                break;
            case 2:
                //距离太远，弹相应提示弹窗
                showDistantDialog(position, bean.getKilometers());
                break;
            default:
                //直接报名
                signUpLabel(position);
                break;
        }
    }

    /**
     * @方法描述: 距离太远弹窗
     **/
    private void showDistantDialog(int position, String kilometers) {
        // The server's kilometers string is passed through for display.
        DistantTripDialog distantTripDialog = new DistantTripDialog(this, kilometers);
        new XPopup.Builder(this)
                .asCustom(distantTripDialog)
                .show();
        distantTripDialog.setOnConfirmListener(() -> signUpLabel(position));
    }

    /**
     * @方法描述: 完善学历弹窗
     **/
    private void showWanShanXueLiDialog() {
        WanShanJianLiDialog mWanShanJianLiDialog = new WanShanJianLiDialog(this);
        new XPopup.Builder(this)
                .asCustom(mWanShanJianLiDialog)
                .show();
        // Confirming uploads the chosen education; sign-up is not retried afterwards, the user
        // must tap again.
        mWanShanJianLiDialog.setOnConfirmListener(bean -> wanShanXueLi(bean));
    }

    /**
     * @方法描述: 完善学历上传
     **/
    private void wanShanXueLi(XueLiBean bean) {
        showLoading();
        // The education id is sent as a string; both outcomes just hide the loading indicator.
        mViewModel.getUpdateEducation(bean.getId() + "", new Callback() {
            @Override
            public void onSuccess(@Nullable Object result) {
                dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                dismissLoading();
            }

        });
    }

    /**
     * @方法描述: 报名
     **/
    private void signUpLabel(int position) {
        // Sign-up type and scene are both sent as 0.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("posId", mList.get(position).getPosId());
        map.put("type", 0);
        map.put("scene", 0);
        mViewModel.getPosSignUp(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(@Nullable CodeBean result) {
                dismissLoading();
                // The row is marked applied locally and only that item is redrawn instead of
                // reloading the page.
                mList.get(position).setHasApplyPos(1);
                mGuwenLabelAdapter.notifyItemChanged(position);
                // Even after a successful sign-up the server can ask for education (popup 1); only
                // otherwise does applyRecommend 1 fetch nearby recommendations.
                if (result.getPopup() == 1) {
                    showWanShanXueLiDialog();
                } else {
                    if (result.getApplyRecommend() == 1) {
                        getNearbyPosRecommend();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * @方法描述: 附近推荐
     **/
    private void getNearbyPosRecommend() {
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(@Nullable HomePageBean result) {
                // The batch sign-up dialog opens only when there is at least one recommended
                // position.
                if (result == null || result.getRows() == null || result.getRows().size() == 0) {
                    return;
                }
                showLabelSingupDialog(result);
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {

            }
        });
    }

    /**
     * @方法描述: 二次报名弹窗
     **/
    private LabelSingupDialog mLabelSingupDialog;

    private void showLabelSingupDialog(HomePageBean result) {
        // Every recommendation starts checked, so confirming without changes signs up for all of
        // them.
        for (int i = 0; i < result.getRows().size(); i++) {
            result.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog = new LabelSingupDialog(this, result);
        new XPopup.Builder(this)
                .asCustom(mLabelSingupDialog)
                .show();
        // The dialog supplies the selected position ids as one string, used both for the request
        // and for analytics event 144.
        mLabelSingupDialog.setmOnConfirmListenner(ids -> {
            //一键投递
            getBatchSignUp(ids);
            SendPointUtils.sendPoint(144, "点击二次职位推荐页面一键报名5个职位按钮", "", ids, "", "");
        });
    }

    /**
     * @方法描述: 一键报名投递
     **/
    private void getBatchSignUp(String ids) {
        showLoading();
        mViewModel.getBatchSignUp(ids, new Callback() {
            @Override
            public void onSuccess(@Nullable Object result) {
                dismissLoading();
                // The dialog closes only on success; on failure it stays open so the user can
                // retry.
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                dismissLoading();
            }
        });
    }
}
