package com.ixbevia.panda.bean;

/**
 * A tab of the sign-up list: its title and the status it filters by.
 */
public class MineSignUpTitleBean {

    private String name;
    private String type;

    public MineSignUpTitleBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
