package com.ixbevia.panda.bean;

/**
 * Current status of an interview invitation.
 */
public class InviteStatusBean {

    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
