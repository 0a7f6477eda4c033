/*
 * Describes a chat between comUserId and perUserId, tied to chatPosId and resumeId, with names,
 * avatars and an int hasChat flag on the outer object. The nested ListDTO records sit in list, one
 * per element, each with its own msgId, content, fromUserId and toUserId. Every field is a plain
 * value with a getter and setter, and nothing ties the outer ids to the ids repeated inside each
 * record.
 */
package com.ixbevia.panda.bean;

import java.util.List;

public class ChatCreateBean {

    private String comUserId;
    private String comName;
    private String chatPosId;
    private String chatPosName;
    private String resumeId;
    private String perUserId;
    private String perUserName;
    private String comUserName;
    private String comId;
    private String comAvatar;
    private String perAvatar;
    /**
     * hasChat defaults to 0 until setHasChat runs; any int, including negatives, is stored
     * unchanged.
     */
    private int hasChat;
    /**
     * list starts null, not empty; a caller looping over getList() must handle null first, for
     * example on a bean whose setList was never called.
     */
    private List<ListDTO> list;

    public int getHasChat() {
        return hasChat;
    }

    public void setHasChat(int hasChat) {
        this.hasChat = hasChat;
    }

    public String getComAvatar() {
        return comAvatar;
    }

    public void setComAvatar(String comAvatar) {
        this.comAvatar = comAvatar;
    }

    public String getPerAvatar() {
        return perAvatar;
    }

    public void setPerAvatar(String perAvatar) {
        this.perAvatar = perAvatar;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getChatPosName() {
        return chatPosName;
    }

    public void setChatPosName(String chatPosName) {
        this.chatPosName = chatPosName;
    }

    public String getPerUserName() {
        return perUserName;
    }

    public void setPerUserName(String perUserName) {
        this.perUserName = perUserName;
    }

    public String getComUserName() {
        return comUserName;
    }

    public void setComUserName(String comUserName) {
        this.comUserName = comUserName;
    }

    public String getComUserId() {
        return comUserId;
    }

    public void setComUserId(String comUserId) {
        this.comUserId = comUserId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getChatPosId() {
        return chatPosId;
    }

    public void setChatPosId(String chatPosId) {
        this.chatPosId = chatPosId;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the returned
     * reference changes this bean's contents.
     */
    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Keeps the caller's list by reference; later edits the caller makes to that list show up here
     * too.
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getPerUserId() {
        return perUserId;
    }

    public void setPerUserId(String perUserId) {
        this.perUserId = perUserId;
    }


    /**
     * Static nested, so a ListDTO can be created without an outer ChatCreateBean; each instance
     * holds the string fields of one element of list.
     */
    public static class ListDTO {

        private String id;
        /**
         * The outer bean has no conversationId field, so this per-element value is the only
         * conversationId this class carries.
         */
        private String conversationId;
        private String msgId;
        private String firstFromSource;
        /**
         * agentComId and comId are separate fields, and nothing here makes them agree or requires
         * either to be set.
         */
        private String agentComId;
        private String fromUserId;
        private String toUserId;
        private String comId;
        private String comUserId;
        private String perUserId;
        /**
         * msgType is a string, so comparing it with a value needs equals rather than ==, which on
         * strings compares references.
         */
        private String msgType;
        private String content;
        private String chatPosId;
        /**
         * createDate is a string here, unlike ChatHistoryListDTO in ConversationBean which uses
         * Long createDate, so values moved between the two need parsing or formatting.
         */
        private String createDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getFirstFromSource() {
            return firstFromSource;
        }

        public void setFirstFromSource(String firstFromSource) {
            this.firstFromSource = firstFromSource;
        }

        public String getFromUserId() {
            return fromUserId;
        }

        public void setFromUserId(String fromUserId) {
            this.fromUserId = fromUserId;
        }

        public String getToUserId() {
            return toUserId;
        }

        public void setToUserId(String toUserId) {
            this.toUserId = toUserId;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public String getAgentComId() {
            return agentComId;
        }

        public void setAgentComId(String agentComId) {
            this.agentComId = agentComId;
        }

        public String getComUserId() {
            return comUserId;
        }

        public void setComUserId(String comUserId) {
            this.comUserId = comUserId;
        }

        public String getPerUserId() {
            return perUserId;
        }

        public void setPerUserId(String perUserId) {
            this.perUserId = perUserId;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getChatPosId() {
            return chatPosId;
        }

        public void setChatPosId(String chatPosId) {
            this.chatPosId = chatPosId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }
    }
}
