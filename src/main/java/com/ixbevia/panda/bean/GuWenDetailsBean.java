/*
 * Holds one person's display data (name, avatar, position name) next to a company id and name, all
 * as independent fields with no validation.
 */
package com.ixbevia.panda.bean;

/**
 * A recruiting advisor and the company they recruit for.
 */
public class GuWenDetailsBean {

    private String comUserName;
    private String avatar;
    private String posName;
    /**
     * comId is kept as text, not as a number.
     */
    private String comId;
    private String comName;
    /**
     * An integer code stored as given and read as 0 when unset; the same field name appears in
     * LabelDetailsBean.ComInfoDTO.
     */
    private int famousAndMember;

    public String getComUserName() {
        return comUserName;
    }

    public void setComUserName(String comUserName) {
        this.comUserName = comUserName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPosName() {
        return posName;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public String getComId() {
        return comId;
    }

    public void setComId(String comId) {
        this.comId = comId;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public int getFamousAndMember() {
        return famousAndMember;
    }

    public void setFamousAndMember(int famousAndMember) {
        this.famousAndMember = famousAndMember;
    }
}
