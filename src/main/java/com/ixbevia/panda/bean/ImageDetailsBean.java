/*
 * Groups a titled list of company images with an integer tag. All three fields are plain
 * properties that stay null or 0 until their setters run, and the list is kept by reference.
 */
package com.ixbevia.panda.bean;

import java.util.List;

public class ImageDetailsBean {

    private String titleName;
    private int tag;
    private List<CompanyImgBean> mList;


    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public List<CompanyImgBean> getmList() {
        return mList;
    }

    public void setmList(List<CompanyImgBean> mList) {
        this.mList = mList;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }


}
