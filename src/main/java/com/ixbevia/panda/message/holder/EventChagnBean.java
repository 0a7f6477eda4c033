/*
 * Mutable event passed over EventBus by the message adapters: an int state tells subscribers which
 * action happened, and optional text travels with it (states 1 and 2 come from AppsAdapter, 4 from
 * ChangAdapter).
 */
package com.ixbevia.panda.message.holder;

public class EventChagnBean {

    private int mState;

    private String content;


    public EventChagnBean(int mState) {
        this.mState = mState;


    }

    /**
     * Leaves mState at its int default of 0.
     */
    public EventChagnBean(String content) {
        this.content = content;
    }

    public EventChagnBean(int mState, String content) {
        this.mState = mState;
        this.content = content;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
