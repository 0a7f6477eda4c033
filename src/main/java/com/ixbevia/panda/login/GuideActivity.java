/*
 * Shows a pager of three guide images with a dot indicator and sends a tracking point when the
 * screen opens. initData fills mList with the image resource ids and hands it to the pager
 * adapter. It then builds the indicator, which reads its circle count from mList. The indicator
 * and the pager are linked both ways: tapping a dot changes the page, and swiping the pager moves
 * the selected dot.
 */
package com.ixbevia.panda.login;

import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.GuidePageAdapter;
import com.ixbevia.panda.databinding.ActivityGuideBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.ScaleCircleNavigator;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * @类描述:用户引导页面
 */
public class GuideActivity extends BaseMvvmActivity<ActivityGuideBinding, MainViewModel> {
    /**
     * Guide image resource ids in page order; the size of this list is also the number of dots.
     */
    private List<Integer> mList = new ArrayList<>();


    @Override
    public int onBindLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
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
        // Event 0 marks entry to the guide screen, and all its other fields are empty.
        SendPointUtils.sendPoint(0, "进入APP引导页", "", "", "", "");
    }

    @Override
    public void initData() {
        mList.add(R.mipmap.icon_guide_01);
        mList.add(R.mipmap.icon_guide_02);
        mList.add(R.mipmap.icon_guide_03);
        GuidePageAdapter guidePageAdapter = new GuidePageAdapter(mList, this);
        mBinding.guideVp.setAdapter(guidePageAdapter);
        // This must run after the adds above; otherwise the indicator would be built with zero
        // circles.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(this);
        // Three circles, one for each guide image.
        circleNavigator.setCircleCount(mList.size());
        circleNavigator.setNormalCircleColor(Color.LTGRAY);
        circleNavigator.setSelectedCircleColor(ColorUtils.getColor(R.color.colorAccent));
        // Tapping dot index jumps the pager to the same page, so a tap on dot 2 shows the third
        // image.
        circleNavigator.setCircleClickListener(index -> mBinding.guideVp.setCurrentItem(index));
        mBinding.magicIndicator.setNavigator(circleNavigator);
        // Keeps the selected dot in step with the pager as the user swipes.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.guideVp);
    }

    @Override
    public void initViewObservable() {

    }
}
