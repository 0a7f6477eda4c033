/*
 * Shows a paged list of companies with VR content in the app's current city, with pull to refresh
 * and load more. onRefresh and onLoadMore set pageNum and isRefresh, and getVRLsit reads them to
 * request 20 rows per page. Its callback either replaces or extends the shared mLsit that backs
 * the adapter. Tapping a row opens the company details for its comId and records a click event.
 */
package com.ixbevia.panda.main;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.VRListAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.FamousCompanyBean;
import com.ixbevia.panda.databinding.ActivityVrVideoBinding;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VRVideoActivity extends BaseMvvmActivity<ActivityVrVideoBinding, MainViewModel> implements OnRefreshLoadMoreListener {
    private VRListAdapter mVRListAdapter;
    private List<FamousCompanyBean.RowsDTO>mLsit=new ArrayList<>();
    /**
     * Page number starting at 1; refresh resets it, load more advances it, and a failed load more
     * rolls it back.
     */
    private int pageNum=1;
    private int pageSize=20;
    /**
     * False on the first load. This works because the list starts empty and is only appended to.
     */
    private boolean isRefresh;
    @Override
    public int onBindLayout() {
        return R.layout.activity_vr_video;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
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
        showTransparentStatusBar(mBinding.titleBar);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        mVRListAdapter=new VRListAdapter(mLsit);
        mBinding.recyclerViewVr.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewVr.setAdapter(mVRListAdapter);
        NoDataView mNoDataView = new NoDataView(mActivity);
        mNoDataView.emptyImg.setVisibility(View.VISIBLE);
        mNoDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        mNoDataView.tvEmpty.setText("这里没有内容哦～");
        mNoDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        mNoDataView.tvEmpty.setAlpha(0.45f);
        // The adapter shows this view whenever the list has no rows.
        mVRListAdapter.setEmptyView(mNoDataView);
        mVRListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(VRVideoActivity.this, CompanyDetailsActivity.class);
            intent.putExtra("comId",mLsit.get(position).getComId());
            startActivity(intent);
            // Reports the click with event code 77 and the company id.
            SendPointUtils.sendPoint(77,"点击VR探厂的企业详情","","",mLsit.get(position).getComId(),"");
        });

        getVRLsit();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The pull indicator is stopped at once rather than when data arrives; during the request,
        // the showLoading call in getVRLsit shows progress instead.
        refreshLayout.finishRefresh();
        this.pageNum=1;
        isRefresh=true;
        getVRLsit();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        this.pageNum=pageNum+1;
        isRefresh=false;
        getVRLsit();
    }

    /**
     * 获取VR探厂列表
     */
    private void getVRLsit(){
        showLoading();
        Map<String,Object>map=new HashMap<>();
        map.put("hasVR","1");
        map.put("pageNo",pageNum);
        map.put("pageSize",pageSize);
        map.put("cityName",MineApplication.getInstance().getmCurrentCity());
        // Captured for each request, so the callback acts on the mode that was in force when the
        // request was sent, even if another pull changes isRefresh before it returns.
        final boolean refresh = isRefresh;
        mViewModel.getFamousCompany(map, new Callback<FamousCompanyBean>() {
            @Override
            public void onSuccess(FamousCompanyBean data) {
                dismissLoading();
                if (refresh)mLsit.clear();
                if (data!=null&&data.getRows()!=null)mLsit.addAll(data.getRows());
                mVRListAdapter.notifyDataSetChanged();

                // An empty or missing page turns off further load more. Any non-empty page turns
                // it back on, even one shorter than 20 rows.
                if (data==null||data.getRows()==null||data.getRows().size()==0){
                    mBinding.smartRefresh.setNoMoreData(true);
                }else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }

            }
            @Override
            public void onFailed(int code, String errorMsg) {
                dismissLoading();
                // Undoes the increment from a failed load more, so the next attempt asks for the
                // same page again: if page 3 fails, pageNum goes back to 2 and the next pull
                // requests 3.
                if (!refresh&&pageNum>1)pageNum=pageNum-1;
            }
        });

    }
}
