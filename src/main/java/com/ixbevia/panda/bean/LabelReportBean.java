/*
 * Holds one selectable reason as an id, a display name and a check flag that a list can toggle
 * through setCheck.
 */
package com.ixbevia.panda.bean;

/**
 * A report or feedback reason with its code.
 */
public class LabelReportBean {

    private String id;
    private String name;
    private boolean check;

    /**
     * Leaves check at its default false, so reasons built here start unselected; use the
     * three-argument form to preselect one.
     */
    public LabelReportBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public LabelReportBean(String id, String name, boolean check) {
        this.id = id;
        this.name = name;
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
