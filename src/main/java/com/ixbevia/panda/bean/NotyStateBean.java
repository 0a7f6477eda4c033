/*
 * Carries what a push tap should open: a string action plus the position id, invite id or url it
 * needs. Being Serializable, an instance can travel whole through Java serialization.
 */
package com.ixbevia.panda.bean;

import java.io.Serializable;

/**
 * Payload of a push message: what to open and its ids.
 */
public class NotyStateBean implements Serializable {

    /**
     * All four fields are strings and stay null when not set.
     */
    private String action;
    private String posId;
    private String inviteId;
    private String url;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
