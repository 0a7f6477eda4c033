/*
 * Bottom sheet that hands a destination to an external map app, built from latitude and longitude
 * strings plus an address label. The Gaode option converts the coordinates with BD2GCJ and
 * launches the amapuri route planner. The Baidu option passes the coordinates unchanged in a
 * baidumap navi URI. A missing app surfaces as ActivityNotFoundException and is reported with a
 * toast.
 */
package com.ixbevia.panda.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.ixbevia.panda.R;
import com.ixbevia.panda.applicatin.MineApplication;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.net.URISyntaxException;

public class NavigationDialog extends BottomPopupView implements View.OnClickListener {


    private TextView tvGaode, tvBaidu, tvCancel;

    /**
     * Parsed with Double.parseDouble at click time, so these must be decimal strings; a malformed
     * value throws NumberFormatException, which neither handler catches.
     */
    private String mLatitude; //纬度
    private String mLongitude; //经度
    private String mAddress; //地址

    public NavigationDialog(Context context, String latitude, String longitude,String address) {
        super(context);
        this.mLatitude = latitude;
        this.mLongitude = longitude;
        this.mAddress = address;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvGaode = findViewById(R.id.tv_gaode);
        tvBaidu = findViewById(R.id.tv_baidu);
        tvCancel = findViewById(R.id.tv_cancel);

        tvGaode.setOnClickListener(this);
        tvBaidu.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_gaode:

                initGaoDe();
                break;
            case R.id.tv_baidu:
                initBaidu();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initGaoDe() {
        try {
            String mapParams = String.format("amapuri://route/plan/?dlat=%s&dlon=%s&dname=%s&dev=0&t=0",
                    BD2GCJ(new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude))).latitude,
                    BD2GCJ(new LatLng(Double.parseDouble(mLatitude), Double.parseDouble(mLongitude))).longitude,
                    mAddress);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(mapParams));
            // Pinning the package makes startActivity throw ActivityNotFoundException when that
            // app is absent, which triggers the install toast.
            intent.setPackage("com.autonavi.minimap");
            getContext().startActivity(intent);
            // Reached only after a successful launch; on failure the sheet stays open.
            dismiss();
        } catch (ActivityNotFoundException e) {
            CustomToaseUtils.getInstance().show("请安装高德地图");
        }

    }

    private void initBaidu() {
        try {
            // Intent.getIntent parses the URI string, and a malformed one throws
            // URISyntaxException, which is only printed. src joins the application's current
            // detail address and the destination with '|'.
            Intent intent = Intent
                    .getIntent(new StringBuffer()
                            .append("baidumap://map/navi?")
                            .append("&src=")
                            .append(MineApplication.getInstance().getmCurrentDetailsAddress()+ "|" + mAddress) //来源地址 | 目标地址
                            .append("&location=").append(Double.parseDouble(mLatitude) + "," + Double.parseDouble(mLongitude)) //目标地址的经纬度
                            .toString());

            getContext().startActivity(intent); // 启动调用

        } catch (ActivityNotFoundException e) { //未安装拦截
            CustomToaseUtils.getInstance().show( "请安装百度地图");
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description 百度地图经纬度转高德地图经纬度
     **/
    public static LatLng BD2GCJ(LatLng bd09) {
        // Removes fixed offsets, then works in polar form: z is the distance from the origin and
        // theta the angle, each nudged by a small trig term. Example: input (lat 0.006, lng
        // 0.0065) gives x = y = 0, hence z = 0 and the result is exactly (0, 0).
        double x = bd09.longitude - 0.0065, y = bd09.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double gg_lng = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * @Description 高德地图经纬度转百度地图经纬度
     **/
    public static LatLng GCJ2BD(LatLng gd09) {
        // Mirrors BD2GCJ in reverse order: the correction terms are added, and the fixed offsets
        // are added after the polar step.
        double x = gd09.longitude, y = gd09.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double bd_lng = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(bd_lat, bd_lng);
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_navigation;
    }
}
