/*
 * Carries three string values, imgUrl, oldAppImg and employName, each written and read through a
 * plain accessor pair with no checks.
 */
package com.ixbevia.panda.bean;

public class AddWeChatBean {


    private String imgUrl;
    private String oldAppImg;
    /**
     * Null until setEmployName runs; null, empty or any other string is stored exactly as passed.
     */
    private String employName;//人员名称

    public String getEmployName() {
        return employName;
    }

    public void setEmployName(String employName) {
        this.employName = employName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOldAppImg() {
        return oldAppImg;
    }

    public void setOldAppImg(String oldAppImg) {
        this.oldAppImg = oldAppImg;
    }
}
