/*
 * Shows a paged list of sign-up rows, filtered by a type string passed in the fragment arguments,
 * and loads each page through MineViewModel.getSignUpList. newInstance stores the type, initView
 * reads it and hooks up the refresh layout, and initData builds the adapter over mList and then
 * requests the first page. Pull-to-refresh resets pageNum to 1, and load more advances it. The
 * callback in getDataList then either replaces mList or appends to it. Tapping a row opens its
 * position details, except for rows of item type 1, and tapping the head image opens the adviser
 * page; each of these sends a tracking point.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MineSignupAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.MineSignUpBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.databinding.FragmentSignUpBinding;
import com.ixbevia.panda.main.GuWenDetialsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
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

/**
 * @类描述:报名列表
 */
public class MineSignUpFragment extends BaseMvvmFragment<FragmentSignUpBinding, MineViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Built in initData over mList itself, so rows added to mList show up once
     * notifyDataSetChanged is called.
     */
    private MineSignupAdapter mMineSignupAdapter;
    /**
     * Shared by the adapter and the child-click handler, which indexes it by the clicked position.
     */
    private List<MineSignUpBean.RowsDTO> mList = new ArrayList<>();
    /**
     * True for a pull-to-refresh request and false for load more; it starts false, so the first
     * load appends to the empty list.
     */
    private boolean isRefresh;
    /**
     * 1-based page sent as pageNo; for example, after the first page and two load-mores it is 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Sent as the "type" request parameter on every page request.
     */
    private String mType;

    /**
     * The type is stored under the key "mType", the same key initView reads back.
     */
    public static MineSignUpFragment newInstance(String type) {
        MineSignUpFragment fragment = new MineSignUpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mType", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int onBindLayout() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public Class onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // getActivity() must be non-null here, so the fragment has to be attached when the view
        // model is created.
        return MineViewModelFactory.getInstance(getActivity().getApplication());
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
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        // getArguments() is only non-null when the fragment was made through newInstance;
        // otherwise this line throws.
        mType = getArguments().getString("mType");
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        mMineSignupAdapter = new MineSignupAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mMineSignupAdapter);
        //添加空布局
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("这里没有内容哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        // The adapter shows this view when it holds no rows, for example when the first page comes
        // back empty.
        mMineSignupAdapter.setEmptyView(noDataView);
        //列表点击的条目事件
        mMineSignupAdapter.setOnItemClickListener((adapter, view, position) -> {
            // adapter.getData() is mList, so position indexes the same rows as the child-click
            // handler.
            MineSignUpBean.RowsDTO rowsDTO = (MineSignUpBean.RowsDTO) adapter.getData().get(position);
            //0正常 1已删除
            if (rowsDTO.getItemType() == 1) return;
            // Deleted rows return above, before navigation, so no tracking point is sent for them.
            Intent intent = new Intent(getActivity(), LabelDetailsActivity.class);
            intent.putExtra("posId", rowsDTO.getPosId());
            startActivity(intent);
            SendPointBean sendPointBean = new SendPointBean();
            sendPointBean.setSource("我的报名职位列表页");
            // Event 121 carries the row's posId in the fourth argument and the page source as JSON
            // in the last.
            SendPointUtils.sendPoint(121, "点击我的页面-我的报名-职位列表详情", "", rowsDTO.getPosId(), "", GsonUtils.toJson(sendPointBean));
        });

        mMineSignupAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the head image reacts; clicks on any other child view are ignored.
            if (view.getId() == R.id.iv_head) {
                Intent intent = new Intent(getActivity(), GuWenDetialsActivity.class);
                intent.putExtra("comUserId", mList.get(position).getComUserId());
                startActivity(intent);
                //点击事件
                SendPointBean sendPointBean = new SendPointBean();
                sendPointBean.setSource("我的报名职位列表页");
                SendPointUtils.sendPoint(119, "点击我的页面-我的报名-顾问详情", "", "", "", GsonUtils.toJson(sendPointBean));
            }
        });
        // First request: pageNum is 1 and isRefresh is false, so the rows go into the still-empty
        // list.
        getDataList();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //下拉刷新
        refreshLayout.finishRefresh();
        // The spinner is closed before the request returns, and the page restarts at 1.
        pageNum = 1;
        isRefresh = true;
        getDataList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载更多
        refreshLayout.finishLoadMore();
        // For example, page 2 becomes 3; if that request fails, onFailed moves it back to 2.
        pageNum++;
        isRefresh = false;
        getDataList();
    }

    private void getDataList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        params.put("type", mType);
        // Copied into a final local because the anonymous callback can only read effectively final
        // locals.
        final boolean refresh = isRefresh;
        mViewModel.getSignUpList(params, new Callback<MineSignUpBean>() {
            @Override
            public void onSuccess(MineSignUpBean bean) {
                // isRefresh is captured with the request. A refresh replaces the list and a load
                // more adds to it.
                if (refresh) mList.clear();
                // getRows() must be non-null, or both this line and the size check below throw.
                mList.addAll(bean.getRows());
                mMineSignupAdapter.notifyDataSetChanged();
                // An empty page turns off further load more, and any non-empty page turns it back
                // on. A short page, such as 4 rows of 10, still allows one more request, and the
                // empty page that follows stops paging.
                if (bean.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            // On failure the list keeps its current rows and the next load more asks for the same page again.
            @Override
            public void onFailed(int code, String msg) {
                // For example, if page 3 fails, pageNum drops to 2, and the next load more asks
                // for 3 again; a failed refresh leaves it at 1.
                if (pageNum > 1) pageNum--;
            }
        });
    }
}
