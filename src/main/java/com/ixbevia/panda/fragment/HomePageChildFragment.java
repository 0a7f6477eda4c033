/*
 * Shows one paged list of job positions for the home tab and category passed in through the
 * arguments, and runs the sign-up flow for a tapped row. initData, pull-to-refresh and an EventBus
 * message all call getDataList after setting pageNum, isRefresh and isShowLoading, and getDataList
 * reads those fields when it builds the request. On a refresh, a banner fetched separately is
 * inserted into the shared list as a fourth row. Sign-up goes in this order: resume check, server
 * pre-check, an optional education or distance dialog, the sign-up call, and then possibly a
 * nearby-recommendation dialog that offers batch sign-up.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomePageChildAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.FragmentHomePageChildBinding;
import com.ixbevia.panda.dialog.DistantTripDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.WanShanJianLiDialog;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 二级列表
 */
public class HomePageChildFragment extends BaseMvvmFragment<FragmentHomePageChildBinding, MainViewModel> implements OnRefreshLoadMoreListener {
    private String mType;//首页Tab选项
    private String mId;//二级列表ID
    private HomePageChildAdapter mHomePageChildAdapter;
    /**
     * The adapter receives this same list instance, so clear, addAll and add change what the
     * RecyclerView shows once it is notified. Click positions index straight into it, and after a
     * refresh it can also hold one banner row with item type 1.
     */
    private List<HomePageBean.RowsDTO> mList = new ArrayList<>();
    /**
     * One-based page number. A refresh resets it to 1, onLoadMore advances it, and a failed
     * load-more moves it back one page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Tells the next response whether to replace the list and insert the banner, or to append.
     * getDataList copies it when the request is sent.
     */
    private boolean isRefresh = true;
    /**
     * Starts true so only the first load shows the loading indicator. Refresh, load-more and the
     * EventBus reload each set it to false.
     */
    private boolean isShowLoading = true;
    private NoDataView noDataView;
    /**
     * Kept in a field because getBatchSignUp's success callback dismisses this dialog.
     */
    private LabelSingupDialog mLabelSingupDialog;
    /**
     * Filled asynchronously by getHomeBannerList. getDataList reads whatever value it holds when
     * the list response arrives, so the banner can be missing, or be the previous one, if the
     * banner call has not returned yet.
     */
    private HomeBannerBean mHomeBannerBean;

    /**
     * The two values are stored under the keys initView reads back. pageIndex becomes mId, which
     * is sent as posCategory.
     */
    public static HomePageChildFragment newInstance(String type, String pageIndex) {
        HomePageChildFragment fragment = new HomePageChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mType", type);
        bundle.putString("mId", pageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public Class onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MainViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_home_page_child;
    }

    @Override
    public int onBindVariableId() {
        return 0;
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
    public void initView(View view) {
        EventBus.getDefault().register(this);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        // Assumes the fragment was built with newInstance; without arguments, the getString calls
        // would throw.
        Bundle bundle = getArguments();
        mType = bundle.getString("mType");
        mId = bundle.getString("mId");
        mHomePageChildAdapter = new HomePageChildAdapter(mList, 1);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mHomePageChildAdapter);
        // The empty view is only attached to the adapter after the first successful list response.
        noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("暂无对应的职位哦");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha((float) 0.45);
        // Opens the details screen for the tapped row and then sends a tracking point with the
        // same posId and comId.
        mHomePageChildAdapter.setOnItemClickListener((adapter, view1, position) -> {
            Intent intent = new Intent(getActivity(), LabelDetailsActivity.class);
            intent.putExtra("posId", mList.get(position).getPosId());
            startActivity(intent);
            SendPointUtils.sendPoint(40,"点击首页职位列表详情","", mList.get(position).getPosId(), mList.get(position).getComId(), "");
        });
        mHomePageChildAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_sing_up) {
                UserBean userBean = LoginDTO.getLoginDTO().getUser();
                // The resume reminder appears only for a known user whose resume flag is 0. A null
                // user goes straight into the sign-up pre-check.
                if (userBean != null && userBean.getResumePerfect() == 0) {
                    showResumeRemindDialog();
                } else {
                    signUpBefore(position);
                    SendPointUtils.sendPoint(39,"点击首页职位列表报名","", mList.get(position).getPosId(), mList.get(position).getComId(), "");
                }
            }
        });
    }

    @Override
    public void initData() {
        // Both requests are started together and finish independently, which is why the banner may
        // not be ready when the first list arrives.
        getHomeBannerList();
        getDataList();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is closed at once, before the new data returns. The result is
        // applied later in getDataList's callbacks.
        refreshLayout.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        isShowLoading = false;
        getHomeBannerList();
        getDataList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // pageNum is advanced before the request is sent. onFailed rolls it back.
        pageNum += 1;
        // With isRefresh false, onSuccess appends the new page instead of clearing the list.
        isRefresh = false;
        isShowLoading = false;
        getDataList();
    }

    /**
     * 获取首页banner
     */
    private void getHomeBannerList() {
        mViewModel.getAppBanner(new Callback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean homeBannerBean) {
                mHomeBannerBean = homeBannerBean;
            }

            @Override
            public void onFailed(int apiException, String message) {

            }
        });
    }

    /**
     * 获取职位列表
     */
    private void getDataList() {
        if (isShowLoading) {
            showLoading();
        }
        // The tab type is sent as searchKey, the category id as posCategory, and the current city
        // as cityName, even when the city is null.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        params.put("searchKey", mType);
        params.put("posCategory", mId);
        params.put("cityName", MineApplication.getInstance().getmCurrentCity());
        // areaCode is sent only when it is not empty.
        if(!TextUtils.isEmpty(MineApplication.getInstance().getAreaCode())){
            params.put("areaCode",MineApplication.getInstance().getAreaCode());
        }
        // These snapshots fix how this response is applied, even if another refresh or load-more
        // changes the fields before it returns.
        final boolean refresh = isRefresh;
        final int requestPage = pageNum;
        mViewModel.getLastPosList(params, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean homePageBean) {
                dismissLoading();
                // Only a refresh clears the list. Load-more pages are appended after the earlier
                // rows and after the banner row.
                if (refresh){
                    mList.clear();
                }
                mList.addAll(homePageBean.getRows());
                if(refresh){
                    // The banner is inserted only on a refresh with more than three rows. For
                    // example, 10 rows become 11, with the banner at index 3 shown as the fourth
                    // item. With exactly three rows, no banner is added.
                    if(mList.size() > 3){
                        if(mHomeBannerBean != null){
                            HomePageBean.RowsDTO rowsDTO = new HomePageBean.RowsDTO();
                            rowsDTO.setItemType(1);
                            rowsDTO.setmHomeBannerBean(mHomeBannerBean);
                            mList.add(3,rowsDTO);
                        }
                    }
                }
                mHomePageChildAdapter.setEmptyView(noDataView);
                mHomePageChildAdapter.notifyDataSetChanged();
                // Further loading stops only when a page comes back with zero rows. A short page,
                // such as 4 of 10, still allows one more load-more, and that page comes back
                // empty.
                if (homePageBean.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int apiException, String message) {
                dismissLoading();
                // Rolls back only a failed load-more, and only when no later request has changed
                // pageNum. For example, pageNum goes from 2 to 3 and page 3 fails, so it returns
                // to 2 and the next load-more asks for page 3 again. If a refresh has already
                // reset it to 1, it is left alone.
                if (!refresh && pageNum == requestPage) {
                    pageNum = requestPage - 1;
                }
            }
        });
    }

    /**
     * 完善简历弹窗
     */
    private void showResumeRemindDialog() {
        ResumeRemindDialog resumeRemindDialog = new ResumeRemindDialog(getActivity());
        new XPopup.Builder(getActivity()).autoOpenSoftInput(false).asCustom(resumeRemindDialog).show();
    }

    /**
     * 报名前校验
     */
    private void signUpBefore(int position) {
        Map<String, Object> params = new HashMap<>();
        // The position comes from the tap, and the row's posId is read now, when the request is
        // built.
        params.put("posId", mList.get(position).getPosId());
        params.put("latitude", MineApplication.getInstance().getmLatitude());
        params.put("longitude", MineApplication.getInstance().getmLongitude());
        // A failed pre-check does nothing, so the tap has no visible effect.
        mViewModel.getBeforeCheck(params, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                initBeforeState(position, codeBean);
            }

            @Override
            public void onFailed(int apiException, String message) {

            }
        });
    }

    /**
     * 报名前状态
     */
    private void initBeforeState(int position, CodeBean codeBean) {
        // Only the default case and a confirmed distance dialog reach signUpLabel. The education
        // case updates the education record without signing up afterwards.
        switch (codeBean.getPopup()) {
            case 1://完善学历
                showWanShanXueLiDialog();
                break;
            case 2://距离过远
                showDistantDialog(position, codeBean.getKilometers());
                break;
            default:
                signUpLabel(position);
                break;
        }
    }

    /**
     * 距离过远弹窗
     */
    private void showDistantDialog(int position, String kilometers) {
        DistantTripDialog distantTripDialog = new DistantTripDialog(getActivity(), kilometers);
        new XPopup.Builder(getActivity()).asCustom(distantTripDialog).show();
        // Confirming signs up for the same position that was tapped before the dialog opened.
        distantTripDialog.setOnConfirmListener(new DistantTripDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                signUpLabel(position);
            }
        });
    }

    /**
     * 完善学历弹窗
     */
    private void showWanShanXueLiDialog() {
        WanShanJianLiDialog wanShanJianLiDialog = new WanShanJianLiDialog(getActivity());
        new XPopup.Builder(getActivity()).asCustom(wanShanJianLiDialog).show();
        // The chosen education is saved through wanShanXueLi, which does not retry the sign-up.
        wanShanJianLiDialog.setOnConfirmListener(new WanShanJianLiDialog.OnConfirmListener() {
            @Override
            public void onConfirm(XueLiBean xueLiBean) {
                //完善学历
                wanShanXueLi(xueLiBean);
            }
        });
    }

    /**
     * 完善学历
     */
    private void wanShanXueLi(XueLiBean xueLiBean) {
        showLoading();
        // The education id is turned into a string by concatenation. Both outcomes only hide the
        // loading indicator.
        mViewModel.getUpdateEducation("" + xueLiBean.getId(), new Callback() {
            @Override
            public void onSuccess(Object object) {
                dismissLoading();
            }

            @Override
            public void onFailed(int apiException, String message) {
                dismissLoading();
            }
        });
    }

    /**
     * 报名
     */
    private void signUpLabel(int position) {
        showLoading();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("posId", mList.get(position).getPosId());//职位Id
        paramsMap.put("type", 0);//报名来源
        paramsMap.put("scene", 0);//报名场景
        mViewModel.getPosSignUp(paramsMap, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                dismissLoading();
                // Marks only the tapped row as applied and redraws just that row instead of the
                // whole list.
                mList.get(position).setHasApplyPos(1);
                mHomePageChildAdapter.notifyItemChanged(position);
                // The education prompt takes priority, so the recommendation request is skipped
                // whenever popup is 1.
                if (codeBean.getPopup() == 1) {//完善学历
                    showWanShanXueLiDialog();
                } else if(codeBean.getApplyRecommend() == 1){//是否弹窗
                    getNearbyPosRecommend();
                }
            }

            @Override
            public void onFailed(int apiException, String message) {
                dismissLoading();
            }
        });
    }

    /**
     * 附近推荐职位
     */
    private void getNearbyPosRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", MineApplication.getInstance().getmLongitude());
        params.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(params, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean homePageBean) {
                // The recommendation dialog opens only when the response has at least one row. An
                // empty or null result, or a failure, shows nothing.
                if (homePageBean != null && homePageBean.getRows() != null && homePageBean.getRows().size() != 0) {
                    showLabelSingupDialog(homePageBean);
                }
            }

            @Override
            public void onFailed(int apiException, String message) {

            }
        });
    }

    /**
     * 显示附近推荐职位弹窗
     */
    private void showLabelSingupDialog(HomePageBean homePageBean) {
        // Every recommended row starts checked, so the dialog opens with all of them selected.
        for (int i = 0; i < homePageBean.getRows().size(); i++) {
            homePageBean.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog = new LabelSingupDialog(getActivity(), homePageBean);
        new XPopup.Builder(getActivity()).asCustom(mLabelSingupDialog).show();
        mLabelSingupDialog.setmOnConfirmListenner(new LabelSingupDialog.OnConfirmListenner() {
            @Override
            public void onConfirmClick(String ids) {
                // The ids string from the dialog goes unchanged to both the batch sign-up request
                // and the tracking point.
                getBatchSignUp(ids);
                SendPointUtils.sendPoint(144,"点击二次职位推荐页面一键报名5个职位按钮", "", ids, "", "");
            }
        });
    }

    /**
     * 一键报名
     */
    private void getBatchSignUp(String ids) {
        showLoading();
        mViewModel.getBatchSignUp(ids, new Callback() {
            @Override
            public void onSuccess(Object object) {
                dismissLoading();
                // Dismisses the recommendation dialog through the field set in
                // showLabelSingupDialog. On failure, the dialog stays open.
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int apiException, String message) {
                dismissLoading();
            }
        });
    }

    /**
     * 接收全局消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean bean) {
        // State 1005 reloads the first page without a loading indicator. The banner is not fetched
        // again, so the one already stored is used when the rows are rebuilt.
        switch (bean.getmState()) {
            case 1005:
                isRefresh = true;
                isShowLoading = false;
                pageNum = 1;
                getDataList();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public boolean enableLazyData() {
        return true;
    }
}
