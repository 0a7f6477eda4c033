/*
 * Shows the open positions of the company whose id comes from the hosting CompanyDetailsActivity,
 * as a list that grows by up to 20 rows with each load-more. Tapping a row opens
 * LabelDetailsActivity. The video icon plays that row's single video. The sign-up button starts a
 * chain of steps: the visitor and resume guards, a server pre-check whose popup value picks a
 * dialog or goes straight on, the sign-up itself, and, when the server asks for it, a
 * nearby-position recommendation dialog that offers a batch sign-up. Every server call goes
 * through MainViewModel with a Callback. mList is the one list behind the adapter, so row
 * positions from click events index it directly.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HomePageChildAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.FragmentCompanyLabelBinding;
import com.ixbevia.panda.dialog.DistantTripDialog;
import com.ixbevia.panda.dialog.GotoEmpowerDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.WanShanJianLiDialog;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.main.CompanyDetailsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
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
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyLabelFragment extends BaseMvvmFragment<FragmentCompanyLabelBinding, MainViewModel> implements OnLoadMoreListener {

    /**
     * Built over mList in initData; both must remain the same list object so that the notify calls
     * show the appended rows.
     */
    private HomePageChildAdapter mHomePageChildAdapter;
    /**
     * Holds every page fetched so far; nothing clears it, because refresh is disabled and rows are
     * only ever appended.
     */
    private List<HomePageBean.RowsDTO> mList = new ArrayList<>();
    /**
     * One-based page index sent with each request; onLoadMore increments it before requesting, and
     * a failed request decrements it again.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    private String comId;
    /**
     * Kept as a field because the success callback in getBatchSignUp must dismiss the dialog
     * opened in showLabelSingupDialog.
     */
    private LabelSingupDialog mLabelSingupDialog;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_company_label;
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
        // Only load-more is enabled, so the list is never reloaded from page 1 on top of the rows
        // already held.
        mBinding.smartRefresh.setEnableRefresh(false);
        mBinding.smartRefresh.setOnLoadMoreListener(this);
        // The cast means this fragment works only inside CompanyDetailsActivity; comId must be set
        // here before getLabelList builds its first request.
        comId = ((CompanyDetailsActivity)getActivity()).getComId();
    }

    @Override
    public void initData() {
        mHomePageChildAdapter = new HomePageChildAdapter(mList);
        mBinding.recyclerViewLabel.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewLabel.setAdapter(mHomePageChildAdapter);
        // The adapter shows this view while mList has no rows, for example when the company has no
        // positions or the first page fails.
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("这里没有内容哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        mHomePageChildAdapter.setEmptyView(noDataView);
        mHomePageChildAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomePageBean.RowsDTO bean = (HomePageBean.RowsDTO) adapter.getData().get(position);
            Intent intent = new Intent(getActivity(), LabelDetailsActivity.class);
            intent.putExtra("posId",bean.getPosId());
            startActivity(intent);
            // Tracking event 70 carries the position id, the company id and the tapped row index
            // as JSON, and is sent after the detail screen is started.
            SendPointUtils.sendPoint(70,"点击企业详情页面的在招职位列表","",bean.getPosId(),comId,
                    GsonUtils.toJson(new SendPointBean("企业详情在招职位页",position)));
        });
        mHomePageChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_sing_up:
                    //访客状态没有权限跳转去授权
                    if (SPUtils.getInstance().getBoolean("is_visitor_in")) {
                        showGotoEmpowerDialog();
                        return;
                    }
                    // A logged-in user whose resumePerfect is 0 is stopped with the reminder
                    // dialog; when there is no user object the guard is skipped and the pre-check
                    // runs anyway.
                    UserBean userBean = LoginDTO.getLoginDTO().getUser();
                    if (userBean != null) {
                        int resumePerfect = userBean.getResumePerfect();
                        if (resumePerfect == 0) {
                            showResumeRemindDialog();
                            return;
                        }
                    }
                    signUpBefore(position);
                    // Event 71 is sent as soon as both guards pass, whatever the pre-check later
                    // returns.
                    SendPointUtils.sendPoint(71,"点击企业详情页面的在招职位列表报名按钮","",mList.get(position).getPosId(),comId,
                            GsonUtils.toJson(new SendPointBean("企业详情在招职位页",position)));
                    break;
                case R.id.iv_video:
                    // Wraps this row's single video URL in a one-element list stored under
                    // "video_key", so the player opens index 0 of page 1 with type 4 rather than
                    // receiving a company video list.
                    List<FactoryVideoBean.RowsDTO> rowsDTOList = new ArrayList<>();
                    FactoryVideoBean.RowsDTO videoBean = new FactoryVideoBean.RowsDTO();
                    videoBean.setUrl(mList.get(position).getVideoUrl());
                    rowsDTOList.add(videoBean);
                    VideoStorge.getInstance().put("video_key", rowsDTOList);
                    Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                    intent.putExtra("video_position", 0);
                    intent.putExtra("video_page", 1);
                    intent.putExtra("video_key", "video_key");
                    intent.putExtra("video_type", 4);
                    startActivity(intent);
                    break;
            }
        });
        // Requests page 1; every later page comes only from onLoadMore.
        getLabelList();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ends the loading indicator at once rather than when the response arrives; the list
        // changes later, in the callback.
        refreshLayout.finishLoadMore();
        pageNo++;
        getLabelList();
    }

    /**
     * 获取企业在招职位
     */
    private void getLabelList() {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("pageNo",pageNo);
        paramMap.put("pageSize",pageSize);
        paramMap.put("comId",comId);
        mViewModel.getComLabelList(paramMap, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                // Rows are appended, not replaced; for example, two full pages of 20 leave 40
                // entries, and click positions still match mList indexes.
                if (data != null && data.getRows() != null) {
                    mList.addAll(data.getRows());
                }
                mHomePageChildAdapter.notifyDataSetChanged();
                // An empty or missing page marks the end, so load-more stops; any non-empty page,
                // even one shorter than pageSize, enables it again.
                if (data == null || data.getRows() == null || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                // Rolls back the increment from onLoadMore so the next load-more retries the same
                // page: pageNo goes from 1 to 2, the request fails, pageNo returns to 1, and the
                // next attempt asks for page 2 again. A failed first page leaves pageNo at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        });
    }

    /**
     * 选择简历没有完善弹窗
     */
    private void showResumeRemindDialog() {
        ResumeRemindDialog mDialog = new ResumeRemindDialog(getActivity());
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false)
                .asCustom(mDialog)
                .show();
    }

    /**
     * 在招职位列表点击报名之前的预处理
     */
    private void signUpBefore(int position) {
        // The pre-check sends the position id together with the coordinates held by
        // MineApplication; its result only decides which dialog, if any, comes before the sign-up.
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("posId",mList.get(position).getPosId());
        paramMap.put("latitude", MineApplication.getInstance().getmLatitude());
        paramMap.put("longitude", MineApplication.getInstance().getmLongitude());
        mViewModel.getBeforeCheck(paramMap, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                initBeforeState(position, data);
            }

            // A failed pre-check ends the flow with no dialog and no sign-up.
            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /**
     * 预处理返回状态处理弹窗
     */
    private void initBeforeState(int i, CodeBean data) {
        // Popup 1 shows only the education dialog and does not sign up; popup 2 signs up only
        // after the distance dialog is confirmed; any other value signs up at once.
        int state = data.getPopup();
        switch (state) {
            case 1:
                showWanShanXueLiDialog();
                break;
            case 2:
                showDistantDialog(i, data.getKilometers());
                break;
            default:
                signUpLabel(i);
                break;
        }
    }

    /**
     * 职位距离太远弹窗
     */
    private void showDistantDialog(int i, String distance) {
        DistantTripDialog mDialog = new DistantTripDialog(this.getActivity(), distance);
        new XPopup.Builder(getActivity())
                .asCustom(mDialog)
                .show();
        // The listener is attached after show(); it captures position i so that confirming signs
        // up the same row.
        mDialog.setOnConfirmListener(() -> signUpLabel(i));
    }

    /**
     * 完善学历弹窗
     */
    private void showWanShanXueLiDialog() {
        WanShanJianLiDialog mDialog = new WanShanJianLiDialog(getActivity());
        new XPopup.Builder(getActivity())
                .asCustom(mDialog)
                .show();
        // Confirming sends the chosen education id; this path does not call signUpLabel.
        mDialog.setOnConfirmListener(new WanShanJianLiDialog.OnConfirmListener() {
            @Override
            public void onConfirm(XueLiBean xueLiBean) {
                wanShanXueLi(xueLiBean);
            }
        });
    }

    /**
     * 完善学历
     */
    private void wanShanXueLi(XueLiBean xueLiBean) {
        showLoading();
        // The id is turned into a string by concatenation; success and failure alike only hide the
        // loading indicator.
        mViewModel.getUpdateEducation("" + xueLiBean.getId(), new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }

    /**
     * 单个投递职位
     */
    private void signUpLabel(final int position) {
        showLoading();
        Map<String,Object> paramMap = new HashMap<>();
        // type and scene are sent as 0 for this single sign-up; position still indexes mList
        // correctly, because rows are only appended.
        paramMap.put("posId",mList.get(position).getPosId());
        paramMap.put("type",0);
        paramMap.put("scene",0);
        mViewModel.getPosSignUp(paramMap, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean data) {
                dismissLoading();
                //成功后改变这个职位的报名状态
                mList.get(position).setHasApplyPos(1);
                // Only the changed row is rebound, so the rest of the list keeps its scroll
                // position and state.
                mHomePageChildAdapter.notifyItemChanged(position);
                // The sign-up response can again ask for the education dialog (popup 1); otherwise
                // an applyRecommend of 1 starts the nearby recommendation fetch, and any other
                // value ends the flow.
                int state = data.getPopup();
                switch (state) {
                    case 1:
                        showWanShanXueLiDialog();
                        break;
                    default:
                        int isRecommend = data.getApplyRecommend();
                        if (isRecommend == 1) {
                            getNearbyPosRecommend();
                        }
                        break;
                }
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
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

    /**
     * 获取附近职位二次推荐列表
     */
    private void getNearbyPosRecommend() {
        Map<String,Object> paramMap = new HashMap<>();
        paramMap.put("longitude", MineApplication.getInstance().getmLongitude());
        paramMap.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(paramMap, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean data) {
                // The recommendation dialog appears only when at least one row comes back; an
                // empty, null or failed response ends the flow silently.
                if (data != null && data.getRows() != null && data.getRows().size() != 0) {
                    showLabelSingupDialog(data);
                }
            }

            @Override
            public void onFailed(int code, String message) {

            }
        });
    }

    /**
     * 附近职位二次推荐
     */
    private void showLabelSingupDialog(HomePageBean data) {
        // Marks every recommended row as checked before the dialog is built, so the dialog opens
        // with all of them selected.
        for (int i = 0; i < data.getRows().size(); i++) {
            data.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog = new LabelSingupDialog(getActivity(), data);
        new XPopup.Builder(getActivity()).asCustom(mLabelSingupDialog).show();
        mLabelSingupDialog.setmOnConfirmListenner(new LabelSingupDialog.OnConfirmListenner() {
            @Override
            public void onConfirmClick(String ids) {
                // The ids string from the dialog is passed unchanged both to the batch call and to
                // tracking event 144.
                getBatchSignUp(ids);
                SendPointUtils.sendPoint(144,"点击二次职位推荐页面一键报名5个职位按钮","",ids,"","");
            }
        });
    }

    /**
     * 批量报名
     */
    private void getBatchSignUp(String ids) {
        showLoading();
        mViewModel.getBatchSignUp(ids, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                // The recommendation dialog is closed only on success; on failure it stays open.
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int code, String message) {
                dismissLoading();
            }
        });
    }
}
