package com.ixbevia.panda.bean;

/**
 * Whether the user has signed up for a position.
 */
public class PosApplayStatusBean {

    private boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
