/*
 * Shows a paged list of nearby job positions and lets the user sign up for them. On start it
 * either asks for location permission through a dialog or starts Baidu location. The first
 * location callback stores the coordinates in the shared application object and loads the nearby
 * list. Cancelling, denial or a failed fix instead load the other list request. Pull-to-refresh
 * and load-more share pageNum and isRefresh with both list requests, whose callbacks replace or
 * extend mList, the list the adapter shows. Signing up passes through a server pre-check, may add
 * dialogs, and can end in a recommendation dialog with batch sign-up.
 */
package com.ixbevia.panda.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomePageChildAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.ActivityNearbyLabelBinding;
import com.ixbevia.panda.dialog.DistantTripDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.LocationPermissDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.WanShanJianLiDialog;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own refresh listener, so the refresh and load-more gestures registered in
 * initView arrive at onRefresh and onLoadMore below.
 */
public class NearbyLabelActivity extends BaseMvvmActivity<ActivityNearbyLabelBinding, MainViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Built in initData over mList itself, so a change to mList shows only after one of the
     * adapter's notify calls.
     */
    private HomePageChildAdapter mHomePageChildAdapter;

    /**
     * Kept in a field so that the success callback in getBatchSignUp can dismiss the dialog opened
     * by showLabelSingupDialog, the only place it is assigned.
     */
    private LabelSingupDialog mLabelSingupDialog;



    //定位监听器
    private BaiDuLocationListener myListener = new BaiDuLocationListener();
    /**
     * Stays null until initBaiduMapLocation creates it, which never happens while permission is
     * missing or refused.
     */
    private LocationClient mLocationClient;
    /**
     * Makes only the first fix load the list; later callbacks only stop the client.
     */
    private boolean isFirstLocation = true;

    /**
     * An empty string means no coordinates yet; onRefresh and onLoadMore choose the nearby request
     * only when both latitude and longitude are non-empty.
     */
    private String mLatitude = "";//当前纬度
    private String mLongitude = "";//当前经度

    /**
     * Row positions reported by the adapter index straight into this list in the click handlers,
     * sign-up and signUpLabel.
     */
    private List<HomePageBean.RowsDTO> mList = new ArrayList<>();
    /**
     * One-based page sent as pageNo; every path that reloads from scratch sets it back to 1
     * together with isRefresh.
     */
    private int pageNum = 1;
    private int pageSize = 25;
    /**
     * True makes the next list response replace mList, false makes it append; each request copies
     * it into a local before the asynchronous call.
     */
    private boolean isRefresh = true;

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_nearby_label;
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
    public void initView() {
        showTransparentStatusBar(mBinding.titleBar);

        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);


        // Both location permissions must already be granted to start locating at once; otherwise
        // the dialog decides between requesting them and loading without coordinates.
        if (!XXPermissions.isGranted(this, Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION)) {
            showLocationDialog();
        } else {
            initBaiduMapLocation();
        }
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        mHomePageChildAdapter = new HomePageChildAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mHomePageChildAdapter);

        // The adapter shows this view in place of rows whenever mList is empty, for example before
        // the first response or after an empty refresh.
        NoDataView mNoDataView = new NoDataView(mActivity);
        mNoDataView.emptyImg.setVisibility(View.VISIBLE);
        mNoDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        mNoDataView.tvEmpty.setText("暂无对应的职位哦");
        mNoDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        mNoDataView.tvEmpty.setAlpha(0.45f);
        mHomePageChildAdapter.setEmptyView(mNoDataView);

        // Opens the detail screen for the tapped row's posId, then reports the click with the
        // zero-based row index as its location.
        mHomePageChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(NearbyLabelActivity.this, LabelDetailsActivity.class);
            intent.putExtra("posId", mList.get(position).getPosId());
            startActivity(intent);

            //点击附近职位列表详情
            SendPointBean bean = new SendPointBean();
            bean.setLocation(position);
            bean.setSource("附近位");
            SendPointUtils.sendPoint(158,"点击附近职位列表详情","",mList.get(position).getPosId(),mList.get(position).getComId(),GsonUtils.toJson(bean));
        });

        mHomePageChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Among the row's child views, only the sign-up button is handled.
            if (view.getId() == R.id.tv_sing_up) {
                UserBean userBean = LoginDTO.getLoginDTO().getUser();
                // With no logged-in user the resume check is skipped; when resumePerfect is 0 only
                // the reminder shows, and neither the pre-check nor the event is sent.
                if (userBean != null) {
                    if (userBean.getResumePerfect() == 0) {
                        showResumeRemindDialog();
                        return;
                    }
                }
                // The pre-check is asynchronous, so the event below is sent at once, whatever the
                // check later decides.
                signUpBefore(position);

                //点击附近职位列表报名
                SendPointBean bean = new SendPointBean();
                bean.setLocation(position);
                bean.setSource("附近职位");
                SendPointUtils.sendPoint(159,"点击附近职位列表报名","",mList.get(position).getPosId(),mList.get(position).getComId(),GsonUtils.toJson(bean));
            }
        });

    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The header is closed at once; the loading indicator shown by the request covers the
        // wait.
        refreshLayout.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        // Before any fix both strings are empty, so getHomeLastPos runs; after the first valid fix
        // getHomeNearByPos runs.
        if (!TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
            getHomeNearByPos();
        } else {
            getHomeLastPos();
        }
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // The page number advances before the request and is rolled back if the request fails.
        pageNum++;
        isRefresh = false;
        if (!TextUtils.isEmpty(mLatitude) && !TextUtils.isEmpty(mLongitude)) {
            getHomeNearByPos();
        } else {
            getHomeLastPos();
        }
    }

    /**
     * 弹定位权限框
     */
    private void showLocationDialog() {
        LocationPermissDialog locationPermissDialog = new LocationPermissDialog(this);
        // Back, outside taps and dragging cannot close it, so the user must press one of its two
        // buttons.
        new XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(false)
                .asCustom(locationPermissDialog)
                .show();
        locationPermissDialog.setOnButtomClickListener(new LocationPermissDialog.OnButtomClickListener() {
            @Override
            public void onButtonClickCancel() {
                // Cancelling loads the first page without coordinates; the request still adds the
                // application's city when one is stored.
                pageNum = 1;
                isRefresh = true;
                getHomeLastPos();
            }

            @Override
            public void onButtonClickConfirm() {
                checkPermissions();
            }
        });

    }


    /**
     * 定位权限申请
     */
    private void checkPermissions() {
        XXPermissions.with(mActivity)
                // 接收单个权限
                .permission(Permission.ACCESS_COARSE_LOCATION)
                // 也可以接收权限组
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The permission library reports a grant here, and location starts; the
                        // list loads later from the location callback.
                        initBaiduMapLocation();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        showSetDialog();
                        // After refusal the first page loads the same way as after cancelling, so
                        // the screen is never left without a request.
                        pageNum = 1;
                        isRefresh = true;
                        getHomeLastPos();
                    }
                });
    }


    /**
     * 初始化百度地图定位
     */
    private void initBaiduMapLocation() {
        // 声明LocationClient类
        try {
            // Any exception from creating, configuring or starting the client is printed and not
            // rethrown, and no location callback follows.
            mLocationClient = new LocationClient(this);
            // 注册监听函数
            mLocationClient.registerLocationListener(myListener);
            // 配置定位
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true); // 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            // A scan span of 1000 ms asks for repeated fixes; the listener stops the client after
            // the first callback.
            option.setScanSpan(1000);
            // Address data is requested so the callback can read the city and the full address
            // string.
            option.setIsNeedAddress(true);
            mLocationClient.setLocOption(option);
            // 开始定位
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Checked because the client exists only if location was started.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        super.onDestroy();
    }

    /**
     * Builds the paged query; coordinates and city go in only when known, and posType is always
     * "-1".
     */
    private void getHomeLastPos() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(mLatitude)) {
            map.put("latitude", mLatitude);
        }
        if (!TextUtils.isEmpty(mLongitude)) {
            map.put("longitude", mLongitude);
        }
        if (!TextUtils.isEmpty(MineApplication.getInstance().getmCurrentCity())) {
            map.put("cityName", MineApplication.getInstance().getmCurrentCity());
        }
        map.put("posType", "-1");
        // The snapshot makes a response clear or append according to the gesture that sent it,
        // even if another gesture changes isRefresh first.
        final boolean refresh = isRefresh;
        mViewModel.getHomeLastPos(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                dismissLoading();
                if (refresh) {
                    mList.clear();
                }
                if (data != null && data.getRows() != null) {
                    mList.addAll(data.getRows());
                }
                mHomePageChildAdapter.notifyDataSetChanged();
                // An empty or missing page disables further load-more until a response with rows
                // arrives. Example: page 3 returns 0 rows, so setNoMoreData(true).
                if (data == null || data.getRows() == null || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }

            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                // Example: load-more raised pageNum from 2 to 3, and a failure sets it back to 2;
                // a failed refresh leaves it at 1.
                if (!refresh && pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }


    /**
     * Builds the same query as getHomeLastPos but calls the nearby endpoint; it is chosen once
     * both coordinates are known.
     */
    private void getHomeNearByPos() {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(mLatitude)) {
            map.put("latitude", mLatitude);
        }
        if (!TextUtils.isEmpty(mLongitude)) {
            map.put("longitude", mLongitude);
        }
        if (!TextUtils.isEmpty(MineApplication.getInstance().getmCurrentCity())) {
            map.put("cityName", MineApplication.getInstance().getmCurrentCity());
        }
        map.put("posType", "-1");
        // Snapshot of isRefresh, taken for the same reason as in getHomeLastPos.
        final boolean refresh = isRefresh;
        mViewModel.getHomeNearByPos(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                dismissLoading();
                if (refresh) {
                    mList.clear();
                }
                if (data != null && data.getRows() != null) {
                    mList.addAll(data.getRows());
                }
                mHomePageChildAdapter.notifyDataSetChanged();
                // Same no-more-data rule as getHomeLastPos: no rows at all ends load-more.
                if (data == null || data.getRows() == null || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }

            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
                // The same rollback as getHomeLastPos, limited to load-more pages above 1.
                if (!refresh && pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }


    //百度地图定位回调
    public class BaiDuLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // A null location is skipped without stopping the client, so the next callback can
            // still bring the first fix.
            if (bdLocation == null) {
                return;
            }
            if (isFirstLocation) {
                isFirstLocation = false;
                // A failed fix carries Double.MIN_VALUE as its coordinates.
                if (bdLocation.getLatitude() == Double.MIN_VALUE || bdLocation.getLongitude() == Double.MIN_VALUE) {
                    pageNum = 1;
                    isRefresh = true;
                    getHomeLastPos();
                    // The client stops after a failed first fix, so no later fix can load the
                    // nearby list.
                    mLocationClient.stop();
                    return;
                }
                // Kept as strings both here and in the application object; signUpBefore and
                // getNearbyPosRecommend read the shared copy.
                mLatitude = String.valueOf(bdLocation.getLatitude());
                mLongitude = String.valueOf(bdLocation.getLongitude());
                MineApplication.getInstance().setmLatitude(mLatitude);
                MineApplication.getInstance().setmLongitude(mLongitude);
                // The same city goes into both the current and the location city, and the list
                // request then reads it back as cityName.
                MineApplication.getInstance().setmCurrentCity(bdLocation.getCity());
                MineApplication.getInstance().setmLocationCity(bdLocation.getCity());
                MineApplication.getInstance().setmCurrentDetailsAddress(bdLocation.getAddrStr());
                pageNum = 1;
                isRefresh = true;
                getHomeNearByPos();
            }
            // Runs for every non-null callback, so repeated scans after the first also end here.
            mLocationClient.stop();
        }
    }


    /**
     * Only shows the reminder; the sign-up that led here is not retried.
     */
    private void showResumeRemindDialog() {
        ResumeRemindDialog resumeRemindDialog = new ResumeRemindDialog(this);
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .asCustom(resumeRemindDialog)
                .show();
    }


    /**
     * 报名前检查
     *
     * @param position
     */
    private void signUpBefore(int position) {
        Map<String, Object> map = new HashMap<>();
        // The coordinates come from the application object, which holds what the first valid fix
        // stored.
        map.put("posId", mList.get(position).getPosId());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        // A failed check is ignored, so the user sees no dialog and no sign-up is made.
        mViewModel.getBeforeCheck(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                initBeforeState(position, data);
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /**
     * 报名前弹框处理
     *
     * @param position
     * @param data
     */
    private void initBeforeState(int position, CodeBean data) {
        // Popup code 1 opens the information dialog without signing up; 2 shows the distance
        // dialog, whose confirm signs up; 0 and any other value sign up directly.
        switch (data.getPopup()) {
            case 1:
                //完善信息
                showWanShanXueLiDialog();
                break;
            case 2:
                //距离
                showDistantDialog(position, data.getKilometers());
                break;
            case 0:
            default:
                signUpLabel(position);
                break;
        }
    }

    private void showDistantDialog(int position, String kilometers) {
        // The distance string from the check is passed on as is for the dialog to show.
        DistantTripDialog distantTripDialog = new DistantTripDialog(this,kilometers);
        new XPopup.Builder(this)
                .asCustom(distantTripDialog)
                .show();
        // Only confirming signs up; closing the dialog any other way leaves the position
        // unapplied.
        distantTripDialog.setOnConfirmListener(() -> {
            signUpLabel(position);
        });
    }

    private void showWanShanXueLiDialog() {
        WanShanJianLiDialog wanShanJianLiDialog = new WanShanJianLiDialog(this);
        new XPopup.Builder(this)
                .asCustom(wanShanJianLiDialog).show();

        // The entry chosen in the dialog goes to wanShanXueLi; sign-up is not repeated afterwards.
        wanShanJianLiDialog.setOnConfirmListener(xueLiBean -> {
            wanShanXueLi(xueLiBean);
        });
    }


    /**
     * 完善学历
     *
     * @param xueLiBean
     */
    private void wanShanXueLi(XueLiBean xueLiBean) {
        showLoading();
        // The id is turned into a string by concatenation before it is sent.
        String educationId = xueLiBean.getId() + "";
        mViewModel.getUpdateEducation(educationId, new Callback() {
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

    private void signUpLabel(int position) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put("posId", mList.get(position).getPosId());
        // Type and scene are always sent as 0 from this screen.
        map.put("type", 0);
        map.put("scene", 0);
        mViewModel.getPosSignUp(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                dismissLoading();
                // The row is marked applied locally and only that row is redrawn, with no reload
                // of the list.
                mList.get(position).setHasApplyPos(1);
                mHomePageChildAdapter.notifyItemChanged(position);
                // A popup value of 1 wins over the recommendation flag, so at most one follow-up
                // happens.
                if (data.getPopup() == 1) {
                    //学历完善弹框提示
                    showWanShanXueLiDialog();
                } else if (data.getApplyRecommend() == 1) {
                    //报名后二次职位推荐
                    getNearbyPosRecommend();
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }


    /**
     * 报名后二次职位推荐
     */
    private void getNearbyPosRecommend() {
        Map<String, Object> map = new HashMap<>();
        map.put("longitude", MineApplication.getInstance().getmLongitude());//当前经度
        map.put("latitude", MineApplication.getInstance().getmLatitude());//当前纬度
        mViewModel.getNearbyPosRecommend(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                // A missing or empty recommendation list opens no dialog.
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

    private void showLabelSingupDialog(HomePageBean data) {
        // Every recommended row is preselected before the dialog opens.
        for (int i = 0; i < data.getRows().size(); i++) {
            data.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog = new LabelSingupDialog(this, data);
        new XPopup.Builder(this)
                .asCustom(mLabelSingupDialog)
                .show();
        // The dialog passes one posid string, which goes as is to the batch request and to the
        // event.
        mLabelSingupDialog.setmOnConfirmListenner(posid -> {
            getBatchSignUp(posid);
            //点击二次职位推荐页面一键报名5个职位按钮
            SendPointUtils.sendPoint(144,"点击二次职位推荐页面一键报名5个职位按钮","",posid,"","");
        });
    }

    private void getBatchSignUp(String posid) {
        showLoading();
        mViewModel.getBatchSignUp(posid, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // The dialog closes only on success; a failure hides the loading indicator and
                // leaves it open.
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }
}
