/*
 * Holds an id, a name and a checked flag. Its only constructor takes both id and name, so every
 * instance starts unchecked.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * An industry or company-size option; a checked option uses the selected item type (1).
 */
public class IndustryBean implements MultiItemEntity {

    private String id;
    private String name;
    private boolean check;

    public IndustryBean(String id, String name) {
        this.id = id;
        this.name = name;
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

    @Override
    public int getItemType() {
        // Only 0 and 1 come out, so the adapter needs layouts registered for both.
        return check ? 1 : 0;
    }
}
