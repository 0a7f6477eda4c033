/*
 * Gson model of a city in the city JSON: an id, a name and a list of its counties. toString
 * returns the name, which the wheel displays.
 */
package com.ixbevia.panda.bean;

import java.util.List;

/**
 * A city of china_city.json with its counties; the wheel shows its name.
 */
public class ChinaCityBean {

    private String id;
    private String name;
    /**
     * Counties of this city; Gson leaves this null when the JSON has no child field.
     */
    private List<ChinaContryBean> child;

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

    public List<ChinaContryBean> getChild() {
        return child;
    }

    public void setChild(List<ChinaContryBean> child) {
        this.child = child;
    }

    @Override
    public String toString() {
        return name;
    }
}
