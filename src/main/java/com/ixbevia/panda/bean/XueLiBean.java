/*
 * Holds an education option as a label, a numeric code and a check flag; toString returns only the
 * label, so string output of the object never shows the code.
 */
package com.ixbevia.panda.bean;

/**
 * An education level: its label and code (1-6); the wheel shows the label.
 */
public class XueLiBean {

    private String name;
    private int id;
    private boolean check;

    /**
     * check is not set here, so every option starts unselected.
     */
    public XueLiBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    @Override
    public String toString() {
        return name;
    }
}
