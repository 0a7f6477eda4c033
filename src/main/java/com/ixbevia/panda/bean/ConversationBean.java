/*
 * Models a set of conversation rows: the outer object holds only a List of RowsDTO, and each row
 * carries the people, position and status values of one conversation plus an EMConversation
 * reference and a list of ChatHistoryListDTO records. RowsDTO is also a MultiItemEntity, and its
 * getItemType sorts rows into two view types by easemobName alone. All three classes implement
 * Serializable, and Java object serialization requires every non-transient field value to be
 * serializable when it runs. Apart from getItemType, every member is a plain accessor without
 * checks, and lists are stored and returned by reference.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.hyphenate.chat.EMConversation;

import java.io.Serializable;
import java.util.List;

public class  ConversationBean implements Serializable {

    /**
     * rows starts null, so getRows() returns null until setRows is called.
     */
    private List<RowsDTO> rows;

    /**
     * Returns the list itself; sorting or filtering it in place reorders this bean's own rows.
     */
    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so a row can be created, passed around and serialized without an outer
     * ConversationBean.
     */
    public static class RowsDTO implements Serializable,MultiItemEntity {

        /**
         * perUserId and comUserId hold the two sides' ids as strings; no check keeps them distinct
         * or non-empty.
         */
        private String perUserId;
        private String perUserName;
        private String perUserAvatar;
        private String comUserAvatar;
        private String comId;
        private String comUserId;
        private String comUserName;
        private String comName;
        /**
         * shortComName and comName are set separately; reading one never falls back to the other
         * when it is null.
         */
        private String shortComName;
        private String comLogoUrl;
        private String posName;
        private String posId;
        private String resumeId;
        /**
         * Boxed fields such as topFlag, lastChatDate and the Integer status fields start null, not
         * false or 0; unboxing them, as in if (getTopFlag()), throws NullPointerException while
         * they are unset.
         */
        private Boolean topFlag;
        /**
         * Comparing two lastChatDate values with == compares Long objects, not numbers, outside
         * the small cached range of -128 to 127, so two rows both at 1000 can compare unequal; use
         * equals or longValue.
         */
        private Long lastChatDate;
        private Integer posStatus;
        private Integer hasApply;
        private Integer hasInvite;
        /**
         * inviteId is an Integer while the other ids in this row are strings, so matching it
         * against a string id needs conversion, and String.valueOf(getInviteId()) yields the text
         * "null" when it is unset.
         */
        private Integer inviteId;
        private Integer viewFlag;
        /**
         * easemobName must be non-null before getItemType runs, because that method calls equals
         * on it directly.
         */
        private String easemobName;
        /**
         * Held next to the serializable fields; whether serializing a row succeeds depends on this
         * field's runtime value being serializable or null.
         */
        private EMConversation emConversation;
        private String conversationId;
        /**
         * chatHistoryList starts null; an empty list and an unset list are different states for
         * any caller checking size.
         */
        private List<ChatHistoryListDTO> chatHistoryList;
        /**
         * recruitImgUrl is kept exactly as passed; null means setRecruitImgUrl was never called or
         * was given null.
         */
        private String recruitImgUrl;

        public String getRecruitImgUrl() {
            return recruitImgUrl;
        }

        public void setRecruitImgUrl(String recruitImgUrl) {
            this.recruitImgUrl = recruitImgUrl;
        }

        public EMConversation getEmConversation() {
            return emConversation;
        }

        /**
         * Stores the reference with no copy, so changes made to that EMConversation elsewhere are
         * seen through this row.
         */
        public void setEmConversation(EMConversation emConversation) {
            this.emConversation = emConversation;
        }

        public String getConversationId() {
            return conversationId;
        }

        public void setConversationId(String conversationId) {
            this.conversationId = conversationId;
        }

        public String getPerUserId() {
            return perUserId;
        }

        public void setPerUserId(String perUserId) {
            this.perUserId = perUserId;
        }

        public String getPerUserName() {
            return perUserName;
        }

        public void setPerUserName(String perUserName) {
            this.perUserName = perUserName;
        }

        public String getPerUserAvatar() {
            return perUserAvatar;
        }

        public void setPerUserAvatar(String perUserAvatar) {
            this.perUserAvatar = perUserAvatar;
        }

        public String getComUserAvatar() {
            return comUserAvatar;
        }

        public void setComUserAvatar(String comUserAvatar) {
            this.comUserAvatar = comUserAvatar;
        }

        public String getComId() {
            return comId;
        }

        public void setComId(String comId) {
            this.comId = comId;
        }

        public String getComUserId() {
            return comUserId;
        }

        public void setComUserId(String comUserId) {
            this.comUserId = comUserId;
        }

        public String getComUserName() {
            return comUserName;
        }

        public void setComUserName(String comUserName) {
            this.comUserName = comUserName;
        }

        public Integer getPosStatus() {
            return posStatus;
        }

        public void setPosStatus(Integer posStatus) {
            this.posStatus = posStatus;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getShortComName() {
            return shortComName;
        }

        public void setShortComName(String shortComName) {
            this.shortComName = shortComName;
        }

        public String getComLogoUrl() {
            return comLogoUrl;
        }

        public void setComLogoUrl(String comLogoUrl) {
            this.comLogoUrl = comLogoUrl;
        }

        public String getPosName() {
            return posName;
        }

        public void setPosName(String posName) {
            this.posName = posName;
        }

        public String getPosId() {
            return posId;
        }

        public void setPosId(String posId) {
            this.posId = posId;
        }

        public String getResumeId() {
            return resumeId;
        }

        public void setResumeId(String resumeId) {
            this.resumeId = resumeId;
        }

        public Boolean getTopFlag() {
            return topFlag;
        }

        public void setTopFlag(Boolean topFlag) {
            this.topFlag = topFlag;
        }

        /**
         * Returns the stored list itself, so appending history records through it changes this
         * row.
         */
        public List<ChatHistoryListDTO> getChatHistoryList() {
            return chatHistoryList;
        }

        public void setChatHistoryList(List<ChatHistoryListDTO> chatHistoryList) {
            this.chatHistoryList = chatHistoryList;
        }

        public Long getLastChatDate() {
            return lastChatDate;
        }

        public void setLastChatDate(Long lastChatDate) {
            this.lastChatDate = lastChatDate;
        }

        public Integer getHasApply() {
            return hasApply;
        }

        public void setHasApply(Integer hasApply) {
            this.hasApply = hasApply;
        }

        public Integer getHasInvite() {
            return hasInvite;
        }

        public void setHasInvite(Integer hasInvite) {
            this.hasInvite = hasInvite;
        }

        public Integer getInviteId() {
            return inviteId;
        }

        public void setInviteId(Integer inviteId) {
            this.inviteId = inviteId;
        }

        public Integer getViewFlag() {
            return viewFlag;
        }

        public void setViewFlag(Integer viewFlag) {
            this.viewFlag = viewFlag;
        }

        public String getEasemobName() {
            return easemobName;
        }

        public void setEasemobName(String easemobName) {
            this.easemobName = easemobName;
        }

        // System, live and "panda_wz" accounts use item type 0, ordinary chats 1
        @Override
        public int getItemType() {
            // equals needs the whole name to match while contains finds panda_wz anywhere, and
            // both are case-sensitive: "panda_sys_1100" gives 1, "x_panda_wz2" gives 0, "PANDA_WZ"
            // gives 1.
            if (easemobName.equals("panda_sys_110")
                    ||easemobName.equals("panda_zhibo_100")
                    || easemobName.contains("panda_wz")) {
                return 0;
            }
            // Every name not matched above falls through here, so only these three checks can
            // produce 0.
            return 1;
        }

        /**
         * Holds one history record; it repeats ids that RowsDTO also carries, such as comId and
         * perUserId, and nothing keeps the two copies equal.
         */
        public static class ChatHistoryListDTO implements Serializable {

            private String id;
            private String conversationId;
            private String msgId;
            private String firstFromSource;
            private String agentComId;
            private String fromUserId;
            private String toUserId;
            private String comId;
            private String comUserId;
            private String perUserId;
            private String msgType;
            private String content;
            private String chatPosId;
            /**
             * chatPosId and chatPosIdStr are separate strings, each set on its own; setting one
             * does not update the other.
             */
            private String chatPosIdStr;
            /**
             * createDate and createDateMS are both Long and independent; the code applies no unit
             * or conversion, so a caller must know which one it reads.
             */
            private Long createDate;
            private Long createDateMS;
            /**
             * The three job5156 fields are plain strings kept apart from this record's comUserId
             * and conversationId; none is derived from the others.
             */
            private String job5156ComUserId;
            private String job5156EasemobUser;
            private String job5156ConversationId;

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

            public String getChatPosIdStr() {
                return chatPosIdStr;
            }

            public void setChatPosIdStr(String chatPosIdStr) {
                this.chatPosIdStr = chatPosIdStr;
            }

            public Long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Long createDate) {
                this.createDate = createDate;
            }

            public Long getCreateDateMS() {
                return createDateMS;
            }

            public void setCreateDateMS(Long createDateMS) {
                this.createDateMS = createDateMS;
            }

            public String getJob5156ComUserId() {
                return job5156ComUserId;
            }

            public void setJob5156ComUserId(String job5156ComUserId) {
                this.job5156ComUserId = job5156ComUserId;
            }

            public String getJob5156EasemobUser() {
                return job5156EasemobUser;
            }

            public void setJob5156EasemobUser(String job5156EasemobUser) {
                this.job5156EasemobUser = job5156EasemobUser;
            }

            public String getJob5156ConversationId() {
                return job5156ConversationId;
            }

            public void setJob5156ConversationId(String job5156ConversationId) {
                this.job5156ConversationId = job5156ConversationId;
            }
        }
    }
}
