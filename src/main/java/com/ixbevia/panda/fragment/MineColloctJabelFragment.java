package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MineCollectAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.MineCollectJabelBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.databinding.FragmentMineColloctJabelBinding;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's collected positions, with pull-to-refresh, page-by-page loading and swipe-to-delete.
 */
public class MineColloctJabelFragment extends BaseMvvmFragment<FragmentMineColloctJabelBinding, MineViewModel> implements OnRefreshLoadMoreListener {

    private boolean isRefresh;
    /**
     * Pages start at 1. Refresh resets to 1, and each load-more advances before requesting. After
     * two load-mores the request is pageNo 3 with pageSize 10.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private List<MineCollectJabelBean.RowsDTO> mList = new ArrayList<>();
    private MineCollectAdapter mMineCollectAdapter;

    @Override
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_mine_colloct_jabel;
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
    public void initView(View view) {

    }

    @Override
    public void initData() {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        mBinding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mBinding.recyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        mMineCollectAdapter = new MineCollectAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mMineCollectAdapter);
        // Shown by the adapter whenever mList is empty.
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("这里没有内容哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        mMineCollectAdapter.setEmptyView(noDataView);
        mMineCollectAdapter.setOnItemClickListener((adapter, view, position)->  {
            Intent intent = new Intent(getActivity(), LabelDetailsActivity.class);
            // The adapter is built on mList, so the click position indexes mList directly.
            intent.putExtra("posId",mList.get(position).getPosId());
            startActivity(intent);
            SendPointBean bean = new SendPointBean();
            bean.setSource("我的收藏页");
            SendPointUtils.sendPoint(130, "点击我的页面-我的收藏-职位详情列表","",mList.get(position).getPosId(), mList.get(position).getComId(),GsonUtils.toJson(bean));
        });
        getColloctJabelList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner is closed right away, not when data arrives.
        refreshLayout.finishRefresh();
        isRefresh = true;
        pageNo = 1;
        getColloctJabelList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        isRefresh = false;
        pageNo = pageNo + 1;
        getColloctJabelList();
    }

    private void getColloctJabelList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        final boolean refresh = isRefresh;
        mViewModel.getCollectList(map, new Callback<MineCollectJabelBean>() {

            @Override
            public void onSuccess(MineCollectJabelBean info) {
                // Refresh replaces the list and every other load appends. The first load has
                // isRefresh false but starts from an empty list.
                if (refresh) {
                    mList.clear();
                }
                mList.addAll(info.getRows());
                mMineCollectAdapter.notifyDataSetChanged();
                // Paging stops only when a page comes back with zero rows. A short page, say 4 of
                // 10, still allows one more load-more, which then returns empty and ends paging.
                if (0 == info.getRows().size()) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (!refresh && pageNo > 1) {
                    pageNo = pageNo - 1;
                }
            }
        });
    }

    /**
     * One right-side "delete" item: width from the dip80 dimension, full row height.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.dip80);
        SwipeMenuItem swipeMenuItem = new SwipeMenuItem(getActivity())
                .setBackground(R.color.color_collect_cancel)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(swipeMenuItem);
    };

    /**
     * The menu is closed before acting. Only the right-side menu deletes.
     */
    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        menuBridge.getPosition();
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
            delePosCollect(position);
        }
    };

    /**
     * The position is captured at swipe time, and the same index is removed once the server
     * confirms. The loading dialog is dismissed on success and on failure.
     */
    private void delePosCollect(int position) {
        showLoading();
        mViewModel.getDelCollectPos(mList.get(position).getPosId(), new Callback() {
            @Override
            public void onSuccess(Object result) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("取消成功");
                mMineCollectAdapter.remove(position);
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
                if (TextUtils.isEmpty(msg)) {
                    CustomToaseUtils.getInstance().show("网络不给力哦!");
                }
            }
        });
    }
}
