package com.ixbevia.panda.bean;

import java.io.Serializable;

/**
 * Agreement text from sys/getPrivacy: type 0 is the user agreement, 1 the privacy policy; info is
 * HTML.
 */
public class AgreementBean implements Serializable {

    private String info;
    private int type;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
