/*
 * Binds a chat conversation, held as a list of ChatEMMessage wrappers around Hyphenate EMMessage
 * objects, to six row layouts. getItemViewType picks a layout from the message type, its direction
 * and whether a received text parses as card JSON. convert then fills the row: a time header,
 * avatar and read label, and then a job card, plain text with phone links and a risk notice, or a
 * tappable image. Card rows ask the server for invite or sign-up status in the background, store
 * the answer and a "checked" flag on the wrapper, and call notifyDataSetChanged so convert draws
 * them again with the new state. The report link in the notice only works after setmPosDetailBean
 * has been called.
 */
package com.ixbevia.panda.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseImageUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.hyphenate.easeui.widget.EaseImageView;
import com.ixbevia.panda.R;
import com.ixbevia.panda.api.dto.ResultDTO;
import com.ixbevia.panda.api.http.NetWorkState;
import com.ixbevia.panda.bean.ChatEMMessage;
import com.ixbevia.panda.bean.EventBusChatItem;
import com.ixbevia.panda.bean.InviteStatusBean;
import com.ixbevia.panda.bean.LabelBean;
import com.ixbevia.panda.bean.LabelDetailsBean;
import com.ixbevia.panda.bean.MessageCardBean;
import com.ixbevia.panda.bean.PosApplayStatusBean;
import com.ixbevia.panda.bean.SendPointBean;
import com.ixbevia.panda.dialog.ChatPhoneDialog;
import com.ixbevia.panda.dialog.PhoneDialog;
import com.ixbevia.panda.main.LabelDetailsActivity;
import com.ixbevia.panda.main.ReportActivity;
import com.ixbevia.panda.mainview.MainModel;
import com.ixbevia.panda.message.holder.EventChagnBean;
import com.ixbevia.panda.mine.MineInterviewDetailsActivity;
import com.ixbevia.panda.mineview.MineModel;
import com.ixbevia.panda.utils.CommonUtils;
import com.ixbevia.panda.utils.SendPointUtils;
import com.ixbevia.panda.view.NoLineClickSpan;
import com.ixbevia.panda.view.layoutmanager.FlowLayoutSingleLineManager;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zt.basemodule.utils.GlideUtils;
import com.zt.basemodule.view.toast.CustomToaseUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Multi-type adapter: each row's layout comes from the key returned by getItemViewType, looked up
 * in the table that the constructor fills with addItemType.
 */
public class ChatListAdapter extends BaseMultiItemQuickAdapter<ChatEMMessage, BaseViewHolder> {
    /**
     * The view-type keys below must match both the addItemType calls in the constructor and the
     * values getItemViewType returns.
     */
    private final int TYPE_SEND_TXT = 0;//发送文本
    private final int TYPE_RECEIVE_TXT = 1;//接受文本
    private final int TYPE_SEND_IMAGE = 2;//发送图片
    private final int TYPE_RECEIVER_IMAGE = 3;//接受图片
    private final int TYPE_RECEIVER_CARD = 4;//卡片消息
    private final int TYPE_UNCHECK_MESSAGE = 5;//未知数据
    /**
     * Optional callback for long presses on a text bubble or image; when it is null, long presses
     * do nothing.
     */
    private OnLongClcikItem mOnLongClcikItem;
    /**
     * convert picks this URL or the next one for the avatar, depending on whether the message was
     * sent or received.
     */
    private String imgSendHeadUrl;//发送方头像
    private String imgRecviceHeadUrl;//接受方头像


    /**
     * The adapter keeps its own reference to the list passed in; getItemViewType, convert's time
     * check and addMsgToList all index into it.
     */
    private List<ChatEMMessage> mList;
    /**
     * Job details used by the report link in the risk notice; null until setmPosDetailBean is
     * called.
     */
    private LabelDetailsBean mPosDetailBean;


    /**
     * Registers one layout per view-type key; a key returned by getItemViewType without a layout
     * here would have nothing to inflate.
     */
    public ChatListAdapter(List<ChatEMMessage> data, String imgSendHeadUrl, String imgRecviceHeadUrl) {
        super(data);
        mList = data;
        this.imgSendHeadUrl = imgSendHeadUrl;
        this.imgRecviceHeadUrl = imgRecviceHeadUrl;
        addItemType(TYPE_SEND_TXT, R.layout.item_chat_right_txt);//发送文本
        addItemType(TYPE_RECEIVE_TXT, R.layout.item_chat_left_txt);//接受文本
        addItemType(TYPE_SEND_IMAGE, R.layout.item_chat_right_img);//发送的图片
        addItemType(TYPE_RECEIVER_IMAGE, R.layout.item_chat_left_img);//接收的图片
        addItemType(TYPE_RECEIVER_CARD, R.layout.item_chat_left_card);//卡片消息
        addItemType(TYPE_UNCHECK_MESSAGE, R.layout.item_chat_uncheck_txt);//未知数据
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatEMMessage item) {
        // All fields read below come from the wrapped Hyphenate message; the wrapper adds only the
        // local status flags.
        EMMessage emMessage = item.getEmMessage();
        //显示时间
        if (holder.getLayoutPosition() == 0) {
            holder.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(emMessage.getMsgTime())));
            // In this adapter library setGone's boolean means "visible": true shows the view,
            // false sets it to GONE.
            holder.setGone(R.id.tv_time, true);
        } else {
            // Gap to the previous entry in mList, in milliseconds. Example: previous 10:00:00 and
            // this 10:06:00 gives 360000 > 300000, so the time is shown; a gap of exactly 5
            // minutes is hidden because the test is strict.
            if (emMessage.getMsgTime() - mList.get(holder.getLayoutPosition() - 1).getEmMessage().getMsgTime() > 5 * 60 * 1000) {
                //时间间隔大于5分钟显示
                holder.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(emMessage.getMsgTime())));
                holder.setGone(R.id.tv_time, true);
            } else {
                holder.setGone(R.id.tv_time, false);
            }
        }
        // Picks the avatar URL by direction and falls back to the empty-image placeholder.
        GlideUtils.getInstance().loadImg(mContext, emMessage.direct() == EMMessage.Direct.SEND ? imgSendHeadUrl : imgRecviceHeadUrl, (ImageView) holder.getView(R.id.iv_head), R.mipmap.icon_img_empty);
        // The label reflects the message's acked flag: 已读 if it is acked, 未读 if not.
        if (emMessage.isAcked()) {
            holder.setText(R.id.tv_read_type, "已读");
        } else {
            holder.setText(R.id.tv_read_type, "未读");
        }
        // Only TXT and IMAGE bodies are bound; other types get only the time, avatar and read
        // label.
        switch (emMessage.getType()) {
            case TXT:
                // The avatar is shown here because a recycled card row of type 7 may have hidden
                // it.
                holder.setGone(R.id.iv_head, true);
                final EMTextMessageBody txtMsgBody = (EMTextMessageBody) emMessage.getBody();
                final TextView disTv = holder.getView(R.id.tv_content);
                TextView tripTv = holder.getView(R.id.tv_wechat_trip);
                // Routes avatar taps to the adapter's item-child click listener, which the host
                // screen handles.
                holder.addOnClickListener(R.id.iv_head);
                // This card test must match the one in getItemViewType, which sends received
                // texts that contain "posId" and parse as card JSON to the card layout.
                MessageCardBean cardBean = txtMsgBody.getMessage().contains("posId") ? parseCardBean(txtMsgBody.getMessage()) : null;
                // A null bean means ordinary text, which goes to the text branch below.
                if (cardBean != null) {
                    TextView title = holder.getView(R.id.tv_title);
                    TextView postitle = holder.getView(R.id.tv_label_name);
                    TextView money = holder.getView(R.id.tv_money);
                    TextView address = holder.getView(R.id.tv_ok);
                    TextView tv_address = holder.getView(R.id.tv_invite_name);
                    TextView tv_sing_up = holder.getView(R.id.tv_sing_up);

                    // Bolds the card's title, job name, salary, confirm and sign-up texts on every
                    // bind.
                    CommonUtils.setTextViewBold(title);
                    CommonUtils.setTextViewBold(postitle);
                    CommonUtils.setTextViewBold(money);
                    CommonUtils.setTextViewBold(address);
                    CommonUtils.setTextViewBold(tv_sing_up);
                    // Card type decides which sub-layout is shown. A type other than 5, 6 or 7
                    // changes nothing, so views keep whatever state their last bind left.
                    switch (cardBean.getType()) {
                        // Interview invitation: shows the large card with the interview time and
                        // the accept/reject row, and hides the labels and the sign-up button.
                        case 5:
                            holder.setGone(R.id.ll_card_item, true);
                            holder.setGone(R.id.ll_card_item_7, false);
                            holder.setGone(R.id.tv_baoming, false);
                            holder.setGone(R.id.ll_ok, true);
                            holder.setGone(R.id.recyclerView_label, false);
                            holder.setGone(R.id.tv_applay_time, true);
                            holder.setText(R.id.tv_title, "面试邀请");
                            holder.setText(R.id.tv_label_name, cardBean.getPosName());
                            // Formats the salary range with CommonUtils and appends the per-month
                            // unit.
                            holder.setText(R.id.tv_money, CommonUtils.getCompareStr(cardBean.getMinSalary(), cardBean.getMaxSalary()) + "元/月");
                            holder.setText(R.id.tv_address, cardBean.getInterviewAddress());
                            holder.setText(R.id.tv_applay_time, cardBean.getBookPeriod());

                            // Status 0 keeps the accept/reject row. Statuses 1 and 2 replace it
                            // with the details button, and 2 also disables that button and
                            // relabels it. A recycled row may come from another status, so 0 and 1
                            // set the button back.
                            switch (item.getInviteStatus()) {
                                case 0://待面试
                                    holder.setGone(R.id.ll_ok, true);
                                    holder.setGone(R.id.tv_check_details, false);
                                    break;
                                case 1://确定
                                    holder.setGone(R.id.ll_ok, false);
                                    holder.setGone(R.id.tv_check_details, true);
                                    TextView details = holder.getView(R.id.tv_check_details);
                                    details.setBackgroundResource(R.drawable.blue_radius_30);
                                    details.setText("查看详情");
                                    details.setTextColor(Color.WHITE);
                                    details.setEnabled(true);
                                    break;
                                case 2://拒绝
                                    holder.setGone(R.id.ll_ok, false);
                                    holder.setGone(R.id.tv_check_details, true);
                                    TextView view = holder.getView(R.id.tv_check_details);
                                    view.setBackgroundResource(R.drawable.e8_bg_radius_30);
                                    view.setText("已拒绝");
                                    view.setTextColor(Color.parseColor("#73000000"));
                                    view.setClickable(false);
                                    view.setEnabled(false);
                                    break;

                            }
                            // Reject sends status "2". The row changes only after the server
                            // confirms and the status is fetched again.
                            holder.getView(R.id.tv_no).setOnClickListener(v -> {
                                //不考虑
                                modifyInterviewStatus(cardBean.getInviteId(), "2", item);
                                SendPointUtils.sendPoint(103, "点击聊天消息框的面试邀请按钮-暂不考虑", "", "", "", "");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // Accept sends status "1". It works the same way: the server first,
                            // then a fresh status read redraws the row.
                            holder.getView(R.id.tv_ok).setOnClickListener(v -> {
                                //接受邀请
                                modifyInterviewStatus(cardBean.getInviteId(), "1", item);
                                SendPointUtils.sendPoint(102, "点击聊天消息框的面试邀请按钮-接受邀请", "", "", "", "");
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // The sticky post stays with EventBus, so the details screen started
                            // next can still receive it even though it registers later. Code 1
                            // carries only the invite id.
                            holder.getView(R.id.tv_check_details).setOnClickListener(v -> {
                                EventBus.getDefault().postSticky(new EventBusChatItem(1, cardBean.getInviteId()));
                                mContext.startActivity(new Intent(mContext, MineInterviewDetailsActivity.class));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // Tapping the card body posts code 2, which also carries this message
                            // wrapper, before opening the same screen.
                            holder.getView(R.id.ll_card_item).setOnClickListener(v -> {
                                EventBus.getDefault().postSticky(new EventBusChatItem(2, cardBean.getInviteId(), item));
                                mContext.startActivity(new Intent(mContext, MineInterviewDetailsActivity.class));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // Asks for the invite status only once per wrapper. The flag is set
                            // only on a successful reply, so a failed request is tried again on
                            // the next bind.
                            if (!item.isCheckMianShi()) {
                                checkInviteStatus(cardBean.getInviteId(), item);
                            }


                            break;
                        // Position invitation: shows the large card with labels and a sign-up
                        // button, and hides the accept/reject row, the details button and the
                        // time.
                        case 6:
                            holder.setGone(R.id.ll_card_item, true);
                            holder.setGone(R.id.ll_card_item_7, false);
                            TextView tvSingUp = holder.getView(R.id.tv_baoming);
                            holder.setGone(R.id.tv_baoming, true);
                            holder.setGone(R.id.ll_ok, false);
                            holder.setGone(R.id.tv_check_details, false);
                            holder.setGone(R.id.recyclerView_label, true);
                            holder.setGone(R.id.tv_applay_time, false);
                            holder.setText(R.id.tv_title, "职位邀请");
                            // Name, salary and address all come from the nested position detail,
                            // not from the card's top-level fields.
                            holder.setText(R.id.tv_label_name, cardBean.getPosDetail().getPosName());
                            holder.setText(R.id.tv_money, CommonUtils.getCompareStr(cardBean.getPosDetail().getMinSalary(), cardBean.getPosDetail().getMaxSalary()) + "元/月");
                            holder.setText(R.id.tv_address, cardBean.getPosDetail().getAddress());

                            // The sign-up button mirrors the stored status. Both branches set
                            // every property, so a recycled view never keeps the other state.
                            if (item.isPosApplayStatus()) {
                                tvSingUp.setBackgroundResource(R.drawable.blue_jianli_radius_30);
                                tvSingUp.setText("已报名");
                                tvSingUp.setTextColor(Color.parseColor("#80006EFF"));
                                tvSingUp.setClickable(false);
                                tvSingUp.setEnabled(false);
                            } else {
                                tvSingUp.setBackgroundResource(R.drawable.blue_radius_30);
                                tvSingUp.setText("报名职位");
                                tvSingUp.setTextColor(Color.parseColor("#FFFFFF"));
                                tvSingUp.setClickable(true);
                                tvSingUp.setEnabled(true);
                            }
                            // Turns the position's string list into LabelBean items for the label
                            // row.
                            List<LabelBean> labelList = new ArrayList<>();
                            for (int i = 0; i < cardBean.getPosDetail().getBl().size(); i++) {
                                LabelBean labelBean = new LabelBean();
                                labelBean.setName(cardBean.getPosDetail().getBl().get(i));
                                labelList.add(labelBean);
                            }

                            // A new adapter and layout manager are attached on every bind,
                            // replacing those of any recycled row.
                            RecyclerView recyclerView = holder.getView(R.id.recyclerView_label);
                            HomeLabelAdapter labelAdapter = new HomeLabelAdapter(labelList);
                            FlowLayoutSingleLineManager flowLayoutManager = new FlowLayoutSingleLineManager();
                            recyclerView.setLayoutManager(flowLayoutManager);
                            recyclerView.setAdapter(labelAdapter);

                            // The sign-up request carries posId, type and scene from the card. The
                            // tracking payload marks this large card with type 1.
                            tvSingUp.setOnClickListener(v -> {
                                Map<String, Object> parames = new HashMap<>();
                                parames.put("posId", cardBean.getPosId());
                                parames.put("type", cardBean.getType());
                                parames.put("scene", cardBean.getScene());
                                singupLabel(parames, item);
                                SendPointBean sendPointBean = new SendPointBean();
                                sendPointBean.setType(1);
                                sendPointBean.setSource("聊天页面");
                                SendPointUtils.sendPoint(99, "点击聊天消息框的报名按钮", "", cardBean.getPosId(), cardBean.getComId(), GsonUtils.toJson(sendPointBean));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // Tapping the card body opens the position details with the same three
                            // values as extras.
                            holder.getView(R.id.ll_card_item).setOnClickListener(v -> {
                                Intent intent = new Intent(mContext, LabelDetailsActivity.class);
                                intent.putExtra("posId", cardBean.getPosId());
                                intent.putExtra("scene", cardBean.getScene());
                                intent.putExtra("type", cardBean.getType());
                                mContext.startActivity(intent);
                                SendPointBean sendPointBean = new SendPointBean();
                                sendPointBean.setSource("聊天页面");
                                SendPointUtils.sendPoint(101, "点击聊天消息框的职位详情", "", cardBean.getPosId(), cardBean.getComId(), GsonUtils.toJson(sendPointBean));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            // Asks for the sign-up status once per wrapper until setSingUpState
                            // clears the flag.
                            if (!item.isCheckLabel()) {
                                posApplyStatus(cardBean.getPosId(), item);
                            }
                            break;

                        // Compact invitation: only the small layout with the invite text and a
                        // sign-up link, and the avatar is hidden.
                        case 7:
                            TextView tv_sing_up2 = holder.getView(R.id.tv_sing_up);
                            holder.setGone(R.id.ll_card_item, false);
                            holder.setGone(R.id.ll_card_item_7, true);
                            holder.setGone(R.id.iv_head, false);
                            holder.setText(R.id.tv_invite_name, cardBean.getContent());
                            // Same two-state sign-up display as type 6, but as a text link in
                            // different colours, without changing the background.
                            if (item.isPosApplayStatus()) {
                                tv_sing_up2.setText("已报名");
                                tv_sing_up2.setTextColor(Color.parseColor("#80006EFF"));
                                tv_sing_up2.setClickable(false);
                                tv_sing_up2.setEnabled(false);
                            } else {
                                tv_sing_up2.setText("报名职位");
                                tv_sing_up2.setTextColor(Color.parseColor("#006EFF"));
                                tv_sing_up2.setClickable(true);
                                tv_sing_up2.setEnabled(true);
                            }
                            if (!item.isCheckLabel()) {
                                posApplyStatus(cardBean.getPosId(), item);
                            }
                            // Same request as the type 6 button; the tracking payload marks this
                            // compact card with type 0.
                            tv_sing_up2.setOnClickListener(v -> {
                                Map<String, Object> parames = new HashMap<>();
                                parames.put("posId", cardBean.getPosId());
                                parames.put("type", cardBean.getType());
                                parames.put("scene", cardBean.getScene());
                                singupLabel(parames, item);
                                SendPointBean sendPointBean = new SendPointBean();
                                sendPointBean.setType(0);
                                sendPointBean.setSource("聊天页面");
                                SendPointUtils.sendPoint(99, "点击聊天消息框的报名按钮", "", cardBean.getPosId(), cardBean.getComId(), GsonUtils.toJson(sendPointBean));
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            break;
                    }
                } else {
                    // Plain text: the digest is run through the emoji converter before display.
                    String msgDigest = EaseCommonUtils.getMessageDigest(emMessage, (mContext));
                    Spannable span = EaseSmileUtils.getSmiledText(mContext, msgDigest);
                    // Only received text gets phone links and the risk notice check. Sent text is
                    // set as is, and its tip view is left untouched.
                    if (item.getEmMessage().direct() == EMMessage.Direct.RECEIVE) {
                        initPhone(disTv, span);
                        initWeChatTrip(tripTv, span);
                    } else {
                        disTv.setText(span);
                    }
                }
                // The listener is set again on every bind, so it always refers to the current
                // item.
                if (null != disTv) {
                    disTv.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // Returns false, which leaves the long press unconsumed.
                            if (mOnLongClcikItem != null) {
                                mOnLongClcikItem.itemLongClick(disTv, item);
                            }
                            return false;
                        }
                    });
                }

                break;
            // Image rows: the thumbnail comes from the message body, and tapping it opens a
            // full-screen viewer.
            case IMAGE:
                final EaseImageView easeImageView;
                easeImageView = holder.getView(R.id.rv_img);
                EaseImageUtils.showImage(mContext, easeImageView, emMessage);
                holder.addOnClickListener(R.id.iv_head);
                if (null != easeImageView) {
                    easeImageView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (mOnLongClcikItem != null) {
                                mOnLongClcikItem.itemLongClick(v, item);
                            }
                            return false;
                        }
                    });
                }
                // The viewer gets a one-item list holding the image's remote URL, so it opens at
                // index 0 with nothing to page to.
                List mImagList = new ArrayList<>();
                mImagList.add(((EMImageMessageBody) emMessage.getBody()).getRemoteUrl());


                easeImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new XPopup.Builder(mContext)
                                .asImageViewer(easeImageView, 0, mImagList, false, true, -1, -1, -1, false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        popupView.updateSrcView(easeImageView);
                                    }
                                }, new SmartGlideImageLoader(), new OnImageViewerLongPressListener() {
                                    @Override
                                    public void onLongPressed(BasePopupView popupView, int position) {
                                    }
                                }).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }


    @Override
    public int getItemViewType(int position) {
        EMMessage emMessage = mList.get(position).getEmMessage();
        switch (emMessage.getType()) {
            case TXT:
                EMTextMessageBody txtMsgBody = (EMTextMessageBody) emMessage.getBody();
                if (emMessage.direct() == EMMessage.Direct.SEND) {
                    return TYPE_SEND_TXT;
                } else if (txtMsgBody.getMessage().contains("posId") && parseCardBean(txtMsgBody.getMessage()) != null) {
                    return TYPE_RECEIVER_CARD;
                } else {
                    return TYPE_RECEIVE_TXT;
                }
            case IMAGE:
                return emMessage.direct() == EMMessage.Direct.SEND ? TYPE_SEND_IMAGE : TYPE_RECEIVER_IMAGE;
            default:
                return TYPE_UNCHECK_MESSAGE;
        }
    }

    /**
     * Returns null when GsonUtils throws a runtime parse error; otherwise returns whatever Gson
     * produced. Both getItemViewType and convert call this, so a card message is parsed twice per
     * bind.
     */
    public static MessageCardBean parseCardBean(String message) {
        try {
            return GsonUtils.fromJson(message, MessageCardBean.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    //添加数据
    public void addMsgToList(EMMessage message) {
        // Wraps the raw message with default status flags, appends it and announces an insert at
        // the last index. Like any RecyclerView notify call, it belongs on the main thread.
        ChatEMMessage chatEMMessage = new ChatEMMessage();
        chatEMMessage.setEmMessage(message);
        mList.add(chatEMMessage);
        notifyItemInserted(getmList().size() - 1);
    }

    /**
     * Hands out the live list itself. Changes made through it need a matching notify call.
     */
    public List<ChatEMMessage> getmList() {
        return mList;
    }

    //长按事件
    public interface OnLongClcikItem {
        void itemLongClick(View v, ChatEMMessage item);
    }

    /**
     * Replaces any earlier listener; passing null turns long presses off.
     */
    public void setmOnLongClcikItem(OnLongClcikItem mOnLongClcikItem) {
        this.mOnLongClcikItem = mOnLongClcikItem;
    }

    /**
     * 查看是否是报名职位状态
     *
     * @param posId
     * @param chatEMMessage
     */
    private void posApplyStatus(String posId, ChatEMMessage chatEMMessage) {
        // On success, stores the sign-up status, marks the wrapper as checked and rebinds every
        // row. An error or a non-success code changes nothing, so the next bind asks again.
        MainModel.getPosApplyStatus(posId).subscribe(new Observer<ResultDTO<PosApplayStatusBean>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(ResultDTO<PosApplayStatusBean> data) {
                if (NetWorkState.SUCCESS == data.code) {
                    chatEMMessage.setPosApplayStatus(data.data.isStatus());
                    chatEMMessage.setCheckLabel(true);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 职位报名
     */
    private void singupLabel(Map<String, Object> parames, ChatEMMessage chatEMMessage) {
        // On success, marks the wrapper as signed up, broadcasts change code 1018 to other
        // subscribers and rebinds. A network error only shows a toast.
        MainModel.getPosSignUp(parames).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> data) {
                if (NetWorkState.SUCCESS == data.code) {
                    chatEMMessage.setPosApplayStatus(true);
                    EventBus.getDefault().post(new EventChagnBean(1018));
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                CustomToaseUtils.getInstance().show("网络不给力哦!");

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取面试邀请的状态
     *
     * @param inviteId
     */
    private void checkInviteStatus(String inviteId, ChatEMMessage message) {
        // On success, stores the server's invite status (0, 1 or 2 in convert's switch), sets the
        // checked flag and rebinds. Failures are ignored, so the flag stays false.
        MineModel.getInviteStatus(inviteId).subscribe(new Observer<ResultDTO<InviteStatusBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<InviteStatusBean> data) {
                if (NetWorkState.SUCCESS == data.code) {
                    message.setInviteStatus(data.data.getStatus());
                    message.setCheckMianShi(true);
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改面试的状态
     *
     * @param inviteId
     */
    private void modifyInterviewStatus(String inviteId, String status, ChatEMMessage message) {
        // Sends the new status, then reads the status back from the server instead of setting it
        // locally. Example: accept sends "1", the server confirms, checkInviteStatus stores 1, and
        // the rebind shows the details button.
        Map<String, Object> parames = new HashMap<>();
        parames.put("interviewStatus", status);
        parames.put("inviteId", inviteId);
        MineModel.getModifyInterviewStatus(parames).subscribe(new Observer<ResultDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ResultDTO<String> data) {
                if (NetWorkState.SUCCESS == data.code) {
                    //重新获取面试邀请状态
                    checkInviteStatus(inviteId, message);
                }
            }

            @Override
            public void onError(Throwable e) {
                CustomToaseUtils.getInstance().show("网络不给力哦!");

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 提取聊天框的电话号码
     *
     * @param textView
     * @param span
     */
    private void initPhone(final TextView textView, Spannable span) {
        // A mobile number found in the text takes precedence; a landline is used only when no
        // mobile number is found.
        final String number = CommonUtils.checkCellphone(span.toString());
        final String telephone = CommonUtils.checkTelephone(span.toString());
        if (!TextUtils.isEmpty(number)) {
            // indexOf finds the first place the number appears, so only that occurrence becomes a
            // link. The span covers exactly its length.
            int start = span.toString().indexOf(number);
            int end = start + number.length();

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showButtomPhoneDialog(number);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the TextView would not pass taps to ClickableSpan.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        } else if (!TextUtils.isEmpty(telephone)) {
            int start = span.toString().indexOf(telephone);
            int end = start + telephone.length();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(span);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A number with two dashes splits into three parts and opens the dialog that
                    // takes an array. Example: "010-1234-5678" gives 3 parts, while "01012345678"
                    // gives 1 and opens the single-number dialog.
                    String[] phone = telephone.split("-");
                    if (phone.length == 3) {
                        showPhoneDialog(phone);
                    } else {
                        showButtomPhoneDialog(telephone);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }
            }, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        } else {
            // With no number found, the emoji-converted text is shown without links.
            textView.setText(span);
        }
    }

    /**
     * 过滤内容是否有微信
     * 风险提示框：不要到平台外沟通或交易，谨防有人恶意行骗，如遇骚扰/欺诈等此类行为，请立即举报
     *
     * @param textView
     * @param span
     */
    private void initWeChatTrip(TextView textView, Spannable span) {
        // Shows the notice if the text contains any of the listed keywords, matched case by case
        // and not case-insensitively. Otherwise it is hidden, but its text is still rebuilt below.
        if (span.toString().contains("微信") || span.toString().contains("QQ") || span.toString().contains("qq")
                || span.toString().contains("VX") || span.toString().contains("WX") || span.toString().contains("V")
                || span.toString().contains("vx") || span.toString().contains("wx") || span.toString().contains("v")) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("【风险提示】不要到平台外沟通或交易，谨防有人恶意行骗，如遇骚扰/欺诈等此类行为，请立即举报");
        // Fixed character offsets into the notice below: 40 to 45 cover its last five characters,
        // 请立即举报. Editing the notice text means recomputing them.
        int start = 40;
        int end = 45;
        builder.setSpan(new NoLineClickSpan(span.toString(), () -> {
            // The link does nothing until setmPosDetailBean has handed in the job's details,
            // since their posInfo is read here.
            if (mPosDetailBean == null) return;
            Intent intent = new Intent(mContext, ReportActivity.class);
            intent.putExtra("LabelBean", mPosDetailBean);
            mContext.startActivity(intent);
            SendPointBean sendPointBean = new SendPointBean();
            sendPointBean.setSource("聊天页面");
            SendPointUtils.sendPoint(100, "点击聊天消息框的举报按钮", "", mPosDetailBean.getPosInfo().getPosId(), "", GsonUtils.toJson(sendPointBean));
        }), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Colours the first six characters, which are the bracketed 【风险提示】 label.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FC7C32")), 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#0078FF")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Needed so the report span inside the notice receives taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder);

    }

    /**
     * 拨打电话
     */
    public void showPhoneDialog(String[] phone) {
        // Shows the three-part landline dialog with the soft keyboard kept closed.
        PhoneDialog phoneDialog = new PhoneDialog(mContext, phone);
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .asCustom(phoneDialog)
                .show();
    }

    /**
     * 拨打手机或者固定电话
     *
     * @param phone
     */
    private void showButtomPhoneDialog(String phone) {
        // Shows the single-number dialog used for mobile numbers and landlines that are not in
        // three parts.
        ChatPhoneDialog phoneDialog = new ChatPhoneDialog(mContext, phone);
        new XPopup.Builder(mContext)
                .autoOpenSoftInput(false)
                .asCustom(phoneDialog)
                .show();
    }

    /**
     * 更新面试状态
     *
     * @param inviteId
     */
    public void setInterviewState(String inviteId, ChatEMMessage message) {
        // Does nothing for a null wrapper or an empty invite id; otherwise it fetches the status
        // again, which rebinds the list.
        if (message == null) {
            return;
        }
        if (TextUtils.isEmpty(inviteId)) {
            return;
        }
        checkInviteStatus(inviteId, message);
    }

    /**
     * 更新报名状态
     */
    public void setSingUpState() {
        // Clears the checked flag on every wrapper, so each type 6 or 7 card asks the server for
        // its sign-up status again the next time it is bound.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setCheckLabel(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Stored for the report link; the link stays inactive while this is null.
     */
    public void setmPosDetailBean(LabelDetailsBean mPosDetailBean) {
        this.mPosDetailBean = mPosDetailBean;
    }
}
