/*
 * Pairs an int mState with one ProvincesBean.ChildDTO, both set by the single constructor and
 * replaceable afterwards.
 */
package com.ixbevia.panda.bean;

public class EventBusCityBean {

    private int mState;
    private ProvincesBean.ChildDTO childDTO;

    public EventBusCityBean(int mState, ProvincesBean.ChildDTO childDTO) {
        this.mState = mState;
        // childDTO is kept by reference and may be null; nothing here checks it.
        this.childDTO = childDTO;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public ProvincesBean.ChildDTO getChildDTO() {
        return childDTO;
    }

    public void setChildDTO(ProvincesBean.ChildDTO childDTO) {
        this.childDTO = childDTO;
    }
}
