package com.ixbevia.panda.bean;

/**
 * Event carrying the company name chosen on the company search page.
 */
public class EventBusSearchComBean {

    private int state;
    private String comName;

    public EventBusSearchComBean(int state, String comName) {
        this.state = state;
        this.comName = comName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }
}
