/*
 * Shows a four-tab pager, where each page comes from MineSignUpPageAdapter and is keyed by a
 * MineSignUpTitleBean code from "0" to "3", with a MagicIndicator tab strip above it. initData
 * builds the pager before the strip, because the strip's adapter reads the same mDataList for its
 * count and its titles. The two widgets stay in step both ways. Pager scroll and selection events
 * are forwarded to the indicator. Tapping a title moves the pager, and the pager's listener then
 * updates the indicator.
 */
package com.ixbevia.panda.mine;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MineSignUpPageAdapter;
import com.ixbevia.panda.bean.MineSignUpTitleBean;
import com.ixbevia.panda.databinding.ActivityMineSignUpBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.view.CustomSimplePagerTitleView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MineSignUpActivity extends BaseMvvmActivity<ActivityMineSignUpBinding, MineViewModel> {

    /**
     * The tab definitions are shared by the pager adapter and the indicator adapter, and the
     * indicator takes its count and title text straight from this list.
     */
    private List<MineSignUpTitleBean> mDataList = new ArrayList<>();
    /**
     * Index of the selected page, updated on every page selection and set back to 0 while the
     * pager is built.
     */
    private int mPosition = 0;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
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
        initViewPager();
        initMagicIndicator();
    }

    private void initViewPager() {
        // Clearing first stops a repeated call from appending a second set of four tabs.
        mDataList.clear();
        mDataList.add(new MineSignUpTitleBean("全部", "0"));
        mDataList.add(new MineSignUpTitleBean("被查看", "1"));
        mDataList.add(new MineSignUpTitleBean("约面试", "2"));
        mDataList.add(new MineSignUpTitleBean("不合适", "3"));


        MineSignUpPageAdapter mineSignUpPageAdapter = new MineSignUpPageAdapter(getSupportFragmentManager(), mDataList, mPosition);
        mBinding.viewPager.setAdapter(mineSignUpPageAdapter);

        // Every pager event is forwarded to the indicator, so its line and title colours follow
        // swipes as well as taps.
        mBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mBinding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                mBinding.magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mBinding.magicIndicator.onPageScrollStateChanged(state);
            }
        });
        mPosition = 0;
        mBinding.viewPager.setCurrentItem(mPosition);
        // With four tabs a limit of 4 covers every other page, so the ViewPager keeps all pages
        // alive instead of recreating them when the user switches tabs.
        mBinding.viewPager.setOffscreenPageLimit(mDataList.size());
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is bold text of size 16 that switches from color_empty to colorAccent
                // when its page is selected.
                CustomSimplePagerTitleView simplePagerTitleView = new CustomSimplePagerTitleView(context);

                CommonUtils.setTextViewBold(simplePagerTitleView);
                simplePagerTitleView.setText(mDataList.get(index).getName());
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.color_empty));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.colorAccent));

                // A tap only moves the pager, and the page change listener set in initViewPager
                // then passes the new selection on to the indicator.
                simplePagerTitleView.setOnClickListener(v -> {
                    mBinding.viewPager.setCurrentItem(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                // The underline uses colorAccent, the same colour as the selected title text.
                indicator.setColors(ColorUtils.getColor(R.color.colorAccent));
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_sign_up;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }
}
