/*
 * Gson model of a province in the city JSON: an id, a name and a list of its cities. toString
 * returns the name, which the wheel displays.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A province of china_city.json with its cities; the wheel shows its name.
 */
public class ChinaProvinceBean {

    private String id;
    private String name;
    /**
     * Cities of this province; Gson leaves this null when the JSON has no child field.
     */
    private List<ChinaCityBean> child;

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

    public List<ChinaCityBean> getChild() {
        return child;
    }

    public void setChild(List<ChinaCityBean> child) {
        this.child = child;
    }

    @Override
    public String toString() {
        return name;
    }
}
