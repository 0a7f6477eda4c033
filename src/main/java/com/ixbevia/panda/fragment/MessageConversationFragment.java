package com.ixbevia.panda.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.MessageAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.ConversationBean;
import com.ixbevia.panda.bean.EventBusBean;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.EventMineBean;
import com.ixbevia.panda.bean.HomeBannerBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.FragmentMessageConversationBindingImpl;
import com.ixbevia.panda.dialog.DeleteConversationConfirmDialog;
import com.ixbevia.panda.dialog.ResumeRemindDialog;
import com.ixbevia.panda.main.NewLabelsActivity;
import com.ixbevia.panda.main.ZhiBoEndActivity;
import com.ixbevia.panda.message.ChatActivity;
import com.ixbevia.panda.messageview.MessageViewModel;
import com.ixbevia.panda.messageview.MessageViewModelFactory;
import com.ixbevia.panda.mine.AddWeChatActivity;
import com.ixbevia.panda.mine.XieYiWebViewActivity;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zt.basemodule.mvvm.BaseMvvmFragment;
import com.zt.basemodule.view.NoDataView;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Conversation list that merges rows from the app server with local Hyphenate conversations. It
 * reloads on new messages and logs in to Hyphenate again after a disconnect.
 */
public class MessageConversationFragment extends BaseMvvmFragment<FragmentMessageConversationBindingImpl, MessageViewModel> implements OnRefreshListener, EMMessageListener, EMConnectionListener, OnRefreshLoadMoreListener {
    /**
     * Holds every loaded page in order. It is cleared only when a page-1 response arrives, and the
     * adapter is built on this same list.
     */
    private List<ConversationBean.RowsDTO> mLsit = new ArrayList<>();
    /**
     * conType is 0 for all, 1 for new greetings and 2 for chatting, and is sent to the server as
     * is. pageNo is 1-based.
     */
    private int conType = 0, pageNo = 1;
    private Map<String, EMConversation> allConversations;
    private MessageAdapter mMessageAdapter;

    @Override
    public Class<MessageViewModel> onBindViewModel() {
        return MessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_message_conversation;
    }

    @Override
    public void initView(View view) {
        mBinding.smartRefresh.setOnRefreshLoadMoreListener(this);
        // Both listeners are removed in onDestroy, so each registration here must keep a matching
        // removal there.
        EMClient.getInstance().chatManager().addMessageListener(this);
        //注册一个监听连接状态的listener
        EMClient.getInstance().addConnectionListener(this);


    }

    @Override
    public void onConnected() {
    }

    @Override
    public void initData() {
        mMessageAdapter = new MessageAdapter(mLsit);
        NoDataView noDataView = new NoDataView(mActivity);
        noDataView.emptyImg.setVisibility(View.VISIBLE);
        noDataView.emptyImg.setImageResource(R.mipmap.icon_no_message);
        noDataView.tvEmpty.setText("您还没有消息哦～");
        noDataView.tvEmpty.setTextColor(ColorUtils.getColor(R.color.color_empty));
        noDataView.tvEmpty.setAlpha(0.45f);
        mMessageAdapter.setEmptyView(noDataView);
        //消息列表
        mBinding.recyclerViewMessage.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerViewMessage.setAdapter(mMessageAdapter);
        mMessageAdapter.setOnItemClickListener((adapter, view, position) -> {
            //当前用户简历未完善时，点击消息弹出弹框，提醒用户去完善简历
            UserBean loginBean = LoginDTO.getLoginDTO().getUser();
            // A user with an incomplete resume cannot open any conversation. With no logged-in
            // user the check is skipped.
            if (loginBean != null && loginBean.getResumePerfect() == 0) {
                showResumeRemindDialog();
                return;
            }
            ConversationBean.RowsDTO item = (ConversationBean.RowsDTO) adapter.getData().get(position);
            if (item.getEasemobName().equals("panda_zhibo_100")) {//直播消息
                getHomeZhiboTirpData(item.getEasemobName());
            } else if (item.getEasemobName().equals("panda_sys_110")) {//判断是否是快聘
                //这个是快聘消息，点击跳我的标签页
                EMConversation con = EMClient.getInstance().chatManager().getConversation(item.getEasemobName());
                // Marked read before leaving so the unread total is lower when the list reloads in
                // onResume.
                con.markAllMessagesAsRead();
                startActivity(new Intent(getActivity(), NewLabelsActivity.class));
                SendPointUtils.sendPoint(157,"快聘消息","","","","");
            } else if (item.getEasemobName().contains("panda_wz")) {
                //微信消息，跳转添加微信页面
                EMConversation con = EMClient.getInstance().chatManager().getConversation(item.getEasemobName());
                con.markAllMessagesAsRead();
                Intent intent = new Intent(getActivity(), AddWeChatActivity.class);
                intent.putExtra("type", 0);
                // get(0) does not fail here because initConverData keeps only rows whose history
                // is non-empty.
                intent.putExtra("titleTrip", item.getChatHistoryList().get(0).getContent());
                intent.putExtra("weChatImg", item.getRecruitImgUrl());
                intent.putExtra("titleName", item.getComUserName());
                startActivity(intent);
            } else {//非快聘性质的普通消息，跳转对应聊天页面
                ChatBean chatBean = new ChatBean();//聊天的数据
                chatBean.setConversationId(item.getEmConversation().conversationId());
                chatBean.setComId(item.getComId());
                chatBean.setComName(item.getComName());
                chatBean.setPosId(item.getPosId());
                chatBean.setResumeId(item.getResumeId());
                chatBean.setComUserName(item.getComUserName());
                chatBean.setComUserAvatar(item.getComUserAvatar());
                chatBean.setComUserId(item.getComUserId());
                // Sticky, so ChatActivity still receives the chat data even though it subscribes
                // after this post. It must be posted before the activity starts.
                EventBus.getDefault().postSticky(new EventBusConversationBean(1, chatBean));
                Intent intent = new Intent(getActivity(), ChatActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("posId", item.getPosId());
                startActivity(intent);
                SendPointUtils.sendPoint(95,"点击首页消息页面的消息按钮-进入具体的聊天页面","","","", "");
            }
        });
        mMessageAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // The adapter shares mLsit, so the position indexes the same row. The server id drives
            // the API delete and the Hyphenate id drives the local delete.
            showDeleteConversationDialog(mLsit.get(position).getConversationId(), mLsit.get(position).getEmConversation().conversationId());
            return true;
        });
        getConversationList();
    }

    @Override
    public void onResume() {
        // Back to page 1 so the response replaces the list instead of appending duplicates.
        pageNo = 1;
        getConversationList();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().removeConnectionListener(this);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        //全部
        mBinding.tvAll.setOnClickListener(view -> {
            CommonUtils.setTextViewBold(mBinding.tvAll);
            mBinding.tvAll.setAlpha(1f);
            mBinding.tvGoutong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvGoutong.setAlpha(0.45f);
            mBinding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvNew.setAlpha(0.45f);
            mBinding.tvNewDian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvNewDian.setAlpha(0.45f);
            conType = 0;
            pageNo = 1;
            getConversationList();
            SendPointUtils.sendPoint(92,"点击首页消息页面的消息二级按钮-（全部、沟通中、新招呼）","","","", "");
        });

        //沟通中
        mBinding.tvGoutong.setOnClickListener(view -> {
            mBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvAll.setAlpha(0.45f);

            CommonUtils.setTextViewBold(mBinding.tvGoutong);
            mBinding.tvGoutong.setAlpha(1f);

            mBinding.tvNew.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvNew.setAlpha(0.45f);

            mBinding.tvNewDian.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvNewDian.setAlpha(0.45f);
            conType = 2;
            pageNo = 1;
            getConversationList();
            SendPointUtils.sendPoint(92,"点击首页消息页面的消息二级按钮-（全部、沟通中、新招呼）","","","", "");
        });

        //新招呼
        mBinding.tvNew.setOnClickListener(view -> {
            mBinding.tvAll.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvAll.setAlpha(0.45f);
            mBinding.tvGoutong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvGoutong.setAlpha(0.45f);

            CommonUtils.setTextViewBold(mBinding.tvNew);
            mBinding.tvNew.setAlpha(1f);
            CommonUtils.setTextViewBold(mBinding.tvNewDian);
            mBinding.tvNewDian.setAlpha(1f);
            conType = 1;
            pageNo = 1;
            getConversationList();
            SendPointUtils.sendPoint(92,"点击首页消息页面的消息二级按钮-（全部、沟通中、新招呼）","","","", "");
        });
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
    public void onRefresh(RefreshLayout refreshLayout) {
        // The spinner closes at once and does not wait for the request.
        refreshLayout.finishRefresh();
        pageNo = 1;
        getConversationList();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshLayout.finishLoadMore();
        // Any page other than 1 is appended to mLsit.
        pageNo++;
        getConversationList();
    }

    /**
     * @Dec: 获取会话列表
     */
    private void getConversationList() {
        getConversationListFromAPPService();
    }

    /**
     * 初始化拉环信端的会话
     */
    private void initConverList() {
        // The app-server list is requested only after the Hyphenate fetch succeeds. On error
        // nothing is reloaded.
        EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
            @Override
            public void onSuccess(Map<String, EMConversation> conversations) {
                allConversations = conversations;
                getConversationListFromAPPService();

            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.e("TAG22", errorMsg);
            }
        });
    }

    /**
     * 从服务端获取会话
     */
    private void getConversationListFromAPPService() {
        Map<String, Object> params = new HashMap<>();
        params.put("conType", conType);//对方用户标签,0全部1新招呼 2正在和TA聊
        params.put("pageNo", pageNo);
        // With 50 rows per page, pageNo 3 asks for the third block of 50.
        params.put("pageSize", "50");
        final int requestPage = pageNo;
        final int requestType = conType;
        mViewModel.getChatConversationList(params, new Callback<ConversationBean>() {
            @Override
            public void onSuccess(ConversationBean data) {
                // A reply for a page or tab left since is dropped.
                if (requestPage != pageNo || requestType != conType) {
                    return;
                }
                initConverData(data);
                // This tests the raw rows, not the filtered ones. A page whose rows all lack
                // history still leaves load-more enabled.
                if (data.getRows() == null || data.getRows().size() == 0) {
                    mBinding.smartRefresh.setNoMoreData(true);
                } else {
                    mBinding.smartRefresh.setNoMoreData(false);
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                if (requestPage == pageNo && pageNo > 1) {
                    pageNo--;
                    if (TextUtils.isEmpty(errorMsg)) {
                        CustomToaseUtils.getInstance().show("网络不给力哦!");
                    }
                }
            }
        });
    }

    /**
     * 获得初始数据
     *
     * @param data
     */
    private void initConverData(ConversationBean data) {
        if (data != null && data.getRows() != null) {
            //排除没有聊天记录的会话
            List<ConversationBean.RowsDTO> temp = new ArrayList<>();
            for (int i = 0; i < data.getRows().size(); i++) {
                // Passing true creates the conversation when it does not exist, so every kept row
                // has a non-null EMConversation. Sorting, unread counting and both click handlers
                // depend on that.
                EMConversation gameConversation = EMClient.getInstance().chatManager().getConversation(data.getRows().get(i).getEasemobName(), EMConversation.EMConversationType.Chat, true);
                //只要聊天记录大于0就显示
                if (data.getRows().get(i).getChatHistoryList().size() != 0) {
                    data.getRows().get(i).setEmConversation(gameConversation);
                    temp.add(data.getRows().get(i));

                }
            }

            if (pageNo == 1) {//如果是第一页，清空原有数据
                mLsit.clear();
            }
            mLsit.addAll(temp);
            // Subscribers get the whole accumulated list after every load of the all tab, not just
            // the new page.
            if (conType == 0) {
                EventBus.getDefault().post(new EventMineBean(mLsit));
            }
            mMessageAdapter.notifyDataSetChanged();
            // Every tab sets the new greetings badge; the all tab also gives the total, which spans
            // every type of loaded conversation.
            initUnReadMessage();//这个也计算的是从本地会话中获取
        }
    }


    /**
     * 按照消息时间为排序规则
     *
     * @param rows
     */
    private void sortByTimestamp(List<ConversationBean.RowsDTO> rows) {
        if (rows == null || rows.isEmpty()) {
            return;
        }
        Collections.sort(rows, new Comparator<ConversationBean.RowsDTO>() {
            @Override
            public int compare(ConversationBean.RowsDTO o1, ConversationBean.RowsDTO o2) {
                // Newest first. For times 200 and 100, 200 sorts first. Comparing instead of
                // subtracting avoids truncating the long difference to int.
                if (o2.getEmConversation().getLastMessage().getMsgTime() > o1.getEmConversation().getLastMessage().getMsgTime()) {
                    return 1;
                } else if (o2.getEmConversation().getLastMessage().getMsgTime() == o1.getEmConversation().getLastMessage().getMsgTime()) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }

    /**
     * 未读信息的数量
     */
    private void initUnReadMessage() {
        int count = 0;
        for (int i = 0; i < mLsit.size(); i++) {
            // Sums local unread counts over loaded pages only. Counts 2, 0 and 5 give 7.
            count = count + mLsit.get(i).getEmConversation().getUnreadMsgCount();
        }
        // The badge shows only on the new greetings tab and only when the total is non-zero.
        if (conType == 1) {//为Tab为新招呼时，显示逻辑
            if (count != 0) {
                mBinding.newCount.setText(count + "");
                mBinding.tvNewDian.setVisibility(View.VISIBLE);
                mBinding.newCount.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvNewDian.setVisibility(View.GONE);
                mBinding.newCount.setVisibility(View.GONE);
            }
        } else {//如果TAB不为新招呼时，都不显示
            mBinding.tvNewDian.setVisibility(View.GONE);
            mBinding.newCount.setVisibility(View.GONE);
        }
        // Posted from the all tab only, as the total, even when it is 0, so a badge elsewhere can
        // clear.
        if (conType == 0) {
            EventBus.getDefault().post(new EventBusBean(1009, count));
        }
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        //收到消息时，最后一句的数据变了，需要刷新会话列表
        getActivity().runOnUiThread(() -> {
            pageNo = 1;
            getConversationList();
        });
    }

    /**
     * 与环信服务器断开连接时重新登录
     *
     * @param error
     */
    @Override
    public void onDisconnected(int error) {
        // The login is started on the UI thread. A successful login reloads the list.
        getActivity().runOnUiThread(() -> loginHX());
    }

    /**
     * 登录环信IM
     */
    private void loginHX() {
        //登录环信IM
        UserBean user = LoginDTO.getLoginDTO().getUser();
        if (user != null) {
            EMClient.getInstance().login(user.getEasemobName().toLowerCase(), user.getEasemobWord(), new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    getConversationList();
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    Log.e("TAG", "登录失败--" + message);
                }
            });
        }
    }

    /**
     * 未完善简历提醒
     */
    private void showResumeRemindDialog() {
        ResumeRemindDialog resumeRemindDialog = new ResumeRemindDialog(getActivity());
        new XPopup.Builder(getActivity())
                .autoOpenSoftInput(false)
                .asCustom(resumeRemindDialog).show();
    }

    /**
     * 弹出删除对话框
     *
     * @param conversationId
     */
    private void showDeleteConversationDialog(String conversationId, String easemobFlag) {
        DeleteConversationConfirmDialog deleteConversationConfirmDialog = new DeleteConversationConfirmDialog(getActivity());
        new XPopup.Builder(getActivity()).asCustom(deleteConversationConfirmDialog).show();
        // Deletion happens only when the user confirms. Closing the dialog any other way leaves
        // the conversation.
        deleteConversationConfirmDialog.setmOnConfirmClickListener(() -> {
            getDeleteConversation(conversationId, easemobFlag);
        });
    }

    /**
     * @param conversationId
     * @Dec: 删除会话
     */
    private void getDeleteConversation(String conversationId, String easemobFlag) {
        showLoading();
        mViewModel.getChatDelete(conversationId, new Callback() {
            @Override
            public void onSuccess(Object data) {
                dismissLoading();
                CustomToaseUtils.getInstance().show("删除成功");
                // The local Hyphenate conversation and its messages are removed only after the
                // server delete succeeds. A failed call leaves both in place.
                EMClient.getInstance().chatManager().deleteConversation(easemobFlag, true);
                // Reload from page 1 so the deleted row disappears and later pages are refetched.
                pageNo = 1;
                getConversationList();
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                dismissLoading();
            }
        });
    }

    //点击直播消息跳转直播间H5页面，没有直播时跳转直播结束页
    private void getHomeZhiboTirpData(String easemobNama) {
        mViewModel.getListByTypeAd("3", new Callback<HomeBannerBean>() {
            @Override
            public void onSuccess(HomeBannerBean bannerBeans) {
                EMConversation con = EMClient.getInstance().chatManager().getConversation(easemobNama);
                // Messages are marked read only after the banner request succeeds. On failure
                // nothing opens and they stay unread.
                con.markAllMessagesAsRead();
                if (bannerBeans != null && bannerBeans.getRows() != null && bannerBeans.getRows().size() != 0) {
                    Intent intent = new Intent(getActivity(), XieYiWebViewActivity.class);
                    intent.putExtra("type", 4);
                    // Only the first banner's link is used.
                    intent.putExtra("xieyiUrl", bannerBeans.getRows().get(0).getLink());
                    intent.putExtra("title", "直播间");
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), ZhiBoEndActivity.class));
                }
                SendPointUtils.sendPoint(156,"直播招聘消息","","","","");
            }

            @Override
            public void onFailed(int code, String errorMsg) {

            }
        });
    }
}
