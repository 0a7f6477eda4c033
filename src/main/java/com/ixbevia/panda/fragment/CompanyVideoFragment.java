/*
 * Shows the company's short videos in a two-column staggered grid, loaded up to 20 at a time
 * through load-more, using the company id from the hosting CompanyDetailsActivity. A tap from a
 * visitor opens GotoEmpowerDialog. Any other tap hands the loaded list to VideoPlayerActivity
 * through VideoStorge, together with the tapped index, the current page and the company id. pageNo
 * and mVideoList are shared between the grid's paging and the data passed to the player.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.FactoryVideoAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.databinding.FragmentCompanyVideoBinding;
import com.ixbevia.panda.dialog.GotoEmpowerDialog;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyVideoFragment extends BaseMvvmFragment<FragmentCompanyVideoBinding, MainViewModel> implements OnLoadMoreListener {

    private FactoryVideoAdapter mFactoryVideoAdapter;
    /**
     * Grows with each page loaded and is never cleared; the player is given this list, so the
     * index passed as video_position refers to it.
     */
    private List<FactoryVideoBean.RowsDTO> mVideoList = new ArrayList<>();
    /**
     * One-based page index; after n successful load-mores it equals n+1, and this value is what
     * the player receives as video_page.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String comId;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_company_video;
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
        return MainViewModelFactory.getInstance(getActivity().getApplication());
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
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setOnLoadMoreListener(this);
        // The cast means the fragment must live in CompanyDetailsActivity; comId is needed by the
        // first getVideoList request.
        comId = ((CompanyDetailsActivity)getActivity()).getComId();
    }

    @Override
    public void initData() {
        mFactoryVideoAdapter = new FactoryVideoAdapter(mVideoList);
        // Two vertical columns, with each tile's height set by its own content.
        mBinding.recyclerViewVideo.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerViewVideo.setAdapter(mFactoryVideoAdapter);
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("这里没有内容哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        mFactoryVideoAdapter.setEmptyView(noDataView);

        mFactoryVideoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
                showGotoEmpowerDialog();
                return;
            } else {
                // Stores the fragment's list under "video_key" and passes that key along with
                // position and pageNo, so the player reads the same rows the grid shows; for
                // example, tapping the fifth tile after two pages sends position 4 and page 2.
                VideoStorge.getInstance().put("video_key", mVideoList);
                Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                intent.putExtra("video_position", position);
                intent.putExtra("video_page", pageNo);
                intent.putExtra("video_key", "video_key");
                intent.putExtra("video_type", 1);
                intent.putExtra("video_comid",comId);
                startActivity(intent);
            }
            // Reached only for non-visitors, because the visitor branch returns before the
            // tracking event.
            SendPointUtils.sendPoint(69,"点击企业详情页面的短视频列表的企业视频","","",comId,"");
        });
        getVideoList();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Stops the indicator at once; new tiles appear when the callback appends them.
        refreshLayout.finishLoadMore();
        pageNo++;
        getVideoList();
    }

    /**
     * 获取企业短视频列表
     */
    private void getVideoList() {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("pageNo",pageNo);
        paramMap.put("pageSize",pageSize);
        paramMap.put("comId",comId);
        mViewModel.getComVideoList(paramMap, new Callback<FactoryVideoBean>() {
            @Override
            public void onSuccess(FactoryVideoBean data) {
                // Appends the page; an empty or null page sets no-more-data so load-more stops,
                // and any non-empty page allows another.
                if (data != null && data.getRows() != null) {
                    mVideoList.addAll(data.getRows());
                }
                mFactoryVideoAdapter.notifyDataSetChanged();
                if (data == null || data.getRows() == null || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Undoes the increment from onLoadMore so the same page is requested again next
                // time; a failed first load keeps pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * 访客状态提示授权弹窗
     */
    private void showGotoEmpowerDialog() {
        GotoEmpowerDialog mDialog = new GotoEmpowerDialog(getActivity());
        new XPopup.Builder(getActivity())
                .asCustom(mDialog)
                .show();
    }
}
