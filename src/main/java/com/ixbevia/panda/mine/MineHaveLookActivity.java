/*
 * Shows a paged list of who has viewed the user, loaded through the message view model in pages of
 * 20. A pull to refresh resets to page 1 and replaces the rows on success, while a load-more asks
 * for the next page and appends. The adapter wraps the same mList the callbacks mutate, so each
 * change followed by notifyDataSetChanged redraws the list. Child clicks on a row open the
 * consultant's details, a chat or the position's details, and each reports an analytics point.
 */
package com.ixbevia.panda.mine;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.HaveLookAdapter;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.HaveLookBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.databinding.ActivityMineHaveLookBinding;
import com.ixbevia.panda.main.GuWenDetialsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.messageview.MessageViewModel;
import com.ixbevia.panda.messageview.MessageViewModelFactory;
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

import org.greenrobot.eventbus.EventBus;

public class MineHaveLookActivity extends BaseMvvmActivity<ActivityMineHaveLookBinding, MessageViewModel> implements OnRefreshLoadMoreListener {

    private HaveLookAdapter mHaveLookAdapter;
    /**
     * Shared with the adapter and changed in place, never reassigned, so the adapter always sees
     * the current rows.
     */
    private List<HaveLookBean.RowsDTO> mList = new ArrayList<>();
    /**
     * One-based number of the next page to request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Decides whether the next successful response replaces the rows or is appended. It starts
     * false, and because the list starts empty, the first load just fills it.
     */
    private boolean isRefresh;

    @Override
    public TitleBar titleView() {
        return mBinding.titleBar;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_mine_have_look;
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
        return MessageViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        showStatusBarWhite(mBinding.titleBar);
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initData() {
        mHaveLookAdapter = new HaveLookAdapter(mList);
        mBinding.recyclerViewLook.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewLook.setAdapter(mHaveLookAdapter);

        // The adapter shows this view while mList is empty, including after a refresh that returns
        // no rows.
        NoDataView noDataEmptyView = new NoDataView(mActivity);
        noDataEmptyView.emptyImg.setVisibility(View.VISIBLE);
        noDataEmptyView.emptyImg.setImageResource(R.mipmap.icon_no_data);
        noDataEmptyView.tvEmpty.setText("这里没有内容哦～");
        noDataEmptyView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataEmptyView.tvEmpty.setAlpha(0.45f);
        mHaveLookAdapter.setEmptyView(noDataEmptyView);

        // The position indexes mList directly, because it is the adapter's own data list.
        mHaveLookAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.rv_logo :
                    Intent intent = new Intent(this, GuWenDetialsActivity.class);
                    intent.putExtra("comUserId" , mList.get(position).getComUserId());
                    startActivity(intent);
                    SendPointBean sourcebean = new SendPointBean();
                    sourcebean.setSource("我的谁看过我页");
                    SendPointUtils.sendPoint(125,"点击我的页面-谁看了我-顾问详情","", "","", GsonUtils.toJson(sourcebean));
                    break;
                case R.id.tv_chat ://发起沟通
                    ChatBean chatBean = new ChatBean();
                    chatBean.setConversationId(mList.get(position).getEasemobUserId());
                    chatBean.setComName(mList.get(position).getComName());
                    chatBean.setComId(mList.get(position).getComUserId());
                    chatBean.setComUserAvatar(mList.get(position).getHeadImg());
                    chatBean.setResumeId(mList.get(position).getResumeId());
                    chatBean.setComUserName(mList.get(position).getComUserName());
                    chatBean.setPosId(mList.get(position).getPosId());
                    chatBean.setComUserId(mList.get(position).getComUserId());
                    // The chat details are posted as a sticky event before the chat screen starts.
                    // A sticky event stays cached, so that screen can pick it up even if it
                    // subscribes after the post.
                    EventBus.getDefault().postSticky(new EventBusConversationBean(1, chatBean));

                    Intent intents = new Intent(this, ChatActivity.class);
                    intents.putExtra("type", 2);
                    intents.putExtra("posId", mList.get(position).getPosId());
                    startActivity(intents);
                    SendPointBean sourcebean1 = new SendPointBean();
                    sourcebean1.setSource("我的谁看过我页");
                    SendPointUtils.sendPoint(126,"点击我的页面-谁看了我-立即沟通","",mList.get(position).getPosId(),"", GsonUtils.toJson(sourcebean1));
                    break;
                case R.id.ll_label :
                    Intent intents1 = new Intent(this, LabelDetailsActivity.class);
                    intents1.putExtra("posId", mList.get(position).getPosId());
                    startActivity(intents1);
                    SendPointBean sourcebean2 = new SendPointBean();
                    sourcebean2.setSource("我的谁看过我页");
                    SendPointUtils.sendPoint(127,"点击我的页面-谁看了我-职位列表详情","", "","", GsonUtils.toJson(sourcebean2));
                    break;
            }
        });
        getPreViewdList();
    }

    @Override
    public void initViewObservable() {

    }

    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation is closed at once rather than when the request returns.
        refreshLayout.finishRefresh();
        pageNum = 1;
        isRefresh = true;
        getPreViewdList();
    }

    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // The page advances before the request, and onFailed steps it back if that page fails to
        // load.
        pageNum++;
        isRefresh = false;
        getPreViewdList();
    }

    //获取谁预览我的数据
    private void getPreViewdList(){
        Map<String, Object> map = new HashMap<>();
        // The page and mode are captured now, so the callback acts on this request's values even
        // if a later refresh or load-more changes the fields first.
        final int requestedPage = pageNum;
        map.put("pageNo", pageNum);
        map.put("pageSize", pageSize);
        final boolean refresh = isRefresh;
        mViewModel.getPerViewdList(map, new Callback<HaveLookBean>() {
            @Override
            public void onSuccess(HaveLookBean data) {
                // Rows are cleared only after a successful refresh, so a failed refresh keeps the
                // old list on screen.
                if(refresh){
                    mList.clear();
                }
                if (data != null && data.getRows() != null){
                    mList.addAll(data.getRows());
                }
                mHaveLookAdapter.notifyDataSetChanged();
                // Missing or empty rows turn off load-more. Any non-empty page turns it back on,
                // even one shorter than pageSize.
                if(data == null || data.getRows() == null || data.getRows().size() == 0){
                    mBinding.smartRefresh.setNoMoreData(true);
                }else{
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int error, String msg) {
                // Example: a load-more for page 3 fails while pageNum is still 3, so it drops back
                // to 2 and the next load-more asks for page 3 again. If a refresh reset pageNum to
                // 1 in the meantime, the check fails and that value is kept.
                if (requestedPage > 1 && pageNum == requestedPage) {
                    pageNum = requestedPage - 1;
                }
            }
        });
    }
}
