// Stand-in for Hyphenate's EMChatManager (served SDK cannot run on a JVM): the in-process message
// store. It keeps the device's conversations and the Easemob server's copy of every message. Sent
// messages are kept in both and succeed at once while logged in; history pages come from the
// server's copy and are saved on the device; a recall works for the sender within two minutes of
// the message time, else 504. deliverMessage and deliverConversationRead play the other party's
// side (an incoming message, a read receipt); storeOnServer gives the server a message from
// before this install; wipe starts over with an empty server and device.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    static final long RECALL_TIME_LIMIT_MS = 2 * 60 * 1000;

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();
    private final List<EMMessage> serverMessages = new ArrayList<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public EMConversation getConversation(String id) {
        synchronized (conversations) {
            return conversations.get(id);
        }
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversations) {
            return new HashMap<>(conversations);
        }
    }

    /**
     * The store lives in memory, so every conversation is always loaded.
     */
    public void loadAllConversations() {
    }

    public void asyncFetchConversationsFromServer(EMValueCallBack<Map<String, EMConversation>> callback) {
        EMClient.post(() -> {
            if (!client.isLoggedIn()) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            callback.onSuccess(getAllConversations());
        });
    }

    /**
     * Up to pageSize messages of the server's copy older than startMsgId (the newest when it is
     * empty), oldest first, saved into the device's conversation. The cursor is the id of the
     * oldest message returned, empty when nothing was returned.
     */
    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> callback) {
        EMClient.post(() -> {
            if (!client.isLoggedIn()) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            List<EMMessage> all = new ArrayList<>();
            synchronized (serverMessages) {
                for (EMMessage m : serverMessages) {
                    if (conversationId.equals(m.conversationId()) && client.getCurrentUser().equals(m.direct() == EMMessage.Direct.SEND ? m.getFrom() : m.getTo())) {
                        all.add(m);
                    }
                }
            }
            int end = all.size();
            if (startMsgId != null && !startMsgId.isEmpty()) {
                end = 0;
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).getMsgId().equals(startMsgId)) {
                        end = i;
                    }
                }
            }
            List<EMMessage> page = new ArrayList<>(all.subList(Math.max(0, end - pageSize), end));
            EMConversation conversation = getConversation(conversationId, type, true);
            for (EMMessage m : page) {
                if (conversation.getMessage(m.getMsgId()) == null) {
                    conversation.insertMessage(m);
                }
            }
            String cursor = page.isEmpty() ? "" : page.get(0).getMsgId();
            callback.onSuccess(new EMCursorResult<>(page, cursor));
        });
    }

    /**
     * A message the Easemob server already holds from before this install (sent or received
     * elsewhere): only a history fetch brings it to this device.
     */
    public void storeOnServer(EMMessage message) {
        message.setStatus(EMMessage.Status.SUCCESS);
        synchronized (serverMessages) {
            int i = serverMessages.size();
            while (i > 0 && serverMessages.get(i - 1).getMsgTime() > message.getMsgTime()) {
                i--;
            }
            serverMessages.add(i, message);
        }
    }

    /**
     * A new install against a new server: no messages, conversations or listeners, logged out.
     */
    public void wipe() {
        synchronized (conversations) {
            conversations.clear();
        }
        synchronized (serverMessages) {
            serverMessages.clear();
        }
        messageListeners.clear();
        conversationListeners.clear();
        client.wipe();
    }

    public void sendMessage(EMMessage message) {
        getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true).insertMessage(message);
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMClient.post(() -> {
            EMCallBack callback = message.getMessageStatusCallback();
            if (!client.isLoggedIn()) {
                message.setStatus(EMMessage.Status.FAIL);
                if (callback != null) {
                    callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                }
                return;
            }
            if (message.getBody() instanceof EMImageMessageBody) {
                EMImageMessageBody body = (EMImageMessageBody) message.getBody();
                body.setRemoteUrl(Uri.fromFile(new File(body.getLocalUrl())).toString());
            }
            storeOnServer(message);
            if (callback != null) {
                callback.onProgress(100, "");
                callback.onSuccess();
            }
        });
    }

    public boolean updateMessage(EMMessage message) {
        EMConversation conversation = getConversation(message.conversationId());
        return conversation != null && conversation.replaceMessage(message);
    }

    public void aysncRecallMessage(EMMessage message, EMCallBack callback) {
        EMClient.post(() -> {
            if (!client.isLoggedIn()) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
                return;
            }
            if (message.direct() != EMMessage.Direct.SEND) {
                callback.onError(EMError.MESSAGE_INVALID, "Only the sender can recall a message");
                return;
            }
            if (System.currentTimeMillis() - message.getMsgTime() > RECALL_TIME_LIMIT_MS) {
                callback.onError(EMError.MESSAGE_RECALL_TIME_LIMIT, "The message exceeds the recall time limit");
                return;
            }
            EMConversation conversation = getConversation(message.conversationId());
            if (conversation != null) {
                conversation.removeMessage(message.getMsgId());
            }
            synchronized (serverMessages) {
                serverMessages.remove(message);
            }
            callback.onSuccess();
        });
    }

    public boolean deleteConversation(String conversationId, boolean deleteMessages) {
        EMConversation removed;
        synchronized (conversations) {
            removed = conversations.remove(conversationId);
        }
        if (removed == null) {
            return false;
        }
        for (EMConversationListener listener : conversationListeners) {
            listener.onCoversationUpdate();
        }
        return true;
    }

    public void ackConversationRead(String conversationId) throws HyphenateException {
        checkLoggedIn();
        EMConversation conversation = getConversation(conversationId);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        checkLoggedIn();
        EMConversation conversation = getConversation(to);
        EMMessage message = conversation == null ? null : conversation.getMessage(messageId);
        if (message != null) {
            message.setUnread(false);
            message.setAcked(true);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (!messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (!conversationListeners.contains(listener)) {
            conversationListeners.add(listener);
        }
    }

    public void removeConversationListener(EMConversationListener listener) {
        conversationListeners.remove(listener);
    }

    /**
     * An incoming message, as the server would push it: stored unread in the conversation named
     * after its sender, then handed to every message listener on the calling thread.
     */
    public void deliverMessage(EMMessage message) {
        message.setUnread(true);
        storeOnServer(message);
        getConversation(message.conversationId(), EMConversation.EMConversationType.Chat, true).insertMessage(message);
        List<EMMessage> messages = Collections.singletonList(message);
        for (EMMessageListener listener : messageListeners) {
            listener.onMessageReceived(messages);
        }
    }

    /**
     * The other party's read receipt for a conversation: every message sent to it becomes acked,
     * then the conversation listeners hear of it on the calling thread.
     */
    public void deliverConversationRead(String from) {
        EMConversation conversation = getConversation(from);
        if (conversation != null) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.direct() == EMMessage.Direct.SEND) {
                    message.setAcked(true);
                }
            }
        }
        for (EMConversationListener listener : conversationListeners) {
            listener.onConversationRead(from, client.getCurrentUser());
        }
    }

    private void checkLoggedIn() throws HyphenateException {
        if (!client.isLoggedIn()) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
    }
}
