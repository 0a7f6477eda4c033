/*
 * Wraps one int state value, set in the constructor and changeable afterwards through the setter.
 */
package com.ixbevia.panda.bean;

public class EventBusMineBean {
    private int mState;

    public EventBusMineBean(int mState) {
        this.mState = mState;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }
}
