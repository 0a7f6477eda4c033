/*
 * Carries an int mState together with at most one payload, a row list, a string, a count or an
 * ImageView, chosen by which constructor is used.
 */
package com.ixbevia.panda.bean;

import android.widget.ImageView;

import java.util.List;

public class EventBusBean {
    private int mState;
    private String val;
    private List<CitySelsectAdBean.RowsDTO> mSelectLocation;
    private int count;
    private ImageView imageView;

    /**
     * Only mState is set; val, mSelectLocation and imageView stay null and count stays 0.
     */
    public EventBusBean(int state) {
        mState = state;
    }

    public EventBusBean(int state, List<CitySelsectAdBean.RowsDTO> selectLocation) {
        mState = state;
        mSelectLocation = selectLocation;
    }

    /**
     * For example, new EventBusBean(2, 5) sets count to 5 and leaves val null; an int literal
     * picks this overload, not the String one.
     */
    public EventBusBean(int state, int count) {
        mState = state;
        this.count = count;
    }

    /**
     * A bare null second argument does not compile, since the List, String and ImageView overloads
     * all accept it; cast null to the wanted type.
     */
    public EventBusBean(int state, String value) {
        mState = state;
        val = value;
    }

    public EventBusBean(int state, ImageView imageView) {
        mState = state;
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getmState() {
        return mState;
    }

    public void setmState(int mState) {
        this.mState = mState;
    }

    public List<CitySelsectAdBean.RowsDTO> getmSelectLocation() {
        return mSelectLocation;
    }

    public void setmSelectLocation(List<CitySelsectAdBean.RowsDTO> mSelectLocation) {
        this.mSelectLocation = mSelectLocation;
    }
}
