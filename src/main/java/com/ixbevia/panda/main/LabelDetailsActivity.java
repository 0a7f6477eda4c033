/*
 * Shows one job posting's details and lets the user sign up, save it, call, chat, share or report
 * the recruiter. initView reads posId, scene and type from the intent, and initData starts two
 * requests: getPosDetails loads the posting and hands it to initViewData, and getHomeRecommendList
 * fills the recommendation list. Until the first details response arrives, mLabelDetailsBean is
 * null, and most click handlers check for that. Signing up runs in three steps: signUpBefore asks
 * the server for a pre-check, initBeforeState picks a dialog or the real sign-up call, and a
 * successful sign-up can chain into nearby recommendations and a batch sign-up. The isCall flag is
 * set when the user leaves to dial, and onResume reads it to ask for call feedback.
 */
package com.ixbevia.panda.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.CompanyDetailsBLAdapter;
import com.ixbevia.panda.adapter.CompanyVideoImgAdapter;
import com.ixbevia.panda.adapter.HomePageChildAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.CompanyImgBean;
import com.ixbevia.panda.bean.DeductionBean;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.ActivityLabelDetailsBinding;
import com.ixbevia.panda.dialog.ChatPhoneDialog;
import com.ixbevia.panda.dialog.DistantTripDialog;
import com.ixbevia.panda.dialog.GotoEmpowerDialog;
import com.ixbevia.panda.dialog.LabelCheckReprotDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.LaoWuFengXianDialog;
import com.ixbevia.panda.dialog.PhoneDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.ShareDialog;
import com.ixbevia.panda.dialog.WanShanJianLiDialog;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.LinkUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.utils.WXShareUtils;
import com.ixbevia.panda.view.CenteredImageSpan;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.image.RoundDrawable;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * Each click handler checks in the same order: visitor login first, then whether the resume is
 * complete, then whether the details have loaded. getPosDetails sends posId, which initView reads
 * from the intent, so initView has to run before initData.
 */
public class LabelDetailsActivity extends BaseMvvmActivity<ActivityLabelDetailsBinding, MainViewModel> {
    /**
     * scene and type arrive as intent extras (0 when absent). signUpPos forwards them unchanged,
     * and recommended-job sign-ups send 0 for both instead.
     */
    private int scene;
    private int type;
    /**
     * Starts as the intent's posId and is replaced when the user taps a recommended job, so every
     * later request and analytics event goes to the posting now on screen.
     */
    private String posId;
    /**
     * Holds the last successful details response. It is null until then, and a failed reload
     * leaves the previous value in place.
     */
    private LabelDetailsBean mLabelDetailsBean;
    /**
     * Set from mLabelDetailsBean inside initViewData, but only for an open posting. The phone,
     * video and title-tap handlers read it.
     */
    private LabelDetailsBean.PosInfoDTO mPosInfo;
    /**
     * Filled from the posting's deduction JSON. It is cleared at the start of each initViewData so
     * that reloading another posting does not add its entries to the old ones.
     */
    private List<DeductionBean> mDeductionList = new ArrayList<>();
    /**
     * Both flags use 1 for yes, meaning applied or saved. They are seeded from the posting info
     * and flipped locally after a successful sign-up or save call, so the buttons update without a
     * refetch.
     */
    private int hasApplyPos,hasCollect;
    /**
     * True only after a direct call (copied from isPermissions) or after confirming in
     * PhoneDialog. Every other navigation handler sets it back to false, and onResume uses it to
     * decide whether to show the feedback dialog.
     */
    private boolean isCall;
    /**
     * Comma-joined working-environment lists. They are reset to null on each load so that a list
     * missing from the new response counts as empty when deciding whether to hide the whole
     * environment block.
     */
    private StringBuffer stringBufferBiaoZhun,stringBufferCaise,stringBufferZhusu;
    /**
     * One adapter over mListLabel is attached to both recommendation lists, the one in the open
     * layout and the one in the closed layout, so whichever layout is visible shows the same rows.
     */
    private HomePageChildAdapter mAdapterLabel;
    private List<HomePageBean.RowsDTO> mListLabel = new ArrayList<>();
    /**
     * Kept in a field so that the save callback in getPhoneReportSave can dismiss the dialog it
     * opened.
     */
    private LabelCheckReprotDialog mLabelCheckReprotDialog;
    /**
     * Backs the horizontal media strip. The company name, id and logo are passed to it separately
     * once the details arrive.
     */
    private CompanyVideoImgAdapter mCompanyVideoImgAdapter;
    private List<CompanyImgBean> mImgList = new ArrayList<>();
    /**
     * Kept in a field so that getBatchSignUp can close it after a successful batch sign-up.
     */
    private LabelSingupDialog mLabelSingupDialog;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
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
    public int onBindLayout() {
        return R.layout.activity_label_details;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        // Both title containers get the transparent status bar up front. initViewData applies it
        // again to whichever one belongs to the layout it makes visible.
        showTransparentStatusBar(mBinding.rlTitle);
        showTransparentStatusBar(mBinding.titleBar);
        // getPosDetails sends this value, so it must be read before initData starts the request.
        posId = getIntent().getStringExtra("posId");
        scene = getIntent().getIntExtra("scene", 0);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        // The report notice is set up before any data arrives. Its click handler returns early
        // while mLabelDetailsBean is still null.
        initSafeTrip();

        CommonUtils.setTextViewBold(mBinding.tvTitle);
        CommonUtils.setTextViewBold(mBinding.tvZhengshiPosName);
        CommonUtils.setTextViewBold(mBinding.tvLinshiPosName);
        CommonUtils.setTextViewBold(mBinding.tvZhengshiDes);
        CommonUtils.setTextViewBold(mBinding.tvLinshiLabel);
        CommonUtils.setTextViewBold(mBinding.tvComTitle);
        CommonUtils.setTextViewBold(mBinding.tvSafeTitle);
        CommonUtils.setTextViewBold(mBinding.tvTuiTitle);
        CommonUtils.setTextViewBold(mBinding.tvLinshiDanwei);
        CommonUtils.setTextViewBold(mBinding.tvLinshiMonthMoney);
        CommonUtils.setTextViewBold(mBinding.tvCloseTrip);
        CommonUtils.setTextViewBold(mBinding.tvPingtaiTitle);

        // The same adapter is attached to the open and closed recommendation lists, so one
        // notifyDataSetChanged refreshes whichever list is showing.
        mAdapterLabel = new HomePageChildAdapter(mListLabel);
        mBinding.recyclerViewLabelOpen.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewLabelOpen.setAdapter(mAdapterLabel);
        mBinding.recyclerViewLabelClose.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewLabelClose.setAdapter(mAdapterLabel);

        // Tapping a recommendation reloads this same screen in place. posId is swapped and the
        // details are fetched again, while the recommendation list itself is left unchanged. Event
        // 49 records the row's position.
        mAdapterLabel.setOnItemClickListener((adapter, view, position) -> {
            posId = mListLabel.get(position).getPosId();
            getPosDetails();
            SendPointUtils.sendPoint(49, "点击职位详情页面的为你推荐职位列表", "", mListLabel.get(position).getPosId(), mListLabel.get(position).getComId(), GsonUtils.toJson(new SendPointBean("职位详情推荐页",position)));
        });
        // The sign-up button inside a recommendation row uses the same gates as the main button. A
        // visitor gets the login prompt, a user whose resumePerfect is 0 gets the resume reminder,
        // and anyone else, including when getUser returns null, goes to the pre-check with the row
        // position.
        mAdapterLabel.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_sing_up) {
                if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                    showGotoEmpowerDialog();
                    return;
                }
                UserBean userBean = LoginDTO.getLoginDTO().getUser();
                if (userBean != null && userBean.getResumePerfect()==0) {
                    showResumeRemindDialog();
                } else {
                    signUpBefore(position);
                    SendPointUtils.sendPoint(50, "点击职位详情页面的为你推荐职位列表报名按钮", "", mListLabel.get(position).getPosId(), mListLabel.get(position).getComId(), GsonUtils.toJson(new SendPointBean("职位详情推荐页",position)));
                }
            }
        });

        // Horizontal list of company images and videos. dzLayouts opens the full image screen with
        // every image, built from the whole details bean.
        mCompanyVideoImgAdapter = new CompanyVideoImgAdapter(mImgList,1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.recyclerviewImag.setLayoutManager(linearLayoutManager);
        mBinding.recyclerviewImag.setAdapter(mCompanyVideoImgAdapter);
        mBinding.dzLayouts.setOnStartActivity(() -> {
            // The image screen reads mLabelDetailsBean, which is null until getPosDetails
            // succeeds, so nothing opens before then.
            if (mLabelDetailsBean == null) return;
            isCall = false;
            Intent intent = new Intent(LabelDetailsActivity.this, ImageDetailsActivity.class);
            intent.putExtra("imgList", (Serializable) DataFormatUtils.getImgBeanAllList(mLabelDetailsBean));
            intent.putExtra("comId", mLabelDetailsBean.getComInfo().getComId());
            intent.putExtra("comName", mLabelDetailsBean.getComInfo().getComName());
            intent.putExtra("comLogo", mLabelDetailsBean.getComInfo().getLogoPath());
            startActivity(intent);
        });

        // The two requests are independent and start together. The recommendation list can arrive
        // before or after the posting.
        getPosDetails();
        getHomeRecommendList();
    }

    @Override
    public void onPause() {
        // The map view has to receive the activity's pause, resume and destroy calls so it can
        // stop and release rendering. That is why each lifecycle method forwards to bmapView.
        mBinding.bmapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mBinding.bmapView.onResume();
        super.onResume();
        // The user comes back from dialing with isCall true, and phoneFillIn is 0 while no
        // feedback has been saved for this posting, so the report dialog opens. isCall is not
        // cleared here. The dialog stops appearing once getPhoneReportSave sets phoneFillIn to 1
        // or another action clears isCall.
        if (isCall&&mLabelDetailsBean.getPhoneFillIn() == 0){
            showReprotDialog();
        }
    }

    @Override
    public void onDestroy() {
        // The my-location layer is turned off before the map view is destroyed, because initMap
        // turns it on.
        mBinding.bmapView.getMap().setMyLocationEnabled(false);
        mBinding.bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initListener() {
        mBinding.llBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Visitors are sent to the login prompt. Everyone else needs loaded details, because the
        // adviser screen is opened with the posting's comUserId.
        mBinding.llGuwen.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                showGotoEmpowerDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mLabelDetailsBean == null) return;
            isCall = false;
            Intent intent = new Intent(this,GuWenDetialsActivity.class);
            intent.putExtra("comUserId", mLabelDetailsBean.getPosInfo().getComUserId());
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Opens the salary calculator with the whole details bean under the "LabelBean" key and
        // sends analytics event 54 with the current posId.
        mBinding.tvJiSuan.setOnClickListener(view -> {
            isCall = false;
            Intent intent = new Intent(this, SalaryAccountActivity.class);
            intent.putExtra("LabelBean", mLabelDetailsBean);
            startActivity(intent);
            SendPointUtils.sendPoint(54, "点击职位详情的教你算", "", posId, "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Opens the company page for the loaded posting's company and sends event 51 with both the
        // posting id and the company id.
        mBinding.llCom.setOnClickListener(view -> {
            if (mLabelDetailsBean == null) return;
            isCall = false;
            Intent intent = new Intent(LabelDetailsActivity.this, CompanyDetailsActivity.class);
            intent.putExtra("comId", mLabelDetailsBean.getComInfo().getComId());
            startActivity(intent);
            SendPointUtils.sendPoint(51, "点击职位详情页面的企业信息", "", posId, mLabelDetailsBean.getComInfo().getComId(), "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The main sign-up button checks for a visitor first, then an incomplete resume, then
        // whether this posting is already applied (which only shows a toast). Otherwise it runs
        // the pre-check with -1, meaning the posting on this page rather than a recommendation
        // row.
        mBinding.tvBaoming.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                isCall = false;
                showGotoEmpowerDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            UserBean userBean = LoginDTO.getLoginDTO().getUser();
            if (userBean != null && userBean.getResumePerfect() == 0) {
                isCall = false;
                showResumeRemindDialog();
            } else {
                if (hasApplyPos == 1) {
                    CustomToaseUtils.getInstance().show("已报名");
                } else {
                    signUpBefore(-1);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Toggles the save state based on the current hasCollect value. The icon and the flag
        // change only in the request callbacks. sendPoint reports hasCollect as its type field.
        mBinding.ivCollect.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                isCall = false;
                showGotoEmpowerDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (hasCollect==1){
                posDelCollect();
            }else {
                posCollect();
            }
            sendPoint(44,"点击职位详情收藏按钮");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Calling is allowed only after applying. The stored number is split on hyphens. A value
        // with two hyphens gives three parts and opens PhoneDialog with them. Any other shape, for
        // example a number with no hyphen giving one part, is dialed directly, and isCall copies
        // isPermissions so feedback is requested only when the call could go out.
        mBinding.tvPhone.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                isCall = false;
                showGotoEmpowerDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (hasApplyPos == 0) {
                CustomToaseUtils.getInstance().show("报名后才可以打电话");
            } else {
                String iphone = mPosInfo.getIphone();
                String[] iphoneStr = iphone.split("-");
                if (iphoneStr == null || iphoneStr.length != 3) {
                    callPhone(mPosInfo.getIphone());
                    isCall = isPermissions;
                } else {
                    isCall = false;
                    showPhoneDialog(iphoneStr);
                }
            }
            sendPoint(43,"点击职位详情页面的电话问");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Each share button maps to shareContent. Moments passes flag 0 and sharing on, the chat
        // button passes flag 1 and sharing on, and copy-link passes flag 0 and sharing off, which
        // copies the link instead.
        mBinding.ivShare.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                showGotoEmpowerDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            isCall = false;
            ShareDialog mShareDialog = new ShareDialog(this);
            new XPopup.Builder(this).asCustom(mShareDialog).show();
            mShareDialog.setmOnShareClickListener(new ShareDialog.OnShareClickListener() {
                @Override
                public void onCircleClick() {
                    shareContent(0,true);
                }

                @Override
                public void onWeChatClick() {
                    shareContent(1,true);
                }

                @Override
                public void onLinkClick() {
                    shareContent(0,false);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Builds a ChatBean from the posting and company details and posts it as a sticky EventBus
        // event, so ChatActivity receives it even though it subscribes only after it starts. The
        // intent adds type 2 and the posId.
        mBinding.tvGouTong.setOnClickListener(v -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                showGotoEmpowerDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            UserBean userBean = LoginDTO.getLoginDTO().getUser();
            if (userBean != null && userBean.getResumePerfect()==0){
                showResumeRemindDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mLabelDetailsBean == null) return;
            isCall = false;
            ChatBean chatBean = new ChatBean();
            chatBean.setConversationId(mLabelDetailsBean.getPosInfo().getEasemobUserId());
            chatBean.setComId(mLabelDetailsBean.getComInfo().getComId());
            chatBean.setComName(mLabelDetailsBean.getComInfo().getComName());
            chatBean.setPosId(mLabelDetailsBean.getPosInfo().getPosId());
            chatBean.setResumeId(mLabelDetailsBean.getPosInfo().getResumeId());
            chatBean.setComUserName(mLabelDetailsBean.getPosInfo().getComUserName());
            chatBean.setComUserAvatar(mLabelDetailsBean.getPosInfo().getComUserAvatar());
            chatBean.setComUserId(mLabelDetailsBean.getPosInfo().getComUserId());
            EventBus.getDefault().postSticky(new EventBusConversationBean(1,chatBean));
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("posId", posId);
            startActivity(intent);
            sendPoint(42,"点击职位详情页面的立即沟通");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Same conversation setup as the chat button above, but without an analytics event.
        mBinding.ivMessage.setOnClickListener(view -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                showGotoEmpowerDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            UserBean userBean = LoginDTO.getLoginDTO().getUser();
            if (userBean != null && userBean.getResumePerfect()==0){
                showResumeRemindDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            if (mLabelDetailsBean == null) return;
            isCall = false;
            ChatBean chatBean = new ChatBean();
            chatBean.setConversationId(mLabelDetailsBean.getPosInfo().getEasemobUserId());
            chatBean.setComId(mLabelDetailsBean.getComInfo().getComId());
            chatBean.setComName(mLabelDetailsBean.getComInfo().getComName());
            chatBean.setPosId(mLabelDetailsBean.getPosInfo().getPosId());
            chatBean.setResumeId(mLabelDetailsBean.getPosInfo().getResumeId());
            chatBean.setComUserName(mLabelDetailsBean.getPosInfo().getComUserName());
            chatBean.setComUserAvatar(mLabelDetailsBean.getPosInfo().getComUserAvatar());
            chatBean.setComUserId(mLabelDetailsBean.getPosInfo().getComUserId());
            EventBus.getDefault().postSticky(new EventBusConversationBean(1,chatBean));
            Intent intent = new Intent(LabelDetailsActivity.this, ChatActivity.class);
            intent.putExtra("type", 2);
            intent.putExtra("posId", posId);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The button's current label decides the direction. While it shows the collapse text, the
        // description shrinks back to 4 lines with an ellipsis and gets the down arrow. Otherwise
        // it expands to unlimited lines with the up arrow. Bounds are set on each drawable because
        // setCompoundDrawables uses the bounds as they are.
        mBinding.tvCheckAll.setOnClickListener(view -> {
            if (mBinding.tvCheckAll.getText().toString().equals("收起")) {
                mBinding.tvCheckAll.setVisibility(View.VISIBLE);
                mBinding.tvGangweiDescrible.setMaxLines(4);
                mBinding.tvGangweiDescrible.setEllipsize(TextUtils.TruncateAt.END);
                mBinding.tvCheckAll.setText("查看全部");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_company_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvCheckAll.setCompoundDrawables(null, null, drawable, null);
            } else {
                mBinding.tvGangweiDescrible.setMaxLines(Integer.MAX_VALUE);
                mBinding.tvGangweiDescrible.setEllipsize(null);
                mBinding.tvCheckAll.setText("收起");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_company_up);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvCheckAll.setCompoundDrawables(null, null, drawable, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Plays the posting's single video. A one-item list is stored in VideoStorge under
        // "video_key", and only that key name travels in the intent, so the player reads the list
        // from storage. The video starts at position 0 of page 1.
        mBinding.ivVideoTrip2.setOnClickListener(view -> {
            isCall = false;
            List<FactoryVideoBean.RowsDTO> list = new ArrayList<>();
            FactoryVideoBean.RowsDTO rowsDTO = new FactoryVideoBean.RowsDTO();
            rowsDTO.setUrl(mPosInfo.getVideoUrl());
            list.add(rowsDTO);
            VideoStorge.getInstance().put("video_key", list);
            Intent intent = new Intent(LabelDetailsActivity.this, VideoPlayerActivity.class);
            intent.putExtra("video_position", 0);
            intent.putExtra("video_page", 1);
            intent.putExtra("video_key", "video_key");
            intent.putExtra("video_type", 4);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Tapping either title variant shows the labor-risk dialog only when laborCompany is 1.
        // Both handlers read mPosInfo.
        mBinding.tvZhengshiPosName.setOnClickListener(view -> {
            if (mPosInfo.getLaborCompany() == 1) {
                showLaoWuFengXianDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvLinshiPosName.setOnClickListener(view -> {
            if (mPosInfo.getLaborCompany() == 1) {
                showLaoWuFengXianDialog();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void initDescrible(String describle) {
        String strLast = describle+"收起";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(strLast);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                mBinding.tvCheckAll.setVisibility(View.VISIBLE);
                mBinding.tvGangweiDescrible.setText(describle);
                mBinding.tvGangweiDescrible.setMaxLines(1);
                mBinding.tvGangweiDescrible.setEllipsize(TextUtils.TruncateAt.END);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        },strLast.length()-2,strLast.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")),strLast.length()-2,strLast.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvGangweiDescrible.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvGangweiDescrible.setText(spannableStringBuilder);
    }

    /**
     * The clickable report link covers offsets 53 to 58, which are the last five characters of
     * this 58-character notice. Any change to the sentence needs the offsets updated in both
     * setSpan calls. The click handler applies the visitor and loaded-details gates before opening
     * ReportActivity with event 60.
     */
    private void initSafeTrip() {
        String strOne = "求职中如遇招聘方扣押证件、要求提供担保或收取财物、强迫入股或集资、诱导异地入职、收取正当利益或其它违法情形请立即举报";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(strOne);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (SPUtils.getInstance().getBoolean("is_visitor_in")) { //游客
                    showGotoEmpowerDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (mLabelDetailsBean == null) return;
                Intent intent = new Intent(LabelDetailsActivity.this,ReportActivity.class);
                intent.putExtra("LabelBean",mLabelDetailsBean);
                startActivity(intent);
                SendPointUtils.sendPoint(60,"点击职位详情页面的立即举报","",posId,mLabelDetailsBean.getComInfo().getComId(), "");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, 53, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), 53, 58, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what sends taps on a ClickableSpan to its onClick. Without it the
        // link text would show in color but do nothing.
        mBinding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvContent.setText(spannableStringBuilder);
    }

    /**
     * 获取职位信息
     */
    private void getPosDetails() {
        // Sends posId along with the app's last known longitude and latitude. On success the bean
        // is replaced and initViewData renders it. On failure only the loading indicator is
        // hidden, so the previous posting and its views stay on screen.
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("posId",posId);
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getPosDetailsInfo(map, new Callback<LabelDetailsBean>() {
            @Override
            public void onSuccess(LabelDetailsBean response) {
                dismissLoading();
                mLabelDetailsBean = response;
                initViewData();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    //为你推荐职位列表
    private void getHomeRecommendList(){
        // Requests the first page of 20 recommended jobs. Coordinates are added only when the app
        // has non-empty values, so a missing location is sent as absent keys rather than empty
        // strings.
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",1);
        map.put("pageSize",20);
        if (!TextUtils.isEmpty(MineApplication.getInstance().getmLatitude())) {
            map.put("latitude",MineApplication.getInstance().getmLatitude());
        }
        if (!TextUtils.isEmpty(MineApplication.getInstance().getmLongitude())) {
            map.put("longitude",MineApplication.getInstance().getmLongitude());
        }
        mViewModel.getHomeRecommend(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean response) {
                // The list is emptied before the response is checked. Rows are added and the
                // adapter notified only when the response has rows.
                mListLabel.clear();
                if (response != null&&response.getRows()!=null) {
                    mListLabel.addAll(response.getRows());
                    mAdapterLabel.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    private void initViewData() {
        // A publishStatus of 1 switches to the closed layout and stops here. The rest of the
        // method, including mPosInfo and the flags, is left as it was.
        if (mLabelDetailsBean.getPublishStatus() == 1) {
            mBinding.llLabelClose.setVisibility(View.VISIBLE);
            mBinding.llLabelOpen.setVisibility(View.GONE);
            showTransparentStatusBar(mBinding.titleBar);
            return;
        }

        // Both lists are cleared before refilling, because a tap on a recommendation runs this
        // method again on the same screen.
        mImgList.clear();
        mDeductionList.clear();
        List<CompanyImgBean> companyImgBeanList = DataFormatUtils.getImgBeanList(mLabelDetailsBean);
        mImgList.addAll(companyImgBeanList);
        mCompanyVideoImgAdapter.notifyDataSetChanged();
        mCompanyVideoImgAdapter.setmComName(mLabelDetailsBean.getComInfo().getComName());
        mCompanyVideoImgAdapter.setmComId(mLabelDetailsBean.getComInfo().getComId());
        mCompanyVideoImgAdapter.setmComLogo(mLabelDetailsBean.getComInfo().getLogoPath());
        // The image section is hidden when DataFormatUtils finds no images, for example a posting
        // with an empty image list.
        mBinding.llImg.setVisibility(companyImgBeanList.size()==0?View.GONE:View.VISIBLE);

        mBinding.llLabelClose.setVisibility(View.GONE);
        mBinding.llLabelOpen.setVisibility(View.VISIBLE);
        showTransparentStatusBar(mBinding.rlTitle);

        mPosInfo = mLabelDetailsBean.getPosInfo();
        LabelDetailsBean.ComInfoDTO mComInfo = mLabelDetailsBean.getComInfo();

        // Scrolls back to the top because a reload from a recommendation tap happens while the
        // user is scrolled down.
        mBinding.nestedScrollview.scrollTo(0, 0);
        // The server flags are copied into fields that later clicks and callbacks can flip without
        // refetching.
        hasApplyPos = mPosInfo.getHasApplyPos();
        hasCollect = mPosInfo.getHasCollect();
        mBinding.tvBaoming.setText(hasApplyPos==1?"已报名":"立即报名");
        mBinding.ivCollect.setImageResource(hasCollect==1?R.mipmap.icon_guanzhu2:R.mipmap.icon_guanzhu);
        // comFrom 1 selects the temporary-worker block, and any other value selects the formal
        // block. The two visibilities are set as opposites.
        mBinding.llZhengshiLabel.setVisibility(mPosInfo.getComFrom()==1?View.GONE:View.VISIBLE);
        mBinding.llLinshiLabel.setVisibility(mPosInfo.getComFrom()==1?View.VISIBLE:View.GONE);
        // The phone button is hidden when the posting has no number, so the split in the phone
        // handler never sees an empty value from an on-screen tap.
        mBinding.tvPhone.setVisibility(TextUtils.isEmpty(mPosInfo.getIphone())?View.GONE:View.VISIBLE);

        /**
         * 平台已完成信息
         * laborCompany 1 是代招  0是直招
         */
        mBinding.llPingtaiRenzhengInfo.setVisibility(
                mPosInfo.getLaborCompany() == 1 && mPosInfo.getVerifyFlag() == 1 ? View.VISIBLE : View.GONE);

        //工作环境
        stringBufferBiaoZhun = null;
        // Together with the three rows hidden just below, resetting the buffers means a list that
        // is absent from this response leaves its row hidden and counts as empty.
        stringBufferCaise = null;
        stringBufferZhusu = null;
        mBinding.llBiaozhun.setVisibility(View.GONE);
        mBinding.llCaise.setVisibility(View.GONE);
        mBinding.llZhusu.setVisibility(View.GONE);
        if (mLabelDetailsBean.getComInfo() != null && mLabelDetailsBean.getComInfo().getBl1() != null) {
            stringBufferBiaoZhun = new StringBuffer();
            // Joins the list with commas and no trailing comma. For example, ["a","b","c"] becomes
            // "a,b,c". An empty list leaves the buffer empty, so the row stays hidden.
            for (int i = 0; i < mLabelDetailsBean.getComInfo().getBl1().size(); i++) {
                if (i == mLabelDetailsBean.getComInfo().getBl1().size() - 1) {
                    stringBufferBiaoZhun.append(mLabelDetailsBean.getComInfo().getBl1().get(i));
                } else {
                    stringBufferBiaoZhun.append(mLabelDetailsBean.getComInfo().getBl1().get(i) + ",");
                }
            }
            mBinding.tvBiaozhun.setText(stringBufferBiaoZhun);
            mBinding.llBiaozhun.setVisibility(TextUtils.isEmpty(stringBufferBiaoZhun) ? View.GONE : View.VISIBLE);
        }

        if (mLabelDetailsBean.getComInfo().getBl2() != null) {
            stringBufferCaise = new StringBuffer();
            for (int i = 0; i < mLabelDetailsBean.getComInfo().getBl2().size(); i++) {
                if (i == mLabelDetailsBean.getComInfo().getBl2().size() - 1) {
                    stringBufferCaise.append(mLabelDetailsBean.getComInfo().getBl2().get(i));
                } else {
                    stringBufferCaise.append(mLabelDetailsBean.getComInfo().getBl2().get(i) + ",");
                }
            }
            mBinding.tvCaise.setText(stringBufferCaise);
            mBinding.llCaise.setVisibility(TextUtils.isEmpty(stringBufferCaise) ? View.GONE : View.VISIBLE);
        }
        if (mLabelDetailsBean.getComInfo().getBl3() != null) {
            stringBufferZhusu = new StringBuffer();
            for (int i = 0; i < mLabelDetailsBean.getComInfo().getBl3().size(); i++) {
                if (i == mLabelDetailsBean.getComInfo().getBl3().size() - 1) {
                    stringBufferZhusu.append(mLabelDetailsBean.getComInfo().getBl3().get(i));
                } else {
                    stringBufferZhusu.append(mLabelDetailsBean.getComInfo().getBl3().get(i) + ",");
                }
            }
            mBinding.tvZhusu.setText(stringBufferZhusu);
            mBinding.llZhusu.setVisibility(TextUtils.isEmpty(stringBufferZhusu) ? View.GONE : View.VISIBLE);
        }
        // TextUtils.isEmpty treats null as empty, so the whole environment block is hidden when
        // all three lists are absent or empty, and shown if any one has text.
        if (TextUtils.isEmpty(stringBufferBiaoZhun)
                && TextUtils.isEmpty(stringBufferCaise)
                && TextUtils.isEmpty(stringBufferZhusu)) {
            mBinding.llHuanJing.setVisibility(View.GONE);
        } else {
            mBinding.llHuanJing.setVisibility(View.VISIBLE);
        }

        // The salary-supplement row is hidden by default. Only the piece-rate case below shows it
        // again.
        mBinding.llXinZiBuChong.setVisibility(View.GONE);

        // Temporary-worker layout. It shows the title with badges, the monthly pay text, a tag
        // flow and the plain description, and it shows the video icon only when videoCount equals
        // 1.
        if (mPosInfo.getComFrom() == 1) { //临时工
            initLabelBiaoQian(mBinding.tvLinshiPosName);

            //薪资信息
            mBinding.tvLinshiMonthMoney.setText(CommonUtils.getMonthMoney(mPosInfo));

            //描述
            StringBuffer stringBuffer = new StringBuffer();
            // Each part falls back to a no-requirement phrase. An empty or "0" degree, ages that
            // are both 0, and an empty or "0" headcount each give the unrestricted text. For
            // example, ages 18 and 45 give " · 18-45岁", and headcount "30" gives " · 招30人".
            if (TextUtils.isEmpty(mPosInfo.getReqDegree()) || mPosInfo.getReqDegree().equals("0")) {
                stringBuffer.append("学历不限");
            } else {
                stringBuffer.append(mPosInfo.getReqDegree());
            }
            if (mPosInfo.getReqAgeMin() == 0 && mPosInfo.getReqAgeMax() == 0) {
                stringBuffer.append(" · 年龄不限");
            } else {
                stringBuffer.append(" · " + mPosInfo.getReqAgeMin() + "-" + mPosInfo.getReqAgeMax() + "岁");
            }
            if (TextUtils.isEmpty(mPosInfo.getPersonNum()) || mPosInfo.getPersonNum().equals("0")) {
                stringBuffer.append(" · 大量招人");
            } else {
                stringBuffer.append(" · 招" + mPosInfo.getPersonNum() + "人");
            }
            mBinding.tvDescribe.setText(stringBuffer);
            // The summary text is built and set, but the view is hidden in this layout.
            mBinding.tvDescribe.setVisibility(View.GONE);

            //职位标签
            List<LabelBean> listData = new ArrayList<>();
            // Each tag string is wrapped in a LabelBean for the flow layout. The local adapter
            // below has the same name as the field, so the recommendation adapter field is not
            // replaced.
            for (int i = 0; i < mPosInfo.getBl().size(); i++) {
                LabelBean bean = new LabelBean();
                bean.setName(mPosInfo.getBl().get(i));
                listData.add(bean);
            }
            CompanyDetailsBLAdapter mAdapterLabel = new CompanyDetailsBLAdapter(listData);
            mBinding.recyclerViewLabel.setLayoutManager(new FlowLayoutManager());
            mBinding.recyclerViewLabel.setAdapter(mAdapterLabel);

            mBinding.tvLinshiZhiwei.setText(mPosInfo.getPosDesc());
            mBinding.llLinshi.setVisibility(View.VISIBLE);
            mBinding.llZhengshi.setVisibility(View.GONE);
            mBinding.ivVideoTrip2.setVisibility(mPosInfo.getVideoCount()==1?View.VISIBLE:View.GONE);
        } else {
            // Formal layout. It fills the title, the benefit tags, the three joined posDesc lists
            // and the age row, then picks pay fields by posType and payType.
            initLabelBiaoQian(mBinding.tvZhengshiPosName);

            //福利
            List<LabelBean> listData = new ArrayList<>();
            for (int i = 0; i < mPosInfo.getBl().size(); i++) {
                LabelBean bean = new LabelBean();
                bean.setName(mPosInfo.getBl().get(i));
                listData.add(bean);
            }
            CompanyDetailsBLAdapter mAdapterLabel = new CompanyDetailsBLAdapter(listData);
            mBinding.recyclerViewFuli.setLayoutManager(new FlowLayoutManager());
            mBinding.recyclerViewFuli.setAdapter(mAdapterLabel);

            StringBuffer stringBufferBase = new StringBuffer();
            // posDesc1, posDesc2 and posDesc3 are joined with commas the same way as the
            // environment lists and shown in tvBanci, tvZuoye and tvChejian.
            for (int i = 0;i<mPosInfo.getPosDesc1().size();i++) {
                if (i == mPosInfo.getPosDesc1().size()-1) {
                    stringBufferBase.append(mPosInfo.getPosDesc1().get(i));
                } else {
                    stringBufferBase.append(mPosInfo.getPosDesc1().get(i)+",");
                }
            }
            mBinding.tvBanci.setText(stringBufferBase);
            StringBuffer stringBufferBase2 = new StringBuffer();
            for (int i = 0;i<mPosInfo.getPosDesc2().size();i++) {
                if (i == mPosInfo.getPosDesc2().size()-1) {
                    stringBufferBase2.append(mPosInfo.getPosDesc2().get(i));
                } else {
                    stringBufferBase2.append(mPosInfo.getPosDesc2().get(i)+",");
                }
            }
            mBinding.tvZuoye.setText(stringBufferBase2);
            StringBuffer stringBufferBase3 = new StringBuffer();
            for (int i = 0;i<mPosInfo.getPosDesc3().size();i++) {
                if (i == mPosInfo.getPosDesc3().size()-1) {
                    stringBufferBase3.append(mPosInfo.getPosDesc3().get(i));
                } else {
                    stringBufferBase3.append(mPosInfo.getPosDesc3().get(i)+",");
                }
            }
            mBinding.tvChejian.setText(stringBufferBase3);
            mBinding.tvLeixing.setText(mPosInfo.getPosCategoryStr());
            // The age row is hidden when both bounds are 0. Otherwise it shows a range, for
            // example 18 and 45 as "18-45岁".
            if (mPosInfo.getReqAgeMin() == 0 && mPosInfo.getReqAgeMax() == 0) {
                mBinding.llAge.setVisibility(View.GONE);
            } else {
                mBinding.llAge.setVisibility(View.VISIBLE);
                mBinding.tvAge.setText(mPosInfo.getReqAgeMin() + "-" + mPosInfo.getReqAgeMax() + "岁");
            }
            mBinding.tvGangweiDescrible.setText(mPosInfo.getPosDesc());
            // posType 0 uses the hourly layout: the hourly rate on top, the derived monthly pay as
            // the base figure, and the calculator button shown. Any other posType falls through to
            // the switch on payType below.
            if (mPosInfo.getPosType() == 0) {//小时工
                mBinding.tvBaseTitle.setText("工价");
                mBinding.tvGetTitle.setText("到手工资");
                mBinding.tvMonthMoney.setText(mPosInfo.getHourSalary()+"元/小时");
                mBinding.tvBaseMoney.setText(CommonUtils.getMonthMoney(mPosInfo));
                mBinding.tvDan.setVisibility(View.GONE);
                mBinding.tvJiSuan.setVisibility(View.VISIBLE);

                mBinding.llLinshi.setVisibility(View.GONE);
                mBinding.llZhengshi.setVisibility(View.VISIBLE);
                mBinding.tvPayDate.setText("每个月" + mPosInfo.getPayDay()+"号");
                mBinding.tvWorkTime.setText("工作时长");
                mBinding.tvOverTimePay.setText("每天" + CommonUtils.getDayTime(mPosInfo) + "小时,月休" + CommonUtils.getMonthTime(mPosInfo) + "天");
                // The deduction field is JSON for a list of DeductionBean. Only the first entry
                // whose value equals "保险" sets the range. With no such entry, both ends stay 0 and
                // the text reads a 0 to 0 deduction.
                if (!TextUtils.isEmpty(mPosInfo.getDeduction())) {
                    mDeductionList.addAll(new Gson().fromJson(mPosInfo.getDeduction(), new TypeToken<List<DeductionBean>>() {
                    }.getType()));
                }
                double minDouble = 0, maxDouble = 0;
                for (int i = 0; i < mDeductionList.size(); i++) {
                    if (mDeductionList.get(i).getValue().equals("保险")) {//保险
                        minDouble = Double.parseDouble(mDeductionList.get(i).getMin());
                        maxDouble = Double.parseDouble(mDeductionList.get(i).getMax());
                        break;
                    }
                }
                // minDouble + "" produces text such as "100.0", which CommonUtils.getDataFormat
                // formats before it goes into the deduction line.
                mBinding.tvInsurance.setText("扣除" + CommonUtils.getDataFormat(minDouble + "") + "~" + CommonUtils.getDataFormat(maxDouble + "") + "元");
            } else {
                double minDouble = 0, maxDouble = 0;
                int payType = mPosInfo.getPayType();
                // payType 0 is monthly, 1 is comprehensive, 2 is piece-rate and 3 is hourly. Any
                // other value leaves the pay views as the layout or a previous load left them.
                switch (payType) {
                    case 0: //月付
                        mBinding.llLinshi.setVisibility(View.GONE);
                        mBinding.llZhengshi.setVisibility(View.VISIBLE);
                        mBinding.tvMonthMoney.setText(CommonUtils.getMonthMoney(mPosInfo));

                        // For monthly pay, the base figure is the maximum monthly salary, and the
                        // overtime row shows the weekday rate (salary2) and the weekend rate
                        // (salary3).
                        mBinding.tvBaseMoney.setText(CommonUtils.getDataFormat(mPosInfo.getMonthMaxSalary()));
                        mBinding.tvPayDate.setText("每个月" + mPosInfo.getPayDay() + "号");
                        mBinding.tvOverTimePay.setText("平时加班" + mPosInfo.getSalary2() + "元/小时，周末加班" + mPosInfo.getSalary3() + "元/小时");

                        if (!TextUtils.isEmpty(mPosInfo.getDeduction())) {
                            mDeductionList.addAll(new Gson().fromJson(mPosInfo.getDeduction(), new TypeToken<List<DeductionBean>>() {
                            }.getType()));
                        }
                        for (int i = 0; i < mDeductionList.size(); i++) {
                            if (mDeductionList.get(i).getValue().equals("保险")) {//保险
                                minDouble = Double.parseDouble(mDeductionList.get(i).getMin());
                                maxDouble = Double.parseDouble(mDeductionList.get(i).getMax());
                                break;
                            }
                        }
                        mBinding.tvInsurance.setText("扣除" + CommonUtils.getDataFormat(minDouble + "") + "~" + CommonUtils.getDataFormat(maxDouble + "") + "元");
                        break;
                    // For comprehensive pay, the calculator is hidden, the base figure is a
                    // min-max comparison, and the deduction view is reused to show the salary
                    // supplement. Its row is hidden when the supplement is empty.
                    case 1: //综合薪资
                        mBinding.llLinshi.setVisibility(View.GONE);
                        mBinding.llZhengshi.setVisibility(View.VISIBLE);
                        mBinding.tvJiSuan.setVisibility(View.GONE);

                        mBinding.tvMonthMoney.setText(CommonUtils.getMonthMoney(mPosInfo));
                        mBinding.tvBaseTitle.setText("综合月薪");
                        mBinding.tvBaseMoney.setText(CommonUtils.getCompareStr(mPosInfo.getMonthMinSalary(), mPosInfo.getMonthMaxSalary()));
                        mBinding.tvPayDate.setText("每个月" + mPosInfo.getPayDay() + "号");

                        mBinding.tvWorkTime.setText("工作时长");
                        mBinding.tvOverTimePay.setText("每天" + CommonUtils.getDayTime(mPosInfo) + "小时,月休" + CommonUtils.getMonthTime(mPosInfo) + "天");

                        mBinding.tvXinziDes.setText("薪资补充");
                        mBinding.tvInsurance.setText(mPosInfo.getSalarySupplement());
                        mBinding.llXinZi.setVisibility(TextUtils.isEmpty(mPosInfo.getSalarySupplement())?View.GONE:View.VISIBLE);
                        break;
                    // For piece-rate pay, the rows shift meaning. The pay-date row shows the piece
                    // method, the work-time row shows the pay day, and the salary row shows the
                    // daily hours and monthly days off. The supplement gets its own row.
                    case 2: //计件
                        mBinding.llLinshi.setVisibility(View.GONE);
                        mBinding.llZhengshi.setVisibility(View.VISIBLE);
                        mBinding.llBaseSal.setVisibility(View.GONE);
                        mBinding.tvJiSuan.setVisibility(View.GONE);

                        mBinding.tvMonthMoney.setText(CommonUtils.getMonthMoney(mPosInfo));
                        mBinding.tvBaseTitle.setText("综合月薪");
                        mBinding.tvPayDateDes.setText("计件方式");
                        mBinding.tvPayDate.setText(DataFormatUtils.getJiJianWay(mPosInfo.getPieceType()));

                        mBinding.tvWorkTime.setText("发 薪 日");
                        mBinding.tvOverTimePay.setText("每个月" + mPosInfo.getPayDay() + "号");

                        mBinding.tvXinziDes.setText("工作时长");
                        mBinding.tvInsurance.setText("每天"+ CommonUtils.getDayTime(mPosInfo) + "小时,月休" + CommonUtils.getMonthTime(mPosInfo) + "天");
                        mBinding.llXinZiBuChong.setVisibility(TextUtils.isEmpty(mPosInfo.getSalarySupplement())?View.GONE:View.VISIBLE);
                        mBinding.tvBuChong.setText(mPosInfo.getSalarySupplement());
                        break;
                    // Same views as the posType 0 hourly branch, including the insurance lookup in
                    // the deduction list.
                    case 3://小时工
                        mBinding.tvBaseTitle.setText("工价");
                        mBinding.tvGetTitle.setText("到手工资");
                        mBinding.tvMonthMoney.setText(mPosInfo.getHourSalary()+"元/小时");
                        mBinding.tvBaseMoney.setText(CommonUtils.getMonthMoney(mPosInfo));
                        mBinding.tvDan.setVisibility(View.GONE);
                        mBinding.tvJiSuan.setVisibility(View.VISIBLE);

                        mBinding.llLinshi.setVisibility(View.GONE);
                        mBinding.llZhengshi.setVisibility(View.VISIBLE);
                        mBinding.tvPayDate.setText("每个月" + mPosInfo.getPayDay()+"号");
                        mBinding.tvWorkTime.setText("工作时长");
                        mBinding.tvOverTimePay.setText("每天" + CommonUtils.getDayTime(mPosInfo) + "小时,月休" + CommonUtils.getMonthTime(mPosInfo) + "天");
                        if (!TextUtils.isEmpty(mPosInfo.getDeduction())) {
                            mDeductionList.addAll(new Gson().fromJson(mPosInfo.getDeduction(), new TypeToken<List<DeductionBean>>() {
                            }.getType()));
                        }
                        for (int i = 0; i < mDeductionList.size(); i++) {
                            if (mDeductionList.get(i).getValue().equals("保险")) {//保险
                                minDouble = Double.parseDouble(mDeductionList.get(i).getMin());
                                maxDouble = Double.parseDouble(mDeductionList.get(i).getMax());
                                break;
                            }
                        }
                        mBinding.tvInsurance.setText("扣除" + CommonUtils.getDataFormat(minDouble + "") + "~" + CommonUtils.getDataFormat(maxDouble + "") + "元");
                        break;
                }
            }
        }

        // The adviser card uses the poster's avatar and name with the company name. Both images
        // fall back to the empty placeholder.
        GlideUtils.getInstance().loadImg(this, mPosInfo.getComUserAvatar(), mBinding.cvHeadGuwen, R.mipmap.icon_img_empty);//加载图片
        mBinding.tvGuwenName.setText(mPosInfo.getComUserName());
        mBinding.tvGuwenCompany.setText(mComInfo.getComName());

        GlideUtils.getInstance().loadImg(this, mComInfo.getLogoPath(), mBinding.rvLogo, R.mipmap.icon_img_empty);//加载图片
        mBinding.tvComName.setText(mComInfo.getComName());
        mBinding.tvComDescribe.setText(mComInfo.getWorkersNumberStr()+" | "+mComInfo.getCateStr());
        // famousAndMember 1 adds the member icon after the company name, 2 adds the famous-company
        // icon, and any other value removes the icon.
        switch (mComInfo.getFamousAndMember()) {
            default:
                mBinding.tvComName.setCompoundDrawables(null,null,null,null);
                break;
            case 1:
                Drawable mIconHui = getResources().getDrawable(R.mipmap.icon_com_huiyuan);
                mIconHui.setBounds(0, 0, mIconHui.getMinimumWidth(), mIconHui.getMinimumHeight());
                mBinding.tvComName.setCompoundDrawables(null, null, mIconHui, null);
                break;
            case 2:
                Drawable mIconMing = getResources().getDrawable(R.mipmap.icon_com_mingqi);
                mIconMing.setBounds(0, 0, mIconMing.getMinimumWidth(), mIconMing.getMinimumHeight());
                mBinding.tvComName.setCompoundDrawables(null, null, mIconMing, null);
                break;
        }

        //职位描述
        mBinding.tvGangweiDescrible.setMaxLines(Integer.MAX_VALUE);
        // The description is reset to full length first, so the line count measured in the
        // pre-draw listener reflects the whole text even after an earlier collapse.
        mBinding.tvGangweiDescrible.setEllipsize(null);
        // Runs once before the next draw and removes itself first so it cannot run again. More
        // than 5 lines collapses the text to 4 and shows the toggle, so 6 lines collapse while 5
        // lines show fully with the toggle hidden. Returning false cancels this draw so the view
        // is drawn again with the new line limit.
        mBinding.tvGangweiDescrible.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                mBinding.tvGangweiDescrible.getViewTreeObserver().removeOnPreDrawListener(this);
                Layout layout = mBinding.tvGangweiDescrible.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    if (lines > 5) {
                        mBinding.tvCheckAll.setVisibility(View.VISIBLE);
                        mBinding.tvGangweiDescrible.setMaxLines(4);
                        mBinding.tvGangweiDescrible.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        mBinding.tvCheckAll.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

        //地图
        initMap(mComInfo);
    }

    /**
     * Builds the title as three spaces plus the posting name, with " ★" added when posUr is 1. The
     * first two-space match, at offsets 0 to 2, is replaced by a badge image, which is the labor
     * badge when laborCompany is 1 and the direct-hire badge otherwise. The third space stays as a
     * gap. For example, "   X ★" puts the badge on 0-2 and the star image on offset 5.
     */
    private void initLabelBiaoQian(TextView mView) {
        String str;
        if (mPosInfo.getPosUr() == 1) {
            str = "   "+mPosInfo.getPosName()+" ★";
        } else {
            str = "   "+mPosInfo.getPosName();
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        Pattern patternFire = Pattern.compile("  ");
        Matcher matcherFire = patternFire.matcher(str);

        if (mPosInfo.getLaborCompany()==1) {
            if (matcherFire.find()){
                Bitmap bitmapFire = RoundDrawable.drawableToBitmap(this.getDrawable(R.mipmap.icon_trip_daizhao));
                spannableString.setSpan(new CenteredImageSpan(this, bitmapFire),matcherFire.start(), matcherFire.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The key defaults to true when it was never stored, so the labor-risk dialog opens on
            // load for a labor-company posting until something stores false.
            if(SPUtils.getInstance().getBoolean("is_first_daizhan", true)){
                showLaoWuFengXianDialog();
            }
            // This sets the certification panel again and wins over the visibility initViewData
            // set just before calling here.
            mBinding.llPingtaiRenzhengInfo.setVisibility(View.VISIBLE);
        } else {
            if (matcherFire.find()){
                Bitmap bitmapFire = RoundDrawable.drawableToBitmap(this.getDrawable(R.mipmap.icon_trip_zhizhao));
                spannableString.setSpan(new CenteredImageSpan(this, bitmapFire),matcherFire.start(), matcherFire.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            mBinding.llPingtaiRenzhengInfo.setVisibility(View.GONE);
        }

        if (mPosInfo.getPosUr() == 1) {
            Pattern patternStar = Pattern.compile("★");
            Matcher matcherStar = patternStar.matcher(str);
            if (matcherStar.find()){
                Bitmap bitmapStar = RoundDrawable.drawableToBitmap(this.getDrawable(R.mipmap.icon_label_jizhao));
                spannableString.setSpan(new CenteredImageSpan(this, bitmapStar),matcherStar.start(), matcherStar.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        mView.setText(spannableString);

        if (mPosInfo.getLaborCompany() == 1) {
            if (!SPUtils.getInstance().getBoolean("is_first_daizhan", true)){
                SPUtils.getInstance().getBoolean("is_first_baozhang", true);
            }
        } else {
            SPUtils.getInstance().getBoolean("is_first_baozhang", true);
        }
    }

    /**
     * 地图初始化
     */
    private void initMap(LabelDetailsBean.ComInfoDTO mComInfo) {
        // Visitors and postings without coordinates get no map card, and initMap returns before
        // touching the map.
        if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
            mBinding.customCardView.setVisibility(View.GONE);
            return;
        }
        if (TextUtils.isEmpty(mPosInfo.getLatitude()) || TextUtils.isEmpty(mPosInfo.getLongitude())) {
            mBinding.customCardView.setVisibility(View.GONE);
            return;
        }
        mBinding.bmapView.getMap().setMyLocationEnabled(true);
        //除去默认的缩放按钮
        mBinding.bmapView.showZoomControls(false);
        //除去比例尺按钮
        mBinding.bmapView.showScaleControl(false);
        //地图设置
        UiSettings mUiSettings = mBinding.bmapView.getMap().getUiSettings();
        //禁用双击放大
        mUiSettings.setDoubleClickZoomEnabled(false);
        //禁用多指两次点击
        mUiSettings.setTwoTouchClickZoomEnabled(false);
        //禁用地图所有手势
        mUiSettings.setAllGesturesEnabled(false);

        // The marker sits at the posting's own coordinates. clear() removes the previous overlays
        // first, so reloading another posting leaves one marker. The map then centers on that
        // point at zoom 17.
        LatLng latLng = new LatLng(Double.parseDouble(mPosInfo.getLatitude()),Double.parseDouble(mPosInfo.getLongitude()));
        BitmapDescriptor mBittmapAdderss = BitmapDescriptorFactory.fromResource(R.mipmap.icon_company_dibiao);
        MarkerOptions option1 = new MarkerOptions()
                .position(latLng)
                .icon(mBittmapAdderss);
        mBinding.bmapView.getMap().clear();
        mBinding.bmapView.getMap().addOverlay(option1);

        mBinding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(latLng)
                .zoom(17)
                .build()));
        // Runs after the map finishes loading, when the card has its measured size. For a 600 by
        // 400 card, the target screen point becomes (300, 376), 24 pixels above the bottom edge,
        // and the animation then moves the posting's location to that point.
        mBinding.bmapView.getMap().setOnMapLoadedCallback(() -> {
            //定位在指定点偏移一定值，展示自己的卡片
            //这里设置指定点为当前卡片的中心点
            Point myPoint = new Point(mBinding.customCardView.getWidth() / 2, mBinding.customCardView.getHeight() - 24);//此处为自定义卡片底部的坐标
            //这里需要创建新的mapstatus去放入其中
            MapStatus mapStatus = new MapStatus.Builder()
                    .targetScreen(myPoint)
                    .build();
            //将地图中心点设置为这个mapstatus的中心点
            mBinding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));
            //切记 也要讲本体移动到这里  这样屏幕中的位置才是一样的
            mBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
        });

        View viewTrip = LayoutInflater.from(this).inflate(R.layout.view_mark_trip, null);
        TextView mTvAddress = viewTrip.findViewById(R.id.tv_address);
        TextView mTvDistance = viewTrip.findViewById(R.id.tv_distance);
        TextView mTvProvice = viewTrip.findViewById(R.id.tv_provice);
        mTvDistance.setText("直线距离"+mPosInfo.getDistance());
        mTvProvice.setText(mPosInfo.getProvince()+"-"+mPosInfo.getCity()+"-"+mPosInfo.getArea());
        mTvAddress.setText(mPosInfo.getAddress());
        // The info window is anchored slightly east of the marker, 0.00002 degrees of longitude,
        // and raised 10 pixels. It shows the distance, the region path and the address from the
        // posting.
        LatLng ll2 = new LatLng(Double.parseDouble(mPosInfo.getLatitude()), Double.parseDouble(mPosInfo.getLongitude())+0.00002f);
        InfoWindow mInfoWindow2 = new InfoWindow(BitmapDescriptorFactory.fromView(viewTrip), ll2, 10, null);
        mBinding.bmapView.getMap().showInfoWindow(mInfoWindow2);


        // Gestures are disabled above, so the map works as a static preview. Any tap opens the
        // full map screen with the posting's location and address details and sends event 52.
        mBinding.bmapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                Intent intent = new Intent(LabelDetailsActivity.this,MapDetailsActivity.class);
                intent.putExtra("latitude",mPosInfo.getLatitude());
                intent.putExtra("longitude",mPosInfo.getLongitude());
                intent.putExtra("comName",mComInfo.getComName());
                intent.putExtra("comAddress",mPosInfo.getAddress());
                intent.putExtra("distant",mPosInfo.getDistance());
                intent.putExtra("province",mPosInfo.getProvince());
                intent.putExtra("city",mPosInfo.getCity());
                intent.putExtra("area",mPosInfo.getArea());
                intent.putExtra("comId",mComInfo.getComId());
                startActivity(intent);
                SendPointUtils.sendPoint(52, "点击职位详情页面的企业定位信息", "", posId, mLabelDetailsBean.getComInfo().getComId(), "");
            }
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {

            }
        });

    }

    /**
     * The pre-check sends the posId of the posting being signed up and the device coordinates.
     */
    private void signUpBefore(int position){
        // A position of -1 means the posting on this page. Any other value indexes mListLabel. A
        // failed pre-check is silent and signs up for nothing.
        Map<String,Object> map = new HashMap<>();
        map.put("posId",position == -1 ? posId : mListLabel.get(position).getPosId());
        map.put("latitude",MineApplication.getInstance().getmLatitude());
        map.put("longitude",MineApplication.getInstance().getmLongitude());
        mViewModel.getBeforeCheck(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean response) {
                initBeforeState(position,response);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * The pre-check's popup value picks the path. 1 opens the education dialog without signing up,
     * and 2 warns about distance using the returned kilometers. Any other value signs up at once,
     * for example position 3 with popup 0 calls signUpLabel(3).
     */
    private void initBeforeState(int position,CodeBean bean){
        switch (bean.getPopup()) {
            default:
                if (position == -1) {
                    signUpPos();
                } else {
                    signUpLabel(position);
                }
                break;
            case 1:
                showWanShanXueLiDialog();
                break;
            case 2:
                showDistantDialog(position,bean.getKilometers());
                break;
        }
    }

    /**
     * The sign-up runs only from the confirm listener. Closing the distance warning any other way
     * signs up for nothing.
     */
    private void showDistantDialog(int position,String kilometers){
        DistantTripDialog mDistantTripDialog = new DistantTripDialog(this,kilometers);
        new XPopup.Builder(this).asCustom(mDistantTripDialog).show();
        mDistantTripDialog.setOnConfirmListener(() -> {
            if (position == -1) {
                signUpPos();
            } else {
                signUpLabel(position);
            }
        });
    }
    /**
     * The chosen education item goes to wanShanXueLi. The sign-up is not sent again from here.
     */
    private void showWanShanXueLiDialog(){
        WanShanJianLiDialog mWanShanJianLiDialog = new WanShanJianLiDialog(this);
        new XPopup.Builder(this).asCustom(mWanShanJianLiDialog).show();
        mWanShanJianLiDialog.setOnConfirmListener(bean -> {
            wanShanXueLi(bean);
        });
    }

    /**
     * Sends the selected education id as a string. Success and failure both only hide the loading
     * indicator.
     */
    private void wanShanXueLi(XueLiBean bean) {
        showLoading();
        mViewModel.getUpdateEducation(""+bean.getId(), new Callback() {
            @Override
            public void onSuccess(Object response) {
                dismissLoading();
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * Signs up for the posting on this page with the intent's type and scene. On success the
     * button label and hasApplyPos change, which unlocks the phone button and turns later
     * main-button taps into a toast. A popup of 1 asks for education, otherwise applyRecommend 1
     * fetches nearby jobs.
     */
    private void signUpPos(){
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("posId",posId);
        map.put("type",type);
        map.put("scene",scene);
        mViewModel.getPosSignUp(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean response) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("报名成功");
                mBinding.tvBaoming.setText("已报名");
                hasApplyPos = 1;
                if (response.getPopup() == 1) {
                    showWanShanXueLiDialog();
                } else {
                    if (response.getApplyRecommend() == 1) {
                        getNearbyPosRecommend();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
        // This analytics event sits outside the callback, so it is sent when the request starts,
        // whether or not the sign-up succeeds.
        sendPoint(41,"点击职位详情页面的马上报名");
    }

    /**
     * Saves the current posId. The flag and icon change only after the server succeeds, so a
     * failure leaves the old state showing.
     */
    private void posCollect() {
        showLoading();
        mViewModel.getPosCollect(posId, new Callback() {
            @Override
            public void onSuccess(Object response) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("收藏成功");
                hasCollect = 1;
                mBinding.ivCollect.setImageResource(R.mipmap.icon_guanzhu2);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * Removes the save for the current posId. As with posCollect, the flag and icon change only in
     * the success callback.
     */
    private void posDelCollect() {
        showLoading();
        mViewModel.getPosDelCollect(posId, new Callback() {
            @Override
            public void onSuccess(Object response) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("取消收藏成功");
                hasCollect = 0;
                mBinding.ivCollect.setImageResource(R.mipmap.icon_guanzhu);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * The dialog receives the three hyphen-separated parts. Its confirm callback passes a boolean
     * that shadows the field name, hence this.isCall, and onResume reads it when the user returns.
     */
    public void showPhoneDialog(String[] iphoneStr) {
        PhoneDialog mPhoneDialog = new PhoneDialog(mActivity, iphoneStr);
        new XPopup.Builder(mActivity).autoOpenSoftInput(false).asCustom(mPhoneDialog).show();
        mPhoneDialog.setOnCallConfirmListener(isCall -> {
            this.isCall = isCall;
        });
    }


    private void showButtomPhoneDialog(String comPhone) {
        ChatPhoneDialog mPhoneDialog = new ChatPhoneDialog(mActivity, comPhone);
        new XPopup.Builder(mActivity).autoOpenSoftInput(false).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false).asCustom(mPhoneDialog).show();
    }

    /**
     * flag is passed through as is: 1 from the WeChat button and 0 from the Moments button. When
     * isJump is false, the link is copied to the clipboard instead of shared.
     */
    final void shareContent(int flag,boolean isJump) {
        // A share needs the loaded posting for the link, title, description and logo, so it
        // returns early before then.
        if (mLabelDetailsBean == null) return;
        // The link is built from comFrom, payType and posId, so postings of different kinds or pay
        // types can get different links.
        String laoLink = LinkUtils.getLabLink(mLabelDetailsBean.getPosInfo().getComFrom(),mLabelDetailsBean.getPosInfo().getPayType(),posId);
        if (isJump) {
            WXShareUtils.shareWxDetailsLink(this,
                    mLabelDetailsBean.getPosInfo().getPosName(),mLabelDetailsBean.getPosInfo().getPosDesc(),
                    mLabelDetailsBean.getComInfo().getLogoPath(),laoLink,flag);
        } else {
            ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            ClipData clipData = ClipData.newPlainText("Simple text", laoLink);
            cm.setPrimaryClip(clipData);
            CustomToaseUtils.getInstance().show("已复制");
        }
        SendPointUtils.sendPoint(56, "点击职位详情页面的分享按钮（朋友圈、微信、复制链接）", "", posId, mLabelDetailsBean.getComInfo().getComId(), "");
    }

    //为你推荐职位报名
    private void signUpLabel(int position) {
        // Signs up for a recommended row with type and scene fixed at 0. On success only that row
        // is marked applied and redrawn. The popup and applyRecommend handling matches signUpPos.
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("posId", mListLabel.get(position).getPosId());
        map.put("type", 0);
        map.put("scene", 0);
        mViewModel.getPosSignUp(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean response) {
                dismissLoading();
                mListLabel.get(position).setHasApplyPos(1);
                mAdapterLabel.notifyItemChanged(position);
                if (response.getPopup() == 1) {
                    showWanShanXueLiDialog();
                } else {
                    if (response.getApplyRecommend() == 1) {
                        getNearbyPosRecommend();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    /**
     * Uses the app's current coordinates. The batch dialog opens only when at least one row comes
     * back, and a failure is silent.
     */
    private void getNearbyPosRecommend() {
        Map<String,Object> map = new HashMap<>();
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean response) {
                if (response != null&&response.getRows()!=null&&response.getRows().size()!=0) {
                    showLabelSingupDialog(response);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    /**
     * Shown to visitors in place of any action that needs a logged-in user.
     */
    private void showGotoEmpowerDialog(){
        GotoEmpowerDialog mGotoEmpowerDialog = new GotoEmpowerDialog(this);
        new XPopup.Builder(this).asCustom(mGotoEmpowerDialog).show();
    }

    /**
     * Shown when the user's resumePerfect is 0, in place of sign-up or chat.
     */
    private void showResumeRemindDialog(){
        ResumeRemindDialog mResumeRemindDialog = new ResumeRemindDialog(this);
        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(mResumeRemindDialog).show();
    }

    /**
     * Shared analytics helper. It reads the company id from mLabelDetailsBean once the details
     * have loaded, and sends an empty one before that.
     */
    private void sendPoint(int id,String tag){
        // Adds the app-wide source and the current hasCollect value as JSON in the event's extra
        // field. The company id comes from the loaded details and is left empty before they
        // arrive.
        SendPointBean sendPointBean = new SendPointBean();
        sendPointBean.setSource(MineApplication.getInstance().getSource());
        sendPointBean.setType(hasCollect);
        SendPointUtils.sendPoint(id,tag, "", posId, mLabelDetailsBean == null ? "" : mLabelDetailsBean.getComInfo().getComId(), GsonUtils.toJson(sendPointBean));
    }

    private void showLaoWuFengXianDialog(){
        LaoWuFengXianDialog mLaoWuFengXianDialog = new LaoWuFengXianDialog(this);
        new XPopup.Builder(this).asCustom(mLaoWuFengXianDialog).show();
    }

    //报名后弹窗确认框
    private void showLabelSingupDialog(HomePageBean response){
        // Every returned row is pre-checked, so the dialog opens with all of them selected. The
        // confirm callback's posId parameter shadows the field and is the id string the dialog
        // builds from its selection.
        for (int i = 0; i < response.getRows().size(); i++) {
            response.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog = new LabelSingupDialog(this,response);
        new XPopup.Builder(this).asCustom(mLabelSingupDialog).show();
        mLabelSingupDialog.setmOnConfirmListenner(posId -> {
            getBatchSignUp(posId);
            SendPointUtils.sendPoint(144,"点击二次职位推荐页面一键报名5个职位按钮","", posId, "", "");
        });
    }

    /**
     * Sends the selected id string in one request. On success the stored dialog is dismissed. On
     * failure it stays open so the user can try again.
     */
    private void getBatchSignUp(String posId){
        showLoading();
        mViewModel.getBatchSignUp(posId, new Callback() {
            @Override
            public void onSuccess(Object response) {
                dismissLoading();
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                dismissLoading();
            }
        });
    }

    //举报
    private void showReprotDialog(){
        // The feedback dialog cannot be closed with back, an outside tap or a drag. Whenever it is
        // dismissed, the callback sends event 98.
        mLabelCheckReprotDialog = new LabelCheckReprotDialog(this);
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).isViewMode(true).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView popupView) {
                SendPointUtils.sendPoint(98, "点击首页消息页面的消息按钮-进入具体的聊天页面-关闭电话弹窗", "", "", "", "");
            }
        }).asCustom(mLabelCheckReprotDialog).show();
        mLabelCheckReprotDialog.setOnConfirmListener((labelDes, s1, s2) -> {
            getPhoneReportSave(labelDes, s1, s2);
        });
    }

    private void getPhoneReportSave(String labelDes, String s1, String s2) {
        // The three answers from the dialog go to the server as reason1 to reason3 together with
        // the posting id.
        Map<String,Object> map = new HashMap<>();
        map.put("posId",posId);
        map.put("reason1",labelDes);
        map.put("reason2",s1);
        map.put("reason3",s2);
        mViewModel.getPhoneReportSave(map, new Callback() {
            @Override
            public void onSuccess(Object response) {
                // The success toast is skipped when labelDes contains the character 0. Either way
                // the dialog closes and phoneFillIn is set to 1 locally, so onResume stops asking
                // for this posting. On failure the dialog stays open.
                if (!labelDes.contains("0")) {
                    CustomToaseUtils.getInstance().show("反馈成功");
                }
                mLabelCheckReprotDialog.dismiss();
                mLabelDetailsBean.setPhoneFillIn(1);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void initViewObservable() {

    }
}
