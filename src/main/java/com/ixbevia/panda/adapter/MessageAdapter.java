/*
 * Renders conversation rows in one of two layouts, chosen by each ConversationBean.RowsDTO's item
 * type. Both layouts share the avatar, the bold user name and the company name. The remaining
 * fields come from the Hyphenate EMConversation when it has a last message, and otherwise from the
 * first entry of the chat history list. Text that contains "posId" and parses through
 * ChatListAdapter.parseCardBean becomes a card summary; its label and state icon depend on the
 * card type and the row's hasApply value. Unread state drives the count badge and, for normal
 * rows, the label color.
 */
package com.ixbevia.panda.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseDateUtils;
import com.hyphenate.easeui.utils.EaseSmileUtils;
import com.ixbevia.panda.R;
import com.ixbevia.panda.bean.ConversationBean;
import com.ixbevia.panda.bean.MessageCardBean;
import com.ixbevia.panda.utils.CommonUtils;
import com.zt.basemodule.utils.GlideUtils;

import java.util.Date;
import java.util.List;

public class MessageAdapter extends BaseMultiItemQuickAdapter<ConversationBean.RowsDTO, BaseViewHolder> {

    /**
     * These type codes must match what ConversationBean.RowsDTO.getItemType returns, because the
     * constructor maps 0 to item_message_custom and 1 to item_message.
     */
    private final int TYPE_CUSTOM_TXT = 0;
    private final int TYPE_NORMAL_TXT = 1;
    public MessageAdapter(List<ConversationBean.RowsDTO> data) {
        super(data);
        addItemType(TYPE_CUSTOM_TXT, R.layout.item_message_custom);
        addItemType(TYPE_NORMAL_TXT, R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConversationBean.RowsDTO item) {
        GlideUtils.getInstance().loadImg(mContext, item.getComUserAvatar(), (ImageView) helper.getView(R.id.iv_head), R.mipmap.icon_img_empty);
        TextView tvName = helper.getView(R.id.tv_user_name);
        tvName.setText(item.getComUserName());
        CommonUtils.setTextViewBold(tvName);
        helper.setText(R.id.tv_company_name, item.getComName());
        // Grey-label HTML used for read invitations on the live-message path. The history fallback
        // below writes the same strings inline.
        String inviteJobNormal = "<font color='#A6161D35'>[职位邀请]</font> 您有一条职位邀请信息";
        String interviewNormal = "<font color='#A6161D35'>[面试邀请]</font> 您有一条面试邀请信息";
        switch (item.getItemType()) {
            case TYPE_CUSTOM_TXT:
                // Custom rows only toggle the visibility of tv_count from the unread count. Unlike
                // normal rows, they never write the count text.
                if (item.getEmConversation().getUnreadMsgCount() > 0) {
                    helper.setGone(R.id.tv_count, true);
                } else {
                    helper.setGone(R.id.tv_count, false);
                }
                // Names containing panda_wz always show the first history entry's content and take
                // only the time from the last SDK message when one exists. Other names prefer the
                // SDK digest and fall back to history. Every fallback calls get(0), so the chat
                // history list must not be empty there, or an IndexOutOfBoundsException is thrown.
                if (item.getEasemobName().contains("panda_wz")) {
                    helper.setText(R.id.tv_content, item.getChatHistoryList().get(0).getContent());
                    if (item.getEmConversation().getLastMessage() != null) {
                        helper.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getEmConversation().getLastMessage().getMsgTime())));
                    } else {
                        helper.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getChatHistoryList().get(0).getCreateDate())));
                    }
                } else {
                    if (item.getEmConversation().getLastMessage() != null) {
                        helper.setText(R.id.tv_content, EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(item.getEmConversation().getLastMessage(), mContext)));
                        helper.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getEmConversation().getLastMessage().getMsgTime())));
                    } else {
                        helper.setText(R.id.tv_content, item.getChatHistoryList().get(0).getContent());
                        helper.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getChatHistoryList().get(0).getCreateDate())));
                    }
                }
                // Runs after the time text is set, so only its visibility changes: hidden for
                // names containing panda_sys_110, shown for every other custom row.
                if (item.getEasemobName().contains("panda_sys_110")) {
                    helper.setGone(R.id.tv_time, false);
                } else {
                    helper.setGone(R.id.tv_time, true);
                }
                break;
            case TYPE_NORMAL_TXT:
                EMMessage lastMessage = item.getEmConversation().getLastMessage();
                if (lastMessage != null) {
                    helper.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getEmConversation().getLastMessage().getMsgTime())));
                    // Writes the unread count, for example "3" for three unread messages, and
                    // hides the badge when the count is zero.
                    if (item.getEmConversation().getUnreadMsgCount() > 0) {
                        helper.setText(R.id.tv_count, String.valueOf(item.getEmConversation().getUnreadMsgCount()));
                        helper.setGone(R.id.tv_count, true);
                    } else {
                        helper.setGone(R.id.tv_count, false);
                    }
                    String messageDigest = EaseCommonUtils.getMessageDigest(item.getEmConversation().getLastMessage(), mContext);
                    // A digest containing "posId" that parses as card JSON is treated as a card.
                    // Type 6 is split by hasApply (1 or 0), and types 5 and 7 follow. Other types
                    // leave tv_content unchanged.
                    MessageCardBean messageCardBean = !TextUtils.isEmpty(messageDigest) && messageDigest.contains("posId") ? ChatListAdapter.parseCardBean(messageDigest) : null;
                    if (messageCardBean != null) {
                        // An unread last message gets the blue #006EFF label; a read one gets the
                        // grey #A6161D35 label.
                        boolean unread = item.getEmConversation().getLastMessage().isUnread();
                        // Example: a type 6 card with hasApply 1 shows the [报名成功] label and
                        // icon_message_state. With hasApply 0, it shows the job-invitation label
                        // and icon_message_state_1. Type 5 shows the interview label.
                        if (messageCardBean.getType() == 6 && item.getHasApply() == 1) {
                            helper.setText(R.id.tv_content, Html.fromHtml(unread ? "<font color='#006EFF'>[报名成功]</font> 您有一条职位邀请信息" : "<font color='#A6161D35'>[报名成功]</font> 您有一条职位邀请信息"));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, R.mipmap.icon_message_state);
                        } else if (messageCardBean.getType() == 6 && item.getHasApply() == 0) {
                            helper.setText(R.id.tv_content, Html.fromHtml(unread ? "<font color='#006EFF'>[职位邀请]</font> 您有一条职位邀请信息" : inviteJobNormal));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, R.mipmap.icon_message_state_1);
                        } else if (messageCardBean.getType() == 5) {
                            helper.setText(R.id.tv_content, Html.fromHtml(unread ? "<font color='#006EFF'>[面试邀请]</font> 您有一条面试邀请信息" : interviewNormal));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, R.mipmap.icon_message_state_1);
                        } else if (messageCardBean.getType() == 7) {
                            // Type 7 is the only card type that appends the card's own content
                            // after its label. Its icon follows hasApply: 1 gives
                            // icon_message_state, and any other value gives icon_message_state_1.
                            helper.setText(R.id.tv_content, Html.fromHtml(unread ? "<font color='#006EFF'>[职位邀请]</font> " + messageCardBean.getContent() : "<font color='#A6161D35'>[职位邀请]</font> " + messageCardBean.getContent()));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, item.getHasApply() == 1 ? R.mipmap.icon_message_state : R.mipmap.icon_message_state_1);
                        }
                    } else {
                        // Non-card digests are shown with emoji codes converted into smiley spans
                        // by EaseSmileUtils, and iv_state is hidden.
                        helper.setText(R.id.tv_content, EaseSmileUtils.getSmiledText(mContext, EaseCommonUtils.getMessageDigest(item.getEmConversation().getLastMessage(), mContext)));
                        helper.setGone(R.id.iv_state, false);
                    }
                } else {
                    // With no SDK last message, the content and time come from the first history
                    // entry and the badge is hidden. Card labels use only the grey style, because
                    // there is no unread flag on this path.
                    String content = item.getChatHistoryList().get(0).getContent();
                    helper.setText(R.id.tv_time, EaseDateUtils.getTimestampString(mContext, new Date(item.getChatHistoryList().get(0).getCreateDate())));
                    helper.setGone(R.id.tv_count, false);
                    // Uses the same card detection as the live path, applied to the history
                    // content string.
                    MessageCardBean messageCardBean = !TextUtils.isEmpty(content) && content.contains("posId") ? ChatListAdapter.parseCardBean(content) : null;
                    if (messageCardBean != null) {
                        if (messageCardBean.getType() == 6 && item.getHasApply() == 1) {
                            helper.setText(R.id.tv_content, Html.fromHtml("<font color='#A6161D35'>[报名成功]</font> 您有一条职位邀请信息"));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, R.mipmap.icon_message_state);
                        } else if (messageCardBean.getType() == 6 && item.getHasApply() == 0) {
                            helper.setText(R.id.tv_content, Html.fromHtml("<font color='#A6161D35'>[职位邀请]</font> 您有一条职位邀请信息"));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, R.mipmap.icon_message_state_1);
                        } else if (messageCardBean.getType() == 5) {
                            helper.setText(R.id.tv_content, Html.fromHtml("<font color='#A6161D35'>[面试邀请]</font> 您有一条面试邀请信息"));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, R.mipmap.icon_message_state_1);
                        } else if (messageCardBean.getType() == 7) {
                            helper.setText(R.id.tv_content, Html.fromHtml("<font color='#A6161D35'>[职位邀请]</font> " + messageCardBean.getContent()));
                            helper.setGone(R.id.iv_state, false);
                            helper.setImageResource(R.id.iv_state, item.getHasApply() == 1 ? R.mipmap.icon_message_state : R.mipmap.icon_message_state_1);
                        }
                    } else {
                        // Non-card history content is shown as raw text, without smiley
                        // conversion.
                        helper.setText(R.id.tv_content, content);
                        helper.setGone(R.id.iv_state, false);
                    }
                }
                break;
            default:
                break;
        }
    }
}
