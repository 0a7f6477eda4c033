/*
 * Shows one company's details from the bean held by the hosting CompanyDetailsActivity, which must
 * be the host because initView casts to it. initView fetches the bean and initData then fills the
 * views from it. initData joins three lists into comma-separated rows, fills the registration
 * block, folds the long introduction to three lines, and builds a static map preview whose tap
 * opens MapDetailsActivity. initListener toggles the introduction between folded and full. The
 * lifecycle overrides forward pause, resume and destroy to the map view.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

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
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.CompanyDetailsBean;
import com.ixbevia.panda.databinding.FragmentCompanyDetailsBinding;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.MapDetailsActivity;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

public class CompanyDetailsFragment extends BaseMvvmFragment<FragmentCompanyDetailsBinding, MainViewModel> {

    /**
     * Read once in initView and used by initData, initMap and the map click listener; it is never
     * replaced afterwards.
     */
    private CompanyDetailsBean mCompanyDetailsBean;

    /**
     * Each buffer holds one of the bl1/bl2/bl3 lists joined by commas. It stays null when its list
     * is null, and initData reads all three afterwards to decide whether the whole environment
     * group is shown.
     */
    private StringBuffer stringBufferBiaoZhun;
    private StringBuffer stringBufferCaise;
    private StringBuffer stringBufferZhusu;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_company_details;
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
        // Builds the view model from the host activity's application, so this runs only while the
        // fragment is attached.
        return MainViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initView(View view) {
        // Cast and read happen before initData, which dereferences mCompanyDetailsBean without a
        // null check; a host other than CompanyDetailsActivity throws ClassCastException here.
        mCompanyDetailsBean = ((CompanyDetailsActivity) getActivity()).getmCompanyDetailsBean();

        CommonUtils.setTextViewBold(mBinding.tvAbout);
        CommonUtils.setTextViewBold(mBinding.tvHuanJing);
        CommonUtils.setTextViewBold(mBinding.tvComTitle);


    }

    @Override
    public void initData() {
        // Without comInfo nothing below can be filled, as in the activity's header.
        if (mCompanyDetailsBean.getComInfo() == null) return;
        // A null bl1 leaves stringBufferBiaoZhun null and the row's visibility as the layout set
        // it. A non-null list is joined with a comma after every item but the last, so
        // ["A","B","C"] becomes "A,B,C". An empty list yields an empty buffer and hides the row.
        if (mCompanyDetailsBean.getComInfo().getBl1() == null) {

        } else {
            stringBufferBiaoZhun = new StringBuffer();
            for (int i = 0; i < mCompanyDetailsBean.getComInfo().getBl1().size(); i++) {
                if (i == mCompanyDetailsBean.getComInfo().getBl1().size() - 1) {
                    stringBufferBiaoZhun.append(mCompanyDetailsBean.getComInfo().getBl1().get(i));
                } else {
                    stringBufferBiaoZhun.append(mCompanyDetailsBean.getComInfo().getBl1().get(i) + ",");
                }
            }

            mBinding.tvBiaozhun.setText(stringBufferBiaoZhun);
            mBinding.llBiaozhun.setVisibility(TextUtils.isEmpty(stringBufferBiaoZhun) ? View.GONE : View.VISIBLE);
        }
        // Same joining rule as bl1, feeding the caise row.
        if (mCompanyDetailsBean.getComInfo().getBl2() == null) {

        } else {
            stringBufferCaise = new StringBuffer();
            for (int i = 0; i < mCompanyDetailsBean.getComInfo().getBl2().size(); i++) {
                if (i == mCompanyDetailsBean.getComInfo().getBl2().size() - 1) {
                    stringBufferCaise.append(mCompanyDetailsBean.getComInfo().getBl2().get(i));
                } else {
                    stringBufferCaise.append(mCompanyDetailsBean.getComInfo().getBl2().get(i) + ",");
                }
            }

            mBinding.tvCaise.setText(stringBufferCaise);
            mBinding.llCaise.setVisibility(TextUtils.isEmpty(stringBufferCaise) ? View.GONE : View.VISIBLE);
        }
        // Same joining rule as bl1, feeding the zhusu row.
        if (mCompanyDetailsBean.getComInfo().getBl3() == null) {

        } else {
            stringBufferZhusu = new StringBuffer();
            for (int i = 0; i < mCompanyDetailsBean.getComInfo().getBl3().size(); i++) {
                if (i == mCompanyDetailsBean.getComInfo().getBl3().size() - 1) {
                    stringBufferZhusu.append(mCompanyDetailsBean.getComInfo().getBl3().get(i));
                } else {
                    stringBufferZhusu.append(mCompanyDetailsBean.getComInfo().getBl3().get(i) + ",");
                }
            }

            mBinding.tvZhusu.setText(stringBufferZhusu);
            mBinding.llZhusu.setVisibility(TextUtils.isEmpty(stringBufferZhusu) ? View.GONE : View.VISIBLE);
        }
        // TextUtils.isEmpty treats a null buffer as empty, so the group is hidden when each list
        // is either null or empty; otherwise its visibility is left unchanged.
        if (TextUtils.isEmpty(stringBufferBiaoZhun)
                && TextUtils.isEmpty(stringBufferCaise)
                && TextUtils.isEmpty(stringBufferZhusu)) {
            mBinding.llHuanJing.setVisibility(View.GONE);
        }

        // The registration block appears only when tyc is present. Its company name still comes
        // from comInfo, not from tyc.
        if (mCompanyDetailsBean.getTyc() == null) {
            mBinding.llTianyanInfo.setVisibility(View.GONE);
        } else {
            mBinding.llTianyanInfo.setVisibility(View.VISIBLE);
            mBinding.tvCompanyName.setText(mCompanyDetailsBean.getComInfo().getComName());
            // Keeps only the first ten characters of createDate, so the value must be at least
            // that long or substring throws.
            mBinding.tvTime.setText(mCompanyDetailsBean.getTyc().getCreateDate().substring(0, 10));
            mBinding.tvPersonName.setText(mCompanyDetailsBean.getTyc().getLegalPerson());
            mBinding.tvMoney.setText(mCompanyDetailsBean.getTyc().getRegisteredCapital());
        }



        mBinding.tvCompanyJianjie.setText(mCompanyDetailsBean.getComInfo().getContent());
        // The line count is only known once the text has been laid out, so it is read in a
        // pre-draw callback rather than right after setText.
        mBinding.tvCompanyJianjie.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing the listener first makes the check run once; later frames must not
                // re-fold text the user has expanded.
                mBinding.tvCompanyJianjie.getViewTreeObserver().removeOnPreDrawListener(this);
                //获取到行数，如果大于3行则折叠打点，并显示“查看更多”按钮。
                Layout layout = mBinding.tvCompanyJianjie.getLayout();
                if (layout.getLineCount() > 3) {
                    mBinding.tvExp.setVisibility(View.VISIBLE);
                    mBinding.tvCompanyJianjie.setMaxLines(3);
                    mBinding.tvCompanyJianjie.setEllipsize(TextUtils.TruncateAt.END);
                    mBinding.tvExp.setText("查看更多");
                } else {
                    mBinding.tvExp.setVisibility(View.GONE);
                }
                // Returning false cancels this draw pass, so the text is laid out again with the
                // new line limit before anything is shown.
                return false;
            }
        });


        // Only a certification value of exactly 1 picks the first background; every other value,
        // including 0, gets the alternate one.
        if (mCompanyDetailsBean.getComInfo().getCertification() == 1) {
            mBinding.llTianyanInfo.setBackgroundResource(R.mipmap.icon_tianyan_bg);
        } else {
            mBinding.llTianyanInfo.setBackgroundResource(R.mipmap.icon_tianyan_bg_1);
        }

        initMap();


    }

    /**
     * Builds a non-interactive map card. It is skipped entirely for visitors, as recorded by the
     * is_visitor_in preference, or when either coordinate string is empty.
     */
    private void initMap() {
        if(SPUtils.getInstance().getBoolean("is_visitor_in") || TextUtils.isEmpty(mCompanyDetailsBean.getComInfo().getLatitude())
                || TextUtils.isEmpty(mCompanyDetailsBean.getComInfo().getLongitude())){
            mBinding.customCardView.setVisibility(View.GONE);
        }else {
            mBinding.bmapView.getMap().setMyLocationEnabled(true);

            //地图左下角的放大缩小图标 设置隐藏
            mBinding.bmapView.showZoomControls(false);
            //设置比例尺是否显示
            mBinding.bmapView.showScaleControl(false);
            //地图的ui设置
            UiSettings uiSettings = mBinding.bmapView.getMap().getUiSettings();
            //设置双击地图缩放
            uiSettings.setDoubleClickZoomEnabled(false);
            uiSettings.setTwoTouchClickZoomEnabled(false);
            // With all gestures off the map cannot be panned or zoomed, so a tap can only reach
            // the click listener below.
            uiSettings.setAllGesturesEnabled(false);     //设置地图上所有手势是否可用。 滑动手势 缩放手势 旋转手势


            // The coordinates are parsed from the bean's strings, latitude first as LatLng
            // expects.
            LatLng latLng = new LatLng(Double.parseDouble(mCompanyDetailsBean.getComInfo().getLatitude()), Double.parseDouble(mCompanyDetailsBean.getComInfo().getLongitude()));

            //在地图上标注经纬度
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.icon_company_dibiao);
            MarkerOptions overlayOptions = new MarkerOptions()
                    .position(latLng)//设置位置
                    .icon(icon);
            mBinding.bmapView.getMap().addOverlay(overlayOptions);

            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(latLng).zoom(17.0f);
            // The card's size is only reliable after the map has loaded, so positioning waits for
            // this callback.
            mBinding.bmapView.getMap().setOnMapLoadedCallback(() -> {
                //地图加载完成后 让地图中心在 customCardView 的 x 轴中心，y 轴在距离其底部 24 像素处
                Point point = new Point(mBinding.customCardView.getWidth() / 2, mBinding.customCardView.getHeight() - 24);
                // Sets the on-screen anchor first, then animates the company position to it, so
                // the marker lands at that anchor instead of the card's centre.
                MapStatus build = new MapStatus.Builder().targetScreen(point).build();
                mBinding.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(build));
                mBinding.bmapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLng(latLng));
            });
            //弹出 InfoWindow 浮标视图
            View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.view_mark_trip, null);
            TextView tv_address = view1.findViewById(R.id.tv_address);
            TextView tv_distance = view1.findViewById(R.id.tv_distance);
            TextView tv_provice = view1.findViewById(R.id.tv_provice);
            tv_distance.setText("直线距离" + mCompanyDetailsBean.getComInfo().getDistance());
            // Joins province, city and area with hyphens.
            tv_provice.setText(mCompanyDetailsBean.getComInfo().getProvince() + "-" + mCompanyDetailsBean.getComInfo().getCity() + "-" + mCompanyDetailsBean.getComInfo().getArea());
            tv_address.setText(mCompanyDetailsBean.getComInfo().getAddress());
            //显示自定义覆盖物
            LatLng latLng1 = new LatLng(Double.parseDouble(mCompanyDetailsBean.getComInfo().getLatitude()), Double.parseDouble(mCompanyDetailsBean.getComInfo().getLongitude()) + 0.00002F);
            // A y offset of 10 and a null click listener, so taps on the window itself do nothing.
            InfoWindow builder1 = new InfoWindow(BitmapDescriptorFactory.fromView(view1), latLng1, 10, null);
            mBinding.bmapView.getMap().showInfoWindow(builder1);
            mBinding.bmapView.getMap().setOnMapClickListener(new BaiduMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    Intent intent = new Intent(getActivity(), MapDetailsActivity.class);
                    intent.putExtra("latitude", mCompanyDetailsBean.getComInfo().getLatitude());
                    intent.putExtra("longitude", mCompanyDetailsBean.getComInfo().getLongitude());
                    intent.putExtra("distant", mCompanyDetailsBean.getComInfo().getDistance());
                    intent.putExtra("province", mCompanyDetailsBean.getComInfo().getProvince());
                    intent.putExtra("city", mCompanyDetailsBean.getComInfo().getCity());
                    intent.putExtra("area", mCompanyDetailsBean.getComInfo().getArea());
                    intent.putExtra("comName", mCompanyDetailsBean.getComInfo().getComName());
                    intent.putExtra("comAddress", mCompanyDetailsBean.getComInfo().getAddress());
                    startActivity(intent);
                }

                @Override
                public void onMapPoiClick(MapPoi mapPoi) {

                }
            });
        }



    }


    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public void initViewObservable() {

    }


    @Override
    public void initListener() {
        // The label text is the fold state. "查看更多" means the introduction is currently folded, and
        // any other label is treated as expanded.
        mBinding.tvExp.setOnClickListener(v -> {
            if (mBinding.tvExp.getText().toString().equals("查看更多")) {
                //当前处于折叠状态，点击后需要全部展示，即需要设置maxlines属性为无限大
                mBinding.tvCompanyJianjie.setMaxLines(Integer.MAX_VALUE);
                mBinding.tvCompanyJianjie.setEllipsize(null);
                mBinding.tvExp.setText("收起");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_company_up);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its intrinsic minimum size; without this the arrow would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvExp.setCompoundDrawables(null, null, drawable, null);
            } else {
                //需要折叠
                mBinding.tvCompanyJianjie.setMaxLines(3);
                mBinding.tvCompanyJianjie.setEllipsize(TextUtils.TruncateAt.END);
                mBinding.tvExp.setText("查看更多");
                Drawable drawable = getResources().getDrawable(R.mipmap.icon_company_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.tvExp.setCompoundDrawables(null, null, drawable, null);
            }
        });
    }

    @Override
    public void onPause() {
        //在fragment执行onPause时执行bmapView.onPause(),实现地图生命周期管理
        mBinding.bmapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        //在fragment执行onResume时执行bmapView.onResume(),实现地图生命周期管理
        mBinding.bmapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        //在fragment执行onDestroy时执行bmapView.onDestroy(),实现地图生命周期管理
        mBinding.bmapView.getMap().setMyLocationEnabled(false);
        // Location display is turned off before the map view is destroyed, while getMap still
        // refers to a live map.
        mBinding.bmapView.onDestroy();
        super.onDestroy();
    }
}
