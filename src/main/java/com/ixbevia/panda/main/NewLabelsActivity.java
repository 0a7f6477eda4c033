/*
 * Shows a paged, pull-to-refresh list of newly posted jobs and lets the user open a job or sign up
 * for it. Pages come from the view model, using the location cached from the application. A
 * refresh replaces mList, while load-more appends to it. The adapter, the click handlers and the
 * sign-up callbacks all index mList by position. Signing up checks the user's resume flag, then a
 * server pre-check that may ask for education or a distance confirmation before the real sign-up.
 * A successful sign-up can lead to a nearby-recommendation dialog that offers a batch sign-up.
 */
package com.ixbevia.panda.main;

import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.NewLabelAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.bean.XueLiBean;
import com.ixbevia.panda.databinding.ActivityNewLabelBinding;
import com.ixbevia.panda.dialog.DistantTripDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.dialog.WanShanJianLiDialog;
import com.ixbevia.panda.mainview.MainViewModel;
import com.ixbevia.panda.mainview.MainViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewLabelsActivity extends BaseMvvmActivity<ActivityNewLabelBinding, MainViewModel> implements OnRefreshLoadMoreListener {

    /**
     * The page number is 1-based and is sent as pageNo. Load-more advances it, and it is rolled
     * back when a load-more request fails.
     */
    private int pageNum=1;
    private int pageSize=25;

    private NewLabelAdapter mNewLabelAdapter;
    /**
     * Tells the next getHomeLastPos response whether to clear mList before adding its rows.
     */
    private boolean isRefresh=true;

    /**
     * Empty coordinates are left out of the list request instead of being sent as empty values.
     */
    private String mLatitude="";
    private String mLongitude="";
    /**
     * The one backing list handed to the adapter. It is changed in place and never reassigned, so
     * the adapter and the click positions keep pointing at the same data.
     */
    private List<HomePageBean.RowsDTO> mList=new ArrayList<>();

    /**
     * Held in a field so the batch sign-up success callback can dismiss it.
     */
    private LabelSingupDialog mLabelSingupDialog;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public void initViewObservable() {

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
    public int onBindLayout() {
        return R.layout.activity_new_label;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public void initView() {
        showTransparentStatusBar(mBinding.titleBar);
        // The location is read once here and reused for every list page. The sign-up and
        // recommendation calls read the application's location again at request time.
        mLatitude= MineApplication.getInstance().getmLatitude();
        mLongitude=MineApplication.getInstance().getmLongitude();
    }

    @Override
    public void initData() {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        mNewLabelAdapter=new NewLabelAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mNewLabelAdapter);


        // Opens the details of the tapped job and reports event 158 with the list position and
        // source.
        mNewLabelAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent=new Intent(this, LabelDetailsActivity.class);
            intent.putExtra("posId", mList.get(position).getPosId());
            startActivity(intent);

            //埋点上报
            SendPointBean pointBean=new SendPointBean();
            pointBean.setLocation(position);
            pointBean.setSource("新职位");
            SendPointUtils.sendPoint(158,"点击快聘职位列表详情",
                    "",mList.get(position).getPosId(),mList.get(position).getComId(),
                    GsonUtils.toJson(pointBean));
        });

        mNewLabelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the sign-up button among the item's child views is handled.
            if(view.getId()==com.ixbevia.panda.R.id.tv_sing_up){
                UserBean userBean= LoginDTO.getLoginDTO().getUser();
                // A logged-in user whose resume flag is 0 gets the resume reminder and is not
                // signed up. A null user goes straight on to the pre-check.
                if(userBean!=null&&userBean.getResumePerfect()==0){
                    showResumeRemindDialog();
                }else{
                    signUpBefore(position);
                    //埋点上报
                    SendPointBean pointBean=new SendPointBean();
                    pointBean.setLocation(position);
                    pointBean.setSource("新职位");
                    SendPointUtils.sendPoint(159,"点击快聘职位列表报名",
                            "",mList.get(position).getPosId(),mList.get(position).getComId(),
                            GsonUtils.toJson(pointBean));
                }
            }
        });
        // Loads the first page. isRefresh starts as true, so the response replaces the empty list.
        getHomeLastPos();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The indicator is finished at once, before the request returns, so it does not follow the
        // network call.
        refreshLayout.finishRefresh();
        pageNum=1;
        isRefresh=true;
        getHomeLastPos();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // Example: after pages 1 and 2 have loaded, pageNum becomes 3. If that request fails,
        // onFailed sets it back to 2, so the next load-more asks for page 3 again.
        pageNum++;
        isRefresh=false;
        getHomeLastPos();
    }


    private void getHomeLastPos(){
        Map<String,Object> map=new HashMap<>();
        map.put("pageNo",pageNum);
        map.put("pageSize",pageSize);
        if(!TextUtils.isEmpty(mLatitude)){
            map.put("latitude",mLatitude);
        }
        if(!TextUtils.isEmpty(mLongitude)){
            map.put("longitude",mLongitude);
        }
        map.put("posType","-1");
        // The mode is captured when the request is made, because another refresh or load-more may
        // change isRefresh before this callback runs.
        final boolean refresh = isRefresh;
        mViewModel.getHomeLastPos(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean homePageBean) {
                if(refresh){
                    mList.clear();
                }
                if(homePageBean!=null&&homePageBean.getRows()!=null){
                    mList.addAll(homePageBean.getRows());
                }
                mNewLabelAdapter.notifyDataSetChanged();
                // A missing or empty page stops further load-more. Any non-empty page turns
                // load-more back on, even if it holds fewer than pageSize rows.
                if (homePageBean==null||homePageBean.getRows()==null||homePageBean.getRows().size()==0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Only a failed load-more rolls back the page. A failed refresh keeps pageNum at 1
                // and leaves the old list on screen.
                if(!refresh&&pageNum>1){
                    pageNum--;
                }
            }
        });
    }

    private void showResumeRemindDialog() {
        ResumeRemindDialog resumeRemindDialog = new ResumeRemindDialog(this);
        new XPopup.Builder(this).autoOpenSoftInput(false).asCustom(resumeRemindDialog).show();
    }

    /**
     * Asks the server whether the sign-up needs a prompt first. If this call fails, nothing is
     * shown and no sign-up is made.
     */
    private void signUpBefore(int position){
        Map<String,Object> map=new HashMap<>();
        map.put("posId", mList.get(position).getPosId());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        map.put("longitude",MineApplication.getInstance().getmLongitude());
        mViewModel.getBeforeCheck(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                initBeforeState(position,codeBean);
            }
            @Override
            public void onFailed(int code, String error) {

            }
        });
    }

    private void initBeforeState(int position, CodeBean jobSignUpBefore){
        // A popup value of 1 asks for education and does not continue the sign-up. A value of 2
        // shows the distance dialog with the returned kilometre text and signs up only on confirm.
        // Any other value signs up at once.
        switch (jobSignUpBefore.getPopup()){
            case 1:
                showWanShanXueLiDialog();
                break;
            case 2:
                showDistantDialog(position,jobSignUpBefore.getKilometers());
                break;
            default:
                signUpLabel(position);
                break;
        }
    }

    private void showDistantDialog(int position,String kilometers){
        DistantTripDialog distantTripDialog=new DistantTripDialog(this,kilometers);
        new XPopup.Builder(this) .asCustom(distantTripDialog).show();
        distantTripDialog.setOnConfirmListener(()-> signUpLabel(position));
    }

    private void showWanShanXueLiDialog(){
        WanShanJianLiDialog dialog=new WanShanJianLiDialog(this);
        new XPopup.Builder(this).asCustom(dialog).show();
        // The chosen education is submitted, and the sign-up itself is not repeated afterwards.
        dialog.setOnConfirmListener(bean->{
            wanShanXueLi(bean);
        });
    }

    private void wanShanXueLi(XueLiBean bean){
        showLoading();
        // The education id is sent as a string built by concatenation. The loading indicator is
        // cleared on both outcomes.
        mViewModel.getUpdateEducation(bean.getId()+"", new Callback() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
            }
        });
    }

    private void signUpLabel(int position){
        showLoading();
        Map<String,Object> map=new HashMap<>();
        // The job id is taken from mList at the position captured when the button was tapped. type
        // and scene are sent as 0.
        map.put("posId", mList.get(position).getPosId());
        map.put("type", 0);
        map.put("scene", 0);
        mViewModel.getPosSignUp(map, new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                dismissLoading();
                // The job is marked as applied locally, and only that row is redrawn rather than
                // the whole list.
                mList.get(position).setHasApplyPos(1);
                mNewLabelAdapter.notifyItemChanged(position);
                // A popup of 1 after sign-up asks for education. Otherwise, an applyRecommend of 1
                // fetches nearby recommendations. The two never both happen for one response.
                if(codeBean.getPopup()==1){
                    showWanShanXueLiDialog();
                }else {
                    if(codeBean.getApplyRecommend()==1){
                        getNearbyPosRecommend();
                    }
                }
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
            }
        });
    }

    private void getNearbyPosRecommend(){
        Map<String,Object> map=new HashMap<>();
        map.put("longitude", MineApplication.getInstance().getmLongitude());
        map.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(map, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean homePageBean) {
                // The recommendation dialog is shown only when at least one job comes back.
                // Failures and empty results are ignored without a message.
                if(homePageBean!=null&&homePageBean.getRows()!=null&&homePageBean.getRows().size()!=0){
                    showLabelSingupDialog(homePageBean);
                }
            }

            @Override
            public void onFailed(int code, String error) {

            }
        });
    }

    private void showLabelSingupDialog(HomePageBean homePageBean){
        // Every recommended job is preselected before the dialog is built from the same bean.
        for (int i=0;i<homePageBean.getRows().size();i++){
            homePageBean.getRows().get(i).setCheck(true);
        }
        mLabelSingupDialog=new LabelSingupDialog(this,homePageBean);
        new XPopup.Builder(this).asCustom(mLabelSingupDialog).show();
        // The dialog hands back the selected job ids as one string. It is passed unchanged both to
        // the batch sign-up and to event 144.
        mLabelSingupDialog.setmOnConfirmListenner(posIds->{
            getBatchSignUp(posIds);
            //埋点上报
            SendPointUtils.sendPoint(144,"点击二次职位推荐页面一键报名5个职位按钮",
                    "",posIds,"",
                    "");
        });


    }

    /**
     * Submits all selected ids in one request while the loading indicator is shown.
     */
    private void getBatchSignUp(String posIds){
        showLoading();
        mViewModel.getBatchSignUp(posIds, new Callback() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                // The recommendation dialog is closed and a success toast shown only when the
                // batch succeeds. On failure, only the loading indicator is cleared and the dialog
                // stays open.
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int code, String error) {
                dismissLoading();
            }
        });
    }
}
