/*
 * Pairs an int state with a ChatBean, set together by the two-argument constructor or one at a
 * time through setters.
 */
package com.ixbevia.panda.bean;

public class EventBusConversationBean {

    private int state;
    private ChatBean chatBean;


    /**
     * Leaves state at 0 and chatBean null until the setters run.
     */
    public EventBusConversationBean() {

    }

    public EventBusConversationBean(int state, ChatBean chatBean) {
        this.state = state;
        this.chatBean = chatBean;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public ChatBean getChatBean() {
        return chatBean;
    }

    public void setChatBean(ChatBean chatBean) {
        this.chatBean = chatBean;
    }
}
