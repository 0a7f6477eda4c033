/*
 * Shows a paged, pull-to-refresh list of interview invitations and lets the user accept or decline
 * one or open its details. Pages are fetched through the view model using pageNo and pageSize. A
 * refresh resets to page 1 and replaces the list, while load-more appends the next page. Accepting
 * or declining stores the invite id and status in fields, sends the change, then reloads page 1 on
 * success. An event-bus event with state 1014 also reloads page 1, so the activity registers in
 * initView and unregisters in onDestroy.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MineInterViewAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusChatItem;
import com.ixbevia.panda.bean.MineInterVivewBean;
import com.ixbevia.panda.databinding.ActivityMineInterviewBinding;
import com.ixbevia.panda.mineview.MineViewModel;
import com.ixbevia.panda.mineview.MineViewModelFactory;
import com.ixbevia.panda.utils.SendPointUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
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
 * 我的面试
 */
public class MineInterViewActivity extends BaseMvvmActivity<ActivityMineInterviewBinding, MineViewModel> implements OnRefreshLoadMoreListener {

    /**
     * Page numbers start at 1. onLoadMore advances pageNo before sending the request, and onFailed
     * may step it back.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private MineInterViewAdapter mMineInterViewAdapter;
    /**
     * The adapter is given this same list, so it is changed in place and notifyDataSetChanged
     * redraws it.
     */
    private List<MineInterVivewBean.RowsDTO> mList = new ArrayList<>();
    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_interview;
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
    public Class<MineViewModel> onBindViewModel() {
        return MineViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MineViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        // This registration pairs with the unregister in onDestroy. Without it, the 1014
        // subscriber at the bottom never receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);

        mMineInterViewAdapter = new MineInterViewAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mMineInterViewAdapter);
        NoDataView noDataView = new NoDataView(mActivity);

        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("这里没有内容哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        mMineInterViewAdapter.setEmptyView(noDataView);
        mMineInterViewAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_ju_jue:
                    // "2" is sent for declining and "1" for accepting. Both branches set the two
                    // fields that getModifyStates reads before calling it.
                    interviewStatus = "2";
                    inviteId = mList.get(position).getInviteId();
                    getModifyStates();
                    SendPointUtils.sendPoint(124,"点击我的页面-我的面试-拒绝面试","","","","");
                    break;
                case R.id.tv_jie_shou:
                    interviewStatus = "1";
                    inviteId = mList.get(position).getInviteId();
                    getModifyStates();
                    SendPointUtils.sendPoint(123,"点击我的页面-我的面试-接受面试","","","","");
                    break;
                default:
                    break;
            }
        });
        mMineInterViewAdapter.setOnItemClickListener((adapter, view, position) -> {
            MineInterVivewBean.RowsDTO rowsDTO = (MineInterVivewBean.RowsDTO) adapter.getData().get(position);
            // Tapping an overdue invitation (overdue == 1) does nothing.
            if (rowsDTO.getOverdue()==1){
                return;
            }
            // A sticky post keeps the event for subscribers that register after it is posted, such
            // as a screen started after this line.
            EventBus.getDefault().postSticky(new EventBusChatItem(1,rowsDTO.getInviteId()));
            startActivity(new Intent(this, MineInterviewDetailsActivity.class));
            SendPointUtils.sendPoint(122,"点击我的页面-我的面试-面试详情","","","","");
        });
        getInterViewList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator is stopped at once, before the new data arrives.
        refreshLayout.finishRefresh();
        isRefresh = true;
        pageNo=1;
        getInterViewList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        isRefresh = false;
        pageNo++;
        getInterViewList();
    }
    /**
     * Read when a request is sent, this flag decides whether onSuccess clears mList before adding
     * rows.
     */
    private boolean isRefresh;
    private void getInterViewList() {
        Map<String,Object> map = new HashMap<>();
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        // The callback works on copies of the page and refresh flag, taken when the request was
        // sent. Later refreshes or load-mores can change the fields before this response arrives.
        final int requestedPage = pageNo;
        final boolean refresh = isRefresh;
        mViewModel.getInterviewList(map, new Callback<MineInterVivewBean>() {
            @Override
            public void onSuccess(MineInterVivewBean data) {
                if (refresh){
                    mList.clear();
                }
                mList.addAll(data.getRows());
                mMineInterViewAdapter.notifyDataSetChanged();
                // An empty page turns off further load-more. A page with rows turns it back on.
                if (data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only a failed load-more page is rolled back, and only if no newer request has
                // moved pageNo since. For example, if page 3 fails while pageNo is still 3, pageNo
                // returns to 2 and the next load-more asks for page 3 again. Page 1 is never
                // rolled back.
                if (requestedPage > 1 && pageNo == requestedPage) {
                    pageNo = requestedPage - 1;
                }
            }
        });
    }
    private String inviteId;
    private String interviewStatus;
    /**
     * Sends the interviewStatus and inviteId fields, so both must be set before the call. The
     * loading dialog is dismissed on both success and failure.
     */
    public void getModifyStates(){
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("interviewStatus",interviewStatus);
        map.put("inviteId",inviteId);
        mViewModel.getModifyInterviewStatus(map, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("修改成功");
                // The list is reloaded from page 1 with refresh set, so it is replaced with the
                // updated statuses rather than appended to.
                pageNo = 1;
                isRefresh = true;
               getInterViewList();
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean eventBusBean) {
        // Only events with state 1014 reload the list. All other events are ignored.
        if (eventBusBean.getmState()==1014){
            pageNo=1;
            isRefresh=true;
            getInterViewList();
        }
    }
}
