/*
 * Pairs an int state with an interviewId string and, optionally, a ChatEMMessage, all replaceable
 * through setters.
 */
package com.ixbevia.panda.bean;

public class EventBusChatItem {
    private int state;
    private String interviewId;

    private ChatEMMessage chatEMMessage;

    /**
     * Leaves chatEMMessage null, so getChatEMMessage must be null-checked when this constructor
     * was used.
     */
    public EventBusChatItem(int state, String interviewId) {
        this.state = state;
        this.interviewId = interviewId;
    }

    public EventBusChatItem(int state, String interviewId, ChatEMMessage chatEMMessage) {
        this.state = state;
        this.interviewId = interviewId;
        // Stores the ChatEMMessage reference itself, so later flag changes on that message are
        // visible through this item.
        this.chatEMMessage = chatEMMessage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(String interviewId) {
        this.interviewId = interviewId;
    }

    public ChatEMMessage getChatEMMessage() {
        return chatEMMessage;
    }

    public void setChatEMMessage(ChatEMMessage chatEMMessage) {
        this.chatEMMessage = chatEMMessage;
    }
}
