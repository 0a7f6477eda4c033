/*
 * Shows one company's location on a Baidu map. initView reads coordinates, name, address, distance
 * and region strings from the launching Intent into fields, and initData depends on them to fill
 * the labels, set up map controls, place a marker, zoom to it and open an info window. The
 * activity's pause, resume and destroy callbacks are passed on to the map view. Tapping the go-to
 * button opens a navigation dialog built from the same fields and records the tap.
 */
package com.ixbevia.panda.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.ixbevia.panda.R;
import com.ixbevia.panda.databinding.ActivityMapDetailsBinding;
import com.ixbevia.panda.dialog.NavigationDialog;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

public class MapDetailsActivity extends BaseMvvmActivity<ActivityMapDetailsBinding, MainViewModel> {


    /**
     * Latitude and longitude stay strings as received. initData parses them with
     * Double.parseDouble, so a missing extra (null) or non-numeric text throws there.
     */
    private String mLatitude;
    private String mLongitude;
    private String comName;
    private String comAddress;
    /**
     * Shown verbatim after the fixed label prefix, so any unit must already be in the string.
     */
    private String distant;
    private String province;
    private String city;
    private String area;
    private String comId;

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
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_map_details;
    }

    @Override
    public void initView() {
        //状态栏颜色和状态栏字颜色
        showStatusBarWhite(mBinding.titleBar);
        // getStringExtra returns null for any key the caller did not put, and the field keeps that
        // null.
        Intent intent = getIntent();
        mLatitude = intent.getStringExtra("latitude");
        mLongitude = intent.getStringExtra("longitude");
        comName = intent.getStringExtra("comName");
        comAddress = intent.getStringExtra("comAddress");
        distant = intent.getStringExtra("distant");
        province = intent.getStringExtra("province");
        city = intent.getStringExtra("city");
        area = intent.getStringExtra("area");
        comId = intent.getStringExtra("comId");


    }

    @Override
    public void initData() {
        mBinding.tvComName.setText(comName);
        mBinding.tvAddress.setText(comAddress);

        //设置默认定位按钮
        mBinding.mapView.getMap().setMyLocationEnabled(true);
        //显示缩放按钮
        mBinding.mapView.showZoomControls(true);
        //显示比例尺
        mBinding.mapView.showScaleControl(true);
        //百度地图地图控制
        UiSettings uiSettings = mBinding.mapView.getMap().getUiSettings();
        //设置双击地图缩放
        uiSettings.setDoubleClickZoomEnabled(true);
        //设置双指操作同时点击缩放
        uiSettings.setTwoTouchClickZoomEnabled(true);
        //设置所有手势
        uiSettings.setAllGesturesEnabled(true);



        // The same parsed point is used for both the marker and the camera target.
        LatLng latLng = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude));
        //自定义定位图标
        BitmapDescriptor bitmapDes = BitmapDescriptorFactory.fromResource(R.mipmap.icon_company_dibiao);
        //配置覆盖物信息
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(bitmapDes); //覆盖物

        //在地图上添加覆盖物
        mBinding.mapView.getMap().addOverlay(markerOptions);
        //将地图移动到定位点
        MapStatus.Builder builder = new MapStatus.Builder();
        // Centers the camera on the marker at zoom 17. The change is animated rather than jumped
        // to.
        builder.target(latLng).zoom(17.0f);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build());
        mBinding.mapView.getMap().animateMapStatus(mapStatusUpdate);

        // Inflated without a parent because the view is only turned into a bitmap by fromView and
        // never attached.
        View myView = LayoutInflater.from(this).inflate(R.layout.view_mark_trip, null);
        TextView tvAddress = myView.findViewById(R.id.tv_address);
        TextView tvName = myView.findViewById(R.id.tv_distance);
        TextView tvProvice = myView.findViewById(R.id.tv_provice);
        tvName.setText("直线距离"+distant);
        // String concatenation turns a null part into the text "null". For example, province "A",
        // city null and area "B" display as "A-null-B".
        tvProvice.setText(province+"-"+city+"-"+area);
        tvAddress.setText(comAddress);
        // Moves the info window's anchor slightly east of the marker. The float 0.00002f is
        // widened to double, so a longitude of 116.4 becomes about 116.40002.
        LatLng latLng1 = new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude)+0.00002f);
        // Passes 10 as the window's vertical offset and null for its click listener.
        InfoWindow mInfoWindow = new InfoWindow(BitmapDescriptorFactory.fromView(myView), latLng1, 10, null);
        mBinding.mapView.getMap().showInfoWindow(mInfoWindow);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding the lifecycle keeps the map's rendering paused and resumed together with the
        // activity.
        mBinding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.mapView.onResume();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view's resources when the activity is destroyed.
        mBinding.mapView.onDestroy();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        // On each tap this opens the dialog, sends event 53 tagged with comId, and then reports
        // the click to Sensors auto-tracking.
        mBinding.ivGoto.setOnClickListener(view -> {
            showNavigationDialog();
            SendPointUtils.sendPoint(53, "点击职位详情页面的企业定位信息去这里按钮", "", "", comId, "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void showNavigationDialog() {
        // The dialog gets the raw coordinate strings, not the parsed values, along with the
        // address.
        NavigationDialog dialog = new NavigationDialog(this, mLatitude, mLongitude, comAddress);
        new XPopup.Builder(this).asCustom(dialog).show();
    }

}
