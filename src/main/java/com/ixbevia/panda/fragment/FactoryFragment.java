/*
 * Builds a two-tab screen: a ViewPager of child pages with a MagicIndicator tab strip drawn by a
 * CommonNavigator. initData must run initViewPager before initMagicIndicator, because the
 * navigator adapter reads mDataList for its tab count and titles. The pager listener forwards
 * scroll events to the indicator. On selection it restyles the header from the navigator,
 * indicator and title-view fields that initMagicIndicator fills. EventBus messages can also switch
 * tabs; the fragment registers in initView and unregisters in onDestroy.
 */
package com.ixbevia.panda.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.FacortyPagerAdapter;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.databinding.FragmentFactoryBinding;
import com.ixbevia.panda.factoryview.FactoryViewModel;
import com.ixbevia.panda.factoryview.FactoryViewModelFactory;
import com.ixbevia.panda.main.SearchActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.CommonPagerIndicator;
import com.ixbevia.panda.view.CustomSimplePagerTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoryFragment extends BaseMvvmFragment<FragmentFactoryBinding, FactoryViewModel> {
    /**
     * Tab titles shared by the pager adapter and the navigator adapter; both read it by index, so
     * its size is the tab count.
     */
    private List<String> mDataList = new ArrayList<>();
    /**
     * Last selected page index, starting at 0; it is passed to the pager adapter when the adapter
     * is built and updated on each page selection.
     */
    private int mPosition = 0;
    private CommonNavigator mCommonNavigator;
    private CommonPagerIndicator mIndicator;
    private CustomSimplePagerTitleView mSimplePagerTitleView;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_factory;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<FactoryViewModel> onBindViewModel() {
        return FactoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return FactoryViewModelFactory.getInstance(getActivity().getApplication());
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
    public void initView(View v) {
        // Applies the transparent status bar handling to the header layout.
        showTransparentStatusBar(mBinding.llFactoryTitle);
        // Registered here and not in onCreate, so the fragment receives EventBus events only once
        // its view is set up; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        mBinding.llSearch.setOnClickListener(v->{
            startActivity(new Intent(getActivity(), SearchActivity.class));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void initData() {
        initViewPager();
        initMagicIndicator();
    }

    @Override
    public void initViewObservable() {
    }

    private void initViewPager() {
        // Clearing first keeps the list at exactly two titles if this runs again, instead of
        // appending duplicates.
        mDataList.clear();
        mDataList.add("视频探厂");
        mDataList.add("名企100+");
        FacortyPagerAdapter facortyPagerAdapter = new FacortyPagerAdapter(getChildFragmentManager(), mDataList, mPosition);
        mBinding.factoryViewPager.setAdapter(facortyPagerAdapter);
        // The pager drives the indicator by hand: each callback is forwarded to magicIndicator so
        // the underline tracks swipes.
        mBinding.factoryViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int colorWhite = ContextCompat.getColor(getActivity(), R.color.white);
                int color0 = ContextCompat.getColor(getActivity(), R.color.color_0);
                // The selected page is recorded before restyling, so mPosition stays current even
                // when the page is changed by a title click or an EventBus message.
                mPosition = position;
                mBinding.magicIndicator.onPageSelected(position);
                // Both casts assume the navigator holds at least two title children that are
                // TextViews, matching the two entries in mDataList.
                TextView commonAt0 = (TextView) mCommonNavigator.getTitleContainer().getChildAt(0);
                TextView commonAt1 = (TextView) mCommonNavigator.getTitleContainer().getChildAt(1);
                // Only positions 0 and 1 are handled; for any other position only mPosition and
                // the indicator update. Example: selecting position 1 shows the title background
                // and search box and turns both titles and the underline white.
                if (position == 0) {
                    mBinding.ivTitleBg.setVisibility(View.GONE);
                    mBinding.llSearch.setVisibility(View.INVISIBLE);
                    commonAt0.setTextColor(color0);
                    commonAt1.setTextColor(color0);
                    mSimplePagerTitleView.setNormalColor(color0);
                    mSimplePagerTitleView.setSelectedColor(color0);
                    mIndicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_underline));
                    // The numeric id and label identify the analytics event sent each time the
                    // first tab becomes selected.
                    SendPointUtils.sendPoint(78, "点击首页视频探厂","", "", "","");
                } else if (position == 1) {
                    mBinding.ivTitleBg.setVisibility(View.VISIBLE);
                    mBinding.llSearch.setVisibility(View.VISIBLE);
                    commonAt0.setTextColor(colorWhite);
                    commonAt1.setTextColor(colorWhite);
                    mSimplePagerTitleView.setNormalColor(colorWhite);
                    mSimplePagerTitleView.setSelectedColor(colorWhite);
                    mIndicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_underline_white));
                    SendPointUtils.sendPoint(61, "点击首页100+名厂","", "", "","");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // A limit equal to the tab count (2) keeps both pages alive, so switching tabs does not
        // rebuild either page.
        mBinding.factoryViewPager.setOffscreenPageLimit(mDataList.size());
    }

    private void initMagicIndicator() {
        // Resolved once and captured by the adapter, so every title is created with the same
        // normal and selected color until onPageSelected changes it.
        int mColorId = ContextCompat.getColor(getActivity(), R.color.color_0);
        //自定义标题
        mCommonNavigator = new CommonNavigator(getActivity());
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Read when the navigator is attached, so mDataList must already be filled by
                // initViewPager.
                return mDataList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A new title view is created for each index and also stored in
                // mSimplePagerTitleView, which onPageSelected later recolors.
                mSimplePagerTitleView = new CustomSimplePagerTitleView(context);
                CommonUtils.setTextViewBold(mSimplePagerTitleView);
                mSimplePagerTitleView.setText(mDataList.get(index));
                mSimplePagerTitleView.setTextSize(15);
                mSimplePagerTitleView.setNormalColor(mColorId);
                mSimplePagerTitleView.setSelectedColor(mColorId);
                // Clicking a title only moves the pager; the restyling then happens in
                // onPageSelected.
                mSimplePagerTitleView.setOnClickListener(v -> {
                    mBinding.factoryViewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return mSimplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The indicator is kept in mIndicator so onPageSelected can swap its drawable
                // between the dark and white underline.
                mIndicator = new CommonPagerIndicator(context);
                // The underline drawable is sized 16dp wide by 6dp tall, converted to pixels for
                // the current screen density.
                mIndicator.setDrawableHeight(SizeUtils.dp2px(6));
                mIndicator.setDrawableWidth(SizeUtils.dp2px(16));
                mIndicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_underline));
                mIndicator.setMode(2);
                return mIndicator;
            }
        };
        mCommonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(mCommonNavigator);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean bean) {
        // Each event code maps to one tab; any other state is ignored.
        switch (bean.getmState()) {
            case 1006:
                mBinding.factoryViewPager.setCurrentItem(1);
                break;
            case 1007:
                mBinding.factoryViewPager.setCurrentItem(0);
                break;
        }
    }
}
