/*
 * Home screen fragment that shows a tabbed job pager under a location and search header. If
 * location permission is already granted, initView starts a Baidu location fix, and the listener
 * loads the parameters once the fix arrives. Without permission, it shows an explanation dialog on
 * the very first launch and loads the parameters straight away. Each successful getParamCheck
 * rebuilds mDataList, which feeds both the ViewPager adapter and the MagicIndicator adapter, so
 * their tab indexes line up. EventBus messages, registered in initView and unregistered in
 * onDestroy, switch header layouts, reload parameters, update the location label and set
 * mCurrentP.
 */
package com.ixbevia.panda.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomePagerAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.ParamCheckBean;
import com.ixbevia.panda.databinding.FragmentMainBinding;
import com.ixbevia.panda.dialog.LocationPermissDialog;
import com.ixbevia.panda.main.JobLabelActivity;
import com.ixbevia.panda.main.LocationSelectActivity;
import com.ixbevia.panda.main.SearchActivity;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.CommonPagerIndicator;
import com.ixbevia.panda.view.CustomSimplePagerTitleView;
import com.ixbevia.panda.view.pandacusmarquee.MarqueeImage;
import com.lxj.xpopup.XPopup;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页
 */
public class MainFragment extends BaseMvvmFragment<FragmentMainBinding, MainViewModel> {

    /**
     * Tab list rebuilt on every parameter load: an optional synthetic "推荐" entry first, then the
     * server's job labels; the pager adapter and the indicator both index into it.
     */
    private List<ParamCheckBean.JobFunLabelDTO> mDataList = new ArrayList<>();
    /**
     * Page index handed to HomePagerAdapter on rebuild; onPageSelected updates it, then
     * initViewPager resets it to 0 after creating the adapter.
     */
    private int mPosition = 0;
    /**
     * Stays null until the first successful getParamCheck; the ivAdd click checks it before
     * opening the label screen.
     */
    private ParamCheckBean mParamCheckBean;
    private LocationClient mLocationClient;
    private BaiDuLocationListener myListener = new BaiDuLocationListener();
    /**
     * Gates the one-shot handling in the location listener, so only the first non-null fix updates
     * labels, coordinates and parameters.
     */
    private boolean isFirstLocation = true;
    /**
     * Left as "" when the fix reports Double.MIN_VALUE, so MineApplication keeps its previous
     * coordinates in that case.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * Last region selection received through event 1005, passed back to LocationSelectActivity so
     * that screen can show it again.
     */
    private List<CitySelsectAdBean.RowsDTO> mSelectLocationList;
    /**
     * Set only by event 1015; it starts at 1, so the region picker stays usable until an event
     * sets it to 3.
     */
    private int mCurrentP = 1;//3：附近位置，不支持切换区域

    @Override
    public int onBindLayout() {
        return R.layout.fragment_main;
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
        // The ViewModel factory is built from the host activity's Application, so this must run
        // while the fragment is attached.
        return MainViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {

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
    public void initView(View view) {
        showTransparentStatusBar(mBinding.llTitle);
        // Registered before the permission branch so header and reload events are received from
        // the start; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Without permission, parameters load immediately with no coordinates; with permission,
        // getParamCheck waits until the location listener receives a fix.
        if (!XXPermissions.isGranted(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            if (SPUtils.getInstance().getBoolean("IS_FIRST_MAIN_LOCATION", true)) {
                showLocationDialog();
                // The flag is cleared right after the dialog is shown, whatever the user chooses,
                // so later launches without permission skip the dialog.
                SPUtils.getInstance().put("IS_FIRST_MAIN_LOCATION", false);
            }
            getParamCheck();
        } else {
            initBaiduMapLocation();
        }
    }

    @Override
    public void initData() {
        List<MarqueeImage> mArrMarquee = new ArrayList<>();
        mArrMarquee.add(new MarqueeImage(R.mipmap.icon_baiwan_baozhang_xinzi_xujian));
        mArrMarquee.add(new MarqueeImage(R.mipmap.icon_baiwan_baozhang_gangwei_xujia));
        mArrMarquee.add(new MarqueeImage(R.mipmap.icon_baiwan_baozhang_didian_xujia));
        // Three fixed promo images scroll in the marquee; none depends on server data.
        mBinding.marqueeImage.startWithList(mArrMarquee);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // mLocationClient is null when permission was never granted or when LocationClient
        // construction threw.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        mBinding.ivAdd.setOnClickListener(v -> {
            // Does nothing until parameters have loaded; the current label list is passed as a
            // Serializable extra.
            if (mParamCheckBean != null && mParamCheckBean.getJobFunLabel() != null) {
                Intent intent = new Intent(getActivity(), JobLabelActivity.class);
                intent.putExtra("JobLabelSelect", (Serializable) mParamCheckBean.getJobFunLabel());
                startActivity(intent);
            }
        });
        mBinding.tvLocation.setOnClickListener(v -> {
            // Region switching is blocked while mCurrentP is 3; a toast explains why and no screen
            // opens.
            if (mCurrentP == 3){
                CustomToaseUtils.getInstance().show("附近位置不支持切换区域");
                return;
            }
            Intent intent = new Intent(getActivity(), LocationSelectActivity.class);
            // The previous selection is sent only after an event 1005 has delivered one.
            if (mSelectLocationList != null) {
                intent.putExtra("mSelectList", (Serializable) mSelectLocationList);
            }
            startActivity(intent);
            SendPointUtils.sendPoint(22, "点击左上角区域-确认按钮", "", "", "", "");
        });
        // Same behaviour as tvLocation, for the second copy of the location label.
        mBinding.tvLocation2.setOnClickListener(v -> {
            if (mCurrentP == 3){
                CustomToaseUtils.getInstance().show("附近位置不支持切换区域");
                return;
            }
            Intent intent = new Intent(getActivity(), LocationSelectActivity.class);
            if (mSelectLocationList != null) {
                intent.putExtra("mSelectList", (Serializable) mSelectLocationList);
            }
            startActivity(intent);
            SendPointUtils.sendPoint(22, "点击左上角区域-确认按钮", "", "", "", "");
        });
        mBinding.llSearch.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
            SendPointUtils.sendPoint(23, "点击首页搜索栏", "", "", "", "");
        });
        // Second copy of the search bar, made visible by event 1001; it behaves like llSearch.
        mBinding.llSearch2.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), SearchActivity.class));
            SendPointUtils.sendPoint(23, "点击首页搜索栏", "", "", "", "");
        });
    }

    /*
     * 检查定位权限
     * */
    private void checkPermissions() {
        XXPermissions.with(mActivity)
                .permission("android.permission.ACCESS_COARSE_LOCATION")
                .permission("android.permission.ACCESS_FINE_LOCATION")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initBaiduMapLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        showSetDialog();
                        getParamCheck();
                    }
                });
    }

    /*
     * 初始化百度地图
     * */
    private void initBaiduMapLocation() {
        // Any exception is printed and swallowed, which can leave mLocationClient null; onDestroy
        // tolerates that.
        try {
            mLocationClient = new LocationClient(getActivity());
            mLocationClient.registerLocationListener(myListener);//注册监听函数
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            // Updates are requested every 1000 ms, but the listener stops the client after its
            // first non-null callback, so in practice this is a single fix.
            option.setScanSpan(1000); //设置发起定位请求的间隔时间为1000ms
            option.setIsNeedAddress(true); //设置需要地址信息
            mLocationClient.setLocOption(option);
            mLocationClient.start();//启动SDK定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getParamCheck() {
        // On success, the pager is built before the indicator because the indicator's tab count
        // reads the mDataList that initViewPager fills.
        mViewModel.getParamCheck(new Callback<ParamCheckBean>() {
            @Override
            public void onSuccess(ParamCheckBean data) {
                mParamCheckBean = data;
                initViewPager();//初始化
                initMagicIndicator();//初始化indicator
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A toast appears only when the failure message is empty; a non-empty message is
                // not shown here.
                if (TextUtils.isEmpty(msg)) {
                    CustomToaseUtils.getInstance().show("网络不给力哦!");
                }
            }
        });
    }

    /*
     * 百度地图定位回调
     * */
    public class BaiDuLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            // A null location returns before stop(), so the 1000 ms scan keeps running until a
            // usable fix arrives.
            if (location == null) {
                return;
            }
            if (isFirstLocation) {
                isFirstLocation = false;
                // The label falls back to "东莞市" when the city is empty, but MineApplication below
                // receives the raw city value, even if it is empty.
                mBinding.tvLocation.setText(TextUtils.isEmpty(location.getCity()) ? "东莞市" : location.getCity());
                mBinding.tvLocation2.setText(TextUtils.isEmpty(location.getCity()) ? "东莞市" : location.getCity());
                // A failed fix carries Double.MIN_VALUE as its coordinates, which are not stored.
                if (location.getLatitude() != Double.MIN_VALUE) {
                    mLatitude = String.valueOf(location.getLatitude());
                    mLongitude = String.valueOf(location.getLongitude());
                    MineApplication.getInstance().setmLatitude(mLatitude);
                    MineApplication.getInstance().setmLongitude(mLongitude);
                }
                MineApplication.getInstance().setmCurrentCity(location.getCity());
                MineApplication.getInstance().setmLocationCity(location.getCity());
                MineApplication.getInstance().setmCurrentDetailsAddress(location.getAddrStr());
                // Parameters are requested only after MineApplication holds the new coordinates
                // and city; event 1020 is then posted to other subscribers.
                getParamCheck();
                EventBus.getDefault().post(new EventBusBean(1020));
            }
            // Runs on every non-null callback, so later callbacks also stop the client without
            // repeating the first-fix work.
            mLocationClient.stop();
        }
    }

    private void initViewPager() {
        mDataList.clear();
        // Example: with labels [普工, 临时工], a posRecommend of 0 gives tabs [推荐, 普工, 临时工], and any
        // other value gives [普工, 临时工].
        if (mParamCheckBean.getPosRecommend() == 0) {
            ParamCheckBean.JobFunLabelDTO jobFunLabelDTO2 = new ParamCheckBean.JobFunLabelDTO();
            jobFunLabelDTO2.setName("推荐");
            mDataList.add(jobFunLabelDTO2);
        }
        if (mParamCheckBean != null && mParamCheckBean.getJobFunLabel() != null) {
            mDataList.addAll(mParamCheckBean.getJobFunLabel());
        }
        // The adapter uses the activity's fragment manager and receives the previous page index
        // and the posRecommend flag.
        HomePagerAdapter mHomePagerAdapter = new HomePagerAdapter(getActivity().getSupportFragmentManager(), mDataList, mPosition, mParamCheckBean.getPosRecommend());
        mBinding.viewPager.setAdapter(mHomePagerAdapter);
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Scroll events are forwarded so the indicator strip follows the pager's swipe
                // position.
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mBinding.magicIndicator.onPageSelected(position);
                // When the "推荐" tab is present, every label shifts one index to the right, so
                // point ids 36 and 37 still match the same labels in both branches; pages past
                // these get no point.
                if (mParamCheckBean.getPosRecommend() == 0) {
                    switch (position) {
                        case 0:
                            SendPointUtils.sendPoint(33, "点击首页推荐", "", "", "", "");
                            break;
                        case 1:
                            SendPointUtils.sendPoint(36, "点击首页普工/操作工", "", "", "", "");
                            break;
                        case 2:
                            SendPointUtils.sendPoint(37, "点击首页临时工", "", "", "", "");
                            break;
                        default:
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            SendPointUtils.sendPoint(36, "点击首页普工/操作工", "", "", "", "");
                            break;
                        case 1:
                            SendPointUtils.sendPoint(37, "点击首页临时工", "", "", "", "");
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        mPosition = 0;
        // The pager always returns to the first tab after a rebuild, for example after events 1004
        // or 1010.
        mBinding.viewPager.setCurrentItem(mPosition);
        // The offscreen limit equals the tab count, so every page fragment stays alive once
        // created.
        mBinding.viewPager.setOffscreenPageLimit(mDataList.size());
    }

    /*
     * 初始化indicator（头部分类切换）
     * */
    private void initMagicIndicator() {
        // Normal and selected colours are the same, so the selected tab is marked only by the
        // underline drawable.
        final int normalColor = ContextCompat.getColor(getActivity(), R.color.color_0);
        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the list at call time, so the count matches whatever initViewPager last
                // built.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomSimplePagerTitleView simplePagerTitleView = new CustomSimplePagerTitleView(context);
                CommonUtils.setTextViewBold(simplePagerTitleView);
                simplePagerTitleView.setText(mDataList.get(index).getName());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(normalColor);
                simplePagerTitleView.setSelectedColor(normalColor);
                // A tap moves the pager, and the pager listener then moves the indicator, so both
                // stay in step.
                simplePagerTitleView.setOnClickListener(v -> mBinding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                // The underline is a 16×6 dp image from icon_underline, drawn by
                // CommonPagerIndicator.
                indicator.setDrawableHeight(SizeUtils.dp2px(6));
                indicator.setDrawableWidth(SizeUtils.dp2px(16));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_underline));
                indicator.setMode(2);
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(navigator);
    }

    /**
     * Delivered on the main thread because every case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean eventBusBean) {
        switch (eventBusBean.getmState()) {
            // 1002 shows the full title header with its background and a 112 dp content margin;
            // 1001 hides it, shows the second search bar and uses 94 dp, each time applying the
            // status-bar padding to whichever header is visible.
            case 1002:
                mBinding.frameBg.setBackground(getResources().getDrawable(R.mipmap.icon_home_title_bg));
                mBinding.llTitle.setVisibility(View.VISIBLE);
                mBinding.llSearch2.setVisibility(View.GONE);
                showTransparentStatusBar(mBinding.llTitle);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams2.topMargin = SizeUtils.dp2px(112);
                mBinding.llHomeBg.setLayoutParams(layoutParams2);
                break;
            case 1001:
                mBinding.frameBg.setBackground(getResources().getDrawable(R.mipmap.icon_home_up_bg));
                mBinding.llTitle.setVisibility(View.GONE);
                mBinding.llSearch2.setVisibility(View.VISIBLE);
                showTransparentStatusBar(mBinding.llSearch2);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                layoutParams.topMargin = SizeUtils.dp2px(94);
                mBinding.llHomeBg.setLayoutParams(layoutParams);
                break;
            // Both codes reload parameters, which rebuilds the tabs and resets the pager to page
            // 0.
            case 1004:
            case 1010:
                getParamCheck();
                break;
            case 1005:
                mSelectLocationList = eventBusBean.getmSelectLocation();
                // One selection whose name contains "全" shows the current city; one other
                // selection shows its name; several show city·count, e.g. three districts in 东莞市
                // give "东莞市·3".
                if (eventBusBean.getmSelectLocation().size() == 1 && eventBusBean.getmSelectLocation().get(0).getName().contains("全")) {
                    mBinding.tvLocation.setText(MineApplication.getInstance().getmCurrentCity());
                    mBinding.tvLocation2.setText(MineApplication.getInstance().getmCurrentCity());
                } else {
                    mBinding.tvLocation.setText(eventBusBean.getmSelectLocation().size() == 1 ? eventBusBean.getmSelectLocation().get(0).getName() : (MineApplication.getInstance().getmCurrentCity() + "·" + eventBusBean.getmSelectLocation().size()));
                    mBinding.tvLocation2.setText(eventBusBean.getmSelectLocation().size() == 1 ? eventBusBean.getmSelectLocation().get(0).getName() : (MineApplication.getInstance().getmCurrentCity() + "·" + eventBusBean.getmSelectLocation().size()));
                }
                break;
            case 1016:
                // Sets the label to the event's text directly, without touching
                // mSelectLocationList.
                mBinding.tvLocation.setText(eventBusBean.getVal());
                mBinding.tvLocation2.setText(eventBusBean.getVal());
                break;
            case 1015:
                // The event's count becomes mCurrentP, and a value of 3 disables both location
                // labels.
                mCurrentP = eventBusBean.getCount();
                break;
        }
    }

    //首次使用地图定位,提示弹窗
    private void showLocationDialog() {
        LocationPermissDialog locationPermissDialog = new LocationPermissDialog(getActivity());
        // The dialog cannot be closed by back, an outside touch or drag, so the user must press
        // one of its two buttons.
        new XPopup.Builder(getActivity())
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(locationPermissDialog)
                .show();

        // Cancel posts the same event 1020 sent after a location fix; confirm starts the
        // permission request, whose outcome leads to location or to a parameter load without it.
        locationPermissDialog.setOnButtomClickListener(new LocationPermissDialog.OnButtomClickListener() {
            @Override
            public void onButtonClickCancel() {
                EventBus.getDefault().post(new EventBusBean(1020));
            }

            @Override
            public void onButtonClickConfirm() {
                checkPermissions();
            }
        });
    }
}
