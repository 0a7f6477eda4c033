package com.ixbevia.panda.bean;

/**
 * Extra data of a tracking point, sent as JSON; values never set stay null and are left out.
 */
public class SendPointBean {

    private String source;
    private Integer location;
    private Integer type;

    public SendPointBean() {
    }

    public SendPointBean(int type) {
        this.type = type;
    }

    public SendPointBean(String source, int location) {
        this.source = source;
        this.location = location;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setType(int type) {
        this.type = type;
    }
}
