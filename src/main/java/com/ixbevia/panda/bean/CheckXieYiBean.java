package com.ixbevia.panda.bean;

/**
 * Answer of sys/privacyAuth: a flag other than 0 asks the user to agree to changed agreements.
 */
public class CheckXieYiBean {

    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
