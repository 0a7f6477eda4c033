/*
 * Gson model of a county in the city JSON, with an id and a name; toString returns the name, which
 * the wheel displays.
 */
package com.ixbevia.panda.bean;

/**
 * A county of china_city.json; the wheel shows its name.
 */
public class ChinaContryBean {

    private String id;
    private String name;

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

    @Override
    public String toString() {
        return name;
    }
}
