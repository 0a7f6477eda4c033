package com.ixbevia.panda.bean;

/**
 * A salary range option: its code and label; the wheel shows the label.
 */
public class JobLabelMoneyBean {

    private int id;
    private String name;

    public JobLabelMoneyBean() {
    }

    public JobLabelMoneyBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
