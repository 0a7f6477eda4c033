/*
 * Runs a one-to-one Hyphenate chat screen about a single job position. Above the messages, a card
 * shows that position's salary, tags, address and apply state. The chat context comes from a
 * sticky EventBus event. When the intent extra "type" is 1, the conversation and adapter are built
 * at once from that bean; otherwise createChatMessage asks the server to open the chat and
 * initViewData builds them from the reply. Messages are loaded from the local database, older
 * pages come from the server through pull-to-refresh, and new ones arrive through SDK listeners,
 * all held in mList. Each sent text or image is copied to the app server after the SDK reports
 * success.
 */
package com.ixbevia.panda.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.ixbevia.panda.R;
import com.ixbevia.panda.adapter.ChatListAdapter;
import com.ixbevia.panda.adapter.HomeLabelAdapter;
import com.ixbevia.panda.api.dto.LoginDTO;
import com.ixbevia.panda.api.inter.Callback;
import com.ixbevia.panda.applicatin.MineApplication;
import com.ixbevia.panda.bean.ChatBean;
import com.ixbevia.panda.bean.ChatCreateBean;
import com.ixbevia.panda.bean.ChatEMMessage;
import com.ixbevia.panda.bean.CodeBean;
import com.ixbevia.panda.bean.EventBusChatItem;
import com.ixbevia.panda.bean.EventBusConversationBean;
import com.ixbevia.panda.bean.HomePageBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.bean.UserBean;
import com.ixbevia.panda.databinding.ActivityChatBinding;
import com.ixbevia.panda.dialog.LabelCheckReprotDialog;
import com.ixbevia.panda.dialog.LabelSingupDialog;
import com.ixbevia.panda.dialog.MessageBubbleAttachDialog;
import com.ixbevia.panda.main.GuWenDetialsActivity;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.ReportActivity;
import com.ixbevia.panda.message.holder.EventChagnBean;
import com.ixbevia.panda.messageview.MessageViewModel;
import com.ixbevia.panda.messageview.MessageViewModelFactory;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.chat.MEaseChatPrimaryMenu;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zt.basemodule.mvvm.BaseMvvmActivity;
import com.zt.basemodule.view.imgpick.PickerImgUtils;
import com.zt.basemodule.view.titlebar.TitleBar;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseMvvmActivity<ActivityChatBinding, MessageViewModel> implements EMMessageListener, ChatListAdapter.OnLongClcikItem, EaseEmojiconMenuListener
        , OnRefreshListener, EMConversationListener, MEaseChatPrimaryMenu.OnStateChangeListener {
    /**
     * Position id taken from the sticky event; createChatMessage, the 1018 reload and the feedback
     * request all use it.
     */
    private String posId;
    /**
     * Hyphenate conversation for chatBean's conversation id. It stays null until the adapter is
     * built.
     */
    private EMConversation mConversation;
    private LabelCheckReprotDialog mLabelCheckReprotDialog;

    @Override
    public Class<MessageViewModel> onBindViewModel() {
        return MessageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MessageViewModelFactory.getInstance(getApplication());
    }

    /**
     * Wrappers for the messages on screen, oldest first. The activity edits this list and then
     * notifies mChatAdapter.
     */
    private List<ChatEMMessage> mList = new ArrayList<>();
    private UserBean userBean;
    private ChatBean chatBean;
    private ChatListAdapter mChatAdapter;
    /**
     * Apply state copied from posInfo: 1 means applied and 0 means not applied. It stays -1 until
     * the position details arrive.
     */
    private int hasApplyPos = -1;
    /**
     * Company phone number from posInfo. When it is empty, the phone button refuses to call.
     */
    private String phone;
    /**
     * Set when the phone button dials, and cleared when the user leaves for the detail or report
     * page; onResume checks it.
     */
    private boolean isCall;
    private boolean isLoadMore;
    /**
     * Latest position detail. It is null until the first successful getPosDetail.
     */
    private LabelDetailsBean mPosDetailBean;
    /**
     * Replaced from the intent in initView. Only the value 1 selects the direct setup in initData.
     */
    private int type = 1;

    @Override
    public int onBindLayout() {
        return R.layout.activity_chat;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public TitleBar titleView() {
        return null;
    }

    /**
     * Registers with EventBus and both Hyphenate listeners first. Registering lets the sticky
     * EventBusConversationBean handler fill chatBean and posId, which initData reads next. A
     * missing "type" extra yields 0, which takes the server path.
     */
    @Override
    public void initView() {
        showStatusBarWhite(mBinding.rlTitle);
        EventBus.getDefault().register(this);
        // Each listener added here is removed again in onDestroy.
        EMClient.getInstance().chatManager().addMessageListener(this);
        EMClient.getInstance().chatManager().addConversationListener(this);
        userBean = LoginDTO.getLoginDTO().getUser();
        type = getIntent().getIntExtra("type",0);

        CommonUtils.setTextViewBold(mBinding.tvName);
        CommonUtils.setTextViewBold(mBinding.tvLabel);
        CommonUtils.setTextViewBold(mBinding.tvMoney);

        mBinding.primaryMenu.setmOnStateChangeListener(this);
    }

    // 初始化会话
    @Override
    public void initData() {
        // With type 1, the sticky chatBean already carries names, avatars and the conversation id,
        // so the adapter, menus and position request are set up at once. Any other value defers
        // the same setup to initViewData, which runs only after the server answers
        // createChatMessage.
        if (type == 1){
            mBinding.tvName.setText(chatBean.getComUserName());
            mBinding.tvLabelName.setText(chatBean.getComName());
            // mConversation is assigned only beside or after mChatAdapter in this activity, so
            // code that finds a conversation set can rely on the adapter existing, as
            // initConversation does.
            mConversation = EMClient.getInstance().chatManager().getConversation(chatBean.getConversationId());
            mChatAdapter = new ChatListAdapter(mList, userBean.getAvatar(), chatBean.getComUserAvatar());
            mBinding.primaryMenu.getRecyclerViewMessage().setLayoutManager(new LinearLayoutManager(this));
            mBinding.primaryMenu.getRecyclerViewMessage().setAdapter(mChatAdapter);
            mChatAdapter.setmOnLongClcikItem(this);

            mBinding.primaryMenu.getmEaseEmojiconMenu().setEmojiconMenuListener(this);
            // Load-more is off; older history is pulled through the refresh gesture instead, which
            // onRefresh handles.
            mBinding.primaryMenu.getmSmartRefreshLayout().setEnableLoadMore(false);
            mBinding.primaryMenu.getmSmartRefreshLayout().setOnRefreshListener(this);

            // Only the avatar view is handled. It opens the company user's page with comUserId
            // from chatBean.
            mChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.iv_head:
                        Intent intent = new Intent(this, GuWenDetialsActivity.class);
                        intent.putExtra("comUserId", chatBean.getComUserId());
                        startActivity(intent);
                        break;
                }
            });

            getPosDetail(chatBean.getPosId());

            initConversation();
        }else {
            createChatMessage();
        }


        // Any scroll state change, whether scrolling starts or stops, collapses the position card
        // to its compact form. This is the same state the tvUp click sets.
        mBinding.primaryMenu.getRecyclerViewMessage().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mBinding.llPos.setBackground(getDrawable(R.drawable.white_radius_12));
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.tvUp.setVisibility(View.GONE);
                mBinding.llLocation.setVisibility(View.GONE);
                mBinding.ivExp.setVisibility(View.VISIBLE);
            }
        });

        //消息处于已读状态
        if (mConversation != null) {
            // On the type 1 path, mConversation was set just above; on the other path it is set
            // later in initViewData. So this whole-conversation read receipt is sent here only
            // when the conversation is already known. A failure is printed and ignored.
            try {
                EMClient.getInstance().chatManager().ackConversationRead(mConversation.conversationId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    // 初始化会话后，初始化信息
    private void initConversation() {
        // Rebuilds mList from scratch: up to 50 messages from the local database replace whatever
        // was shown, then the list jumps to the bottom. This runs at setup and again on every
        // conversation update or read event, so pages prepended earlier by initFetchHistoryMessage
        // give way to this database snapshot.
        if (mConversation != null) {
            // 加载本地数据库中的消息
            List<EMMessage> emMessages = mConversation.loadMoreMsgFromDB("", 50);
            mList.clear();

            for (EMMessage emMessage : emMessages) {
                ChatEMMessage message = new ChatEMMessage();
                message.setEmMessage(emMessage);
                mList.add(message);
            }

            mChatAdapter.notifyDataSetChanged();
            smoothSeekToPosition();

            // 改变会话全部消息置为已读
            mConversation.markAllMessagesAsRead();
            // Only the latest message is offered a read receipt. sendReadAck still skips it unless
            // it is an unacknowledged received single-chat message.
            sendReadAck(mConversation.getLastMessage());

            // An empty local database triggers one server fetch, which then fills the list through
            // the prepend path.
            if (mList.size() == 0) {
                initFetchHistoryMessage("");
            }
        }
    }

    // 初始化环信会话信息
    private void initFetchHistoryMessage(String msgId) {
        // Fetches one page of up to 20 server messages for this single chat, keyed by msgId, and
        // prepends them. Example: with 30 messages shown, onRefresh passes the id of mList.get(0).
        // If 20 come back, they take positions 0 to 19 and the earlier 30 move to 20 to 49;
        // notifyItemRangeInserted reports only that range.
        if (mConversation == null)
            mConversation = EMClient.getInstance().chatManager().getConversation(chatBean.getConversationId());

        EMClient.getInstance().chatManager().asyncFetchHistoryMessage(mConversation.conversationId(), EMConversation.EMConversationType.Chat, 20, msgId, new EMValueCallBack<EMCursorResult<EMMessage>>() {
            @Override
            public void onSuccess(EMCursorResult<EMMessage> emCursorResult) {
                // The result is handed to the UI thread before mList and the adapter change.
                runOnUiThread(() -> {
                    List<ChatEMMessage> list = new ArrayList<>();
                    for (EMMessage emMessage : emCursorResult.getData()) {
                        ChatEMMessage message = new ChatEMMessage();
                        // Fetched messages are marked acked locally, so sendReadAck treats them as
                        // already acknowledged.
                        emMessage.setAcked(true);
                        message.setEmMessage(emMessage);
                        list.add(message);
                    }

                    mList.addAll(0, list);
                    mChatAdapter.notifyItemRangeInserted(0, list.size());

                    mConversation.markAllMessagesAsRead();
                    sendReadAck(mConversation.getLastMessage());
                });
            }

            @Override
            public void onError(int i, String s) {
                // Errors are only logged, and the list stays as it was.
                LogUtils.e("TAG", i + "-----" + s);
            }
        });
    }

    /**
     * Once the phone button has set isCall, each return here opens the feedback dialog while the
     * position's phoneFillIn flag is 0. isCall is cleared only when the user opens the position
     * detail or report page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isCall) {
            if (mPosDetailBean.getPhoneFillIn() == 0) {
                showReprotDialog();
            }
        }
    }

    /**
     * Undoes every registration made in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        EMClient.getInstance().chatManager().removeMessageListener(this);
        EMClient.getInstance().chatManager().removeConversationListener(this);
    }


    @Override
    public void initListener() {
        mBinding.llBack.setOnClickListener(v -> {
            finish();
        });

        // hasApplyPos decides the reaction. A value of 1 allows a call when a phone number is
        // present, and 0 asks for a resume first. Any other value, including the initial -1 before
        // getPosDetail answers, shows the stopped-hiring notice.
        mBinding.llPhoneCall.setOnClickListener(v -> {
            if (hasApplyPos == 1) {
                if (TextUtils.isEmpty(phone)) {
                    CustomToaseUtils.getInstance().show("该企业未公开电话号码哦");
                    return;
                }
                // isCall is raised before dialing, so onResume knows the return comes from this
                // call.
                isCall = true;
                callPhone(phone);
            } else if (hasApplyPos == 0) {
                CustomToaseUtils.getInstance().show("需要投递简历后才能进行电话拨打哦");
            } else {
                CustomToaseUtils.getInstance().show("该职位已停止招聘");
            }
        });

        mBinding.llJianli.setOnClickListener(view -> {
            signUpPos();
        });

        mBinding.llNoLike.setOnClickListener(view -> {
            CustomToaseUtils.getInstance().show("功能在开发中...");
        });

        // ivExp and tvUp toggle the same views in opposite directions. Expanded shows the tags,
        // the collapse link and the location over the card background image. Collapsed restores
        // the rounded white background and shows only the expand icon.
        mBinding.ivExp.setOnClickListener(view -> {
            mBinding.llPos.setBackground(getDrawable(R.mipmap.icon_chat_pos_bg));
            mBinding.recyclerview.setVisibility(View.VISIBLE);
            mBinding.tvUp.setVisibility(View.VISIBLE);
            mBinding.llLocation.setVisibility(View.VISIBLE);
            mBinding.ivExp.setVisibility(View.GONE);
        });

        mBinding.tvUp.setOnClickListener(view -> {
            mBinding.llPos.setBackground(getDrawable(R.drawable.white_radius_12));
            mBinding.recyclerview.setVisibility(View.GONE);
            mBinding.tvUp.setVisibility(View.GONE);
            mBinding.llLocation.setVisibility(View.GONE);
            mBinding.ivExp.setVisibility(View.VISIBLE);
        });

        mBinding.llPos.setOnClickListener(view -> {
            // Clearing isCall keeps the return from the detail page from opening the feedback
            // dialog.
            isCall = false;
            Intent intent = new Intent(this, LabelDetailsActivity.class);
            intent.putExtra("posId", mPosDetailBean.getPosInfo().getPosId());
            startActivity(intent);
        });

        mBinding.primaryMenu.getBtnSend().setOnClickListener(view -> {
            // Blank input, whether empty or whitespace only, is ignored. Other text is sent
            // exactly as typed, without trimming.
            String magContent = mBinding.primaryMenu.getmEditText().getText().toString();
            if (magContent.equals("") || magContent.trim().equals("")) {
                return;
            }
            sendTXTMessage(magContent);
        });

        mBinding.ivReport.setOnClickListener(view -> {
            // The guard opens the report page only once position details have loaded. The whole
            // LabelDetailsBean travels in the intent, and a tracking point with the chat page as
            // its source is recorded afterwards.
            if (mPosDetailBean == null || mPosDetailBean.getPosInfo() == null)
                return;
            isCall = false;
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("LabelBean", mPosDetailBean);
            startActivity(intent);

            SendPointBean pointBean = new SendPointBean();
            pointBean.setSource("聊天页面");
            SendPointUtils.sendPoint(100, "点击聊天消息框的举报按钮", "", mPosDetailBean.getPosInfo().getPosId(), "", GsonUtils.toJson(pointBean));
        });
    }

    /**
     * Requests the short position detail with type 1 and the device location held by
     * MineApplication. The result is stored in mPosDetailBean with jump type 1 and rendered by
     * initPosData; a failure leaves the previous state untouched. Setup, applying, feedback and
     * the 1018 event all call it, and each call re-renders the card.
     */
    private void getPosDetail(String positionId) {
        Map<String, Object> params = new HashMap<>();
        params.put("posId", positionId);
        params.put("type", 1);
        params.put("longitude", MineApplication.getInstance().getmLongitude());
        params.put("latitude", MineApplication.getInstance().getmLatitude());

        mViewModel.getPosSimpleDetail(params, new Callback<LabelDetailsBean>() {
            @Override
            public void onSuccess(LabelDetailsBean labelDetailsBean) {
                mPosDetailBean = labelDetailsBean;
                mPosDetailBean.setJumpType(1);
                initPosData(labelDetailsBean);
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    // 投递简历
    private void signUpPos() {
        // The loading indicator is dismissed in both callbacks. On success, hasApplyPos becomes 1
        // right away, so the phone button works before the detail reload returns. The card is then
        // refreshed through getPosDetail and the adapter updates its sign-up state. An
        // applyRecommend value of 1 also fetches nearby recommendations.
        showLoading();
        mViewModel.getPosSignUp(chatBean.getPosId(), new Callback<CodeBean>() {
            @Override
            public void onSuccess(CodeBean codeBean) {
                dismissLoading();
                hasApplyPos = 1;
                CustomToaseUtils.getInstance().show("投递成功");
                getPosDetail(chatBean.getPosId());
                if (mChatAdapter != null)
                    mChatAdapter.setSingUpState();
                if (codeBean.getApplyRecommend() == 1) {
                    getNearbyPosRecommend();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    private void initPosData(LabelDetailsBean labelDetailsBean) {
        // Without posInfo nothing changes, including hasApplyPos and phone. Otherwise it copies
        // the apply state and phone number used by the phone button, fills the card, hands the
        // bean to the adapter and scrolls to the bottom.
        if (labelDetailsBean == null || labelDetailsBean.getPosInfo() == null)
            return;

        hasApplyPos = labelDetailsBean.getPosInfo().getHasApplyPos();
        phone = labelDetailsBean.getPosInfo().getIphone();

        mBinding.tvLabel.setText(labelDetailsBean.getPosInfo().getPosName());
        mBinding.llPos.setVisibility(View.VISIBLE);

        //招聘是否结束（0:招聘中 1：招聘结束）
        if (labelDetailsBean.getPublishStatus() == 0) {
            // While the position is published, the salary text comes from
            // CommonUtils.getCompareStr on the minimum and maximum salary plus a per-month suffix,
            // in a larger accent color. Any other status shows an offline label, with both texts
            // dimmed and smaller.
            mBinding.tvMoney.setText(CommonUtils.getCompareStr(labelDetailsBean.getPosInfo().getMinSalary(), labelDetailsBean.getPosInfo().getMaxSalary()) + "元/月");
            mBinding.tvLabel.setTextColor(Color.parseColor("#D9000000"));
            mBinding.tvMoney.setTextColor(Color.parseColor("#ED7938"));
            mBinding.tvMoney.setTextSize(19);

        } else {
            mBinding.tvMoney.setText("已下线");
            mBinding.tvLabel.setTextColor(Color.parseColor("#73000000"));
            mBinding.tvMoney.setTextColor(Color.parseColor("#73000000"));
            mBinding.tvMoney.setTextSize(14);
        }

        //投递简历状态  0没报名  1已报名
        mBinding.ivSingUp.setImageResource(labelDetailsBean.getPosInfo().getHasApplyPos() == 0 ? R.mipmap.icon_chat_jianli : R.mipmap.icon_chat_have_singup);
        mBinding.tvSingUp.setText(labelDetailsBean.getPosInfo().getHasApplyPos() == 0 ? "投简历" : "已投递");

        //标签设置
        List<LabelBean> list = new ArrayList<>();

        // Tags follow the order of the bl list. When companyVideo is 1, an extra tag with vrType 2
        // is inserted at index 0. So with two bl entries, the video tag shows first and the two
        // entries follow it.
        for (int i = 0; i < labelDetailsBean.getPosInfo().getBl().size(); i++) {
            LabelBean bean = new LabelBean();
            bean.setName(labelDetailsBean.getPosInfo().getBl().get(i));
            list.add(bean);
        }

        if (labelDetailsBean.getPosInfo().getCompanyVideo() == 1) {
            LabelBean bean = new LabelBean();
            bean.setName("视频探厂");
            bean.setVrType(2);
            list.add(0, bean);
        }

        // Each call creates a new adapter and a new single-line flow layout manager, replacing the
        // previous ones.
        HomeLabelAdapter adapter = new HomeLabelAdapter(list);
        mBinding.recyclerview.setLayoutManager(new FlowLayoutSingleLineManager());
        mBinding.recyclerview.setAdapter(adapter);

        // The address joins its four parts with no separator. The distance text is set either way,
        // and its view is hidden when the distance is empty.
        mBinding.tvLocation.setText(labelDetailsBean.getPosInfo().getProvince() + labelDetailsBean.getPosInfo().getCity() + labelDetailsBean.getPosInfo().getArea() + labelDetailsBean.getPosInfo().getAddress());
        mBinding.tvKm.setText("距你" + labelDetailsBean.getPosInfo().getDistance());
        if (TextUtils.isEmpty(labelDetailsBean.getPosInfo().getDistance())) {
            mBinding.tvKm.setVisibility(View.GONE);
        } else {
            mBinding.tvKm.setVisibility(View.VISIBLE);
        }

        if (mChatAdapter != null)
            mChatAdapter.setmPosDetailBean(labelDetailsBean);

        smoothSeekToPosition();
    }

    /**
     * Because the subscription is sticky, the last posted EventBusConversationBean reaches this
     * activity when it registers in initView. Only state 1 supplies chatBean and posId; other
     * states leave them as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(EventBusConversationBean event) {
        if (event.getState() == 1) {
            chatBean = event.getChatBean();
            posId = chatBean.getPosId();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventChagnBean event) {
        // States 1 and 2 open the image picker in the matching mode and send the first selected
        // image, preferring the compressed path and falling back to the original path when that is
        // empty. State 4 sends the event's text as a chat message. State 1018 reloads the position
        // card.
        switch (event.getmState()) {
            case 2:
                PickerImgUtils.getInstance().init(this, 2, new PickerImgUtils.OnCompleteImgSelectListener() {
                    @Override
                    public void onImageSelect(List<LocalMedia> list, boolean isCamera) {
                        if (!TextUtils.isEmpty(list.get(0).getCompressPath()))
                            sendIMGMessage(list.get(0).getCompressPath());
                        else
                            sendIMGMessage(list.get(0).getPath());
                    }

                    @Override
                    public void onImageCancel() {

                    }
                });

                break;

            case 1:
                PickerImgUtils.getInstance().init(this, 1, new PickerImgUtils.OnCompleteImgSelectListener() {
                    @Override
                    public void onImageSelect(List<LocalMedia> list, boolean isCamera) {
                        if (!TextUtils.isEmpty(list.get(0).getCompressPath()))
                            sendIMGMessage(list.get(0).getCompressPath());
                        else
                            sendIMGMessage(list.get(0).getPath());
                    }

                    @Override
                    public void onImageCancel() {

                    }
                });

                break;
                case 4:
                sendTXTMessage(event.getContent());
                break;

                case 1018:
                getPosDetail(posId);
                break;
        }
    }

    /**
     * 会话请求状态修改
     * @param eventBusChatBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusChatItem eventBusChatBean) {
        // Only state 1014 is handled, and only once the adapter exists. The interview id and the
        // message are passed to setInterviewState.
        if (eventBusChatBean.getState() == 1014 && mChatAdapter != null) {
            mChatAdapter.setInterviewState(eventBusChatBean.getInterviewId(),eventBusChatBean.getChatEMMessage());
        }
    }

    @Override
    public void initViewObservable() {

    }

    private void smoothSeekToPosition() {
        // Jumps to the last item with a zero offset; scrollToPositionWithOffset moves without
        // animation. The size comes from the adapter's getmList, so mChatAdapter must exist before
        // this is called.
        RecyclerView.LayoutManager layoutManager = mBinding.primaryMenu.getRecyclerViewMessage().getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(mChatAdapter.getmList().size() - 1, 0);
        }
    }

    /**
     * 发送文字消息
     *
     * @param magContent 消息文字内容
     */
    private void sendTXTMessage(String magContent) {
        // Does nothing before the adapter exists, which is why createChatMessage sends its
        // greeting only after initViewData. The message goes to the chat's conversation id. Once
        // the SDK reports success, the status callback copies it to the app server as type TXT
        // with the raw text.
        if (mChatAdapter == null)
            return;
        EMMessage message = EMMessage.createTxtSendMessage(magContent, chatBean.getConversationId());
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                LogUtils.e("TAG", "发送文本成功");
                saveMessageToService(message, "TXT", magContent);
            }

            @Override
            public void onError(final int i, final String s) {
                LogUtils.e("TAG---" + s + "----" + i);
            }

            @Override
            public void onProgress(int i, String s) {

            }

        });
        // The message is handed to the SDK, and updateMessage is called on the same object. It is
        // then shown at once through the adapter, before success is reported, and the input box is
        // cleared.
        EMClient.getInstance().chatManager().sendMessage(message);
        EMClient.getInstance().chatManager().updateMessage(message);
        mChatAdapter.addMsgToList(message);

        mBinding.primaryMenu.getmEditText().setText("");
        smoothSeekToPosition();
    }

    // 发送照片
    private void sendIMGMessage(String imagePath) {
        if (mChatAdapter == null)
            return;
        // The image is sent from a local path. Its remote URL is read from the image body only in
        // onSuccess, so the server copy stores that URL rather than the local path.
        EMMessage imageSendMessage = EMMessage.createImageSendMessage(imagePath, false, chatBean.getConversationId());
        imageSendMessage.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                saveMessageToService(imageSendMessage, "IMG", ((EMImageMessageBody) imageSendMessage.getBody()).getRemoteUrl());
            }

            @Override
            public void onError(final int i, final String s) {
                LogUtils.e("TAG---" + s + "----" + i);
            }

        });
        EMClient.getInstance().chatManager().sendMessage(imageSendMessage);
        EMClient.getInstance().chatManager().updateMessage(imageSendMessage);

        mChatAdapter.addMsgToList(imageSendMessage);

        smoothSeekToPosition();

    }

    /**
     * 保存消息到接口
     *
     * @param message 消息体
     * @param magType 消息类型
     * @param content 消息内容
     */
    private void saveMessageToService(EMMessage message, String magType, String content) {
        // Copies one sent message to the app server, with the user's easemob name as sender, the
        // conversation id as receiver, and the SDK's message id and time. resumeId and comId come
        // from chatBean, which initViewData fills on the server path. A failure is only logged and
        // nothing is retried.
        Map<String, Object> params = new HashMap<>();
        params.put("fromUserId", userBean.getEasemobName());
        params.put("toUserId", chatBean.getConversationId());
        params.put("msgType", magType);
        params.put("content", content);
        params.put("createDate", message.getMsgTime());
        params.put("chatPosId", chatBean.getPosId());
        params.put("msgId", message.getMsgId());
        params.put("resumeId", chatBean.getResumeId());
        params.put("comId", chatBean.getComId());

        mViewModel.getChatAddMessage(params, new Callback<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFailed(int code, String msg) {
                LogUtils.e("TAG--", msg);
            }
        });
    }

    /**
     * 气泡长按监听
     *
     * @param itemView
     * @param chatEMMessage
     */
    @Override
    public void itemLongClick(View itemView, ChatEMMessage chatEMMessage) {
        // Shows a bubble menu anchored to the pressed item view, offset by 2 dp, with no shadow,
        // and destroyed when dismissed. The menu's click listener is attached after show.
        EMMessage emMessage = chatEMMessage.getEmMessage();

        MessageBubbleAttachDialog customAttachPopup = new MessageBubbleAttachDialog(this, emMessage);
        new XPopup.Builder(this)
                .isCenterHorizontal(true)
                .isDestroyOnDismiss(true)
                .atView(itemView)
                .hasShadowBg(false)
                .offsetY(XPopupUtils.dp2px(this, 2))
                .isViewMode(true)
                .asCustom(customAttachPopup)
                .show();

        customAttachPopup.setmOnItemClcikListener(new MessageBubbleAttachDialog.OnItemClcikListener() {
            @Override
            public void onItemClickCopy() {
                // Only text bodies can be copied; their text goes to the system clipboard as plain
                // text. Any other type gets a text-only notice.
                if (emMessage.getType() == EMMessage.Type.TXT) {
                    EMTextMessageBody txtBody = (EMTextMessageBody) emMessage.getBody();
                    String content = txtBody.getMessage();
                    ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText("Simple text", content));
                    CustomToaseUtils.getInstance().show("已复制");
                } else {
                    CustomToaseUtils.getInstance().show("只支持复制文字");
                }
            }

            @Override
            public void onItemClickDetelect() {
                // Recall runs asynchronously. On success, the wrapper is removed from mList on the
                // UI thread and the whole list is redrawn. Among errors, only code 504 shows a
                // message, the too-late notice; all others are silent.
                EMClient.getInstance().chatManager().aysncRecallMessage(emMessage, new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        runOnUiThread(() -> {
                            mList.remove(chatEMMessage);
                            mChatAdapter.notifyDataSetChanged();
                            CustomToaseUtils.getInstance().show("撤回成功");
                        });
                    }

                    @Override
                    public void onError(int code, String errorMsg) {
                        runOnUiThread(() -> {
                            if (code == 504) {
                                CustomToaseUtils.getInstance().show("已超过两分钟,无法撤回");
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 表情监听
     *
     * @param o
     */
    @Override
    public void onExpressionClicked(Object o) {
        // Small emoji are inserted as smiley spans at the cursor rather than sent. A big
        // expression is sent at once to mConversation as a text message with its name in brackets.
        // It carries the big-expression flag and, when present, its identity code as attributes.
        if (o instanceof EaseEmojicon) {
            EaseEmojicon emojicon = (EaseEmojicon) o;
            if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                if (emojicon.getEmojiText() != null) {
                    int start = mBinding.primaryMenu.getmEditText().getSelectionStart();
                    mBinding.primaryMenu.getmEditText().getText().insert(start, EaseSmileUtils.getSmiledText(this, emojicon.getEmojiText()));
                }
            } else {
                if (emojicon.getType() == EaseEmojicon.Type.BIG_EXPRESSION) {
                    EMMessage message = EMMessage.createTxtSendMessage("[" + emojicon.getName() + "]", mConversation.conversationId());
                    if (emojicon.getIdentityCode() != null) {
                        message.setAttribute("em_expression_id", emojicon.getIdentityCode());
                    }
                    message.setAttribute("em_is_big_expression", true);
                    EMClient.getInstance().chatManager().sendMessage(message);
                }
            }
        }
    }

    @Override
    public void onDeleteImageClicked() {
        // With text present, a synthetic Delete key-down (action 0) is dispatched to the input
        // box, which removes input as a Delete key press would. Empty text sends nothing.
        if (!TextUtils.isEmpty(mBinding.primaryMenu.getmEditText().getText())) {
            KeyEvent event = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.KEYCODE_ENDCALL);
            mBinding.primaryMenu.getmEditText().dispatchKeyEvent(event);
        }
    }

    // 加载更多消息
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The refresh indicator closes at once, not when the fetch finishes. An empty list
        // requests a server page with no cursor; otherwise the oldest shown message's id is the
        // cursor, so each pull adds one page on top.
        refreshLayout.finishRefresh();
        isLoadMore = true;

        if (mList.size() == 0)
            initFetchHistoryMessage("");
        else
            initFetchHistoryMessage(mList.get(0).getEmMessage().getMsgId());
    }

    // 环信收到新消息
    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // Listener calls are moved to the UI thread before mList or the adapter is touched.
        runOnUiThread(() -> {
            // Nothing is shown until the adapter exists; the messages stay in the local database
            // and are loaded by initConversation. The conversation is looked up here if unset.
            if (mChatAdapter == null)
                return;
            if (mConversation == null)
                mConversation = EMClient.getInstance().chatManager().getConversation(chatBean.getConversationId());

            // Every message of the batch is checked and shown. Messages for other
            // conversations are ignored here.
            boolean added = false;
            for (EMMessage msg : list) {
                if (mConversation.conversationId().equals(msg.conversationId())) {
                    mChatAdapter.addMsgToList(msg);
                    sendReadAck(msg);
                    added = true;
                }
            }
            // Example: a batch of three with two for this chat adds two bubbles and sends up to
            // two read receipts, then marks the conversation read and scrolls once. A batch with
            // none for this chat changes nothing.
            if (added) {
                mConversation.markAllMessagesAsRead();
                smoothSeekToPosition();
            }
        });
    }

    // 会话更新时刷新
    @Override
    public void onCoversationUpdate() {
        // A conversation update reloads the local snapshot on the UI thread, replacing the shown
        // list.
        runOnUiThread(() -> initConversation());
    }

    @Override
    public void onConversationRead(String from, String to) {
        // A read event from the other side triggers the same full reload.
        runOnUiThread(() -> initConversation());
    }

    // 向已读回执会话发送已读回执
    public void sendReadAck(EMMessage message) {
        // A null message is ignored, so callers can pass getLastMessage directly.
        if (message == null) {
            return;
        }

        // Receipts go only to received, not yet acknowledged single-chat messages. Video, voice
        // and file messages fall into the empty branch and get none here. Every other type is
        // acknowledged by sender and message id, and a failure is printed.
        if (message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            EMMessage.Type msgType = message.getType();
            if (msgType == EMMessage.Type.VIDEO ||
                    msgType == EMMessage.Type.VOICE ||
                    msgType == EMMessage.Type.FILE) {
            } else {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void createChatMessage() {
        // Asks the server for the chat about posId. On success, initViewData builds the view
        // first; when hasChat is 0, the greeting text goes out next, which needs the adapter just
        // built.
        mViewModel.getChatCreate(posId, new Callback<ChatCreateBean>() {
            @Override
            public void onSuccess(ChatCreateBean chatCreateBean) {
                initViewData(chatCreateBean);

                if (chatCreateBean.getHasChat() == 0) {
                    sendTXTMessage("这个职位还在招人吗？我很感兴趣，想跟你聊聊这个岗位");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                // A refusal's message was already shown; a network error comes with none.
                if (TextUtils.isEmpty(msg)) {
                    CustomToaseUtils.getInstance().show("网络不给力哦!");
                }
                // Any failure closes the screen.
                finish();
            }
        });
    }

    private void initViewData(ChatCreateBean chatCreateBean) {
        // Repeats the type 1 setup from initData, but takes the names, both avatars and comUserId
        // from the server reply, while the conversation id still comes from chatBean. resumeId and
        // comId are written into chatBean for saveMessageToService.
        mBinding.tvName.setText(chatCreateBean.getComUserName());
        mBinding.tvLabelName.setText(chatCreateBean.getComName());
        chatBean.setResumeId(chatCreateBean.getResumeId());
        chatBean.setComId(chatCreateBean.getComId());
        mConversation = EMClient.getInstance().chatManager().getConversation(chatBean.getConversationId());
        mChatAdapter = new ChatListAdapter(mList, chatCreateBean.getPerAvatar(), chatCreateBean.getComAvatar());
        mBinding.primaryMenu.getRecyclerViewMessage().setLayoutManager(new LinearLayoutManager(this));
        mBinding.primaryMenu.getRecyclerViewMessage().setAdapter(mChatAdapter);
        mChatAdapter.setmOnLongClcikItem(this);

        mBinding.primaryMenu.getmEaseEmojiconMenu().setEmojiconMenuListener(this);
        mBinding.primaryMenu.getmSmartRefreshLayout().setEnableLoadMore(false);
        mBinding.primaryMenu.getmSmartRefreshLayout().setOnRefreshListener(this);

        mChatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_head:
                    Intent intent = new Intent(this, GuWenDetialsActivity.class);
                    intent.putExtra("comUserId", chatCreateBean.getComUserId());
                    startActivity(intent);
                    break;
            }
        });

        // The reply's chatPosId is used here, while posId from the event stays the id for the 1018
        // reload and feedback.
        getPosDetail(chatCreateBean.getChatPosId());

        initConversation();
    }

    @Override
    public void onStateChange() {
        // Keeps the newest message in view when the input menu changes state.
        smoothSeekToPosition();
    }

    /**
     * 获取附近推荐职位
     */
    private void getNearbyPosRecommend() {
        // Nearby recommendations are requested with only the device location. The dialog opens
        // only for a non-empty row list, and failures are ignored.
        Map<String, Object> params = new HashMap<>();
        params.put("longitude", MineApplication.getInstance().getmLongitude());
        params.put("latitude", MineApplication.getInstance().getmLatitude());
        mViewModel.getNearbyPosRecommend(params, new Callback<HomePageBean>() {
            @Override
            public void onSuccess(HomePageBean homePageBean) {
                if (homePageBean != null && homePageBean.getRows() != null && homePageBean.getRows().size() != 0) {
                    showLabelSingupDialog(homePageBean);
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    private LabelSingupDialog mLabelSingupDialog;

    private void showLabelSingupDialog(HomePageBean homePageBean) {
        // Every recommended row starts checked, so confirming without changes applies to all of
        // them. The confirm listener receives the chosen ids as one string, applies to them in a
        // batch and records a tracking point.
        for (int i = 0; i < homePageBean.getRows().size(); i++) {
            homePageBean.getRows().get(i).setCheck(true);
        }

        mLabelSingupDialog = new LabelSingupDialog(this, homePageBean);
        new XPopup.Builder(this).asCustom(mLabelSingupDialog).show();

        mLabelSingupDialog.setmOnConfirmListenner(posIds -> {
            getBatchSignUp(posIds);

            SendPointUtils.sendPoint(144, "点击二次职位推荐页面一键报名5个职位按钮", "", posIds, "", "");
        });
    }

    /**
     * 一键投递
     *
     * @param posIds
     */
    private void getBatchSignUp(String posIds) {
        // On success, the recommendation dialog closes. On failure it stays open and only the
        // loading indicator goes away.
        showLoading();
        mViewModel.getBatchSignUp(posIds, new Callback() {
            @Override
            public void onSuccess(Object o) {
                dismissLoading();
                mLabelSingupDialog.dismiss();
                CustomToaseUtils.getInstance().show("一键投递成功");
            }

            @Override
            public void onFailed(int code, String msg) {
                dismissLoading();
            }
        });
    }

    private void showReprotDialog() {
        // Back presses, outside taps and drags leave the feedback dialog open. Every dismissal
        // records a tracking point.
        mLabelCheckReprotDialog = new LabelCheckReprotDialog(this);
        new XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).isViewMode(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        SendPointUtils.sendPoint(98, "点击首页消息页面的消息按钮-进入具体的聊天页面-关闭电话弹窗", "", "", "", "");
                    }
                }).asCustom(mLabelCheckReprotDialog).show();

        // 反馈提交
        mLabelCheckReprotDialog.setOnConfirmListener((labelDes, reason2, reason3) -> {
            getPhoneReportSave(labelDes, reason2, reason3);
        });
    }

    private void getPhoneReportSave(String labelDes, String reason2, String reason3) {
        // Sends the three answers with posId. On success, a feedback-received notice appears
        // unless labelDes contains the character 0. The dialog then closes and the position is
        // reloaded, refreshing the mPosDetailBean that onResume checks.
        Map<String, Object> params = new HashMap<>();
        params.put("posId", posId);
        params.put("reason1", labelDes);
        params.put("reason2", reason2);
        params.put("reason3", reason3);
        mViewModel.getPhoneReportSave(params, new Callback() {
            @Override
            public void onSuccess(Object o) {
                if (!labelDes.contains("0")) {
                    CustomToaseUtils.getInstance().show("反馈成功");
                }

                mLabelCheckReprotDialog.dismiss();
                getPosDetail(posId);
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }

    @Override
    public boolean enableHideKeyboard() {
        return false;
    }
}
