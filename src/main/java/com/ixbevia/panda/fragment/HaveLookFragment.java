/*
 * Shows a paged list of viewer records from MessageViewModel, with an empty-state view for when
 * the list has no rows. Each row has three clickable children: one opens a position's details, one
 * opens a profile, and one opens a chat. Refresh, load-more and an EventBus reload message set
 * pageNum and isRefresh before calling getPreViewdList, which snapshots them for its callback.
 * Every successful load posts an EventBusBean so other subscribers learn the list was loaded.
 */
package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HaveLookAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.HaveLookBean;
import com.ixbevia.panda.databinding.FragmentHaveLookBinding;
import com.ixbevia.panda.main.GuWenDetialsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.messageview.MessageViewModel;
import com.ixbevia.panda.messageview.MessageViewModelFactory;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HaveLookFragment extends BaseMvvmFragment<FragmentHaveLookBinding, MessageViewModel> implements OnRefreshLoadMoreListener {
    private HaveLookAdapter mHaveLookAdapter;
    /**
     * Backing list shared by reference with HaveLookAdapter; click handlers index into it with the
     * adapter position.
     */
    private List<HaveLookBean.RowsDTO> mList = new ArrayList<>();
    /**
     * 1-based page number of the most recently requested page, fetched 20 rows at a time.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean isRefresh = false;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_have_look;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public Class<MessageViewModel> onBindViewModel() {
        return MessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageViewModelFactory.getInstance(getActivity().getApplication());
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
    public void initView(View v) {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        // Registered so that state 1017 can trigger a reload; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mHaveLookAdapter = new HaveLookAdapter(mList);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerView.setAdapter(mHaveLookAdapter);
        // The adapter shows this view while mList is empty, with the text drawn at 45% opacity.
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataView.tvEmpty.setText("这里没有内容哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        mHaveLookAdapter.setEmptyView(noDataView);
        mHaveLookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Dispatches on the id of the tapped child view; clicks on other children do nothing.
            switch (view.getId()) {
                case R.id.ll_label:
                    Intent intent = new Intent(getActivity(), LabelDetailsActivity.class);
                    // The position details screen is opened by posId alone.
                    intent.putExtra("posId", mList.get(position).getPosId());
                    startActivity(intent);
                    SendPointUtils.sendPoint(106, "点击首页消息页面的谁看过我-职位列表详情","", mList.get(position).getPosId(), "","");
                    break;
                case R.id.rv_logo:
                    Intent intent1 = new Intent(getActivity(), GuWenDetialsActivity.class);
                    // The profile screen is keyed by the row's comUserId.
                    intent1.putExtra("comUserId", mList.get(position).getComUserId());
                    startActivity(intent1);
                    SendPointUtils.sendPoint(108, "点击首页消息页面的谁看过我-顾问详情","", mList.get(position).getPosId(), "","");
                    break;
                case R.id.tv_chat:
                    // The chat context is copied from the row; the conversation id is the row's
                    // easemob user id.
                    ChatBean chatBean = new ChatBean();
                    chatBean.setConversationId(mList.get(position).getEasemobUserId());
                    chatBean.setComName(mList.get(position).getComName());
                    chatBean.setComUserAvatar(mList.get(position).getHeadImg());
                    chatBean.setResumeId(mList.get(position).getResumeId());
                    chatBean.setComUserName(mList.get(position).getComUserName());
                    chatBean.setPosId(mList.get(position).getPosId());
                    chatBean.setComUserId(mList.get(position).getComUserId());
                    // A sticky post is kept by EventBus for subscribers that register later, which
                    // is why it is posted before the chat screen is started.
                    EventBus.getDefault().postSticky(new EventBusConversationBean(1, chatBean));
                    Intent intent2 = new Intent(getActivity(), ChatActivity.class);
                    // The posId is sent both inside the sticky ChatBean and as a separate extra on
                    // the Intent.
                    intent2.putExtra("type", 2);
                    intent2.putExtra("posId", mList.get(position).getPosId());
                    startActivity(intent2);
                    SendPointUtils.sendPoint(107, "点击首页消息页面的谁看过我-职位列表立即沟通","", mList.get(position).getPosId(), "","");
                    break;
            }
        });
        getPreViewdList();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        getPreViewdList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        pageNum++;
        isRefresh = false;
        getPreViewdList();
    }

    //谁看过我
    private void getPreViewdList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);
        // Snapshots are needed because a refresh or a 1017 event can rewrite pageNum and isRefresh
        // before the callback runs.
        final int requestedPage = pageNum;

        final boolean refresh = isRefresh;
        mViewModel.getPerViewdList(params, new Callback<HaveLookBean>() {
            @Override
            public void onSuccess(HaveLookBean haveLookBean) {
                if(refresh){
                    mList.clear();
                }
                if (haveLookBean != null && haveLookBean.getRows() != null) {
                    mList.addAll(haveLookBean.getRows());
                }
                mHaveLookAdapter.notifyDataSetChanged();
                // A null or empty page turns off load-more until a later response with rows turns
                // it back on.
                if (haveLookBean == null || haveLookBean.getRows() == null || haveLookBean.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                }else{
                    mBinding.smartRefresh.setNoMoreData(false);
                }
                // The notification is posted after every successful load, even an empty one, but
                // never after a failure.
                EventBus.getDefault().post(new EventBusBean(1015));
            }

            @Override
            public void onFailed(int statusCode, String title) {
                // A failed load-more gives its page back so the next attempt requests it again.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    // The requestedPage > 1 guard keeps pageNum from dropping to 0: a failed page
                    // 1 stays at 1. A failed page 3 drops back to 2 only if no refresh has reset
                    // pageNum meanwhile.
                    pageNum--;
                }
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEventBusListener(EventBusBean bean) {
        // Only state 1017 is handled; it reloads from page 1 and replaces the current rows.
        if (bean.getmState() == 1017) {
            pageNum = 1;
            isRefresh = true;
            getPreViewdList();
        }
    }
}
