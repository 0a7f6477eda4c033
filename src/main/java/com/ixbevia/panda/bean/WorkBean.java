package com.ixbevia.panda.bean;

/**
 * A work-experience option: its label and code; the wheel shows the label.
 */
public class WorkBean {

    private String name;
    private String id;

    public WorkBean() {
    }

    public WorkBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return name;
    }
}
