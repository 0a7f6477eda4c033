/*
 * Holds a user record: a token, contact and profile values, resume progress numbers, a chat name
 * and word, and a list of areas. Each area has an id, a name, and a latitude and longitude kept as
 * strings. The outer class and the nested area type both implement Serializable, so the whole
 * object, area list included, can go through Java serialization as long as the list implementation
 * is itself serializable. Gson's SerializedName annotations map the capitalised JSON keys
 * EasemobWord and EasemobName onto lower-case fields. Under Gson's default naming policy, every
 * other field uses its own name as its key.
 */
package com.ixbevia.panda.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so the implicit no-argument one applies: int fields start at 0
 * and references at null. When Gson fills an instance, any field whose key is missing from the
 * JSON keeps its default, so a 0 cannot be told apart from an absent value.
 */
public class UserBean implements Serializable {
    private String token;

    private String mobile;
    private String avatar;
    private int posRecommend;
    private List<AreaListDTO> areaList;


    private int isNewUser;

    private String perId;

    private int subscribe;

    private String openId;

    private int oriPerUserId;

    private int mobileActivation;
    private String perName;

    /**
     * Without this annotation, Gson would look for the key easemobWord and leave the field null
     * when the JSON spells it EasemobWord.
     */
    @SerializedName("EasemobWord")
    private String easemobWord;
    private int resumePerfect;
    @SerializedName("EasemobName")
    private String easemobName;
    private int perfectNum;

    private int resumeStatus;


    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getPerId() {
        return perId;
    }

    public void setPerId(String perId) {
        this.perId = perId;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public List<AreaListDTO> getAreaList() {
        return areaList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getAreaList.
     */
    public void setAreaList(List<AreaListDTO> areaList) {
        this.areaList = areaList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getPosRecommend() {
        return posRecommend;
    }

    public void setPosRecommend(int posRecommend) {
        this.posRecommend = posRecommend;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getOriPerUserId() {
        return oriPerUserId;
    }

    public void setOriPerUserId(int oriPerUserId) {
        this.oriPerUserId = oriPerUserId;
    }

    public int getMobileActivation() {
        return mobileActivation;
    }

    public void setMobileActivation(int mobileActivation) {
        this.mobileActivation = mobileActivation;
    }

    public String getPerName() {
        return perName;
    }

    public void setPerName(String perName) {
        this.perName = perName;
    }

    public String getEasemobWord() {
        return easemobWord;
    }

    public void setEasemobWord(String easemobWord) {
        this.easemobWord = easemobWord;
    }

    public int getResumePerfect() {
        return resumePerfect;
    }

    public void setResumePerfect(int resumePerfect) {
        this.resumePerfect = resumePerfect;
    }

    public String getEasemobName() {
        return easemobName;
    }

    public void setEasemobName(String easemobName) {
        this.easemobName = easemobName;
    }

    public int getPerfectNum() {
        return perfectNum;
    }

    public void setPerfectNum(int perfectNum) {
        this.perfectNum = perfectNum;
    }

    public int getResumeStatus() {
        return resumeStatus;
    }

    public void setResumeStatus(int resumeStatus) {
        this.resumeStatus = resumeStatus;
    }


    /**
     * The coordinates are strings, so computing a distance requires parsing them first, and the
     * caller must handle null and non-numeric text.
     */
    public static class AreaListDTO implements Serializable {

        private String id;
        private String name;

        private String lat;

        private String lng;

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }
    }
}
