/*
 * Shows, as a bottom sheet, the open positions for one comUserId and runs the sign-up flow for a
 * chosen row. The first page of up to 20 rows is loaded into mList; row indices from the adapter
 * are always looked up in mList. Tapping a row opens its detail screen, and the video icon plays
 * that row's single video. The sign-up button goes through a résumé guard, then a server pre-check
 * whose popup code picks direct sign-up, an education dialog or a distance warning. A successful
 * sign-up can chain into nearby recommendations shown in LabelSingupDialog, whose confirmation
 * triggers a batch sign-up.
 */
package com.ixbevia.panda.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.GuwenLabelAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.FactoryVideoBean;
import com.ixbevia.panda.bean.GuWenRecruitinPosBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.douyin.VideoStorge;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.VideoPlayerActivity;
import com.ixbevia.panda.mainview.MainModel;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 顾问在招职位列表
 */
public class LabelListDialog extends BottomPopupView implements View.OnClickListener {
    private TextView tvTitle;
    private ImageView ivCancel;
    private RecyclerView recyclerViewLabel;
    private GuwenLabelAdapter mGuwenLabelAdapter;
    /**
     * Rows shown by the adapter, filled once by getComPosList; every click handler and network
     * callback indexes into it by adapter position.
     */
    private List<GuWenRecruitinPosBean.RowsDTO> mList = new ArrayList<>();
    /**
     * Sent as the comUserId query parameter when loading the list; it is only read in
     * getComPosList.
     */
    private String mComUserId;
    private LabelSingupDialog mLabelSingupDialog;//报名成功推荐投递窗口
    /**
     * Only stores the id; views are looked up and the first request is sent later, from onCreate
     * through initView.
     */
    public LabelListDialog(@NonNull Context context, String comUserId) {
        super(context);
        this.mComUserId = comUserId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivCancel = (ImageView) findViewById(R.id.iv_cancel);
        recyclerViewLabel = (RecyclerView) findViewById(R.id.recyclerView_label);

        // The adapter is built from mList, so getComPosList adds rows to mList and then only needs
        // to notify the adapter.
        mGuwenLabelAdapter = new GuwenLabelAdapter(mList);
        recyclerViewLabel.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewLabel.setAdapter(mGuwenLabelAdapter);
        CommonUtils.setTextViewBold(tvTitle);
        // Empty view shown by the adapter while mList has no rows, which includes the time before
        // the first response arrives and after a failed or non-success load.
        NoDataView noDataView = new NoDataView(getContext());
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("暂无对应的职位哦");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);

        mGuwenLabelAdapter.setEmptyView(noDataView);

        // Opens the detail screen for the tapped position and then sends tracking event 87 with
        // that posId and the row index.
        mGuwenLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getContext(), LabelDetailsActivity.class);
            intent.putExtra("posId", mList.get(position).getPosId());
            getContext().startActivity(intent);

          SendPointUtils.sendPoint(87, "点击顾问详情的在招职位列表", "", mList.get(position).getPosId(), "", GsonUtils.toJson(new SendPointBean("顾问详情在招职位页", position)));

        });

        mGuwenLabelAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_video:
                    //列表播放视频数据源
                    List<FactoryVideoBean.RowsDTO> rowdata=new ArrayList<>();
                    FactoryVideoBean.RowsDTO rowsDTO=new FactoryVideoBean.RowsDTO();
                    rowsDTO.setUrl(mList.get(position).getVideoUrl());
                    rowdata.add(rowsDTO);
                    VideoStorge.getInstance().put("video_key", rowdata);

                    Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                    intent.putExtra("video_position",0);
                    intent.putExtra("video_page",1);
                    intent.putExtra("video_key","video_key");
                    intent.putExtra("video_type", 4);
                    getContext().startActivity(intent);

                    break;
                case R.id.tv_sing_up:
                    //判断简历是否完善，0为不完善
                    UserBean userBean = LoginDTO.getLoginDTO().getUser();
                    // A null user skips this guard and goes straight to the pre-check; only a user
                    // whose flag is 0 is stopped and shown the résumé reminder.
                    if (userBean != null && userBean.getResumePerfect() == 0) {
                        showResumeRemindDialog();
                        return;
                    }
                    // signUpBefore only starts an asynchronous request, so event 88 is sent right
                    // away, whatever the pre-check later returns.
                    signUpBefore(position);
                    SendPointUtils.sendPoint(88, "点击顾问详情的在招职位列表的报名按钮", "", mList.get(position).getPosId(), "",  GsonUtils.toJson(new SendPointBean("顾问详情在招职位页", position)));

                    break;
            }
        });
        ivCancel.setOnClickListener(this);

        // Runs once per dialog creation, so only page 1 is ever requested.
        getComPosList();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_label_list;
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at half the screen height, e.g. 1920 px gives 960 px; the two
        // minimum-height overrides below return the same value, so the sheet keeps that height
        // even when the list is short or empty.
        return ScreenUtils.getScreenHeight() / 2;
    }

    @Override
    public int getMinimumHeight() {
        return ScreenUtils.getScreenHeight() / 2;
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        return ScreenUtils.getScreenHeight() / 2;
    }



    /**
     * 分页获取顾问在招职位列表
     */
    private void getComPosList() {
        // Fixed paging: pageNo 1 and pageSize 20, so at most the first 20 positions appear and no
        // further pages are fetched.
        Map<String, Object> map = new HashMap<>();
        map.put("comUserId", mComUserId);
        map.put("pageNo", 1);
        map.put("pageSize", 20);
        MainModel.getRecruitingPos(map).subscribe(new Observer<ResultDTO<GuWenRecruitinPosBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultDTO<GuWenRecruitinPosBean> dto) {

                // Only a SUCCESS code appends rows; other codes and onError leave mList unchanged
                // and show nothing to the user.
                if (NetWorkState.SUCCESS == dto.code) {
                    mList.addAll(dto.data.getRows());
                    mGuwenLabelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }

        });
    }

    /**
     * 完善简历提醒窗口
     */
    private void showResumeRemindDialog() {
        ResumeRemindDialog mResumeRemindDialog = new ResumeRemindDialog(getContext());
        new XPopup.Builder(getContext()).autoOpenSoftInput(false).asCustom(mResumeRemindDialog).show();
    }
    /**
     * 报名前检测
     */
    private void signUpBefore(int position) {
        // Sends the position id together with the app-wide latitude and longitude held by
        // MineApplication, so the server can judge the distance.
        Map<String, Object> params = new HashMap<>();
        params.put("posId", mList.get(position).getPosId());
        params.put("latitude", MineApplication.getInstance().getmLatitude());
        params.put("longitude", MineApplication.getInstance().getmLongitude());
        MainModel.getBeforeCheck(params).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultDTO<CodeBean> dto) {
                // A non-success code or an error ends the flow silently, with no sign-up and no
                // dialog.
                if (NetWorkState.SUCCESS == dto.code) {
                    initBeforeState(position,dto.data);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 根据状态弹不同的窗
     */
    private void initBeforeState(int position, CodeBean bean) {
        // The popup code picks the next step. For example, 2 with kilometers "35" shows the
        // distance warning and signs up only after confirmation, while 0 or any unknown code signs
        // up at once.
        switch (bean.getPopup()) {
            case 0:
                signUpLabel(position);
                break;
            case 1:
                showWanShanXueLiDialog(position);
                break;
            case 2:
                showDistantDialog(position, bean.getKilometers());
                break;
            default:
                signUpLabel(position);
                break;
        }
    }
    /**
     * 远距离岗位应聘提醒窗
     */
    private void showDistantDialog(int position, String kilometers) {
        DistantTripDialog distantTripDialog = new DistantTripDialog(getContext(), kilometers);
        new XPopup.Builder(getContext())
                .asCustom(distantTripDialog)
                .show();
        // The listener is attached after show(), so it only has to be in place before the user
        // confirms; confirming then calls signUpLabel for the same row.
        distantTripDialog.setOnConfirmListener(() -> signUpLabel(position));

    }
    /**
     * 完善学历窗
     */
    private void showWanShanXueLiDialog(int position) {
        WanShanJianLiDialog mWanShanJianLiDialog = new WanShanJianLiDialog(getContext());
        new XPopup.Builder(getContext()).asCustom(mWanShanJianLiDialog).show();
        // Choosing an education only leads to the update request in wanShanXueLi; sign-up is not
        // resumed from this path.
        mWanShanJianLiDialog.setOnConfirmListener(xueLiBean -> wanShanXueLi(position, xueLiBean));
    }

    /**
     * 完善学历
     */
    private void wanShanXueLi(int position, XueLiBean xueLiBean) {
        // The chosen education's id is sent as a string; on success the only effect is a toast.
        MainModel.getUpdateEducation(xueLiBean.getId() + "").subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultDTO<String> dto) {
                if (NetWorkState.SUCCESS == dto.code) {
                    CustomToaseUtils.getInstance().show("学历完善成功");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * 报名
     */
    private void signUpLabel(int position) {
        Map<String, Object> params = new HashMap<>();
        // Sign-up request for a single position, with type and scene both sent as 0.
        params.put("posId", mList.get(position).getPosId());
        params.put("type", 0);
        params.put("scene", 0);
        MainModel.getPosSignUp(params).subscribe(new Observer<ResultDTO<CodeBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultDTO<CodeBean> dto) {
                if (NetWorkState.SUCCESS == dto.code) {
                    // Marks the row as applied and redraws only that row, so its button can
                    // reflect the new state without reloading the list.
                    mList.get(position).setHasApplyPos(1);
                    mGuwenLabelAdapter.notifyItemChanged(position);
                    // A second request for recommendations is made only when the response's
                    // applyRecommend is 1.
                    if (dto.data.getApplyRecommend() == 1) {//是否弹推荐投递
                        getNearbyPosRecommend();

                    }

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 根据定位获取附近职位推荐
     */
    private void getNearbyPosRecommend() {
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", MineApplication.getInstance().getmLongitude());
        params.put("latitude", MineApplication.getInstance().getmLatitude());
        MainModel.getNearbyPosRecommend(params).subscribe(new Observer<ResultDTO<HomePageBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultDTO<HomePageBean> dto) {
                if (NetWorkState.SUCCESS == dto.code) {
                    // Null data, null rows or an empty row list ends here without opening the
                    // recommendation dialog.
                    if (dto.data == null || dto.data.getRows() == null || dto.data.getRows().size() == 0) {
                        return;
                    }
                    showLabelSingupDialog(dto.data);

                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 报名成功的推荐投递窗口
     */
    private void showLabelSingupDialog(HomePageBean homePageBean) {
        // Every recommended row starts checked, so the dialog opens with all positions selected
        // for a one-tap batch sign-up.
        for (int i = 0; i < homePageBean.getRows().size(); i++) {
            homePageBean.getRows().get(i).setCheck(true);
        }
        // Kept in a field because getBatchSignUp has to dismiss this dialog when its request
        // succeeds.
        mLabelSingupDialog = new LabelSingupDialog(getContext(), homePageBean);
        new XPopup.Builder(getContext()).asCustom(mLabelSingupDialog).show();
        mLabelSingupDialog.setmOnConfirmListenner(new LabelSingupDialog.OnConfirmListenner() {
            @Override
            public void onConfirmClick(String posIds) {
                // posIds arrives as the comma-joined id string built by LabelSingupDialog;
                // tracking event 144 is sent right after the request starts.
                getBatchSignUp(posIds);
                SendPointUtils.sendPoint(144, "点击二次职位推荐页面一键报名5个职位按钮", "", posIds, "", "");

            }
        });
    }

    /**
     * 批量报名
     */
    private void getBatchSignUp(String posIds) {
        MainModel.getBatchSignUp(posIds).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull ResultDTO<String> dto) {
                // On success the recommendation dialog is closed and a toast is shown; on failure
                // the dialog stays open so the user can try again.
                if (NetWorkState.SUCCESS == dto.code) {
                    mLabelSingupDialog.dismiss();
                    CustomToaseUtils.getInstance().show("一键投递成功");
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

}
