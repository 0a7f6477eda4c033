/*
 * Shows the user's collected short videos in a two-column staggered grid with pull-to-refresh and
 * paging. initData builds the adapter and empty view, then fetches the first page. onRefresh
 * resets to page 1 and onLoadMore advances the page. Both go through getVideoList, which asks the
 * view model for one page and merges its rows into mVideoList, the list the adapter renders.
 * Tapping an item hands that same list and the current page to the player screen.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MineCollectVideoAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.databinding.FragmentMineColloctJabelBinding;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineColloctVideoFragment extends BaseMvvmFragment<FragmentMineColloctJabelBinding, MineViewModel> implements OnRefreshLoadMoreListener {
    /**
     * One-based page number sent as pageNo; it is reset by refresh, advanced by load-more and
     * rolled back on a failed load-more.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private MineCollectVideoAdapter mMineCollectVideoAdapter;

    /**
     * The adapter is built on this same list, so changing it in place and then calling
     * notifyDataSetChanged is how new rows reach the grid.
     */
    private List<FactoryVideoBean.RowsDTO> mVideoList = new ArrayList<>();
    /**
     * Read only when a request starts; the initial load in initData runs with false, which appends
     * onto the still-empty list.
     */
    private boolean isRefresh; //刷新

    @Override
    public int onBindLayout() {
        return R.layout.fragment_mine_colloct_jabel;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        mMineCollectVideoAdapter = new MineCollectVideoAdapter(mVideoList);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mMineCollectVideoAdapter);
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("这里没有内容哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        // Adapter-level empty view, so it appears whenever mVideoList has no rows.
        mMineCollectVideoAdapter.setEmptyView(noDataView);
        mMineCollectVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The player gets the whole loaded list through the VideoStorge singleton, not through
            // the intent; the intent carries only the key, the tapped index and the page reached
            // so far.
            VideoStorge.getInstance().put("video_key", mVideoList);
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("video_position", position);
            intent.putExtra("video_page", pageNum);
            intent.putExtra("video_key", "video_key");
            intent.putExtra("video_type", 3);
            startActivity(intent);
            SendPointUtils.sendPoint(131,
                    "点击我的页面-我的收藏-短视频详情列表", "",
                    "", mVideoList.get(position).getComId(), "");
        });
        getVideoList();
    }

    private void getVideoList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        // Captured per request so that a later refresh or load-more flipping isRefresh cannot
        // change how this response is merged.
        final boolean refresh = isRefresh;
        mViewModel.getVideoList(params, new Callback<FactoryVideoBean>() {
            @Override
            public void onSuccess(FactoryVideoBean responseInfo) {
                // A refresh clears the list before adding, so page 1 replaces everything instead
                // of duplicating rows.
                if (refresh) {
                    mVideoList.clear();
                }
                if (null != responseInfo && null != responseInfo.getRows())
                    mVideoList.addAll(responseInfo.getRows());
                mMineCollectVideoAdapter.notifyDataSetChanged();
                // A null response or an empty page turns off further load-more; any non-empty page
                // turns it back on.
                if (null == responseInfo || null == responseInfo.getRows() || responseInfo.getRows().size() == 0)
                    mBinding.smartRefresh.setNoMoreData(true);
                else
                    mBinding.smartRefresh.setNoMoreData(false);
            }

            @Override
            public void onFailed(int code, String message) {
                // Undoes the increment from onLoadMore, e.g. page 3 failing drops pageNum back to
                // 2 so the next load-more retries page 3; refreshes and page 1 are left alone.
                if (!refresh && pageNum > 1) {
                    pageNum--;
                }
            }
        });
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
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is dismissed immediately rather than when the response arrives.
        refreshLayout.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        getVideoList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // pageNum is advanced before the request and is rolled back in onFailed.
        pageNum++;
        isRefresh = false;
        getVideoList();
    }

}
