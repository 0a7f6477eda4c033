package com.ixbevia.panda.bean;

/**
 * One account-cancellation reason in the list; check marks the chosen one.
 */
public class CancelAccountBean {

    private String reason;
    private boolean check;

    public CancelAccountBean(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
