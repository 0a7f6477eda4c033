package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A tag shown on a position or company; vrType picks the tag look (0 plain, 1 VR, 2 video).
 */
public class LabelBean implements MultiItemEntity {

    private String name;
    private int vrType;

    public LabelBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVrType() {
        return vrType;
    }

    public void setVrType(int vrType) {
        this.vrType = vrType;
    }

    @Override
    public int getItemType() {
        return vrType;
    }
}
