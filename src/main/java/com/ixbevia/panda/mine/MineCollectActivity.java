/*
 * Shows saved items in two tabs, positions and short videos. A ViewPager backed by a fragment
 * adapter is kept in step with a MagicIndicator tab strip. mDataList holds the tab titles and
 * drives both the indicator's tab count and the pager's offscreen limit. Because of that,
 * initViewPager must fill it before initMagicIndicator builds the navigator. Pager callbacks are
 * forwarded to the indicator and report analytics, and tapping a tab moves the pager.
 */
package com.ixbevia.panda.mine;

import android.content.Context;
import android.graphics.Typeface;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MineCollectPagerAdapter;
import com.ixbevia.panda.databinding.ActivityMineCollectBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.CommonPagerIndicator;
import com.ixbevia.panda.view.CustomSimplePagerTitleView;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MineCollectActivity extends BaseMvvmActivity<ActivityMineCollectBinding, MineViewModel> {

    /**
     * Tab titles. Their count sets how many tabs the navigator draws and how many pages stay alive
     * offscreen.
     */
    private List<String> mDataList = new ArrayList();
    /**
     * Index of the current page. It is handed to the pager adapter when that is built and updated
     * on every page selection.
     */
    private int mPosition = 0;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_collect;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
    }

    @Override
    public void initData() {
        // The order matters: the navigator adapter reads mDataList, which initViewPager fills
        // first.
        initViewPager();
        initMagicIndicator();//初始化滑动指示器
    }

    private void initViewPager() {
        // Clearing first keeps repeated calls from adding the two titles again.
        mDataList.clear();
        mDataList.add("职位");
        mDataList.add("短视频");
        // The adapter receives mPosition as it stands at construction. On the first call that is
        // the field's initial value of 0.
        MineCollectPagerAdapter viewPagerAdapter = new MineCollectPagerAdapter(getSupportFragmentManager(), mPosition);
        mBinding.viewPager.setAdapter(viewPagerAdapter);
        // All three pager callbacks are forwarded so the indicator's underline and colors track
        // the drag and the settle state. This setter holds a single listener, so setting another
        // this way would cut the indicator off.
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mBinding.magicIndicator.onPageSelected(position);
                // Only positions 0 and 1 send an analytics point, and any other index sends
                // nothing.
                if(position == 0){ //职位的tab
                    SendPointUtils.sendPoint(128,"点击我的页面-我的收藏-职位","", "","","");
                }else if(position == 1){ //短视频tab
                    SendPointUtils.sendPoint(129,"点击我的页面-我的收藏-短视频","", "","","");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Resets to the first tab whatever mPosition held before.
        mPosition = 0;
        mBinding.viewPager.setCurrentItem(mPosition);
        // With two titles the limit is 2, which covers both pages, so neither fragment is torn
        // down when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(mDataList.size());
    }

    private void initMagicIndicator() {
        //自定义magicIndicator样式
        CommonNavigator commonNavigator = new CommonNavigator(this);
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Every tab title is bold 15-size text that switches between the normal and accent
                // colors as it is selected.
                CustomSimplePagerTitleView simplePagerTitleView = new CustomSimplePagerTitleView(context);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_empty));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));
                // Clicking a tab only moves the pager. The page-change listener then updates the
                // indicator, mPosition and the analytics.
                simplePagerTitleView.setOnClickListener(v -> {
                    mBinding.viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CommonPagerIndicator indicator = new CommonPagerIndicator(context);
                // The underline drawable is sized 16 by 6 dp, converted to pixels for the
                // indicator.
                indicator.setDrawableHeight(SizeUtils.dp2px(6));
                indicator.setDrawableWidth(SizeUtils.dp2px(16));
                indicator.setIndicatorDrawable(getResources().getDrawable(R.mipmap.icon_underline));
                indicator.setMode(2);
                return indicator;
            }
        };
        commonNavigator.setAdapter(adapter);
        // The adapter is set before the navigator is attached, so the strip is built with the tab
        // count already known.
        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void initViewObservable() {

    }
}
