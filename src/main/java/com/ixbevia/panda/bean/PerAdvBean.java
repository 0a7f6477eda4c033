/*
 * Pairs a strength label with a selection flag; the no-argument constructor leaves name null and
 * check false until the list sets them.
 */
package com.ixbevia.panda.bean;

/**
 * A personal strength option of the résumé.
 */
public class PerAdvBean {

    private String name;
    private boolean check;

    public PerAdvBean() {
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
