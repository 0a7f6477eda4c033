/*
 * Bundles the string identifiers and display details of one chat, each in its own field with a
 * getter and setter and no rule linking one field to another.
 */
package com.ixbevia.panda.bean;

public class ChatBean {

    /**
     * All fields start null; a consumer must check each one it reads, since no constructor or
     * setter fills in defaults.
     */
    private String comUserId;
    private String comName;
    private String comId;
    private String posId;
    /**
     * conversationId is stored unchanged, so two ChatBean objects can hold the same value; nothing
     * here enforces uniqueness.
     */
    private String conversationId;
    private String resumeId;

    private String comUserName;

    /**
     * comUserAvatar is a raw string, and an empty string is kept as is rather than turned into
     * null.
     */
    private String comUserAvatar;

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

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getComUserAvatar() {
        return comUserAvatar;
    }

    public void setComUserAvatar(String comUserAvatar) {
        this.comUserAvatar = comUserAvatar;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getResumeId() {
        return resumeId;
    }

    public void setResumeId(String resumeId) {
        this.resumeId = resumeId;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }
}
