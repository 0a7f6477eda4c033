/*
 * Pairs a display name with a second text and a checked flag; the constructor sets both texts and
 * leaves check false.
 */
package com.ixbevia.panda.bean;

/**
 * A reason for hiding the résumé and the hint shown when it is chosen.
 */
public class JianLiCancelBean {

    private String name;
    private String tirpTitle;
    /**
     * Only the setter changes check, and nothing here keeps a single choice among several
     * instances.
     */
    private boolean check;

    public JianLiCancelBean(String name, String tirpTitle) {
        this.name = name;
        this.tirpTitle = tirpTitle;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTirpTitle() {
        return tirpTitle;
    }

    public void setTirpTitle(String tirpTitle) {
        this.tirpTitle = tirpTitle;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
