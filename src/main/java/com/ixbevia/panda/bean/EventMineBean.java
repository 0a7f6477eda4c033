/*
 * Wraps a list of ConversationBean.RowsDTO rows. The constructor, getter and setter store and
 * return the same list reference, so a change made through one holder is seen by every other
 * holder of that list.
 */
package com.ixbevia.panda.bean;

import java.util.List;

public class EventMineBean {
    private List<ConversationBean.RowsDTO> mLsit;

    public EventMineBean(List<ConversationBean.RowsDTO> mLsit) {
        this.mLsit = mLsit;
    }

    public List<ConversationBean.RowsDTO> getmLsit() {
        return mLsit;
    }

    public void setmLsit(List<ConversationBean.RowsDTO> mLsit) {
        this.mLsit = mLsit;
    }
}
