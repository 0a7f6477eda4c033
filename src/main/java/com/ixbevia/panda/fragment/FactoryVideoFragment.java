/*
 * Shows two grids: a three-column grid of six placeholder "hot" entries and a two-column staggered
 * grid of factory videos loaded page by page through FactoryViewModel. Pull-to-refresh, load-more
 * and a city-change EventBus message all set pageNum and isRefresh, then call getVideoList.
 * getVideoList snapshots both values so its callback knows whether to replace or append rows and
 * whether to roll back the page on failure. Tapping a video hands the whole loaded list to
 * VideoStorge and opens the player at that position.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.FactoryVideoAdapter;
import com.ixbevia.panda.adapter.VideoHotAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.SearchEventBusBean;
import com.ixbevia.panda.databinding.FragmentFactoryVideoBinding;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.factoryview.FactoryViewModel;
import com.ixbevia.panda.factoryview.FactoryViewModelFactory;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.utils.SendPointUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FactoryVideoFragment extends BaseMvvmFragment<FragmentFactoryVideoBinding, FactoryViewModel> implements OnRefreshLoadMoreListener {
    private FactoryVideoAdapter mFactoryVideoAdapter;
    private VideoHotAdapter mVideoHotAdapter;
    /**
     * Backing list shared by reference with FactoryVideoAdapter; the adapter is told to redraw
     * after each load changes it.
     */
    private List<FactoryVideoBean.RowsDTO> mVideoList = new ArrayList<>();
    /**
     * 1-based page number of the most recently requested page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set just before each request to say whether it starts a fresh list (true) or appends a page
     * (false).
     */
    private boolean isRefresh = false;
    /**
     * City filter sent with every request; it is read from the application in initView and
     * replaced by city-change events.
     */
    private String cityName;

    public static FactoryVideoFragment newInstance(String type) {
        FactoryVideoFragment factoryVideoFragment = new FactoryVideoFragment();
        Bundle bundle = new Bundle();
        // The type string travels in the fragment arguments under the "mType" key, so it is
        // restored with the fragment.
        bundle.putString("mType", type);
        factoryVideoFragment.setArguments(bundle);
        return factoryVideoFragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_factory_video;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class onBindViewModel() {
        return FactoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return FactoryViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public boolean enableLazyData() {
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

    @Override
    public void initView(View v) {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        EventBus.getDefault().register(this);
        cityName = MineApplication.getInstance().getmCurrentCity();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // Six identical placeholder entries fill the three-column hot grid as two rows.
        List<String> hotList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            hotList.add("---");
        }
        mVideoHotAdapter = new VideoHotAdapter(hotList);
        mBinding.recyclerViewHot.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.recyclerViewHot.setAdapter(mVideoHotAdapter);
        mFactoryVideoAdapter = new FactoryVideoAdapter(mVideoList);
        mBinding.recyclerViewVideo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerViewVideo.setAdapter(mFactoryVideoAdapter);
        mFactoryVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The list is placed in VideoStorge under a key, and only the key string goes into the
            // Intent, so the rows are not put in the Intent extras.
            VideoStorge.getInstance().put("video_key", mVideoList);
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("video_position", position);
            intent.putExtra("video_page", pageNum);
            intent.putExtra("video_key", "video_key");
            intent.putExtra("video_type", 1);
            startActivity(intent);
            // The analytics event carries the company id of the tapped row.
            SendPointUtils.sendPoint(79, "点击视频探厂短视频列表","", "", mVideoList.get(position).getComId(),"");
        });
        getVideoList();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh spinner is closed at once rather than when the request returns.
        refreshLayout.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        getVideoList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // The page is advanced before the request; onFailed undoes this if the request fails.
        pageNum++;
        isRefresh = false;
        getVideoList();
    }

    //获取视频列表
    private void getVideoList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        params.put("cityName", cityName);
        // Snapshots are needed because a refresh or city change can rewrite isRefresh and pageNum
        // before this callback arrives.
        final boolean refresh = isRefresh;
        final int requestPage = pageNum;
        mViewModel.getVideoList(params, new Callback<FactoryVideoBean>() {
            @Override
            public void onSuccess(FactoryVideoBean factoryVideoBean) {
                if (refresh) {
                    mVideoList.clear();
                }
                if (factoryVideoBean != null && factoryVideoBean.getRows() != null) {
                    mVideoList.addAll(factoryVideoBean.getRows());
                }
                mFactoryVideoAdapter.notifyDataSetChanged();
                // A null or empty page turns off load-more; the flag is turned back on only by a
                // later response with rows.
                if (factoryVideoBean == null || factoryVideoBean.getRows() == null || factoryVideoBean.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int err, String msg) {
                // Only a failed load-more rolls back, and only if nothing has changed pageNum
                // since. Example: pageNum goes from 2 to 3, the request fails, and pageNum returns
                // to 2, so the next load-more asks for page 3 again. If a refresh reset pageNum to
                // 1 meanwhile, 1 != 3 and nothing changes.
                if (!refresh && pageNum == requestPage) {
                    pageNum--;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(SearchEventBusBean bean) {
        // Only state 1005 is handled: it takes the new city and reloads from page 1, replacing the
        // current rows.
        if (bean.getmState() == 1005) {
            cityName = bean.getCityName();
            pageNum = 1;
            isRefresh = true;
            getVideoList();
        }
    }
}
