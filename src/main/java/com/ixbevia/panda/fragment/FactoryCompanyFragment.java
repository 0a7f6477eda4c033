/*
 * Shows a paged list of companies and a strip of up to six featured companies for the current
 * city, with filters for area, industry, worker count and sort order, and opens
 * CompanyDetailsActivity when either list is tapped. The filters live in fields. Each filter
 * change (a dialog pick, a location fix or an EventBus city or search event) sets pageNum to 1 and
 * isRefresh to true, then calls getFamousCompanyList. That method builds its query map from the
 * fields and, in its callback, either replaces mList or appends to it. Pull-to-refresh and
 * load-more drive paging. The distance sort can lead to a permission request and a Baidu location
 * fix, whose coordinates are stored in MineApplication and read back as query parameters.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.FactoryCompanyAdapter;
import com.ixbevia.panda.adapter.FactoryHotAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CitySelsectAdBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.bean.IndustryBean;
import com.ixbevia.panda.bean.LocationCityBean;
import com.ixbevia.panda.bean.SearchEventBusBean;
import com.ixbevia.panda.databinding.FragmentFactoryCompanyBinding;
import com.ixbevia.panda.dialog.DistanceSelectDialog;
import com.ixbevia.panda.dialog.IndustryDialog;
import com.ixbevia.panda.dialog.LocationPermissDialog;
import com.ixbevia.panda.dialog.SearchCitySelectDialog;
import com.ixbevia.panda.factoryview.FactoryViewModel;
import com.ixbevia.panda.factoryview.FactoryViewModelFactory;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.LocationSelectActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnRefreshLoadMoreListener so that smartRefresh calls onRefresh and onLoadMore on this
 * fragment.
 */
public class FactoryCompanyFragment extends BaseMvvmFragment< FragmentFactoryCompanyBinding, FactoryViewModel > implements OnRefreshLoadMoreListener {

    private FactoryHotAdapter mFactoryHotAdapter;
    /**
     * Backs the featured grid; getFamousCompanyList2 clears and refills it in place, then notifies
     * FactoryHotAdapter.
     */
    private List< FamousCompanyBean.RowsDTO> mHotList = new ArrayList<>();
    private FactoryCompanyAdapter mFactoryCompanyAdapter;
    /**
     * Backs the main company list; refreshes replace its contents and load-more appends to it.
     */
    private List< FamousCompanyBean.RowsDTO> mList = new ArrayList<>();
    /**
     * Chooses how the next response is applied: true clears mList first, false appends.
     * getFamousCompanyList copies it into a final local when the request is sent.
     */
    private boolean isRefresh;
    /**
     * One-based page sent as pageNo. onLoadMore increments it, every filter change resets it to 1,
     * and a failed load-more rolls it back.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * workersNumber and mCateId come from the IndustryDialog pick and are sent only when
     * non-empty.
     */
    private String workersNumber;
    private String mCateId;
    private LocationClient mLocationClient;
    private BaiDuLocationListener myListener = new BaiDuLocationListener();
    /**
     * Written by the location listener and copied into MineApplication; the query reads the
     * MineApplication values, not these fields.
     */
    private String mLatitude = "";
    private String mLongitude = "";
    /**
     * The sort position picked in DistanceSelectDialog, which a location fix sets to 0.
     */
    private int mOrderType = 0;
    /**
     * Last district picked in showCityDialog, handed back to SearchCitySelectDialog when it is
     * opened again.
     */
    private LocationCityBean.ChildDTO mChildDTO;
    private String cityName;
    /**
     * cityCode and areaCode are kept exclusive: each picker sets one and clears the other to "",
     * and an empty value is left out of the query.
     */
    private String cityCode;
    private String areaCode;
    /**
     * Sent as-is in every main-list query; nothing in this class changes it from -1.
     */
    private int hasVR = -1;
    /**
     * Built on the first showShaiXuanDialog call and reused after that.
     */
    private IndustryDialog industryDialog;
    /**
     * Filled lazily on the first filter tap. A leading "全部" entry with an empty id means picking
     * it gives an empty cateId, which the query then leaves out.
     */
    private List< IndustryBean > mIndustryList = new ArrayList<>();
    /**
     * Holds at most one entry, the row from the latest search event, and is passed to
     * LocationSelectActivity.
     */
    private List< CitySelsectAdBean.RowsDTO > mSelectList = new ArrayList<>();

    /**
     * Stores the title under the "mType" argument key.
     */
    public static FactoryCompanyFragment newInstance( String title ) {
        FactoryCompanyFragment fragment = new FactoryCompanyFragment();
        Bundle bundle = new Bundle();
        bundle.putString( "mType" , title );
        fragment.setArguments( bundle );
        return fragment;
    }

    @Override
    public Class onBindViewModel() { return FactoryViewModel.class; }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Uses getActivity(), so it needs the fragment to be attached when the view model is
        // created.
        return FactoryViewModelFactory.getInstance( getActivity().getApplication() );
    }

    @Override
    public int onBindLayout() { return R.layout.fragment_factory_company; }

    @Override
    public int onBindVariableId() { return 0; }

    @Override
    public void initView( View view ) {
        // Routes both pull-to-refresh and load-more gestures to this fragment.
        mBinding.smartRefresh.setOnRefreshLoadMoreListener( this );
        //注册EventBus事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        CommonUtils.setTextViewBold( mBinding.tvComTitle );
        CommonUtils.setTextViewBold( mBinding.tvBigTitle );
        cityName = MineApplication.getInstance().getmCurrentCity();
        // The city label carries a "全" prefix here; the later city and search events set the label
        // without it.
        mBinding.tvCity.setText( "全" + cityName );

        mFactoryHotAdapter = new FactoryHotAdapter( mHotList );
        // Three-column grid for the featured companies.
        GridLayoutManager manager = new GridLayoutManager( getActivity() , 3 );
        mBinding.recyclerViewHotCompany.setLayoutManager( manager );
        mBinding.recyclerViewHotCompany.setAdapter( mFactoryHotAdapter );
        // Both lists open CompanyDetailsActivity with the row's comId and send analytics point 62
        // carrying the same comId.
        mFactoryHotAdapter.setOnItemClickListener(( adapter , itemView , position ) -> {
            FamousCompanyBean.RowsDTO dto = (FamousCompanyBean.RowsDTO) adapter.getData().get( position );
            Intent intent = new Intent( getActivity() , CompanyDetailsActivity.class );
            intent.putExtra( "comId" , dto.getComId() );
            startActivity( intent );
            SendPointUtils.sendPoint( 62 , "点击100+名企的企业详情页面" , "" , "" , dto.getComId() , "" );
        });

        mFactoryCompanyAdapter = new FactoryCompanyAdapter( mList );
        mBinding.recyclerViewCompany.setLayoutManager( new LinearLayoutManager( getActivity() ) );
        mBinding.recyclerViewCompany.setAdapter( mFactoryCompanyAdapter );
        // Shown by FactoryCompanyAdapter when mList is empty.
        NoDataView view = new NoDataView( mActivity );
        view.emptyImg.setVisibility( View.VISIBLE );
        view.emptyImg.setImageResource( R.mipmap.icon_no_data );
        view.tvEmpty.setText( "暂无对应的职位哦～" );
        view.tvEmpty.setTextColor( ColorUtils.getColor( R.color.color_empty ) );
        view.tvEmpty.setAlpha( 0.45f );
        mFactoryCompanyAdapter.setEmptyView( view );
        mFactoryCompanyAdapter.setOnItemClickListener(( adapter , itemView , position ) -> {
            FamousCompanyBean.RowsDTO dto = (FamousCompanyBean.RowsDTO) adapter.getData().get( position );
            Intent intent = new Intent( getActivity() , CompanyDetailsActivity.class );
            intent.putExtra( "comId" , dto.getComId() );
            startActivity( intent );
            SendPointUtils.sendPoint( 62 , "点击100+名企的企业详情页面" , "" , "" , dto.getComId() , "" );
        });

        // The two requests run independently; both use pageNum, which is still 1 at this point.
        getFamousCompanyList();
        getFamousCompanyList2();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocationClient stays null until a location permission has been granted, so the null
        // check is needed before stopping its repeating scan.
        if ( mLocationClient != null ) {
            mLocationClient.stop();
        }
        //取消EventBus事件注册
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViewObservable() {}

    @Override
    public void initListener() {
        // Passes the current single search selection and city name so the picker can open with
        // them.
        mBinding.llLocation.setOnClickListener( view -> {
            Intent intent = new Intent( getActivity() , LocationSelectActivity.class );
            intent.putExtra( "type" , 2 );
            intent.putExtra( "mSelectList" , ( Serializable ) mSelectList );
            intent.putExtra( "cityName" , cityName );
            startActivity( intent );
            SensorsDataAutoTrackHelper.trackViewOnClick( view );
        });

        mBinding.llShaixuan.setOnClickListener( view -> {
            // The industry list is fetched only while it is empty. The first tap loads it and
            // opens the dialog from the success callback. Later taps open it directly, and a
            // failed fetch leaves it empty so the next tap retries.
            if ( mIndustryList.size() != 0 ) {
                showShaiXuanDialog();
            } else {
                getIndustryList();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick( view );
        });

        mBinding.llSortCompany.setOnClickListener( view -> {
            showDistanceDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick( view );
        });
    }

    @Override
    public void onRefresh( RefreshLayout refreshLayout ) {
        // Ends the refresh animation at once, without waiting for the response.
        refreshLayout.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        getFamousCompanyList();
    }

    @Override
    public void onLoadMore( RefreshLayout refreshLayout ) {
        refreshLayout.finishLoadMore();
        // The page is advanced before the request; onFailed in getFamousCompanyList undoes it.
        pageNum ++;
        isRefresh = false;
        getFamousCompanyList();
    }

    /**
     * Always sends pageNo, pageSize, orderType, hasVR and cityName. cityCode, areaCode, cateId,
     * workersNumber and the stored coordinates are added only when non-empty, so a cleared filter
     * drops out of the query instead of being sent blank.
     */
    private void getFamousCompanyList() {
        Map< String , Object > map = new HashMap<>();
        map.put( "pageNo" , pageNum );
        map.put( "pageSize" , pageSize );
        map.put( "orderType" , mOrderType );
        map.put( "hasVR" , hasVR );
        map.put( "cityName" , cityName );
        if ( !TextUtils.isEmpty( cityCode ) ) {
            map.put( "cityCode" , cityCode );
        }
        if ( !TextUtils.isEmpty( areaCode ) ) {
            map.put( "areaCode" , areaCode );
        }
        if ( !TextUtils.isEmpty( mCateId ) ) {
            map.put( "cateId" , mCateId );
        }
        if ( !TextUtils.isEmpty( this.workersNumber ) ) {
            map.put( "workersNumber" , workersNumber );
        }
        if ( !TextUtils.isEmpty( MineApplication.getInstance().getmLongitude() ) ) {
            map.put( "longitude" , MineApplication.getInstance().getmLongitude() );
        }
        if ( !TextUtils.isEmpty( MineApplication.getInstance().getmLatitude() ) ) {
            map.put( "latitude" , MineApplication.getInstance().getmLatitude() );
        }
        // Captured at send time, so a filter change made before the response arrives doesn't
        // change how this response is applied.
        final boolean refresh = isRefresh;
        final int requestPage = pageNum;
        mViewModel.getFamousCompany( map , new Callback< FamousCompanyBean >() {
            @Override
            public void onSuccess( FamousCompanyBean bean ) {
                if ( refresh ){
                    mList.clear();
                }
                if ( bean != null && bean.getRows() != null ) {
                    mList.addAll( bean.getRows() );
                }
                mFactoryCompanyAdapter.notifyDataSetChanged();
                // A null or empty page turns off further load-more. A non-empty page turns it back
                // on, which a refresh needs after an earlier page ended the list.
                if ( bean == null || bean.getRows() == null || bean.getRows().size() == 0 ) {
                    mBinding.smartRefresh.setNoMoreData( true );
                } else {
                    mBinding.smartRefresh.setNoMoreData( false );
                }

            }

            @Override
            public void onFailed( int code , String message ) {
                // Rolls back only a load-more whose page is still current. For example, load-more
                // moves pageNum from 2 to 3 and fails, so pageNum goes back to 2 and the next
                // load-more asks for page 3 again. If a filter reset pageNum to 1 in the meantime,
                // the check fails and 1 is kept.
                if ( !refresh && pageNum == requestPage ) {
                    pageNum --;
                }
            }
        });
    }

    /**
     * Featured request: six rows, hasVR sent as the string "-1", and filtered only by city name,
     * so the industry, sort and area filters don't affect it.
     */
    private void getFamousCompanyList2() {
        Map< String , Object > map = new HashMap<>();
        map.put( "hasVR" , "-1" );
        map.put( "pageNo" , pageNum );
        map.put( "pageSize" , 6 );
        map.put( "cityName" , cityName );
        mViewModel.getFamousCompany2( map , new Callback< FamousCompanyBean >() {
            @Override
            public void onSuccess( FamousCompanyBean bean ) {
                // The featured strip is replaced on each success, and its container llMingQi is
                // hidden when no rows come back.
                mHotList.clear();
                if ( bean != null && bean.getRows() != null ) {
                    mHotList.addAll( bean.getRows() );
                }
                mFactoryHotAdapter.notifyDataSetChanged();
                if ( mHotList.size() != 0 ) {
                    mBinding.llMingQi.setVisibility( View.VISIBLE );
                } else {
                    mBinding.llMingQi.setVisibility( View.GONE );
                }
            }

            // On failure the previous featured rows and visibility stay as they were.
            @Override
            public void onFailed( int code , String message ) {}
        });
    }


    /**
     * Collapses the app bar, opens SearchCitySelectDialog under llLocation, and highlights the
     * city label while it is open; onDismiss restores the normal colour and arrow.
     */
    private void showCityDialog() {
        appBarLayoutSetTop();
        SearchCitySelectDialog dialog = new SearchCitySelectDialog( getActivity() , mChildDTO );
        new XPopup.Builder( mActivity ).atView( mBinding.llLocation ).popupPosition( PopupPosition.Bottom )
                .isViewMode( true ).setPopupCallback( new SimpleCallback() {
                    @Override
                    public void onDismiss( BasePopupView popupView ) {
                        mBinding.tvCity.setTextColor( ColorUtils.getColor( R.color.color_0_85 ) );
                        mBinding.ivCity.setImageResource( R.mipmap.icon_home_down );
                    }
                }).autoOpenSoftInput( false )
                .dismissOnTouchOutside( true ).dismissOnBackPressed( true )
                .asCustom( dialog ).show();
        dialog.setmOnItemClickListener( mChildDTO -> {
            FactoryCompanyFragment.this.mChildDTO = mChildDTO;
            mBinding.tvCity.setText( mChildDTO.getName() );
            pageNum = 1;
            isRefresh = true;
            // A name containing the all-city label stores the id as cityCode; any other name is a
            // district, whose id goes to areaCode.
            if ( mChildDTO.getName().contains( "全东莞" ) ) {
                cityCode = mChildDTO.getId();
                areaCode = "";
            } else {
                areaCode = mChildDTO.getId();
                cityCode = "";
            }
            dialog.dismiss();
            getFamousCompanyList();
        } );
        mBinding.tvCity.setTextColor( ColorUtils.getColor( R.color.colorAccent ) );
        mBinding.ivCity.setImageResource( R.mipmap.icon_up_blue );
    }

    /**
     * Shows a loading indicator until the industry list returns. On success it adds the "全部" entry
     * ahead of the server entries and opens the filter dialog.
     */
    private void getIndustryList() {
        showLoading();
        mViewModel.getIndustryList( new Callback<List<IndustryBean>>() {
            @Override
            public void onSuccess( List< IndustryBean > list ) {
                dismissLoading();
                mIndustryList.add( new IndustryBean( "" , "全部" ) );
                mIndustryList.addAll( list );
                showShaiXuanDialog();
            }

            @Override
            public void onFailed( int code , String message ) {
                dismissLoading();
            }
        });
    }

    private void showShaiXuanDialog() {
        appBarLayoutSetTop();
        // The first open builds the popup; later opens call show on the same dialog.
        if ( industryDialog == null ) {
            industryDialog = new IndustryDialog( getActivity() , mIndustryList );
            new XPopup.Builder( mActivity ).atView( mBinding.llShaixuan ).popupPosition( PopupPosition.Bottom )
                    .isViewMode( true ).setPopupCallback( new SimpleCallback() {
                @Override
                public void onDismiss( BasePopupView popupView ) {
                    mBinding.tvShaixuan.setTextColor( ColorUtils.getColor( R.color.color_0_85 ) );
                    mBinding.ivShaixuan.setImageResource( R.mipmap.icon_home_down );
                }
            }).autoOpenSoftInput( false )
                    .asCustom( industryDialog ).show();
        } else {
            industryDialog.show();
        }
        // The lambda parameters share the field names, so the fields are set through this.
        industryDialog.setmOnItemClickListener(( mCateId , workersNumber ) -> {
            pageNum = 1;
            isRefresh = true;
            this.workersNumber = workersNumber;
            this.mCateId = mCateId;
            industryDialog.dismiss();
            getFamousCompanyList();
        });
        mBinding.tvShaixuan.setTextColor( ColorUtils.getColor( R.color.colorAccent ) );
        mBinding.ivShaixuan.setImageResource( R.mipmap.icon_up_blue );
    }

    /**
     * 距离排序
     */
    private void showDistanceDialog() {
        appBarLayoutSetTop();

        // A new dialog is built on every open, starting from the current mOrderType.
        DistanceSelectDialog distanceSelectDialog = new DistanceSelectDialog( getActivity() , mOrderType );
        new XPopup.Builder( mActivity ).atView( mBinding.llLocation ).popupPosition( PopupPosition.Bottom )
                .isViewMode( true ).setPopupCallback( new SimpleCallback() {
                    @Override
                    public void onDismiss( BasePopupView popupView ) {
                        mBinding.tvSort.setTextColor( ColorUtils.getColor( R.color.color_0_85 ) );
                        mBinding.ivPaixu.setImageResource( R.mipmap.icon_home_down );
                    }
                }).autoOpenSoftInput( false )
                .asCustom( distanceSelectDialog ).show();
        distanceSelectDialog.setmOnItemClickListener( new DistanceSelectDialog.OnItemClickListener() {
            @Override
            public void onItemClick( int position ) {
                // The picked position becomes the orderType sent to the server, and the list
                // reloads from page 1.
                mOrderType = position;
                pageNum = 1;
                isRefresh = true;
                distanceSelectDialog.dismiss();
                getFamousCompanyList();
            }

            @Override
            public void onItemLocation() {
                showLocationDialog();
            }
        } );
        mBinding.tvSort.setTextColor( ColorUtils.getColor( R.color.colorAccent ) );
        mBinding.ivPaixu.setImageResource( R.mipmap.icon_up_blue );
    }

    /**
     * Scrolls the app bar so that llContentTitle is fully hidden, which puts the filter row at the
     * top before a popup is anchored to it. For example, with a title height of 120 px the offset
     * is set to -120 unless it is already -120. Nothing happens if the bar's behavior is not an
     * AppBarLayout.Behavior.
     */
    private void appBarLayoutSetTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mBinding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if ( behavior instanceof AppBarLayout.Behavior ) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if ( topAndBottomOffset != -( mBinding.llContentTitle.getHeight() ) ) {
                appBarLayoutBehavior.setTopAndBottomOffset( -( mBinding.llContentTitle.getHeight() ) );
            }
        }
    }

    /**
     * 定位弹框
     */
    private void showLocationDialog() {
        // The prompt can't be closed by back, an outside tap or a drag. Confirm goes on to the
        // permission request; cancel does nothing.
        LocationPermissDialog dialog = new LocationPermissDialog( getActivity() );
        new XPopup.Builder( getActivity() )
                .dismissOnBackPressed( false )
                .dismissOnTouchOutside( false )
                .enableDrag( false )
                .asCustom( dialog )
                .show();


        dialog.setOnButtomClickListener( new LocationPermissDialog.OnButtomClickListener() {
            @Override
            public void onButtonClickConfirm() {
                checkPermissions();

            }

            @Override
            public void onButtonClickCancel() {
            }
        } );
    }

    // 动态获取定位权限
    private void checkPermissions() {
        // Asks for coarse and fine location. onGranted starts a Baidu fix, and onDenied calls
        // showSetDialog.
        XXPermissions.with( mActivity )
                .permission( "android.permission.ACCESS_COARSE_LOCATION" )
                .permission( "android.permission.ACCESS_FINE_LOCATION" )
                .request( new OnPermissionCallback() {

                    @Override
                    public void onGranted( List< String > permissions , boolean all ) {
                        initBaiduMapLocation();
                    }

                    @Override
                    public void onDenied( List< String > permissions , boolean never ) {

                        showSetDialog();
                    }
                } );
    }

    /**
     * Stops any earlier client before making a new one, so only one client reports to myListener.
     * The client uses bd09ll coordinates, repeats every 1000 ms and asks for the address, which
     * the listener stores. Any exception is printed and no fix follows.
     */
    private void initBaiduMapLocation() {
        try {
            if ( mLocationClient != null ) {
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient( getActivity() );
            mLocationClient.registerLocationListener( myListener );
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps( true );
            option.setCoorType( "bd09ll" );
            option.setScanSpan( 1000 );
            option.setIsNeedAddress( true );
            mLocationClient.setLocOption( option );
            mLocationClient.start();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /*****
     *
     * 定位结果回调
     *
     */
    public class BaiDuLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation( BDLocation location ) {
            if ( location == null )
                return;
            // Stops the client after the first non-null report, so each start yields a single fix
            // despite the 1000 ms repeat.
            mLocationClient.stop();
            // A failed fix carries Double.MIN_VALUE as its coordinates and is not stored.
            if ( location.getLatitude() == Double.MIN_VALUE )
                return;
            mLatitude = String.valueOf( location.getLatitude() );
            mLongitude = String.valueOf( location.getLongitude() );
            // Stored in MineApplication so that getFamousCompanyList, which reads the coordinates
            // from there, sends them.
            MineApplication.getInstance().setmLatitude( mLatitude );
            MineApplication.getInstance().setmLongitude( mLongitude );
            MineApplication.getInstance().setmCurrentDetailsAddress( location.getAddrStr() );
            // Posts an EventBusBean with code 1019 to other subscribers.
            EventBus.getDefault().post( new EventBusBean( 1019 ) );
            // A location fix reloads from the first page, nearest first (orderType 0).
            mOrderType = 0;
            pageNum = 1;
            isRefresh = true;
            getFamousCompanyList();
        }
    }

    /**
     * Delivered on the main thread because the handlers change views.
     */
    @Subscribe( threadMode = ThreadMode.MAIN )
    public void initEventBusListener(SearchEventBusBean eventBusBean) {
        switch ( eventBusBean.getmState() ) {
            //城市变化，重新刷新页面
            case 1005:
                // The city name is shown without the "全" prefix used in initData. cityCode and
                // areaCode are cleared so only the new city name filters the query.
                cityName = eventBusBean.getCityName();
                cityCode = "";
                areaCode = "";
                mBinding.tvCity.setText( cityName );
                pageNum = 1;
                isRefresh = true;
                // Both lists are reloaded because the featured request also filters by city name.
                getFamousCompanyList2();
                getFamousCompanyList();
                break;
            case 1024:
                initSearchData( eventBusBean );
                break;
        }
    }

    /**
     * Applies a search-result selection: mSelectList keeps only this row, cityName comes from the
     * event, and the label shows the row's name. A name starting with "全" puts the id in cityCode,
     * and any other name puts it in areaCode. Then both lists reload from page 1.
     */
    private void initSearchData( SearchEventBusBean eventBusBean ) {
        CitySelsectAdBean.RowsDTO rowsDTO = eventBusBean.getRowsDTO();
        mSelectList.clear();
        mSelectList.add( rowsDTO );

        cityName = eventBusBean.getCityName();
        mBinding.tvCity.setText( rowsDTO.getName() );
        pageNum = 1;
        isRefresh = true;
        if ( rowsDTO.getName().startsWith( "全" ) ) {
            cityCode = rowsDTO.getId();
            areaCode = "";
        } else {
            areaCode = rowsDTO.getId();
            cityCode = "";
        }
        getFamousCompanyList2();
        getFamousCompanyList();
    }

    @Override
    public boolean enableLazyData() {
        // Returns false.
        return false;
    }

    @Override
    public String getTitleBarText() {
        return null;
    }

    @Override
    public TitleBar getTitleBarView() {
        return null;
    }

}
