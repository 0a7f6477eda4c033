/*
 * Runs a home screen that lists job positions under three tabs, numbered 1, 2 and 3 in
 * mCrruntPage, with pull-to-refresh paging, company banners, floating ad images and a sign-up
 * flow. The tab, the filter values from the label dialog, the region codes and the coordinates are
 * kept in fields and copied into every list query, so any change to them resets pageNum to 1, sets
 * isRefresh and then runs the loader for the current tab. Each loader copies isRefresh when its
 * request starts, then either replaces or appends to mList, inserts the cached banner row on a
 * refresh and updates the no-more-data flag. Sign-up runs a pre-check, optional dialogs and then
 * the sign-up call, which can open a batch recommendation dialog. EventBus is registered in
 * initView and unregistered in onDestroy; it brings in scroll-to-top, region, coordinate and
 * fly-to-icon requests, and sends out header-collapse and tab-change events.
 */
package com.ixbevia.panda.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.BannerImageAdapter;
import com.ixbevia.panda.adapter.BannerImageAdapter2;
import com.ixbevia.panda.adapter.HomePageChildAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.FamousCompanyBean2;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.FragmentHomePageTuiBinding;
import com.ixbevia.panda.dialog.DistantTripDialog;
import com.ixbevia.panda.dialog.HomeLabelSelectDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.LocationPermissDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.WanShanJianLiDialog;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.LocationSelectActivity;
import com.ixbevia.panda.main.VRVideoActivity;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.DataFormatUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.indicator.CircleIndicator;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageTuiFragment extends BaseMvvmFragment<FragmentHomePageTuiBinding, MainViewModel>
        implements OnRefreshLoadMoreListener, HomeLabelSelectDialog.OnClickConfirmListener {
    //1.推荐 2.最新 3.附近
    private List<HomePageBean.RowsDTO> mList = new ArrayList<>();
    private HomePageChildAdapter mHomePageChildAdapter;
    /**
     * One-based page index sent as pageNo. Every refresh, tab change, filter change or region
     * change resets it to 1, onLoadMore increments it, and a failed load-more steps it back.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every list query.
     */
    private int pageSize = 25;
    /**
     * Tells the next loader whether to replace the list (true) or append to it (false). Each
     * loader copies the value when it builds its request.
     */
    private boolean isRefresh = true;
    /**
     * Selected tab, 1, 2 or 3. It chooses which loader runs on refresh, load-more, filter confirm
     * and region change, and which source label is sent with tracking points.
     */
    private int mCrruntPage = 1;
    /**
     * Filter values from the label dialog, all set together in onConfirm. An empty string means
     * the matching key is left out of the list query.
     */
    private String mSelectZhiStr = "";
    private String mMinSalary = "";
    private String mMaxSalary = "";
    private String mSelectFuliStr = "";
    /**
     * Coordinates copied into list queries. They start from the application values in initView,
     * are re-read on event 1019 and are overwritten by the location listener.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Region filter from event 1005. The code sets only one of the two at a time and clears the
     * other: a single whole-city choice fills mCityCode, any other choice fills mAreaCode with a
     * comma-joined id list.
     */
    private String mCityCode = "";
    private String mAreaCode = "";
    /**
     * Pay type from the filter dialog; it is sent only when non-empty.
     */
    private String mPayType = "";

    /**
     * Created on the first filter click, then reused so the dialog keeps its earlier selections.
     */
    private HomeLabelSelectDialog mHomeLabelSelectDialog;
    /**
     * Last banner data from getAppBanner. It is read only when a refreshing list response arrives,
     * so the banner row appears only if this response came back before the list response.
     */
    private HomeBannerBean mHomeBannerBean;

    /**
     * Ad data of type "2". It controls the ivVideoLink floating icon and its click target.
     */
    private HomeBannerBean mHomeBannerXuanFuBean;
    /**
     * Ad data of type "3". It switches between llGif and llNoGif and supplies the ivZhiBo link.
     */
    private HomeBannerBean mHomeBannerZhiBoBean;

    //已选择的区域
    private List<CitySelsectAdBean.RowsDTO> mSelectLocationList;


    /**
     * Stores the given string in the arguments under the key "mType".
     */
    public static HomePageTuiFragment newInstance(String param1) {
        HomePageTuiFragment fragment = new HomePageTuiFragment();
        Bundle args = new Bundle();
        args.putString("mType", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    @Override
    public Class onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Builds the view-model factory from the host activity's application, so the fragment must
        // be attached when this runs.
        return MainViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_home_page_tui;
    }

    @Override
    public void initView(View rootView) {
        // This fragment handles both refresh and load-more from the smart refresh layout.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        // Registration here is paired with the unregister call in onDestroy. Registering twice
        // without unregistering would make the EventBus library throw.
        EventBus.getDefault().register(this);
        // Coordinates known to the application at start-up. They are sent with list queries until
        // an event or a fresh location fix updates them.
        mLatitude = MineApplication.getInstance().getmLatitude();
        mLongitude = MineApplication.getInstance().getmLongitude();
        CommonUtils.setTextViewBold(mBinding.tvTui);
        CommonUtils.setTextViewBold(mBinding.tvTirpTitle);
        CommonUtils.setTextViewBold(mBinding.tvTirp);
    }

    @Override
    public void initData() {
        // The adapter holds mList itself, so the notify calls in the loaders show changes made in
        // place to that list.
        mHomePageChildAdapter = new HomePageChildAdapter(mList, 2);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mHomePageChildAdapter);
        // Hides the floating icon while the list scrolls and brings it back after scrolling stops.
        mBinding.recyclerView.addOnScrollListener(new MyScrollListener());
        //空布局
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("暂无对应的职位哦");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        // Shown by the adapter when mList is empty, for example after a filtered query returns no
        // rows.
        mHomePageChildAdapter.setEmptyView(noDataView);

        // The same asset GIF is loaded into both header variants, ivGif and ivGif2.
        GlideUtils.getInstance().loadAsGifImage(getActivity(), "file:///android_asset/icon_360_bg.gif", mBinding.ivGif);
        GlideUtils.getInstance().loadAsGifImage(getActivity(), "file:///android_asset/icon_360_bg.gif", mBinding.ivGif2);

        // The offset is 0 when the header is fully expanded and grows more negative as it
        // collapses. Offsets between -60 and -1 post nothing, so the last posted state stays in
        // place until one of the two thresholds is crossed. Below -60 the event fires on every
        // offset change, not just once.
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            //收起
            if (i < -60) {
                EventBus.getDefault().post(new EventBusBean(1001));
                MineApplication.getInstance().setUp(true);
            }
            //展开
            if (i == 0) {
                EventBus.getDefault().post(new EventBusBean(1002));
                MineApplication.getInstance().setUp(false);
            }
        });

        // Item click records a tracking point labelled with the current tab, stores that label on
        // the application, then opens the detail screen with the row's posId.
        mHomePageChildAdapter.setOnItemClickListener((adapter, view, position) -> {

            SendPointBean sendPointBean = new SendPointBean();
            switch (mCrruntPage) {
                case 1:
                    sendPointBean.setSource("推荐");
                    MineApplication.getInstance().setSource("推荐");
                    break;
                case 2:
                    sendPointBean.setSource("最新");
                    MineApplication.getInstance().setSource("最新");
                    break;
                case 3:
                    sendPointBean.setSource("附近");
                    MineApplication.getInstance().setSource("附近");
                    break;
            }
            // The tracking location is the raw adapter position in mList, which counts the
            // inserted banner row if there is one.
            sendPointBean.setLocation(position);
            SendPointUtils.sendPoint(40,
                    "点击首页职位列表详情",
                    "",
                    mList.get(position).getPosId(),
                    mList.get(position).getComId(),
                    GsonUtils.toJson(sendPointBean)
            );
            Intent intent = new Intent(getActivity(), LabelDetailsActivity.class);
            intent.putExtra("posId", mList.get(position).getPosId());
            startActivity(intent);
        });

        // Only the sign-up button inside an item is handled; other child views are ignored.
        mHomePageChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_sing_up) {
                UserBean userBean = LoginDTO.getLoginDTO().getUser();
                //只有报名时需要判断简历
                if (userBean != null) {
                    //没有简历
                    if (userBean.getResumePerfect() == 0) {
                        showResumeRemindDialog();
                        return;
                    }
                }
                // The pre-check is asynchronous, so the tracking point below is sent at once,
                // whatever the check later returns.
                signUpBefore(position);

                SendPointBean sendPointBean = new SendPointBean();
                switch (mCrruntPage) {
                    case 1:
                        sendPointBean.setSource("推荐");
                        break;
                    case 2:
                        sendPointBean.setSource("最新");
                        break;
                    case 3:
                        sendPointBean.setSource("附近");
                        break;
                }
                sendPointBean.setLocation(position);
                SendPointUtils.sendPoint(39,
                        "点击首页职位列表报名",
                        "",
                        mList.get(position).getPosId(),
                        mList.get(position).getComId(),
                        GsonUtils.toJson(sendPointBean)
                );
            }
        });
        // These five requests run in parallel with no set order of responses. For that reason the
        // first list response may arrive before the banner and then shows no banner row.
        getHomeRecommendList();
        getFamousCompanyList();
        getHomeBannerList();
        getXuanFuADList();
        getHomeZhiboTirpData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location client exists only after permission was granted and location started.
        // Stopping it stops further callbacks to the listener.
        if (null != mLocationClient) {
            mLocationClient.stop();
        }
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initListener() {
        //首页推荐
        mBinding.rlTui.setOnClickListener(v -> {
            //设置粗体
            CommonUtils.setTextViewBold(mBinding.tvTui);
            mBinding.ivTui.setVisibility(View.VISIBLE);
            mBinding.tvTui.setAlpha(1f);
            mBinding.tvTui.setTextSize(17);
            //去除最新加粗
            mBinding.tvZui.setAlpha(0.45f);
            mBinding.tvZui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.ivZuixin.setVisibility(View.INVISIBLE);
            mBinding.tvZui.setTextSize(15);
            //去除附近加粗
            mBinding.tvFu.setAlpha(0.45f);
            mBinding.tvFu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.ivFujin.setVisibility(View.INVISIBLE);
            mBinding.tvFu.setTextSize(15);
            // The tab is set before the load, because later refresh and load-more calls branch on
            // it.
            mCrruntPage = 1;
            pageNum = 1;
            isRefresh = true;
            getHomeRecommendList();

            EventBus.getDefault().post(new EventBusBean(1015, mCrruntPage));
            SendPointUtils.sendPoint(33,
                    "点击首页推荐",
                    "",
                    "",
                    "",
                    ""
            );
        });

        //首页最新
        mBinding.rlZuixin.setOnClickListener(v -> {
            //推荐
            mBinding.tvTui.setAlpha(0.45f);
            mBinding.tvTui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.ivTui.setVisibility(View.INVISIBLE);
            mBinding.tvTui.setTextSize(15);
            //最新
            CommonUtils.setTextViewBold(mBinding.tvZui);
            mBinding.ivZuixin.setVisibility(View.VISIBLE);
            mBinding.tvZui.setAlpha(1f);
            mBinding.tvZui.setTextSize(17);
            //附近
            mBinding.tvFu.setAlpha(0.45f);
            mBinding.tvFu.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.ivFujin.setVisibility(View.INVISIBLE);
            mBinding.tvFu.setTextSize(15);
            mCrruntPage = 2;
            pageNum = 1;
            isRefresh = true;
            getHomeLastPos();

            EventBus.getDefault().post(new EventBusBean(1015, mCrruntPage));
            SendPointUtils.sendPoint(35,
                    "点击首页最新",
                    "",
                    "",
                    "",
                    ""
            );
        });

        //首页附近
        mBinding.rlFujin.setOnClickListener(v -> {
            // Both permissions must already be granted for the tab to switch at once. Otherwise
            // the dialog path asks for them, and the switch happens only after a location fix
            // arrives.
            if (!XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
                //定位Dialog
                showLocationDialog();
                return;
            }
            setFujinStyle();
        });

        //首页筛选条件
        mBinding.llXuan.setOnClickListener(v -> {
            // The first click builds the dialog through XPopup and registers this fragment as its
            // confirm listener. Later clicks only show the same instance again.
            if (null == mHomeLabelSelectDialog) {
                mHomeLabelSelectDialog = new HomeLabelSelectDialog(mActivity);
                new XPopup.Builder(mActivity)
                        .autoOpenSoftInput(false)
                        .asCustom(mHomeLabelSelectDialog)
                        .show();
                mHomeLabelSelectDialog.setmOnClickConfirmListener(this);
            } else {
                mHomeLabelSelectDialog.show();
            }

        });

        //当前城市
        mBinding.llLocation.setOnClickListener(v -> {
            // Region selection is refused on tab 3, since that tab's list is driven by
            // coordinates. The selection screen returns its result through event 1005.
            if (mCrruntPage == 3) {
                CustomToaseUtils.getInstance().show("附近位置不支持切换区域");
                return;
            }
            Intent intent = new Intent(getActivity(), LocationSelectActivity.class);
            // The previous selection is passed as a Serializable list only when one exists.
            if (null != mSelectLocationList) {
                intent.putExtra("mSelectList", (Serializable) mSelectLocationList);
            }
            startActivity(intent);
        });

        //点击直播
        mBinding.frameLayoutVideo.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean(1007));
        });

        //点击直播
        mBinding.frameLayoutVideo2.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean(1007));
        });

        //VR探厂
        mBinding.frameLayoutVr.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VRVideoActivity.class));
            SendPointUtils.sendPoint(76,
                    "点击首页VR探厂",
                    "",
                    "",
                    "",
                    ""
            );
        });

        //VR探厂
        mBinding.frameLayoutVr2.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), VRVideoActivity.class));
            SendPointUtils.sendPoint(76,
                    "点击首页VR探厂",
                    "",
                    "",
                    "",
                    ""
            );
        });

        // These three views, llCompany, frameCompany and tvTirp, post the same event 1006 and the
        // same tracking point.
        mBinding.llCompany.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean(1006));
            SendPointUtils.sendPoint(
                    61,
                    "点击首页100+名厂",
                    "",
                    "",
                    "",
                    ""
            );
        });

        mBinding.frameCompany.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean(1006));
            SendPointUtils.sendPoint(
                    61,
                    "点击首页100+名厂",
                    "",
                    "",
                    "",
                    ""
            );
        });

        mBinding.tvTirp.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventBusBean(1006));
            SendPointUtils.sendPoint(
                    61,
                    "点击首页100+名厂",
                    "",
                    "",
                    "",
                    ""
            );
        });

        //悬浮窗点击事件
        mBinding.ivVideoLink.setOnClickListener(v -> {
            // Clicks are ignored until the type "2" ad data has loaded with at least one row.
            if (null == mHomeBannerXuanFuBean ||
                    null == mHomeBannerXuanFuBean.getRows() ||
                    mHomeBannerXuanFuBean.getRows().size() == 0) {
                return;
            }
            // Only the first row is used, and only a row of type 2 opens the web view with its
            // link; other types do nothing.
            if (mHomeBannerXuanFuBean.getRows().get(0).getType() == 2) {
                Intent intent = new Intent(getActivity(),XieYiWebViewActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("xieyiUrl", mHomeBannerXuanFuBean.getRows().get(0).getLink());
                intent.putExtra("title", "直播间");
                startActivity(intent);
                SendPointUtils.sendPoint(154,"悬浮直播按钮" ,"", "", "", "");
            }

        });

        //点击直播
        mBinding.ivZhiBo.setOnClickListener(v -> {
            // Acts only when the first row of the type "3" ad data has type 3, opening its link in
            // the web view.
            if(mHomeBannerZhiBoBean.getRows().get(0).getType() == 3){
                Intent intent = new Intent(getActivity(),XieYiWebViewActivity.class);
                intent.putExtra("type", 4);
                intent.putExtra("xieyiUrl",mHomeBannerZhiBoBean.getRows().get(0).getLink());
                intent.putExtra("title", "直播间");
                startActivity(intent);
                SendPointUtils.sendPoint(155,"首页广告" ,"1");
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once instead of waiting for the responses. The
        // loading dialog from the list loader shows progress instead.
        mBinding.smartRefresh.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        // The banner reload runs alongside the list reload. The banner row inserted by the list
        // loader uses whatever mHomeBannerBean holds when the list response arrives.
        getHomeBannerList();
        switch (mCrruntPage) {
            case 1:
                getHomeRecommendList();
                break;
            case 2:
                getHomeLastPos();
                break;
            case 3:
                getHomeNearByPos();
                break;
        }
        getFamousCompanyList();
        getXuanFuADList();
        getHomeZhiboTirpData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The indicator is closed before the request, and the loader's failure branch steps
        // pageNum back so the same page can be asked for again.
        refreshLayout.finishLoadMore();
        pageNum++;
        isRefresh = false;
        switch (mCrruntPage) {
            case 1:
                getHomeRecommendList();
                break;
            case 2:
                getHomeLastPos();
                break;
            case 3:
                getHomeNearByPos();
                break;
        }
    }

    //获取推荐数据
    private void getHomeRecommendList() {
        showLoading();
        final boolean refresh = isRefresh;
        // Only non-empty filter fields become query keys, so a cleared filter sends nothing rather
        // than an empty value.
        Map<String, Object> query = new HashMap<>();
        query.put("pageNo", pageNum);
        query.put("pageSize", pageSize);
        //是否有福利
        if (!TextUtils.isEmpty(mSelectFuliStr)) {
            query.put("bl", mSelectFuliStr);
        }
        //筛选的职位
        if (!TextUtils.isEmpty(mSelectZhiStr)) {
            query.put("posCategory", mSelectZhiStr);
        }
        //筛选的最大薪资
        if (!TextUtils.isEmpty(mMaxSalary)) {
            query.put("maxSalary", mMaxSalary);
        }
        //筛选的最小薪资
        if (!TextUtils.isEmpty(mMinSalary)) {
            query.put("minSalary", mMinSalary);
        }
        //纬度
        if (!TextUtils.isEmpty(mLatitude)) {
            query.put("latitude", mLatitude);
        }
        //经度
        if (!TextUtils.isEmpty(mLongitude)) {
            query.put("longitude", mLongitude);
        }
        //筛选的城市code
        if (!TextUtils.isEmpty(mCityCode)) {
            query.put("cityCode", mCityCode);
        }
        //筛选的区域code
        if (!TextUtils.isEmpty(mAreaCode)) {
            query.put("areaCode", mAreaCode);
        }
        if (!TextUtils.isEmpty(mPayType)) {
            query.put("payType", mPayType);
        }
        // posType is always sent as the string "-1".
        query.put("posType","-1");
        mViewModel.getHomeRecommend(query, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                dismissLoading();
                // isRefresh is captured with the request, not read when the response arrives.
                if (refresh) {
                    mList.clear();
                }
                if (data != null && data.getRows() != null) {
                    mList.addAll(data.getRows());
                }
                // The banner row goes in only on a refresh and only when there are more than three
                // rows. For example, a first page of 25 rows becomes 26 entries with the banner at
                // index 3, the fourth item. Appended pages never add another banner row.
                if (refresh && mList.size() > 3 && null != mHomeBannerBean) {
                    HomePageBean.RowsDTO bean = new HomePageBean.RowsDTO();
                    bean.setItemType(1);
                    bean.setmHomeBannerBean(mHomeBannerBean);
                    mList.add(3, bean);
                }
                mHomePageChildAdapter.notifyDataSetChanged();
                // Only an empty or missing page turns load-more off. A short page, for example 10
                // of 25 rows, still leaves it on, so the next pull asks for one more page.
                if (null == data || null == data.getRows() || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                // Rolls back a failed load-more. For example, pageNum moves from 2 to 3 in
                // onLoadMore, the request fails, and it returns to 2. A failed refresh leaves both
                // pageNum and the list as they were.
                if (!refresh && pageNum > 1) pageNum--;
            }
        });
    }


    //获取最新数据
    private void getHomeLastPos() {
        showLoading();
        final boolean refresh = isRefresh;
        Map<String, Object> query = new HashMap<>();
        query.put("pageNo", pageNum);
        query.put("pageSize", pageSize);

        //是否有福利
        if (!TextUtils.isEmpty(mSelectFuliStr)) {
            query.put("bl", mSelectFuliStr);
        }
        //筛选的职位
        if (!TextUtils.isEmpty(mSelectZhiStr)) {
            query.put("posCategory", mSelectZhiStr);
        }
        //筛选的最大薪资
        if (!TextUtils.isEmpty(mMaxSalary)) {
            query.put("maxSalary", mMaxSalary);
        }
        //筛选的最小薪资
        if (!TextUtils.isEmpty(mMinSalary)) {
            query.put("minSalary", mMinSalary);
        }
        //纬度
        if (!TextUtils.isEmpty(mLatitude)) {
            query.put("latitude", mLatitude);
        }
        //经度
        if (!TextUtils.isEmpty(mLongitude)) {
            query.put("longitude", mLongitude);
        }
        //筛选的城市code
        if (!TextUtils.isEmpty(mCityCode)) {
            query.put("cityCode", mCityCode);
        }
        //筛选的区域code
        if (!TextUtils.isEmpty(mAreaCode)) {
            query.put("areaCode", mAreaCode);
        }

        if (!TextUtils.isEmpty(mPayType)) {
            query.put("payType", mPayType);
        }

        // Unlike the filter keys, cityName is always put in the query with whatever the
        // application holds as the current city.
        query.put("cityName",MineApplication.getInstance().getmCurrentCity());
        query.put("posType","-1");
        mViewModel.getHomeLastPos(query, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                dismissLoading();
                if (refresh) {
                    mList.clear();
                }
                if (data != null && data.getRows() != null) {
                    mList.addAll(data.getRows());
                }
                if (refresh && mList.size() > 3 && null != mHomeBannerBean) {
                    HomePageBean.RowsDTO bean = new HomePageBean.RowsDTO();
                    bean.setItemType(1);
                    bean.setmHomeBannerBean(mHomeBannerBean);
                    mList.add(3, bean);
                }
                mHomePageChildAdapter.notifyDataSetChanged();
                if (null == data || null == data.getRows() || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                if (!refresh && pageNum > 1) pageNum--;
            }
        });
    }


    //获取附近职位
    private void getHomeNearByPos() {
        showLoading();
        final boolean refresh = isRefresh;
        Map<String, Object> query = new HashMap<>();
        query.put("pageNo", pageNum);
        query.put("pageSize", pageSize);
        //是否有福利
        if (!TextUtils.isEmpty(mSelectFuliStr)) {
            query.put("bl", mSelectFuliStr);
        }
        //筛选的职位
        if (!TextUtils.isEmpty(mSelectZhiStr)) {
            query.put("posCategory", mSelectZhiStr);
        }
        //筛选的最大薪资
        if (!TextUtils.isEmpty(mMaxSalary)) {
            query.put("maxSalary", mMaxSalary);
        }
        //筛选的最小薪资
        if (!TextUtils.isEmpty(mMinSalary)) {
            query.put("minSalary", mMinSalary);
        }
        //纬度
        if (!TextUtils.isEmpty(mLatitude)) {
            query.put("latitude", mLatitude);
        }
        //经度
        if (!TextUtils.isEmpty(mLongitude)) {
            query.put("longitude", mLongitude);
        }
        //筛选的城市code
        if (!TextUtils.isEmpty(mCityCode)) {
            query.put("cityCode", mCityCode);
        }
        //筛选的区域code
        if (!TextUtils.isEmpty(mAreaCode)) {
            query.put("areaCode", mAreaCode);
        }
        if (!TextUtils.isEmpty(mPayType)) {
            query.put("payType", mPayType);
        }
        query.put("posType","-1");
        mViewModel.getHomeNearByPos(query, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                dismissLoading();
                if (refresh) {
                    mList.clear();
                }
                if (data != null && data.getRows() != null) {
                    mList.addAll(data.getRows());
                }
                if (refresh && mList.size() > 3 && null != mHomeBannerBean) {
                    HomePageBean.RowsDTO bean = new HomePageBean.RowsDTO();
                    bean.setItemType(1);
                    bean.setmHomeBannerBean(mHomeBannerBean);
                    mList.add(3, bean);
                }
                mHomePageChildAdapter.notifyDataSetChanged();
                if (null == data || null == data.getRows() || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                if (!refresh && pageNum > 1) pageNum--;
            }
        });
    }

    /**
     * 获取名厂数据
     */
    private void getFamousCompanyList() {
        Map<String, Object> query = new HashMap<>();
        query.put("cityName", MineApplication.getInstance().getmCurrentCity());
        mViewModel.getFamousCompanyNew(query, new Callback<FamousCompanyBean2>() {
            @Override
            public void onSuccess(FamousCompanyBean2 data) {
                // Both banners get the same response. A failed request leaves both unchanged.
                initBanner(data);
                initBanner2(data);
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    private void initBanner(FamousCompanyBean2 mListCompanyTirp) {
        // An empty company list shows the tvTirp placeholder and hides the banner. Otherwise a new
        // adapter, lifecycle observer and indicator are attached on every call.
        if (DataFormatUtils.getHomeBannerCompanyList(mListCompanyTirp).size() == 0) {
            mBinding.tvTirp.setVisibility(View.VISIBLE);
            mBinding.bannerImage.setVisibility(View.GONE);
        } else {
            mBinding.tvTirp.setVisibility(View.GONE);
            mBinding.bannerImage.setVisibility(View.VISIBLE);
            BannerImageAdapter bannerAdapter = new BannerImageAdapter(getActivity(), DataFormatUtils.getHomeBannerCompanyList(mListCompanyTirp));
            mBinding.bannerImage.setAdapter(bannerAdapter)
                    .addBannerLifecycleObserver(getActivity())
                    .setIndicator(new CircleIndicator(getActivity()));
        }

    }

    private void initBanner2(FamousCompanyBean2 mListCompanyTirp) {
        // This banner gets its adapter even when the list is empty, so unlike bannerImage it is
        // never swapped for a placeholder.
        BannerImageAdapter2 bannerAdapter = new BannerImageAdapter2(getActivity(), DataFormatUtils.getHomeBannerCompanyList(mListCompanyTirp));
        mBinding.bannerImage2.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(getActivity())
                .setIndicator(new CircleIndicator(getActivity()));
    }

    /**
     * 获取Banner数据
     */
    private void getHomeBannerList() {
        mViewModel.getAppBanner(new Callback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean data) {
                // Only stores the data. It does not redraw the list, so a new banner shows only
                // after the next refreshing list load. Failure keeps the previous value.
                mHomeBannerBean = data;
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /*** 获取悬浮窗数据 * ***/
    private void getXuanFuADList() {
        // Loads the ads of type "2" for the floating icon.
        mViewModel.getListByTypeAd("2", new Callback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean data) {
                mHomeBannerXuanFuBean = data;
                // Missing or empty data hides the icon with INVISIBLE, so it keeps its layout
                // place. addXuanFuWindow still measures that place as the flight target and makes
                // the icon visible when the flight ends.
                if (null != mHomeBannerXuanFuBean && null != mHomeBannerXuanFuBean.getRows()
                        && mHomeBannerXuanFuBean.getRows().size() != 0) {
                    mBinding.ivVideoLink.setVisibility(View.VISIBLE);
                    GlideUtils.getInstance().loadAsGifImage(getActivity(),
                            mHomeBannerXuanFuBean.getRows().get(0).getPath(),
                            mBinding.ivVideoLink);
                } else {
                    mBinding.ivVideoLink.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /*** 获取直播旅游数据 * ***/
    private void getHomeZhiboTirpData() {
        // Loads the ads of type "3", which decide between the GIF header variant and the plain
        // one.
        mViewModel.getListByTypeAd("3", new Callback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean data) {
                mHomeBannerZhiBoBean = data;
                if (null != mHomeBannerZhiBoBean && null != mHomeBannerZhiBoBean.getRows()
                        && mHomeBannerZhiBoBean.getRows().size() != 0) {
                    // With data, the GIF group replaces the plain group: the ad's image goes into
                    // ivZhiBo and a bundled asset GIF into ivZhiBoTrip.
                    mBinding.llGif.setVisibility(View.VISIBLE);
                    mBinding.llNoGif.setVisibility(View.GONE);
                    GlideUtils.getInstance().loadAsGifImage(getActivity(),
                            mHomeBannerZhiBoBean.getRows().get(0).getPath(),
                            mBinding.ivZhiBo);

                    GlideUtils.getInstance().loadAsGifImage(getActivity(),
                            "file:///android_asset/home_zhibo_trip.gif",
                            mBinding.ivZhiBoTrip);
                } else {

                    mBinding.llGif.setVisibility(View.GONE);
                    mBinding.llNoGif.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    //职业标签选择栏确认回调
    @Override
    public void onConfirm(String mSelectZhiStr,
                          String mMinSalary,
                          String mMaxSalary,
                          String mSelectFuliStr,
                          String count,
                          String payType) {
        // All five filter values are replaced at once, so a value left empty in the dialog removes
        // that key from later queries.
        this.mSelectZhiStr = mSelectZhiStr;
        this.mMinSalary = mMinSalary;
        this.mMaxSalary = mMaxSalary;
        this.mSelectFuliStr = mSelectFuliStr;
        this.mPayType = payType;
        // The count from the dialog is shown as given on the filter badge; an empty count hides
        // the badge.
        if (!TextUtils.isEmpty(count)) {
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvCount.setText(count);
        } else {
            mBinding.tvCount.setVisibility(View.GONE);
        }
        // Reloads the current tab from page 1. A tab value other than 1, 2 or 3 would store the
        // filters without reloading.
        switch (mCrruntPage) {
            case 1:
                isRefresh = true;
                pageNum = 1;
                getHomeRecommendList();
                break;
            case 2:
                isRefresh = true;
                pageNum = 1;
                getHomeLastPos();
                break;
            case 3:
                isRefresh = true;
                pageNum = 1;
                getHomeNearByPos();
                break;
        }
        SendPointUtils.sendPoint(
                38,
                "点击首页筛选",
                "",
                "",
                "",
                ""
        );
    }

    //eventBus回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean bean) {
        // Delivered on the main thread, so the handlers below can touch views directly.
        switch (bean.getmState()) {
            case 1003:
                // Event 1003 scrolls the list to its first item and expands the header.
                mBinding.recyclerView.scrollToPosition(0);
                appBarLayoutSetTop();
                break;
            case 1005:
                mSelectLocationList = bean.getmSelectLocation();
                // A single entry whose name starts with "全" counts as a whole-city choice: its id
                // becomes the city code and the area code is cleared.
                if (bean.getmSelectLocation().size() == 1 && bean.getmSelectLocation().get(0).getName().startsWith("全")) {
                    mCityCode = bean.getmSelectLocation().get(0).getId();
                    mAreaCode = "";
                    mBinding.tvLocation.setText(bean.getmSelectLocation().get(0).getName());
                } else {
                    // Any other selection joins the ids with commas, for example ids a, b and c
                    // become "a,b,c" in mAreaCode, and the city code is cleared.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < bean.getmSelectLocation().size(); i++) {
                        if (i == 0) {
                            stringBuffer.append(bean.getmSelectLocation().get(i).getId());
                        } else {
                            stringBuffer.append("," + bean.getmSelectLocation().get(i).getId());
                        }
                    }
                    mCityCode = "";
                    mAreaCode = stringBuffer.toString();
                    // One entry shows its own name. Several show the current city, a "·" and the
                    // count; three areas, for example, show the city name followed by "·3".
                    mBinding.tvLocation.setText(bean.getmSelectLocation().size() == 1 ? bean.getmSelectLocation().get(0).getName() : MineApplication.getInstance().getmCurrentCity() + "·" + bean.getmSelectLocation().size());
                }
                // A new region always reloads the current tab from page 1, and the company banner
                // reloads too.
                pageNum = 1;
                isRefresh = true;
                switch (mCrruntPage) {
                    case 1:
                        getHomeRecommendList();
                        break;
                    case 2:
                        getHomeLastPos();
                        break;
                    case 3:
                        getHomeNearByPos();
                        break;
                }
                getFamousCompanyList();
                break;
            case 1019:
                // Event 1019 only re-reads the coordinates. The list stays as it is until the next
                // load sends the new values.
                mLatitude = MineApplication.getInstance().getmLatitude();
                mLongitude = MineApplication.getInstance().getmLongitude();
                break;

            //首页点动画
            case 1028:
                // Starts a flight from the image view carried in the event toward the floating
                // icon.
                addXuanFuWindow(bean.getImageView());
                break;
        }
    }


    //没简历时提示
    private void showResumeRemindDialog() {
        // The dialog is built fresh each time and is not kept in a field.
        ResumeRemindDialog mResumeRemindDialog = new ResumeRemindDialog(getActivity());
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false)
                .asCustom(mResumeRemindDialog)
                .show();
    }

    //报名前检查接口
    private void signUpBefore(int mSignUpPosition) {
        Map<String, Object> query = new HashMap<>();
        // The position is read from mList at click time and passed unchanged to the response
        // handler.
        query.put("posId", mList.get(mSignUpPosition).getPosId());
        // The pre-check takes coordinates from the application, not from the fragment's own
        // fields.
        query.put("latitude", MineApplication.getInstance().getmLatitude());
        query.put("longitude", MineApplication.getInstance().getmLongitude());
        mViewModel.getBeforeCheck(query, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                initBeforeState(mSignUpPosition, data);
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    //根据报名前检查结果处理
    private void initBeforeState(int mSignUpPosition, CodeBean mCodeBean) {
        // Popup 1 asks for education and skips the sign-up. Popup 2 warns about distance and signs
        // up only if the user confirms. Any other value signs up at once.
        switch (mCodeBean.getPopup()) {
            //提示完善学历
            case 1:
                showWanShanXueLiDialog();
                break;
            //距离过远
            case 2:
                showDistantDialog(mSignUpPosition, mCodeBean.getKilometers());
                break;
            default:
                signUpLabel(mSignUpPosition);
                break;
        }
    }

    //距离过远提示
    private void showDistantDialog(int mSignUpPosition, String count) {
        // The distance text from the pre-check response is shown as given. The listener is set
        // right after show, before the user can tap.
        DistantTripDialog distantTripDialog = new DistantTripDialog(getActivity(), count);
        new XPopup.Builder(getActivity())
                .asCustom(distantTripDialog)
                .show();
        distantTripDialog.setOnConfirmListener(new DistantTripDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                signUpLabel(mSignUpPosition);
            }
        });
    }

    /**
     * Kept in a field so a successful batch sign-up can dismiss the same dialog.
     */
    private LabelSingupDialog mLabelSingupDialog;

    //弹出完善学历
    private void showWanShanXueLiDialog() {
        // Choosing an education level sends the update but does not resume the sign-up, so the
        // user must tap sign-up again.
        WanShanJianLiDialog wanShanJianLiDialog = new WanShanJianLiDialog(getActivity());
        new XPopup.Builder(getActivity())
                .asCustom(wanShanJianLiDialog)
                .show();
        wanShanJianLiDialog.setOnConfirmListener(bean -> {
            wanShanXueLi(bean);
        });
    }

    //根据id完善学历
    private void wanShanXueLi(XueLiBean mXueLiBean) {
        showLoading();
        // The education id is turned into a string by joining it to an empty string.
        mViewModel.getUpdateEducation("" + mXueLiBean.getId(), new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }

    //标签报名
    private void signUpLabel(int signUpPosition) {
        showLoading();
        // The sign-up query sends the row's posId with fixed type 0 and scene 0.
        Map<String, Object> query = new HashMap<>();
        query.put("posId", mList.get(signUpPosition).getPosId());
        query.put("type", 0);
        query.put("scene", 0);
        mViewModel.getPosSignUp(query, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                dismissLoading();
                // The row is marked as applied in place and only that item is redrawn, so the list
                // keeps its scroll position.
                mList.get(signUpPosition).setHasApplyPos(1);
                mHomePageChildAdapter.notifyItemChanged(signUpPosition);

                // Popup 1 takes priority. The recommendation request runs only when no education
                // prompt is needed and applyRecommend is 1.
                if (data.getPopup() == 1) {
                    showWanShanXueLiDialog();
                } else if (data.getApplyRecommend() == 1) {
                    getNearbyPosRecommend();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }

    //定位Dialog
    private void showLocationDialog() {
        LocationPermissDialog locationPermissDialog = new LocationPermissDialog(getActivity());
        // The dialog cannot be closed by outside touch, back press or drag, so only its two
        // buttons close it. Cancel does nothing and leaves the current tab selected.
        new XPopup.Builder(getActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(locationPermissDialog)
                .show();
        locationPermissDialog.setOnButtomClickListener(new LocationPermissDialog.OnButtomClickListener() {
            @Override
            public void onButtonClickConfirm() {
                checkPermissions();
            }

            @Override
            public void onButtonClickCancel() {

            }
        });
    }

    //开始定位
    private LocationClient mLocationClient;
    /**
     * One listener instance is registered on every client that initBaiduMapLocation creates.
     */
    private BaiDuLocationListener myListener = new BaiDuLocationListener();

    //检测权限
    private void checkPermissions() {
        // onGranted ignores its all flag, so location starts even when only one of the two
        // permissions is granted.
        XXPermissions.with(mActivity).permission("android.permission.ACCESS_COARSE_LOCATION").permission("android.permission.ACCESS_FINE_LOCATION").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                initBaiduMapLocation();
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                showSetDialog();
            }
        });
    }

    //定位
    private void initBaiduMapLocation() {
        try {
            // A new client is made on each successful permission request. The try block catches
            // any setup exception and prints it, which leaves the tab unchanged.
            mLocationClient = new LocationClient(getActivity());
            //声明LocationClient类
            mLocationClient.registerLocationListener(myListener);

            // The options ask for GPS, bd09ll coordinates and an address, so the city name the
            // listener checks for can be filled in.
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);// 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            // 定位请求间隔(ms)
            option.setScanSpan(1000);
            option.setIsNeedAddress(true); // 设置地址信息
            mLocationClient.setLocOption(option);
            // Fixes then arrive repeatedly, one per scan interval, until the listener stops the
            // client.
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 实现定位回调监听
     */
    public class BaiDuLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Null results and results without a city name are ignored and the client keeps scanning.
            if (location == null || TextUtils.isEmpty(location.getCity())) {
                return;
            }
            // Stopping on the first usable fix keeps later callbacks from storing coordinates and
            // switching the tab again.
            mLocationClient.stop();
            mLatitude = String.valueOf(location.getLatitude());
            mLongitude = String.valueOf(location.getLongitude());

            // The coordinates are written to the application as well, so the pre-check and
            // recommendation queries, which read the application values, use the new fix.
            MineApplication.getInstance().setmLatitude(mLatitude);
            MineApplication.getInstance().setmLongitude(mLongitude);
            // The last character of the city name is dropped for the current and located city. A
            // three-character name keeps its first two characters, and a one-character name
            // becomes empty.
            MineApplication.getInstance().setmCurrentCity(location.getCity().substring(0, location.getCity().length() - 1));
            MineApplication.getInstance().setmLocationCity(location.getCity().substring(0, location.getCity().length() - 1));
            MineApplication.getInstance().setmCurrentDetailsAddress(location.getAddrStr());

            // The event carries the full, untrimmed city name.
            EventBus.getDefault().post(new EventBusBean(1016, location.getCity()));

            // Selecting the nearby tab only after a fix means its first query already carries
            // fresh coordinates.
            setFujinStyle();
        }
    }

    private void setFujinStyle() {
        // Styles the nearby tab as selected and the other two as dimmed, in the same pattern as
        // the other tab handlers.
        mBinding.tvTui.setAlpha(0.45f);
        mBinding.tvTui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.ivTui.setVisibility(View.INVISIBLE);
        mBinding.tvTui.setTextSize(15);
        mBinding.tvZui.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.ivZuixin.setVisibility(View.INVISIBLE);
        mBinding.tvZui.setAlpha(0.45f);
        mBinding.tvZui.setTextSize(15);
        CommonUtils.setTextViewBold(mBinding.tvFu);
        mBinding.ivFujin.setVisibility(View.VISIBLE);
        mBinding.tvFu.setAlpha(1f);
        mBinding.tvFu.setTextSize(17);
        // Sets tab 3 and resets paging before loading, so refresh and load-more then call
        // getHomeNearByPos.
        mCrruntPage = 3;
        pageNum = 1;
        isRefresh = true;
        getHomeNearByPos();
        // Posts 1015 with tab 3, like the other tab handlers.
        EventBus.getDefault().post(new EventBusBean(1015, mCrruntPage));
        SendPointUtils.sendPoint(
                34,
                "点击首页附近",
                "",
                "",
                "",
                ""
        );
    }

    //将头部展开
    private void appBarLayoutSetTop() {
        AppBarLayout appbarlayout = mBinding.appBarLayout;
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) appbarlayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        // Works only when the header uses the AppBarLayout behavior; any other behavior leaves the
        // header as it is.
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            // If the offset is not exactly minus the llTitle height, the list is also scrolled to
            // its first item.
            if (appBarLayoutBehavior.getTopAndBottomOffset() != -mBinding.llTitle.getHeight()) {
                //将列表回归顶部
                mBinding.recyclerView.scrollToPosition(0);
            }
            // Setting the offset to 0 moves the header straight to its fully expanded position,
            // with no animation.
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }

    //报名后获取推荐职位数据
    private void getNearbyPosRecommend() {
        Map<String, Object> query = new HashMap<>();
        // The recommendation query uses only the coordinates stored on the application.
        query.put("longitude", MineApplication.getInstance().getmLongitude());
        query.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(query, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                // A missing or empty result shows nothing, so the user sees only the applied state
                // on the row.
                if (data == null || data.getRows() == null || data.getRows().size() == 0) {
                    return;
                }
                showLabelSingupDialog(data);
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    //报名成功后的弹窗
    private void showLabelSingupDialog(HomePageBean data) {
        // Every recommended row is marked checked, so the dialog opens with all of them selected.
        for (int i = 0; i < data.getRows().size(); i++) {
            data.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog = new LabelSingupDialog(getActivity(), data);
        new XPopup.Builder(getActivity())
                .asCustom(mLabelSingupDialog)
                .show();

        mLabelSingupDialog.setmOnConfirmListenner((String mSignUpLabelResume) -> {
            // The dialog returns the selected ids as one string, which is sent as is to the batch
            // call and as the tracking point's position field.
            getBatchSignUp(mSignUpLabelResume);
            SendPointUtils.sendPoint(
                    144,
                    "点击二次职位推荐页面一键报名5个职位按钮",
                    "",
                    mSignUpLabelResume,
                    "",
                    ""
            );
        });
    }

    //一键投递
    private void getBatchSignUp(String ids) {
        showLoading();
        mViewModel.getBatchSignUp(ids, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // Only success closes the dialog and shows the toast. On failure the loading
                // dialog hides and the recommendation dialog stays open.
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }


    private void showShareImage() {
        // Slides the floating icon back to its layout position over 800 ms after a 4200 ms delay,
        // so it returns about 5 s after scrolling stops. The animator is kept so a new scroll can
        // cancel it while it waits.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.ivVideoLink, "translationX", 0);
        objectAnimator.setDuration(800);
        objectAnimator.setStartDelay(4200);
        objectAnimator.start();
        mShowAnimator = objectAnimator;
    }

    private ObjectAnimator mShowAnimator;

    //是否动画结束
    private boolean isAnimatorEnd;

    private void hideShareImage() {
        if (mShowAnimator != null) {
            // Cancelling a pending show stops it from pulling the icon back in the middle of a new
            // hide.
            mShowAnimator.cancel();
        }
        isAnimatorEnd = false;
        // A positive translationX of 70 dp moves the icon to the right, sliding it partly or fully
        // off its place.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.ivVideoLink, "translationX", SizeUtils.dp2px(70));
        objectAnimator.setDuration(800);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimatorEnd = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
    }

    private class MyScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // IDLE starts the delayed show. DRAGGING and SETTLING hide the icon only once per
            // scroll, because the flag stays true until the next IDLE.
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    isRecycleViewScroll = false;
                    showShareImage();
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                case RecyclerView.SCROLL_STATE_SETTLING:
                    if (isRecycleViewScroll) {
                        return;
                    }
                    isRecycleViewScroll = true;
                    hideShareImage();
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * True from the first drag or settle until the list is idle again. It blocks repeated hide
     * calls while one scroll goes on.
     */
    private boolean isRecycleViewScroll;

    /**
     * Holds the curve of the most recent flight; the update listener reads this field on every
     * frame.
     */
    private PathMeasure mPathMeasure;
    /**
     * Reused buffer that getPosTan fills with the x and y of the current point.
     */
    private float[] mCurrentPosition = new float[2];

    /**
     * Copies the given image's drawable into a new 100 by 100 px view inside rlAd. It then flies
     * that view along a curve to the floating icon over 1000 ms and removes it at the end. All
     * coordinates are measured relative to rlAd by subtracting rlAd's window location.
     */
    private void addXuanFuWindow(ImageView mImageView) {
        ImageView mItemImageView = new ImageView(getActivity());
        mItemImageView.setImageDrawable(mImageView.getDrawable());
        //设置imageview大小(px)
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(100, 100);
        //将创建的imageview添加到view
        mBinding.rlAd.addView(mItemImageView, imageParams);
        //记录数组
        int[] recyclerViewLoaction = new int[2];
        //获取rlAd坐标位置
        mBinding.rlAd.getLocationInWindow(recyclerViewLoaction);
        //记录数组
        int[] mImageViewLocation = new int[2];
        //获取ImageView坐标位置
        mImageView.getLocationInWindow(mImageViewLocation);
        //记录数组
        int[] mBgViewLocation = new int[2];
        //获取悬浮窗ivVideoLink坐标位置
        mBinding.ivVideoLink.getLocationInWindow(mBgViewLocation);
        //起点坐标(通过上面获取坐标的方法，定位点击的ImageView，就是起点)
        float mStartX = (mImageViewLocation[0] - recyclerViewLoaction[0]) + mImageView.getWidth() / 2;
        // Start point is the center of the source image. For example, with the image at window
        // (120, 900), rlAd at (0, 200) and a 75 px wide image, start x is 120 + 37 = 157, since
        // integer division drops the half pixel.
        float mStartY = (mImageViewLocation[1] - recyclerViewLoaction[1]) + mImageView.getHeight() / 2;
        //终点坐标(悬浮窗图标位置)
        float mEndX = (mBgViewLocation[0] - recyclerViewLoaction[0]) + mBinding.ivVideoLink.getWidth() / 5;
        // End point is one fifth of the way across the icon at its top edge. For an icon at window
        // (980, 600) that is 200 px wide, with rlAd at (0, 200), the end is (1020, 400).
        float mEndY = (mBgViewLocation[1] - recyclerViewLoaction[1]);
        //创建路径
        Path path = new Path();
        //移动到起点
        path.moveTo(mStartX, mStartY);
        //贝塞尔曲线中间过程的点
        float x = (mStartX + mEndX) / 2;
        // The control point sits halfway across at the start's height, so the curve leaves level
        // and bends toward the icon. With start (157, 737) and end (1020, 400) it is (588.5, 737).
        float y = mStartY;
        //动画过程中曲线运行的位置是一直变化的
        path.quadTo(x, y, mEndX, mEndY);
        // The path is measured open (false), so its length is the curve alone, without a closing
        // segment back to the start.
        mPathMeasure = new PathMeasure(path, false);
        //属性动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(valueAnimator1 -> {
            //运动轨迹上的局部变量值
            float value = (Float) valueAnimator1.getAnimatedValue();
            //获取图标在当前时间对应的坐标点
            mPathMeasure.getPosTan(value, mCurrentPosition, null);
            // With default RelativeLayout params the new view sits at rlAd's top-left corner, so
            // its translation equals the path point and its top-left corner follows the curve.
            mItemImageView.setTranslationX(mCurrentPosition[0]);
            mItemImageView.setTranslationY(mCurrentPosition[1]);
        });
        valueAnimator.start();
        // Added right after start; the end callback comes about 1000 ms later, so the listener is
        // already in place.
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removes the temporary view and shows the floating icon, even if an empty ad
                // response had hidden it.
                mBinding.rlAd.removeView(mItemImageView);
                mBinding.ivVideoLink.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


}
