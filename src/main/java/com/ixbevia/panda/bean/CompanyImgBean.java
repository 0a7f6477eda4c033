/*
 * Holds a cover image address, a target address, a label and an integer type for one company media
 * entry. As a MultiItemEntity it lets a multi-type list adapter choose each row's layout, and
 * being Serializable it can be written out whole.
 */
package com.ixbevia.panda.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A company VR scene, video or picture; dataType (0 VR, 1 video, 2 picture) is its item type.
 */
public class CompanyImgBean implements Serializable, MultiItemEntity {

    private String imgUrl;
    private String url;
    private String label;
    private int dataType;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getItemType() {
        // Passed through unchecked, so a value with no layout registered in the adapter reaches it
        // as is.
        return dataType;
    }
}
