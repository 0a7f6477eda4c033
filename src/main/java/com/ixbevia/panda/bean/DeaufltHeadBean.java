/*
 * Pairs a Drawable with a type string and an isCheck flag, each readable and replaceable through
 * accessors.
 */
package com.ixbevia.panda.bean;

import android.graphics.drawable.Drawable;

public class DeaufltHeadBean {
    private boolean isCheck;
    private Drawable mHead;
    private String type;

    /**
     * Leaves isCheck at its default false; use the three-argument constructor to start checked.
     */
    public DeaufltHeadBean(Drawable mHead, String type) {
        this.mHead = mHead;
        this.type = type;
    }

    public DeaufltHeadBean(boolean isCheck, Drawable mHead, String type) {
        this.isCheck = isCheck;
        this.mHead = mHead;
        this.type = type;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns the Drawable reference itself, so state changes on it are shared with every holder.
     */
    public Drawable getmHead() {
        return mHead;
    }

    public void setmHead(Drawable mHead) {
        this.mHead = mHead;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
