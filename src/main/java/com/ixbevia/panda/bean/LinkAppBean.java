package com.ixbevia.panda.bean;

/**
 * The JSON part of a link that opens the app: what to open and an optional link.
 */
public class LinkAppBean {

    private int action;
    private String link;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
